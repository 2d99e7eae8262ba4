package util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal

/**
 * Keeps a price field to a number with at most [decimalPlacesCount] decimals (the tally's price sheet):
 * a leading "." becomes "0.", "05" becomes "5", a value above [maxValue] becomes [overflowValue], and
 * without [allowZero] a complete value below [minValue] ("0.00") loses its last digit.
 */
object PriceInputLimiter {

    fun limitInput(
        editText: EditText,
        minValue: Double,
        maxValue: Double,
        decimalPlacesCount: Int,
        overflowValue: Double,
        allowZero: Boolean
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            private var editing = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (editing || s == null) return
                val text = s.toString()
                var out = text.filterIndexed { i, c -> c.isDigit() || (c == '.' && text.indexOf('.') == i) }
                if (out.startsWith(".")) out = "0$out"
                while (out.length > 1 && out[0] == '0' && out[1] != '.') out = out.substring(1)
                val dot = out.indexOf('.')
                if (dot >= 0 && out.length - dot - 1 > decimalPlacesCount) out = out.substring(0, dot + 1 + decimalPlacesCount)
                val value = out.toBigDecimalOrNull()
                if (value != null && value > BigDecimal.valueOf(maxValue)) {
                    out = BigDecimal.valueOf(overflowValue).setScale(decimalPlacesCount).toPlainString()
                } else if (!allowZero && value != null && dot >= 0 && out.length - dot - 1 == decimalPlacesCount &&
                    value < BigDecimal.valueOf(minValue)
                ) {
                    out = out.dropLast(1)
                }
                if (out == text) return
                editing = true
                s.replace(0, s.length, out)
                editing = false
            }
        })
    }
}
