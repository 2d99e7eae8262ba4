/*
 * Shows the success screen after a phone is bound, and every way of leaving it ends in
 * completeBinding. That method either moves on to the next startup page or posts an
 * "authMergeSuccess" event, and then closes the screen. Opening the real-name update page or the
 * bank-card page sets returnFlag, so the next onResume closes this screen instead of showing it
 * again. For worker clients whose ID card has not expired, the bank-card button and its tip appear
 * only once face verification is reported as passed.
 */
package cn.obbenix.app.login.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ext.appendClickableText
import app.ext.setThrottledClickListenerSeconds
import app.ui2.readStringOr
import app.router.AppRouter
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.ActivityBindPhoneSuccessBinding
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.atomic.AtomicBoolean

class BindPhoneSuccessActivity : BaseDbActivity<ActivityBindPhoneSuccessBinding>() {

    override fun getLayout() = R.layout.activity_bind_phone_success

    private val authViewModel: AuthViewModel by viewModels()

    // 跳转到其他页面后，回到本页时直接结束
    val returnFlag: AtomicBoolean by lazy { AtomicBoolean(false) }

    /**
     * Back never reaches super, so the default close is replaced by completeBinding, which calls
     * finish itself.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        completeBinding()
    }

    override fun onResume() {
        super.onResume()
        // The flag starts false and only the two open methods set it, so the first resume after
        // creation leaves the screen open.
        if (returnFlag.get()) {
            completeBinding()
        }
    }

    fun completeBinding() {
        // If the value is missing it defaults to "LOGIN". Any other value, such as "MINE", takes
        // the event-bus branch instead.
        val jumpType = readStringOr("KEY", "LOGIN")
        if (jumpType == "LOGIN") {
            // If the service lookup returns null, nothing navigates, but finish still runs below.
            RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
                ?.toNextPage(this, true)
        } else {
            LiveEventBus.get<Any>("authMergeSuccess").post(true)
        }
        finish()
    }

    fun openAuthActivity() {
        RouteNavigator.getInstance().navigate("/login/AuthActivity", this) {
            it.withString("KEY", "MINE")
        }
        returnFlag.set(true)
    }

    fun openSalaryBankCard() {
        AppRouter.get().navigateFromContext(
            this,
            "__UNI__H5__SALARY_WORKER#/payroll/worker/bankCard"
        )
        returnFlag.set(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = this.binding ?: return
        binding.titleBar.leftView.setThrottledClickListenerSeconds {
            completeBinding()
        }
        binding.bindBankCardButton.setThrottledClickListenerSeconds {
            openSalaryBankCard()
        }

        binding.updateInfo.text = "若您的身份证信息有变更，可点此"

        binding.updateInfo.appendClickableText(
            str = "更新本人实名信息",
            color = Color.parseColor("#08a86d"),
            clickAction = { openAuthActivity() }
        )

        // Non-worker clients skip the check, so the button and tip keep whatever visibility the
        // layout gives them.
        if (!ClientContext.instance.isWorkerClient()) {
            return
        }

        // 身份证已过期的用户不再查询认证状态
        val userService =
            RouteNavigator.getInstance().getService(UserManagerService::class.java)
        if (userService?.user?.isExpireByIDcard == true) {
            return
        }

        authViewModel.checkAllVerified()

        // A false or null value counts as not verified. INVISIBLE hides both views but keeps their
        // layout space.
        authViewModel.faceVerifiedLiveData.observe(this) {
            binding.bindBankCardButton.visibility =
                if (it != true) View.INVISIBLE else View.VISIBLE
            binding.bindCardTips.visibility =
                if (it != true) View.INVISIBLE else View.VISIBLE
        }
    }
}
