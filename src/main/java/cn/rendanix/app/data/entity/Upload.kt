/*
 * Mutable record of one upload result: file location, md5 checksum, size, mtime and return code
 * and message.
 */
package cn.rendanix.app.data.entity

data class Upload (
    var url:     String,
    var md5:     String,
    var path:    String,
    var domain:  String,
    var scene:   String,
    var size:    Long,
    var mtime:   Long,
    var scenes:  String,
    var retmsg:  String,
    var retcode: Int,
    var src:     String
)
