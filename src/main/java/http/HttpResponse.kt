/*
 * Pairs an HttpRequest with its status, body, timing, and error and toast messages.
 */
package http

data class HttpResponse(
    val request: HttpRequest,
    var statusCode: Int? = 0, //状态码
    var body: Any? = null, //返回数据
    var time: Long? = null,
    var errorCode: String? = null,
    var errorMsg: String? = null,
    var toastMsg: String? = null
)
