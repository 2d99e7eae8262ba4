/*
 * Converts between date strings and epoch-millisecond timestamps with SimpleDateFormat in the
 * default locale, creating a new formatter on each call.
 */
package app.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.parseDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long? {
  return try {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    formatter.parse(this)?.time
  } catch (e: Exception) {
    null
  }
}

/**
 * 将时间戳格式化为日期字符串
 *
 * @param pattern 日期格式模板，默认 "yyyy-MM-dd HH:mm:ss"
 * @param multiple 时间戳乘数：
 *                 - 1：毫秒（默认）
 *                 - 1000：秒。
 * @return 格式化后的日期字符串；若为空，返回空字符串。
 */
fun Long?.formatTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss", multiple: Long = 1): String {
  return this?.let {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    // For example, 5 with multiple 1000 formats Date(5000); this return exits the function
    // directly.
    return formatter.format(Date(it * multiple))
  } ?: ""
}
