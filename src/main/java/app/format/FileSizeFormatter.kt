/*
 * Formats a nullable byte count as text in 1024-based units, from B up to TB.
 */
package app.format

import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow

fun Long?.formatFileSize():String{
  // Null and zero both give "0 B"; zero is handled early because ln(0) is negative infinity.
  return this?.let {
      if (it==0L){
          return@let "0 B"
      }
        var value = it
        val fileSizeUnit = arrayOf("B", "KB", "MB", "GB", "TB") // 文件大小单位
        val df: NumberFormat = DecimalFormat("#.00")
        var fileSizeStr: String
        var unitIndex = 0

        // Floor of log base 1024, capped at TB; for 1536, ln ratio ≈ 1.06 gives KB and "1.50 KB".
        // A negative count yields NaN, which becomes 0, so it prints as raw bytes.
        unitIndex = min((ln(value.toDouble()) / ln(1024.0)).toInt(), fileSizeUnit.lastIndex)
        fileSizeStr = if (unitIndex == 0) {
            "$value ${fileSizeUnit[unitIndex]}"
        } else {
            df.format(value / 1024.0.pow(unitIndex.toDouble())) + " " + fileSizeUnit[unitIndex]
        }
        fileSizeStr

    } ?: "0 B"
}
