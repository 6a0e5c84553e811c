package cn.rendanix.app.web

/**
 * HTTP服务器
 */
class HttpServer {
    /**
     * 简单的API响应结果封装
     */
    data class ResResult<T>(
            var data: T,
            var code: Int,
            var msg: String,
            var count: Int
    )
}
