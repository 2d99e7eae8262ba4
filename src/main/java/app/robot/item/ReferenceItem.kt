/*
 * Lists one answer reference as a numbered document name and opens its url through AppRouter when
 * tapped. For list diffing, a matching title marks the same row, and whole-object equality marks
 * unchanged content.
 */
package app.robot.item

import android.view.View
import app.ext.setSafeClickListener
import app.router.AppRouter
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.RobotItemReferenceBinding
import cn.obbenix.smart_robot.pojo.AnswerReference
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ReferenceItem(val answerReference: AnswerReference, val index: Int): BindableItem<RobotItemReferenceBinding>() {
    override fun bind(viewBinding: RobotItemReferenceBinding, position: Int) {
        // Numbering uses the index passed to the constructor, not the adapter position, so index 0
        // shows "1." followed by docName.
        viewBinding.referenceText.text = "${index + 1}.${answerReference.docName}"
        viewBinding.root.setSafeClickListener { onReferenceClick(viewBinding, this, it) }
    }

    override fun getLayout(): Int {
        return R.layout.robot_item_reference
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Two references with equal titles count as the same row even when their other fields
        // differ.
        return other is ReferenceItem && other.answerReference.title == answerReference.title
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content compares the references with equals, so any difference that
        // AnswerReference.equals detects causes a rebind.
        return other is ReferenceItem && other.answerReference == answerReference
    }

    companion object {
        fun onReferenceClick(binding: RobotItemReferenceBinding, item: ReferenceItem, view: View) {
            // A null url is passed on as an empty string, so navigation is still attempted.
            AppRouter.get().navigateFromContext(binding.root.context, item.answerReference.url ?: "")
        }
    }
}
