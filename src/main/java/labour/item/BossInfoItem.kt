/*
 * Renders one boss-info row in a Groupie list. bind copies the short name, verification flag and
 * avatar url from the bean into the layout, and hooks the call button to the supplied callback.
 */
package labour.item

import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemBossInfoBinding
import cn.obbenix.labour.pojo.LabourBossInfoBean

class BossInfoItem(
    private val data: LabourBossInfoBean,
    private val showCallPhone: Boolean?,//是否展示电话按钮
    private val callBack: () -> Unit
) : BindableItem<ItemBossInfoBinding>() {
    override fun bind(viewBinding: ItemBossInfoBinding, position: Int) {
        viewBinding.tvName.setText(data.shortBossName)
        // A null verification flag counts as unverified, so the badge is hidden.
        viewBinding.realNameAuthView.setVisibleOrGone(data.isVerified ?: false)
        viewBinding.userHeadView.setFace(data.url)
        viewBinding.ivCall.setThrottledClickListenerSeconds { callBack() }
        // A null showCallPhone hides the button, though its click listener has already been
        // attached above.
        viewBinding.ivCall.setVisibleOrGone(showCallPhone ?: false)
    }

    override fun getLayout() = R.layout.item_boss_info
}
