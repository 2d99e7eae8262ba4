/*
 * Attaches numeric-input watchers to an EditText that tidy what was typed and report through block
 * whether the value lies outside [min, max]. Each factory builds a watcher, may run one range
 * check on the current text, then registers the watcher and returns it so callers can remove it
 * later. On each change the watcher snapshots the old text in beforeTextChanged. In onTextChanged
 * it detaches itself, rewrites the text, checks the range and reattaches. The strict variant also
 * flags over-long fractions as errors and can withhold afterTextChanged while an error stands.
 */
package app.util3

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object RangeTextWatchers {

    /**
     * 添加范围文本监听器，基于 EditText.addTextChangedListener
     */
    fun addRangeWatcher(
        et: EditText,
        min: Double = 0.0,
        max: Double = 999_999.0,
        fractionLimit: Int = 2,     //小数点位数
        autoCorrect: Boolean = true,
        autoCorrectMaxValue: Double = max,
        //添加监听立即校验一次
        firstCheck: Boolean = true,
        afterTextChanged: ((Editable?) -> Unit)? = null,
        block: ((isTooMatch: Boolean) -> Unit)? = null
    ): TextWatcher {

        val rangeWatcher = RangeTextWatcher(
            et = et,
            fractionLimit = fractionLimit,
            min = min,
            max = max,
            autoCorrect = autoCorrect,
            autoCorrectMaxValue = autoCorrectMaxValue,
            block = block,
            afterTextChanged = afterTextChanged,
        )
        // The initial check parses as Float and only compares with min and max; empty or
        // non-numeric text counts as in range and reports false, and the text is never rewritten
        // here.
        if (firstCheck) {
            val value = et.text.toString().toFloatOrNull()
            if (value != null && (value < min || value > max)) {
                block?.invoke(true)
            } else {
                block?.invoke(false)
            }
        }
        return rangeWatcher.also { et.addTextChangedListener(it) }
    }

    /**
     * 限制输入格式与数值范围的监听器
     */
    private class RangeTextWatcher(
        private val et: EditText,
        private val fractionLimit: Int,     //小数点位数
        private val min: Double,
        private val max: Double,
        private val autoCorrect: Boolean,
        private val autoCorrectMaxValue: Double,
        private val block: ((isTooMatch: Boolean) -> Unit)? = null,
        private val afterTextChanged: ((Editable?) -> Unit)? = null,
    ) : TextWatcher {

        /**
         * Text before the current edit, written in beforeTextChanged and restored when autoCorrect
         * rejects a value above autoCorrectMaxValue.
         */
        var lastText: CharSequence? = null
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged?.invoke(s)
        }


        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            lastText = et.text.toString()
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Detaching first stops the setText calls below from re-entering onTextChanged; the
            // watcher is reattached at the end, so every path must reach that last line.
            et.removeTextChangedListener(this)
            val txt = et.text.toString()
            if (txt == " ") {//不能输入空
                et.setText("")
                et.setSelection(et.text.length)
            } else if (txt == "00") {
                et.setText("0")
                et.setSelection(et.text.length)
            } else if (txt.startsWith("0") && txt.length > 1 && !txt.contains(".")) { ///不以0开头
                et.setText(txt.substring(1))
                et.setSelection(et.text.length)
            } else if (txt == ".") { //点前面修改成0
                et.setText("0.")
                et.setSelection(et.text.length)
            } else if (txt.contains(".")) { //限制小数点后几位
                // A dotted value starting with zero but not "0." loses that zero, e.g. "05.3"
                // becomes "5.3"; only one character is removed per change.
                if (txt.startsWith("0") && !txt.startsWith("0.")) {
                    et.setText(txt.substring(1))
                    et.setSelection(et.text.length)
                } else {
                    val startInt = txt.indexOf(".", 0)
                    val end = txt.substring(startInt + 1)  //拿到小数点后面的字符串
                    if (end.length > fractionLimit) {
                        // Digits beyond fractionLimit are dropped, e.g. with fractionLimit 2, "1.2345"
                        // becomes "1.23".
                        et.setText(txt.subSequence(0, startInt + 1 + fractionLimit))
                        et.setSelection(et.text.length)
                    }
                }
            }

            // The range is checked on txt, the text before any rewrite, so "." parses to null and
            // reports false even though the field now shows "0.".
            val value = txt.toDoubleOrNull()
            if (value != null && (value < min || value > max)) {
                if (autoCorrect) {
                    // Only values above autoCorrectMaxValue are undone by restoring lastText, and
                    // then block(true) fires only if the restored text parses and is still out of
                    // range. With max 100, changing "100" to "1000" restores "100" and sends no
                    // callback at all. Values below min stay in the field and report true.
                    if (value > autoCorrectMaxValue) {
                        et.setText(lastText)
                        et.setSelection(et.text.length)
                        et.text.toString().toDoubleOrNull()?.apply {
                            if (this < min || this > max) {
                                block?.invoke(true)
                            }
                        }
                    } else {
                        block?.invoke(true)
                    }
                } else {
                    block?.invoke(true)
                }
            } else {
                block?.invoke(false)
            }
            et.addTextChangedListener(this)
        }
    }

    /**
     * 添加范围文本监听器，基于 EditText.addTextChangedListener
     */
    fun addStrictRangeWatcher(
        et: EditText,
        min: Double = 0.0,
        max: Double = 999_999.0,
        fractionLimit: Int = 2,     //小数点位数
        autoCorrect: Boolean = true,
        autoCorrectMaxValue: Double = max,
        //添加监听立即校验一次
        firstCheck: Boolean = true,
        isBackByErrorValue: Boolean = true,
        afterTextChanged: ((Editable?) -> Unit)? = null,
        block: ((isTooMatch: Boolean) -> Unit)? = null
    ): TextWatcher {

        val rangeWatcher = StrictRangeTextWatcher(
            et = et,
            fractionLimit = fractionLimit,
            min = min,
            max = max,
            autoCorrect = autoCorrect,
            autoCorrectMaxValue = autoCorrectMaxValue,
            block = block,
            isBackByErrorValue = isBackByErrorValue,
            afterTextChanged = afterTextChanged,
        )
        if (firstCheck) {
            val value = et.text.toString().toFloatOrNull()
            if (value != null && (value < min || value > max)) {
                block?.invoke(true)
            } else {
                block?.invoke(false)
            }
        }
        return rangeWatcher.also { et.addTextChangedListener(it) }
    }

    /**
     * Same cleanup as RangeTextWatcher, but an over-long fraction loses only its last character
     * and, like an out-of-range value, sets hasError, which afterTextChanged consults.
     */
    private class StrictRangeTextWatcher(
        private val et: EditText,
        private val fractionLimit: Int,     //小数点位数
        private val min: Double,
        private val max: Double,
        private val autoCorrect: Boolean,
        private val autoCorrectMaxValue: Double,
        private val block: ((isTooMatch: Boolean) -> Unit)? = null,
        private val isBackByErrorValue: Boolean = true,
        private val afterTextChanged: ((Editable?) -> Unit)? = null,
    ) : TextWatcher {

        var lastText: CharSequence? = null
        /**
         * Runs after onTextChanged for the same edit, so hasError reflects that edit; with
         * isBackByErrorValue false the caller's callback is skipped while it is true.
         */
        override fun afterTextChanged(s: Editable?) {
            if (isBackByErrorValue) {
                afterTextChanged?.invoke(s)
            } else {
                if (!hasError) {
                    afterTextChanged?.invoke(s)
                }
            }
        }

        /**
         * Cleared at the start of each onTextChanged and set when that edit left a fraction too
         * long or a value outside the range.
         */
        private var hasError = false

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            lastText = et.text.toString()
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            hasError = false
            et.removeTextChangedListener(this)
            val txt = et.text.toString()
            if (txt == " ") {//不能输入空
                et.setText("")
                et.setSelection(et.text.length)
            } else if (txt == "00") {
                et.setText("0")
                et.setSelection(et.text.length)
            } else if (txt.startsWith("0") && txt.length > 1 && !txt.contains(".")) { ///不以0开头
                et.setText(txt.substring(1))
                et.setSelection(et.text.length)
            } else if (txt == ".") { //点前面修改成0
                et.setText("0.")
                et.setSelection(et.text.length)
            } else if (txt.contains(".")) { //限制小数点后几位
                if (txt.startsWith("0") && !txt.startsWith("0.")) {
                    et.setText(txt.substring(1))
                    et.setSelection(et.text.length)
                } else {
                    val startInt = txt.indexOf(".", 0)
                    val end = txt.substring(startInt + 1)  //拿到小数点后面的字符串
                    // Only the final character is cut, e.g. with fractionLimit 2 typing "1.234"
                    // shows "1.23", while pasting "1.2345" leaves "1.234".
                    if (end.length > fractionLimit) {
                        hasError = true
                        et.setText(txt.subSequence(0, txt.length - 1))
                        et.setSelection(et.text.length)
                    }
                }
            }

            val value = txt.toDoubleOrNull()
            // hasError forces this branch even when txt lies inside the range, so a trimmed
            // fraction still reports true.
            if (hasError || value != null && (value < min || value > max)) {
                // Restoring lastText happens only for a parsed value above autoCorrectMaxValue.
                // hasError and block(true) then follow only if the restored text is still out of
                // range, though an earlier fraction error stays set.
                if (autoCorrect && value != null && value > autoCorrectMaxValue) {
                    et.setText(lastText)
                    et.setSelection(et.text.length)
                    et.text.toString().toDoubleOrNull()?.apply {
                        if (this < min || this > max) {
                            hasError = true
                            block?.invoke(true)
                        }
                    }
                } else {
                    val current = et.text.toString()
                    // Shown text "0" or "0." is not held as an error, so afterTextChanged still
                    // reaches the caller, yet block still receives true, e.g. for "0" with min 1.
                    if (current != "0" && current != "0.") {
                        hasError = true
                    }
                    block?.invoke(true)
                }
            } else {
                block?.invoke(false)
            }
            et.addTextChangedListener(this)
        }
    }

}
