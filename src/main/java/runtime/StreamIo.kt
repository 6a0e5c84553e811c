/*
 * Reads and writes the little-endian unsigned integers and deflated blocks of profile files on
 * plain streams; every read goes through readBytes, which demands the full length.
 */
package runtime

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

/** Little-endian unsigned values and deflated blocks of the profile files. */
object StreamIo {
    @Throws(IOException::class)
    fun readBytes(stream: InputStream, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var offset = 0
        // read may return fewer bytes than asked for, so this loops until length bytes arrive; an
        // early end of stream (-1) throws instead.
        while (offset < length) {
            val n = stream.read(bytes, offset, length - offset)
            if (n < 0) throw IllegalStateException("Not enough bytes to read: $length")
            offset += n
        }
        return bytes
    }

    @Throws(IOException::class)
    fun readUInt(stream: InputStream, numberOfBytes: Int): Long {
        val bytes = readBytes(stream, numberOfBytes)
        var value = 0L
        // Byte i lands at bits 8*i, so the bytes 0x34, 0x12 give 0x1234.
        for (i in 0 until numberOfBytes) value += (bytes[i].toLong() and 0xff) shl (i * 8)
        return value
    }

    @Throws(IOException::class)
    fun readUInt16(stream: InputStream): Int = readUInt(stream, 2).toInt()

    @Throws(IOException::class)
    fun readCompressed(stream: InputStream, compressedLength: Int, uncompressedLength: Int): ByteArray {
        val inflater = Inflater()
        try {
            inflater.setInput(readBytes(stream, compressedLength))
            val result = ByteArray(uncompressedLength)
            var size = 0
            while (!inflater.finished() && !inflater.needsDictionary() && size < uncompressedLength) {
                val n = inflater.inflate(result, size, uncompressedLength - size)
                // A zero-byte result with no input left means the data is cut short; breaking out
                // stops the loop from spinning.
                if (n == 0 && inflater.needsInput()) break
                size += n
            }
            if (size != uncompressedLength) {
                throw IllegalStateException("Inflater did not finish (got $size bytes, expected $uncompressedLength)")
            }
            return result
        } finally {
            // end frees the inflater's native memory whether inflating succeeded or threw.
            inflater.end()
        }
    }

    @Throws(IOException::class)
    fun writeUInt(stream: OutputStream, value: Long, numberOfBytes: Int) {
        val bytes = ByteArray(numberOfBytes)
        // The lowest byte comes first, and bits beyond numberOfBytes bytes are dropped, so 0x1234
        // in 2 bytes writes 0x34, 0x12.
        for (i in 0 until numberOfBytes) bytes[i] = ((value shr (i * 8)) and 0xff).toByte()
        stream.write(bytes)
    }

    @Throws(IOException::class)
    fun writeUInt16(stream: OutputStream, value: Int) = writeUInt(stream, value.toLong(), 2)

    @Throws(IOException::class)
    fun compress(data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        // Closing the deflater stream through use finishes the compressed data before the buffer
        // is read.
        DeflaterOutputStream(out).use { it.write(data) }
        return out.toByteArray()
    }
}
