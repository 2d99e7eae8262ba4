/*
 * Renders one recorded HTTP response as a list row showing URL, method, status code and formatted
 * time. A tap calls onClickBack with false and a long press with true, leaving the caller to
 * decide what each opens. Row identity and content checks let the list diff updates.
 */
package app.startup.log

import app.ext.formatTimestamp
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.ItemHttpLogBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import http.HttpResponse

class HttpLogItem(private val item: HttpResponse, val onClickBack: (withRequst: Boolean) -> Unit) :
    BindableItem<ItemHttpLogBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_http_log
    }

    override fun bind(viewBinding: ItemHttpLogBinding, position: Int) {
        viewBinding.tvHttp.text = item.request.url.toString()
        viewBinding.tvPost.text = "Method: ${item.request.method} > [${item.statusCode}]"
        viewBinding.tvTime.text = "Time: ${formatTimestamp(item.time)}"

        // 点击事件
        viewBinding.root.setThrottledClickListenerSeconds {onClickBack.invoke(false)}

        // 长按事件
        viewBinding.root.setOnLongClickListener {
            onClickBack.invoke(true)
            // Returning true consumes the long press so it is handled as a long press only.
            true
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity rests on the timestamp alone, so two responses recorded at the same time count
        // as the same row.
        return other is HttpLogItem && other.item.time == item.time
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality defers to HttpResponse equals, deciding whether a matched row is
        // redrawn.
        return other is HttpLogItem && other.item == item
    }
}
