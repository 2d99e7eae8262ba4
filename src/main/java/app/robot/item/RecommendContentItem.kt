/*
 * Shows one recommended text in a list row. Tapping the row posts that same text to the
 * "sendFollowUpData" LiveEventBus channel, so any observer of that channel receives the exact
 * string the user saw.
 */
package app.robot.item

import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.RobotItemRecommendContentBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.databinding.BindableItem

class RecommendContentItem(val content: String) : BindableItem<RobotItemRecommendContentBinding>() {
    override fun bind(viewBinding: RobotItemRecommendContentBinding, position: Int) {
        viewBinding.contentTv.text = content
        viewBinding.contentTv.setThrottledClickListenerSeconds { onRecommendClick(this, it) }
    }

    override fun getLayout(): Int {
        return R.layout.robot_item_recommend_content
    }

    companion object {
        fun onRecommendClick(item: RecommendContentItem, view: View) {
            // Subscribers get the plain content string, not the item, on a channel typed loosely
            // as Any.
            LiveEventBus.get<Any>("sendFollowUpData").post(item.content)
        }
    }
}
