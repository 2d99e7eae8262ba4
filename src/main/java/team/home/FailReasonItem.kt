/*
 * Shows one FailedReason as a title and message row and substitutes empty text for null fields, so
 * a recycled view never keeps a previous row's text. Identity is keyed on the title alone, so two
 * reasons with equal titles are treated as one row and are told apart only by the content
 * comparison.
 */
package team.home

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemFailReasonBinding
import cn.obbenix.team.v3.pojo.FailedReason
import com.xwray.groupie.Item

class FailReasonItem(
    private val failedReason: FailedReason
):BindableItem<TeamItemFailReasonBinding>() {

    override fun bind(viewBinding: TeamItemFailReasonBinding, position: Int) {
        viewBinding.failReasonText.text = failedReason.msg ?: ""
        viewBinding.failReasonTitle.text = failedReason.title ?: ""
    }

    override fun getLayout(): Int = R.layout.team_item_fail_reason

    override fun isSameAs(other: Item<*>): Boolean {
        return other is FailReasonItem && other.failedReason.title == failedReason.title
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FailReasonItem && other.failedReason == failedReason
    }

}
