/*
 * Formats an entry as key=value, UTF-8 URL-encoding string values containing "http".
 */
package app.router

import java.net.URLEncoder

fun Map.Entry<Any, Any>.encodeEntry(): String {
    val value = if (value is String && (value as String).contains("http")) {
        URLEncoder.encode(value as String, "utf-8")
    } else value
    return "$key=$value"
}
