/*
 * Renders one to-do group row with its icon, name, optional description, the latest message's
 * avatar and relative time, and a pending-count badge. A tap routes to the group's ext route
 * through AppRouter, or to an empty string when none is set. Rows are matched by groupCode and
 * rebind when any part of the GroupNameData differs.
 */
package team.home

import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.router.AppRouter
import app.ui.util2.formatRelativeDate
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemTodoBrgBinding
import cn.obbenix.team.v3.pojo.GroupNameData
import com.xwray.groupie.Item

class TodoGroupItem(
    private val groupData: GroupNameData
) : BindableItem<ItemTodoBrgBinding>() {

    override fun bind(viewBinding: ItemTodoBrgBinding, position: Int) {

        // The badge shows only for more than one pending item, and a missing stat counts as 0.
        val showCircle = (groupData.stat?.pendingCount ?: 0L) > 1

        // A null stat or pendingCount is not equal to 0L, so it counts as having messages. Only an
        // explicit 0 hides the avatar and the time.
        val isHaveMsg = groupData.stat?.pendingCount != 0L


        viewBinding.labelTv.setVisibleOrGone(showCircle)

        viewBinding.tvGroupName.text = groupData.groupName

        viewBinding.groupIconImageView.loadImageWithRadius(groupData.groupIcon)

        viewBinding.descTv.setVisibleOrGone(groupData.value.isNullOrEmpty().not())

        viewBinding.descTv.text = groupData.value

        // The avatar image is set only when a URL exists, and the visibility call below decides
        // whether it is shown.
        groupData.ext?.avatarUrl?.apply {
            viewBinding.avatar.setFace(this)
        }

        viewBinding.avatar.setVisibleOrGone(groupData.ext?.avatarUrl.isNullOrEmpty().not() && isHaveMsg)

        viewBinding.timeTipTv.setVisibleOrGone(groupData.ext?.createTimestamp != null && isHaveMsg)


        viewBinding.timeTipTv.text =
            groupData.ext?.createTimestamp?.formatRelativeDate()

        viewBinding.root.setThrottledClickListenerSeconds {
            AppRouter.get().navigateFromContext(viewBinding.root.context,groupData.ext?.route ?: "")
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is TodoGroupItem && other.groupData.groupCode == groupData.groupCode
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TodoGroupItem && other.groupData == groupData
    }

    override fun getLayout(): Int = R.layout.item_todo_brg
}
