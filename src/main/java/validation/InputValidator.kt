package validation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Number input on an EditText. Each binding keeps at most [precision] decimals (a longer or
 * leading-dot entry is taken back), and reports after every edit. The `bind*` forms report
 * whether the text lies outside [min, max] (empty text is no error); the `limit*` forms also take
 * back any entry above max.
 */
object InputValidator {

    fun bindInput(
        editText: EditText, minValue: Double, maxValue: Double, maxInteger: Double? = null,
        onResult: (hasError: Boolean) -> Unit
    ) = watch(editText, 2, maxInteger) { onResult(isOutOfRange(it, minValue, maxValue)) }

    fun bindRange(editText: EditText, minValue: Double, maxValue: Double, onResult: (hasError: Boolean) -> Unit) =
        bindInput(editText, minValue, maxValue, null, onResult)

    fun bind(editText: EditText, min: Double, max: Double, onResult: (hasError: Boolean) -> Unit) =
        bindInput(editText, min, max, null, onResult)

    /** Prices: 0 to 999,999 with two decimals. */
    fun setupNumberInput(editText: EditText, onResult: ((hasError: Boolean) -> Unit)? = null) =
        bindInput(editText, 0.0, 999999.0, 999999.0) { onResult?.invoke(it) }

    fun bindNumberRange(editText: EditText, minValue: Number, maxValue: Number, precision: Int) =
        watch(editText, precision, maxValue.toDouble()) { }

    fun limitRange(editText: EditText, min: Double, max: Double, onChanged: () -> Unit) =
        watch(editText, 2, max) { onChanged() }

    fun limit(
        editText: EditText, min: Double = 0.0, max: Double = 999999.0, precision: Int = 2,
        onTextChanged: ((String) -> Unit)? = null, onInputChanged: (() -> Unit)? = null
    ) = watch(editText, precision, max) {
        onTextChanged?.invoke(it)
        onInputChanged?.invoke()
    }

    fun isOutOfRange(text: String, min: Double, max: Double): Boolean =
        text.isNotEmpty() && (text.toDoubleOrNull()?.let { it < min || it > max } ?: true)

    private fun watch(editText: EditText, precision: Int, max: Double?, onChanged: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            private var before = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                before = s?.toString().orEmpty()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                val dot = text.indexOf('.')
                val tooPrecise = dot == 0 || dot > 0 && (precision == 0 || text.length - dot - 1 > precision)
                val tooBig = max != null && (text.toDoubleOrNull() ?: 0.0) > max
                if ((tooPrecise || tooBig) && text != before) {
                    // Taking the entry back runs this watcher again with the earlier text.
                    s?.replace(0, s.length, before)
                    return
                }
                onChanged(text)
            }
        })
    }
}
