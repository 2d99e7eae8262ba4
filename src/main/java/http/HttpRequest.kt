/*
 * Mutable holder for one HTTP call's parameters, URL, method, body, header and curl text.
 */
package http

data class HttpRequest(
    var paramMap: MutableMap<String, String>? = null,
    var url: String? = null,
    var method: String? = null,
    var body: String? = null,
    var header: Any? = null,
    var curlData: String? = null
)
