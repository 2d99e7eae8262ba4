/*
 * Groupie row that shows one user in a follow or fans list and lets the viewer change the follow
 * relation or open that user's home page. bind fills the avatar, nickname and intro, then derives
 * the button's label and its green or grey style from isFollow together with followStatus. A tap
 * on the button turns followStatus into a follow type with getFollowType and hands followData and
 * that type to PostFollowViewModel.follow. It asks for confirmation first only when the type is
 * CANCEL_FOLLOW. A tap anywhere else on the row routes to the community user home page.
 */
package app.community.item

import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ui.util2.loadCircleImage
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.community.databinding.ItemPostFollowBinding
import cn.obbenix.community.pojo.FollowData
import cn.obbenix.community.pojo.FollowStatus
import cn.obbenix.community.pojo.getFollowType
import cn.obbenix.community.viewmodel.PostFollowViewModel
import cn.obbenix.resources.R
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog

/**
 * 帖子关注
 */
class PostFollowItem constructor(
    private val followData: FollowData,
    val viewModel: PostFollowViewModel
) :
    BindableItem<ItemPostFollowBinding>() {

    fun getFollowData() = followData
    override fun bind(viewBinding: ItemPostFollowBinding, position: Int) {
        viewBinding.apply {
            avatar.loadCircleImage(followData.avatarUrl)
            nickname.text = followData.nickname
            //简介
            intro.text = followData.introduce
            // A null or empty introduction hides the intro view entirely instead of leaving a
            // blank line.
            intro.setVisibleOrGone(!followData.introduce.isNullOrEmpty())
            //操作
            val followStatus = followData.followStatus

            // isFollow picks the mapping. When true, the status gives mutual, followed or follow
            // back, and any other status gives plain follow. When false, BOTH_FOLLOWED and
            // FOLLOWED both read as mutual and every other status reads as follow back.
            val tvText = when (followData.isFollow) {
                true -> {
                    when (followStatus) {
                        //相互关注
                        FollowStatus.BOTH_FOLLOWED.value -> "相互关注"
                        //已关注
                        FollowStatus.FOLLOWED.value -> "已关注"
                        //被关注
                        FollowStatus.BEING_FOLLOWED.value -> "回关"
                        else -> {
                            "关注"
                        }
                    }
                }

                false -> {
                    when (followStatus) {
                        FollowStatus.BOTH_FOLLOWED.value, FollowStatus.FOLLOWED.value -> "相互关注"
                        else -> {
                            "回关"
                        }
                    }
                }
            }
            followTV.text = tvText

            //未关注
            when (followData.isFollow) {
                // The green outlined style goes to isFollow true with status NONE and to every
                // isFollow false row. Any other status with isFollow true gets the grey style.
                true -> {
                    when (followStatus) {
                        FollowStatus.NONE.value -> {
                            followTV.apply {
                                setBackgroundResource(R.drawable.bg_stroke_08a86d_r23)
                                setTextColor(root.getColorFromRes(R.color.text_08a86d))
                            }
                        }

                        else -> {
                            followTV.apply {
                                setTextColor(root.getColorFromRes(R.color.text_86909c))
                                // The grey background comes from the community module's R, while
                                // the colors and the green background come from the resources
                                // module's R.
                                setBackgroundResource(cn.obbenix.community.R.drawable.bg_stroke_e5e6eb_r23)
                            }
                        }
                    }
                }

                else -> {
                    followTV.apply {

                        setBackgroundResource(R.drawable.bg_stroke_08a86d_r23)
                        setTextColor(root.getColorFromRes(R.color.text_08a86d))
                    }
                }
            }
            followTV.setThrottledClickListener {
                // The follow type is computed when the button is tapped, from whatever
                // followStatus the data holds then, not when the row was bound.
                val followType = getFollowType(followData.followStatus)
                // Only cancelling is confirmed. The dialog's confirm button makes the same follow
                // call that other types make directly, and the cancel button is given no listener.
                if (followType == FollowStatus.CANCEL_FOLLOW.value) {
                    root.context.showCommDialog {
                        title("温馨提示")
                        content("是否取消关注")
                        positiveButton(
                            "确认",
                            listener = {
                                viewModel.follow(
                                    followData,
                                    followType
                                )
                            }
                        )
                        negativeButton("取消")
                    }
                } else {
                    viewModel.follow(followData, followType)
                }
            }
            // A missing userId is sent as 0. fromPage is followList when isFollow is true and
            // fansList otherwise.
            root.setThrottledClickListener {
                RouteNavigator.getInstance()
                    .navigate("/community/CommunityUserHomePage", viewBinding.root.context) { params ->
                        params.withLong("personId", followData.userId ?: 0L)
                        params.withString(
                            "fromPage",
                            if (followData.isFollow) {
                                "followList"
                            } else {
                                "fansList"
                            }
                        )
                    }
            }
        }
    }

    override fun getLayout(): Int = cn.obbenix.community.R.layout.item_post_follow
}
