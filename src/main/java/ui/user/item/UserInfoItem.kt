/*
 * Fills the user header card from a User and the project service's ouName, and sends clicks to the
 * work-edit screen or to the score URL. Verified users get the age and ethnic line, the score
 * label and the authed badge. For unverified users all three are hidden, and the badge is set
 * INVISIBLE so its space stays in the layout.
 */
package ui.user.item

import com.xwray.groupie.databinding.BindableItem
import android.view.View
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.router.AppRouter
import app.ui.util2.joinWithBullets
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemMUserInfoBinding
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.ProjectManagerService

class UserInfoItem(
    val user: User
) : BindableItem<ItemMUserInfoBinding>() {

    /**
     * Looked up lazily and used only for ouName; a null service hides the organisation name.
     */
    private val projectService by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    override fun getLayout() = R.layout.item_m_user_info

    override fun bind(viewBinding: ItemMUserInfoBinding, position: Int) {
        with(viewBinding) {
            // A null or blank realName hides the name view instead of showing empty text.
            if (!user.realName.isNullOrBlank()) {
                name.text = user.realName
                name.makeVisible()
            } else {
                name.gone()
            }
            avatar.setFace(user.faceUrl)
            if (user.isVerified) {
                // Age is always added and ethnic only when it is non-empty, so the joined line has
                // one or two parts.
                val info = mutableListOf<String>()
                info += "${user.age} 岁"
                if (user.ethnic.isNotEmpty()) {
                    info += user.ethnic
                }
                // The score label shows only for a positive score, and a null score counts as 0.0.
                if (((user.score ?: 0.0) > 0.0) && user.isVerified) {
                    tvAxScore.text = "安心分${user.score}"
                    tvAxScore.visibility = View.VISIBLE
                } else {
                    tvAxScore.visibility = View.GONE
                }

                // The listener is set even when the label is hidden, and it navigates only when
                // scoreUrl is non-empty.
                tvAxScore.setThrottledClickListenerSeconds {
                    val scoreUrl = user.scoreUrl
                    if (!scoreUrl.isNullOrEmpty()) {
                        AppRouter.get().navigateFromContext(root.context, scoreUrl)
                    }
                }

                // joinWithBullets is called twice here: once to test for empty text and once to
                // set it.
                if ((info.joinWithBullets().toString().isNotEmpty())) {
                    tvBasicInfo.text = info.joinWithBullets()
                    tvBasicInfo.visibility = View.VISIBLE
                } else {
                    tvBasicInfo.visibility = View.GONE
                }

                authed.visibility = View.VISIBLE
            } else {
                authed.visibility = View.INVISIBLE
                tvBasicInfo.visibility = View.GONE
                tvAxScore.visibility = View.GONE
            }

            // The view is shown only when ouName is non-blank, and a null service counts as blank.
            if (!projectService?.ouName.isNullOrBlank()) {
                tvOuName.text = projectService?.ouName
                tvOuName.visibility = View.VISIBLE
            } else {
                tvOuName.visibility = View.GONE
            }

            // The whole card opens the work-edit route, whether or not the user is verified.
            root.setThrottledClickListenerSeconds {
                RouteNavigator.getInstance().navigate("/resume/EditWorkActivity", root.context)
            }
        }
    }

}
