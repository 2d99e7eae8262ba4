/*
 * Edits a team leader's details. When team data arrives on the callTeamData event, it fills the
 * binding's foreman fields and shows or hides the real-name hints based on whether the user
 * manager service reports the user as verified. Other events keep the screen current: editInfo
 * sets worker info, changeFaceImg swaps the avatar, and authSuccess fetches the team again. The
 * team is requested by teamId only at the end of initView, after every observer is registered, and
 * finishing posts refreshTeamInfo.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ext.formatTimestamp
import app.ext.maskMiddleDigits
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ui2.readLong
import binder.ViewModelBinder.bind
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.EditForemanLayoutBinding
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume.viewmodel.MyResumeViewModel
import cn.obbenix.resume_services.pojo.TeamInfo
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
/**
 * 编辑班组长信息
 */
class EditForemanActivity : BaseDbActivity<EditForemanLayoutBinding>() {

    private val viewModel: MyResumeViewModel by viewModels()

    /**
     * Read lazily through readLong, so the extra is looked up on first use in initView and not
     * when the activity is constructed.
     */
    private val teamId: Long by lazy { readLong("teamId") }

    /**
     * Looked up once and may be null. Every use goes through a safe call, so with no service
     * `isVerified() == true` is false and the unverified branch runs.
     */
    val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun getLayout(): Int = R.layout.edit_foreman_layout

    override fun initView(savedInstanceState: Bundle?) {
        bind(viewModel, this@EditForemanActivity)
        binding?.apply {

            titleBar.setTitleText("编辑班组长信息")

            LiveEventBus.get("callTeamData", TeamInfo::class.java).observe(this@EditForemanActivity) { teamInfo ->
                if (userManagerService?.isVerified() == true) {
                    layoutNoAuth.noAuthContainer.visibility = View.GONE
                    layoutRealNameHint.warnHint.visibility = View.GONE
                    teamPhotoView.setThrottledClickListenerSeconds {
                        RouteNavigator.getInstance().navigate("/user/BigPictureActivity", this@EditForemanActivity) { postcard ->
                            postcard.withString("faceUrl", teamInfo?.teamLeader?.avatarUrl)
                            postcard.withBoolean("isChangeBtn", true)
                        }
                    }
                } else {
                    layoutNoAuth.noAuthContainer.visibility = View.VISIBLE
                    layoutRealNameHint.warnHint.visibility = View.VISIBLE
                    layoutRealNameHint.goToRealTeam.setThrottledClickListenerSeconds {
                        RouteNavigator.getInstance().navigate("/login/AuthActivity", this@EditForemanActivity) {
                            it.withString("KEY", "MINE")
                        }
                    }
                }
                // A null TeamInfo skips all field filling, but the hint visibility set above still
                // applies.
                teamInfo?.let { foremanInfo ->
                    teamPhotoView.setFace(foremanInfo.teamLeader?.avatarUrl)
                    foremanSex.text = foremanInfo.teamLeader?.sexString
                    foremanName.text = foremanInfo.teamLeader?.realName
                    val birthday = userManagerService?.getUser()?.birthday
                    if (birthday != 0L || birthday == null) {
                        foremanBirthday.text = birthday.formatTimestamp("yyyy年MM月dd日")
                    }
                    foremanNationality.text = foremanInfo.teamLeader?.nationStringAnd
                    foremanOriginPlace.text = foremanInfo.teamLeader?.birthLocationString
                    foremanIdCardNumber.text = foremanInfo.teamLeader?.showIdNumber
                    viewModel.getUser()?.observe(this@EditForemanActivity) { user ->
                        if (user == null) return@observe
                        // The local val shadows the binding's phoneNumber variable, so this@apply
                        // is needed to assign the binding's value.
                        val phoneNumber = user.phoneNumber
                        this@apply.phoneNumber = phoneNumber.maskMiddleDigits(3, 4)
                    }
                }
            }
            infoPhone.setThrottledClickListenerSeconds {
                RouteNavigator.getInstance().navigate("/setting/ModifyPhoneActivity", this@EditForemanActivity.getContext())
            }

            // Worker details posted on editInfo go straight into the binding's workerInfoData.
            LiveEventBus.get("editInfo", WorkerInfo::class.java).observe(this@EditForemanActivity) {
                workerInfoData = it
            }

            LiveEventBus.get("changeFaceImg", User::class.java).observe(this@EditForemanActivity) {
                this@EditForemanActivity.binding?.teamPhotoView?.setFace(it.faceUrl)
            }

            // After a successful authentication the team is fetched again. The received flag is
            // passed on as refreshTeamInfo so that other listeners reload too.
            LiveEventBus.get<Boolean>("authSuccess").observe(this@EditForemanActivity) {
                viewModel.getTeamInfo(teamId)
                LiveEventBus.get<Boolean>("refreshTeamInfo").post(it)
            }

            // A merged account goes on to the startup's next page again, as the login flow does.
            LiveEventBus.get<Boolean>("authMergeSuccess").observe(this@EditForemanActivity) {
                RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
                    ?.toNextPage(this@EditForemanActivity.getContext(), true)
            }

            viewModel.getTeamInfo(teamId)
        }
    }

    override fun finish() {
        super.finish()
        // Posted whenever finish is called, including back navigation, so screens observing
        // refreshTeamInfo can reload.
        LiveEventBus.get<Boolean>("refreshTeamInfo").post(true)
    }
}
