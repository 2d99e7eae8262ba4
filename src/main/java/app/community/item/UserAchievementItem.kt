/*
 * Groupie row for one achievement, showing its medal image, its name and an 'x' count that appears
 * only when the count exceeds 1. A tap opens AchievementDialog with a new AchieveListBean that
 * carries only this entry's achieveList, and passes isMe as isSelf.
 */
package app.community.item

import android.view.View
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListener
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemUserAchievementBinding
import cn.obbenix.community.dialog.AchievementDialog
import cn.obbenix.community.pojo.AchieveListBean

class UserAchievementItem(
    val achieveData: AchieveListBean,
    val isMe: Boolean
) :
    BindableItem<ItemUserAchievementBinding>() {
    override fun bind(viewBinding: ItemUserAchievementBinding, position: Int) {
        viewBinding.apply {
            ivIcon.loadImageWithRadius(achieveData.medalImg)
            tvName.text = achieveData.achieveName
            tvCount.text = "x${achieveData.count}"
            // The count text is set even when the count is null, which gives 'xnull'. It stays
            // hidden then, because only non-null counts above 1 make the view visible; for
            // example, a count of 1 is hidden and 2 shows 'x2'.
            if (achieveData.count != null && achieveData.count!! > 1) {
                tvCount.visibility = View.VISIBLE
            } else {
                tvCount.visibility = View.GONE
            }
            root.setThrottledClickListener {
                AchievementDialog.newInstance(
                    achieveData = AchieveListBean(achieveList = achieveData.achieveList),
                    isSelf = isMe
                ).showDialog(viewBinding.root.context, "AchievementDialog")
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_user_achievement
}
