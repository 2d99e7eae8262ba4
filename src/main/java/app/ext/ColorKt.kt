/*
 * Color helpers that scale a color's alpha and parse color strings with a red fallback.
 */
package app.ext

import android.graphics.Color

fun Int.withAlphaFactor(alphaFactor: Float): Int {
  val r = Color.red(this)
  val g = Color.green(this)
  val b = Color.blue(this)
  // Alpha is truncated toward zero, e.g. 255 * 0.5 = 127.5 gives 127.
  val a = (Color.alpha(this) * alphaFactor).toInt()
  return Color.argb(a, r, g, b)
}

// 扩展函数：带异常兜底的颜色解析
fun String.color(): Int {
  return try {
    // 尝试解析正常的颜色
    Color.parseColor(this)
  } catch (e: Exception) {
    // 解析异常时返回红色
    Color.parseColor("#ff0000")
  }
}
