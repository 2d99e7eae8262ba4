/*
 * Shows a recommendation's title and, when the row is clicked, calls the supplied callback with
 * that recommendation through setSafeClickListener. Items are the same when their VoiceHelpInfo
 * values are equal, and unchanged when their ids match.
 */
package app.robot.item

import app.ext.setSafeClickListener
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.SmartRobotItemHomeRecommendBinding
import cn.obbenix.smart_robot.pojo.VoiceHelpInfo
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class HomeRecommendItem(val item: VoiceHelpInfo, val onClick: (VoiceHelpInfo) -> Unit) : BindableItem<SmartRobotItemHomeRecommendBinding>() {

    override fun getLayout(): Int {
        return R.layout.smart_robot_item_home_recommend
    }

    override fun isSameAs(other: Item<*>) : Boolean {
        return other is HomeRecommendItem && other.item == item
    }

    override fun hasSameContentAs(other: Item<*>) : Boolean {
        return other is HomeRecommendItem && other.item.id == item.id
    }


    override fun bind(viewBinding: SmartRobotItemHomeRecommendBinding, position: Int) {
        // A null title shows as empty text.
        viewBinding.contentText.text = item.title.orEmpty()
        viewBinding.root.setSafeClickListener {
            onClick(item)
        }
    }
}
