/*
 * Shows one key and value of a logged request as a list row. When isJson is set, the value is
 * serialized with Moshi and passed through formatJson, which breaks lines after each bracket and
 * comma and indents by nesting depth with indentSpaces. A long press copies the raw value's text
 * to the clipboard.
 */
package app.startup.log

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import json.JsonHolder
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.ItemRequestLogBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RequestLogItem(val pair: Pair<String, Any?>, val isJson: Boolean) :
    BindableItem<ItemRequestLogBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_request_log
    }

    override fun bind(viewBinding: ItemRequestLogBinding, position: Int) {
        val value = pair.second
        viewBinding.nomalContextTv.run {
            setVisibleOrGone(true)
            text = if (isJson) {
                // A lenient Moshi adapter for Any turns the value back into compact JSON text,
                // which formatJson then lays out.
                val adapter = JsonHolder.moshi.adapter(Any::class.java).lenient()
                val toJson = adapter.toJson(value)
                formatJson(toJson)
            } else {
                value.toString()
            }
        }
        viewBinding.itemTitle.text = pair.first

        viewBinding.root.setOnLongClickListener {
            showAppToast("已复制剪切板")
            val cm = viewBinding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard gets value.toString(), not the indented text shown on screen.
            val mClipData = ClipData.newPlainText("Label", value.toString())
            cm.setPrimaryClip(mClipData)
            true
        }
    }

    /**
     * 创建缩进空格
     * @param number 缩进的数量
     */
    private fun indentSpaces(number: Int): String {
        val result = StringBuilder()
        // Each level adds six spaces; zero or a negative count gives an empty string.
        for (i in 0 until number) {
            result.append("      ")
        }
        return result.toString()
    }

    /**
     * 按括号层级换行并缩进 JSON 字符串
     */
    private fun formatJson(jsonStr: String): String {
        // Walks the text once, tracking depth in padding and whether it is inside a quoted string.
        // Example: {"a":[1,2]} becomes "{", six-space "\"a\":[", twelve-space "1," and "2",
        // six-space "]", then "}", each on its own line.
        if ("" == jsonStr) return ""
        val result = StringBuilder()
        var padding = 0
        var inString = false
        var escaped = false
        for (i in jsonStr.indices) {
            val c = jsonStr[i]
            if (padding > 0) {
                // result is never empty here, since padding only rises after a bracket and newline
                // are appended; indenting only right after a newline makes each new line start at
                // the current depth.
                if ('\n' == result[result.length - 1]) {
                    result.append(indentSpaces(padding))
                }
            }
            // Inside a string every character is copied verbatim, so braces or commas in text
            // never cause line breaks.
            if (inString) {
                result.append(c)
                // A character after a backslash is taken as escaped, so an escaped quote does not
                // end the string.
                if (escaped) {
                    escaped = false
                } else if (c == '\\') {
                    escaped = true
                } else if (c == '"') {
                    inString = false
                }
                continue
            }
            when (c) {
                '{', '[' -> {
                    result.append(c).append("\n")
                    padding++
                }
                ',' -> result.append(c).append("\n")
                '}', ']' -> {
                    result.append("\n")
                    // Depth drops before indenting so the closer lines up with its opener;
                    // unbalanced closers can push padding below zero, which only removes
                    // indentation.
                    padding--
                    result.append(indentSpaces(padding))
                    result.append(c)
                }
                else -> {
                    result.append(c)
                    // An unquoted quote character opens a string, switching to the verbatim branch
                    // above.
                    if (c == '"') inString = true
                }
            }
        }
        return result.toString()
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is RequestLogItem) {
            // Identity compares both key and value, the same test Pair equality makes in
            // hasSameContentAs.
            other.pair.first == pair.first && other.pair.second == pair.second
        } else {
            false
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is RequestLogItem && other.pair == pair
    }
}
