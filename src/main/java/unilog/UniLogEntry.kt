package unilog

/** One network call a uni applet made, as the uni hook recorded it. */
data class UniLogEntry(
    val url: String,
    val request: Request,
    val resEntry: ResEntry,
    val responseTime: Long,
    val extra: Map<String, Any?>? = null,
    val result: Any? = null
) : java.io.Serializable {
    /** title: method and path; subtitle: the full url. */
    data class Request(val title: String?, val subtitle: String?, val params: Map<String, String>?, val body: Any?, val headers: Map<String, String> = emptyMap()) : java.io.Serializable

    data class ResEntry(val responseCode: Int, val requestMethod: String) : java.io.Serializable
}

/** The call as a curl command line. */
fun UniLogEntry.toCurl(): String = buildString {
    append("curl -X ").append(resEntry.requestMethod).append(" '").append(url).append('\'')
    request.headers.forEach { (k, v) -> append(" -H '").append(k).append(": ").append(v).append('\'') }
    request.body?.let { append(" -d '").append(it.toString().replace("'", "'\\''")).append('\'') }
}

/** "key: value" lines, or "" for no extras. */
fun Map<String, Any?>?.toDisplayText(): String = this?.entries?.joinToString("\n") { "${it.key}: ${it.value}" }.orEmpty()
