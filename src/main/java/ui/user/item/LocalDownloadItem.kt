/*
 * Renders one list row from a string pair, showing the first value as the name and the second as
 * the description, and passes the first value to the caller's callback when the row is clicked.
 */
package ui.user.item

import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemLocalDownloadBinding

class LocalDownloadItem(
    val data: Pair<String, String>,
    val callBack: (String) -> Unit,
) : BindableItem<ItemLocalDownloadBinding>() {

    override fun getLayout() = R.layout.item_local_download

    override fun bind(viewBinding: ItemLocalDownloadBinding, position: Int) {
        with(viewBinding) {
            tvName.text = data.first
            tvDescription.text = data.second

            root.setThrottledClickListenerSeconds {
                // Only the first value is passed back, so the caller must be able to identify the
                // entry from it alone.
                callBack(data.first)
            }
        }
    }

}
