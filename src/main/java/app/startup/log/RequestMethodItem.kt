/*
 * Shows a request's method name and a second string in the time view as one row. Long pressing
 * either text copies that text to the clipboard through copyToClipboard, which also shows a toast.
 * The report button calls callBack through a throttled click listener.
 */
package app.startup.log

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.ItemRequestMethodBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RequestMethodItem(val pair: Pair<String, String>, val callBack: () -> Unit) :
    BindableItem<ItemRequestMethodBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_request_method
    }

    override fun bind(viewBinding: ItemRequestMethodBinding, position: Int) {
        viewBinding.run {
            methodName.text = pair.first
            time.text = pair.second

            time.setOnLongClickListener {
                copyToClipboard(time.context, pair.second)
                // Returning true marks the long press as handled.
                true
            }

            methodName.setOnLongClickListener {
                copyToClipboard(methodName.context, pair.first)
                true
            }

            // Throttling limits how often callBack can fire from rapid taps.
            this.reportLogBtn.setThrottledClickListenerSeconds { callBack.invoke() }
        }
    }

    /**
     * Toasts first, then replaces the primary clip with the given text as plain text.
     */
    private fun copyToClipboard(context: Context, text: String) {
        showAppToast("已复制剪切板")
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", text)
        cm.setPrimaryClip(mClipData)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is RequestMethodItem) {
            // Identity compares both strings, so changing either one makes this a different row
            // rather than an update.
            other.pair.first == pair.first && other.pair.second == pair.second
        } else {
            false
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content check is Pair equality, which matches the identity test above.
        return other is RequestMethodItem && other.pair == pair
    }
}
