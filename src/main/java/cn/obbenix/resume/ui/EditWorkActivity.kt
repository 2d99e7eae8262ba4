package cn.obbenix.resume.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.ext.maskMiddleDigits
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import binder.ViewModelBinder.bind
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.ActivityEditWorkBinding
import cn.obbenix.resume.pojo.DictTypeEnum
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume.viewmodel.MyResumeViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.CommonBottomSelectDialog
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 工人信息编辑 (the mine page's info card, the drawer's user row): the signed-in worker's info. The
 * photo opens the avatar page, where it is changed; political status and education are picked from
 * the server's lists (getEditWorkDicts) and saved (modifyWorker). A worker who has not verified their
 * real name is asked to.
 */
class EditWorkActivity : BaseDbActivity<ActivityEditWorkBinding>() {

    private val viewModel by viewModels<MyResumeViewModel>()

    /** The caller's worker id; the drawer sends none, and then the loaded info's id is used. */
    private val workerId by lazy { getLong("workerId", 0L) }

    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private var workerInfo: WorkerInfo? = null

    override fun getLayout(): Int = R.layout.activity_edit_work

    override fun initView(savedInstanceState: Bundle?) {
        bind(viewModel, this)
        binding?.run {
            titleBar.setTitleText("工人信息编辑")
            realNameItem?.root?.setThrottledClickListenerSeconds {
                RouteNavigator.getInstance().navigate("/login/AuthActivity", this@EditWorkActivity) {
                    it.withString("KEY", "MINE")
                }
            }
            headerLayout.setThrottledClickListenerSeconds {
                RouteNavigator.getInstance().navigate("/user/BigPictureActivity", this@EditWorkActivity) {
                    it.withString("faceUrl", workerInfo?.avatarUrl)
                    it.withBoolean("isChangeBtn", true)
                }
            }
            politicalText.setThrottledClickListenerSeconds { choose(DictTypeEnum.POL, "polAffiliationCode") }
            eduText.setThrottledClickListenerSeconds { choose(DictTypeEnum.EDU, "eduAttainmentCode") }
        }
        viewModel.workerInfo.observe(this) { info ->
            workerInfo = info
            binding?.run {
                setWorkerInfo(info)
                setPhoneNumber(info.personProfilePhone.maskMiddleDigits(3, 4))
                teamPhoto.setFace(info.avatarUrl)
                realNameItem?.root?.isVisible = userManagerService?.isVerified() != true
            }
        }
        LiveEventBus.get("changeFaceImg", User::class.java).observe(this) {
            binding?.teamPhoto?.setFace(it.faceUrl)
        }
    }

    /** Loaded again on each return, so a real-name verification or a new photo shows. */
    override fun onResume() {
        super.onResume()
        viewModel.fetchOwnWorkerInfo()
    }

    /** Shows the choices of [type]; the one picked is saved as [field] (its code). */
    private fun choose(type: DictTypeEnum, field: String) {
        viewModel.fetchDicts(type) { dicts ->
            CommonBottomSelectDialog.show(this, dicts.map { it.value.orEmpty() }).setOnItemSelected { name ->
                val id = workerId.takeIf { it != 0L } ?: workerInfo?.identityId
                viewModel.modifyWorkerInfo(mapOf("workerId" to id, field to dicts.first { it.value == name }.key))
            }
        }
    }
}
