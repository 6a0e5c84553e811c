package app.util

import cn.rendanix.app.data.entity.Upload
import cn.rendanix.app.data.net.RetrofitClient
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

object StringUtils {

    /**
     * Posts a file to the upload host (its host from the setting RetrofitClient.API_URL when set) and answers the
     * stored file's URL from the host's Upload JSON.
     */
    suspend fun upload(url: String, file: File): String = withContext(Dispatchers.IO) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .addFormDataPart("output", "json")
            .build()
        val request = Request.Builder().url(RetrofitClient.url(url)).post(body).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Upload failed: HTTP ${response.code}")
            Gson().fromJson(response.body!!.string(), Upload::class.java).url
        }
    }

    /**
     * The resource name of a navigation id for messages, or the number itself when it is no resource.
     */
    @JvmStatic
    fun getResourceName(context: android.content.Context, id: Int): String {
        if (id <= 0x00FFFFFF) return id.toString()
        return try {
            context.resources.getResourceName(id)
        } catch (e: android.content.res.Resources.NotFoundException) {
            id.toString()
        }
    }

    /** The text without its leading and trailing blanks (kotlin.text.trim) for Java callers. */
    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()
}
