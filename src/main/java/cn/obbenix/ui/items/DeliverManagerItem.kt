/*
 * Shows one delivery manager row in a Groupie list: name, avatar, an optional staff-type label,
 * and a tap that hands the manager's phone number to the caller's callback.
 */
package cn.obbenix.ui.items

import android.view.View
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesItemDeliveManagerBinding
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds

class DeliverManagerItem(private val data: DeliverManagerPersonData, private val onItemClick: (icPhone: String) -> Unit) :
    BindableItem<ResourcesItemDeliveManagerBinding>() {

    override fun getLayout(): Int {
        return R.layout.resources_item_delive_manager
    }

    override fun bind(viewBinding: ResourcesItemDeliveManagerBinding, position: Int) {
        // A null name is shown as empty text.
        viewBinding.nickNameText.text = data.projectManagerName ?: ""
        viewBinding.userHeadView.setFace(data.avatarUrl)
        viewBinding.tvStaffType.let {
            val staffTypeStr = data.staffTypeStr
            // Hidden when the staff type is null or empty, so rows without a type show no blank
            // tag.
            it.visibility = if (staffTypeStr.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = staffTypeStr
        }
        viewBinding.root.setThrottledClickListenerSeconds {
            // Only a non-null phone reaches the callback, so a tap on a row with no phone does
            // nothing.
            data.projectManagerPhone?.let { phone -> onItemClick(phone) }
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content counts as unchanged whenever the two beans share the same id.
        return other is DeliverManagerItem && other.data.id == this.data.id
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is DeliverManagerItem && other.data == this.data
    }
}
