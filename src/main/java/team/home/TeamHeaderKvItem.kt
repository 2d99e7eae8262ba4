/*
 * Renders one key/value row in the team header. A non-null leaderName turns on truncation mode. In
 * that mode the value is clamped to one line, and after layout the code checks whether it was
 * truncated. Only when it was truncated does it show an arrow and a tap area that opens
 * TeamCategoryDialog with the full value. Without a leader name the value wraps freely and the
 * arrow and tap area are hidden.
 */
package team.home

import android.text.TextUtils
import com.xwray.groupie.databinding.BindableItem
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.text.TextEllipsisHelper
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemProjectTeamHeaderKvBinding
import cn.obbenix.team.v3.ui.dialogs.TeamCategoryDialog

class TeamHeaderKvItem(
    val key: String,
    val value: String,
    val leaderName: String? = null
) : BindableItem<TeamItemProjectTeamHeaderKvBinding>() {

    override fun getLayout(): Int {
        return R.layout.team_item_project_team_header_kv
    }

    override fun bind(viewBinding: TeamItemProjectTeamHeaderKvBinding, position: Int) {
        viewBinding.keyText.text = key
        viewBinding.tvValue.text = value

        // A non-null leaderName, even an empty one, selects one-line truncation and the
        // tap-to-expand behavior.
        if (leaderName != null) {
            // 单行显示，超出部分省略
            viewBinding.tvValue.apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
            }

            // 使用post确保在布局完成后检查ellipsized状态
            viewBinding.tvValue.post {
                applyClickableState(viewBinding)
            }
        } else {
            // 不需要省略处理，完整显示并隐藏箭头
            viewBinding.tvValue.apply {
                // The limit is lifted explicitly because a recycled view may still have maxLines
                // set to 1 from an earlier bind with a leader name.
                maxLines = Int.MAX_VALUE
            }
            viewBinding.ivArrow.gone()
            viewBinding.click.gone()
        }
    }

    /**
     * 应用可点击状态
     */
    private fun applyClickableState(binding: TeamItemProjectTeamHeaderKvBinding) {
        val textView = binding.tvValue

        // The arrow and the tap target appear only when the single line really cut off text, so
        // short values stay plain.
        if (TextEllipsisHelper.isEllipsized(textView)) {
            // 文本被省略，显示可点击状态
            binding.ivArrow.makeVisible()
            binding.click.makeVisible()
            // The click listener is attached only in the truncated case, because in every other
            // case the click view is gone.
            binding.click.setThrottledClickListenerSeconds {
                showCategoryDialog(binding)
            }
        } else {
            // 文本未被省略，隐藏可点击状态
            binding.ivArrow.gone()
            binding.click.gone()
        }
    }

    /**
     * 显示类目弹窗
     */
    private fun showCategoryDialog(binding: TeamItemProjectTeamHeaderKvBinding) {
        // The dialog title is the leader label followed by leaderName, and the body is the full
        // untruncated value.
        val title = "班组长：${leaderName}"
        TeamCategoryDialog.newInstance(title, value).showDialog(binding.root.context, "team_dialog_category")
    }
}
