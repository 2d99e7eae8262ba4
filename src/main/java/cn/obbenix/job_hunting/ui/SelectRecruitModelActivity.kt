/*
 * Lets the user choose between two ways of publishing a recruitment post, with real-name
 * verification checked before either one. Tapping a box stores the chosen flow in entryType. It
 * then navigates straight to the matching publish screen if the user service reports the user as
 * verified, and otherwise offers a dialog leading to the auth screen. Because navigateToPublish
 * reads entryType, the box tapped last also decides where an "authSuccess" event leads. A
 * "finishPlatformPublish" event closes this screen.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivitySelectRecruitModelBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import app.ext.setThrottledClickListener

/**
 * description:活动 - 选择招工发布方式
 */
class SelectRecruitModelActivity : BaseDbActivity<ActivitySelectRecruitModelBinding>() {

    private val userService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Read from the launching extras and forwarded unchanged to whichever publish screen is
     * opened.
     */
    val formFindJob: Boolean by lazy { getBoolean("formFindJob", false) }

    /**
     * Stays empty until a box is tapped, so an "authSuccess" event before any tap falls through to
     * the publishRecruit path.
     */
    private var entryType = ""

    override fun getLayout(): Int = R.layout.activity_select_recruit_model

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.quickFillRecruitBox.setThrottledClickListener {
                entryType = "toPublishRecruit"
                // A null service makes this comparison false, so the user gets the real-name
                // dialog rather than navigation.
                if (userService?.isVerified() == true) {
                    navigateToPublish()
                } else {
                    showRealNameDialog(entryType)
                }
            }
            binding.platformGenerationBox.setThrottledClickListener {
                entryType = "toPlatformPublish"
                if (userService?.isVerified() == true) {
                    navigateToPublish()
                } else {
                    showRealNameDialog(entryType)
                }
            }
        }

        LiveEventBus
            .get("finishPlatformPublish", Boolean::class.java)
            .observe(this) {
                finish()
            }

        LiveEventBus
            .get("authSuccess", Boolean::class.java)
            .observe(this) {
                navigateToPublish()
            }

    }

    fun navigateToPublish() {
        // Any value other than "toPlatformPublish", including the initial empty string, selects
        // "/job_hunting/publishRecruit".
        val path = if (entryType == "toPlatformPublish") {
            "/job_hunting/PlatformPublishActivity"
        } else {
            "/job_hunting/publishRecruit"
        }
        RouteNavigator.getInstance().navigate(
            path = path,
            context = this@SelectRecruitModelActivity,
        ) { params ->
            params.withBoolean("formFindJob", formFindJob)
        }
    }

    fun showRealNameDialog(key: String) {
        showCommDialog {
            title("温馨提示")
            content("您还没进行实名认证～")
            negativeButton("取消")
            positiveButton("去实名") {
                // The entry key is passed as "KEY" to the auth route.
                RouteNavigator.getInstance().navigate(
                    path = "/login/AuthActivity",
                    context = this@SelectRecruitModelActivity
                ) { params ->
                    params.withString("KEY", key)
                }
            }
        }
    }

}
