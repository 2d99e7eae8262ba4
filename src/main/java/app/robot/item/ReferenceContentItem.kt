/*
 * Shows one referenced passage with a paragraph label derived from the row's adapter position.
 */
package app.robot.item

import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.RobotItemReferenceContentBinding
import com.xwray.groupie.databinding.BindableItem

class ReferenceContentItem(val content: String): BindableItem<RobotItemReferenceContentBinding>() {

    override fun bind(viewBinding: RobotItemReferenceContentBinding, position: Int) {
        viewBinding.referenceContentText.text = content
        // The label is one-based, so position 0 shows #1 and position 2 shows #3. It follows where
        // the row is bound, not any stored number.
        viewBinding.paragraphNumberText.text = "#${position + 1}"
    }

    override fun getLayout(): Int {
        return R.layout.robot_item_reference_content
    }
}
