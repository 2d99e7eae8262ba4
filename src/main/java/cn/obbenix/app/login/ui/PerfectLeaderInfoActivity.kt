/*
 * Lets a team leader pick team types and submit them for the current team ID. Selections arrive as
 * JSON strings on the "refreshTeamType" event bus channel. Each string replaces selectedItems and
 * sets whether the operate button is enabled. A click either submits directly or, when the page
 * type is 10, confirms a role first; that view model's LoadedEffect then triggers the submission.
 * Side effects from the three view models go to the overloaded handleEffect methods, which show or
 * hide loading, show toasts, and end with a real-name verification dialog once submission is done.
 */
package cn.obbenix.app.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import cn.obbenix.app.login.R
import cn.obbenix.app.login.contract.NimLoginContract
import cn.obbenix.app.login.contract.SelectRoleContract
import cn.obbenix.app.login.contract.TeamInfoInputContract
import cn.obbenix.app.login.databinding.LoginPerfectLeaderInfoBinding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel
import cn.obbenix.app.login.models.NimLoginViewModel
import cn.obbenix.app.login.models.TeamInfoInputViewModel
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume_services.ResumeUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import org.orbitmvi.orbit.viewmodel.observe
import util.click
import util.showToast
import util.visibleOrGone

/**
 * description "完善班组长信息"
 */
class PerfectLeaderInfoActivity : BaseDbActivity<LoginPerfectLeaderInfoBinding>() {

  /**
   * Resolved lazily through RouteNavigator and may be null, in which case loadResumeFragment adds
   * nothing.
   */
  private val resumeUIProvider: ResumeUIProvider? by lazy {
    RouteNavigator.getInstance().getService(ResumeUIProvider::class.java)
  }
  private val appRepositoryService: AppRepositoryService? by lazy {
    RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
  }
  private val userManagerService: UserManagerService? by lazy {
    RouteNavigator.getInstance().getService(UserManagerService::class.java)
  }
  /**
   * Read once from the launch extras and defaults to true. When false, the back key does nothing,
   * the title bar's back view is hidden and clearUser is called in initData.
   */
  private val isBackPressAvailable: Boolean by lazy {
    getBoolean("backPressAvailable", true) // 返回键是否可用
  }
  /**
   * Defaults to 1. Only the value 10 changes behaviour, routing the button click through role
   * confirmation.
   */
  private val pageType: Int by lazy {
    getInt("type", 1)
  }

  private val teamInfoInputViewModel: TeamInfoInputViewModel by viewModels()
  private val chooseRoleViewModel: ChooseRoleV2ViewModel by viewModels()
  private val nimLoginViewModel: NimLoginViewModel by viewModels()

  // 选择的班组类型
  private val selectedItems = mutableListOf<Any>()

  override fun getLayout(): Int {
    return R.layout.login_perfect_leader_info
  }

  override fun initData(savedInstanceState: Bundle?) {
    // The method reference resolves to the handleEffect overload that matches each view model's
    // effect type.
    nimLoginViewModel.observe(this, sideEffect = ::handleEffect)
    teamInfoInputViewModel.observe(this, sideEffect = ::handleEffect)
    chooseRoleViewModel.observe(this, sideEffect = ::handleEffect)

    if (!isBackPressAvailable) {
      userManagerService?.clearUser()
    }

    observeRefreshTeamType()
    updateBackButton()
    loadResumeFragment()
    setupOperateButton()
  }

  override fun initImmersionBar() {
    ImmersionBar.with(this)
      .reset()
      .titleBar(viewBinding?.titleBar, false)
      .autoDarkModeEnable(true, 0.2f)
      .autoNavigationBarDarkModeEnable(true, 0.2f)
      .keyboardEnable(true)
      .init()
  }

  override fun onBackPressed() {
    if (!isBackPressAvailable) {
      return
    }
    super.onBackPressed()
  }

  private fun observeRefreshTeamType() {
    // Each posted string is parsed leniently as a JSON list and replaces the whole selection. For
    // example, "[1,2]" gives two items and enables the button. A null parse result empties the
    // selection, which disables the button.
    LiveEventBus.get<String>("refreshTeamType").observe(this) { typeCodeList ->
      typeCodeList?.let {
        @Suppress("UNCHECKED_CAST")
        val teamTypes = JsonHolder.moshi.adapter(List::class.java).lenient()
          .fromJson(typeCodeList) as List<Any>?
        selectedItems.clear()
        selectedItems.addAll(teamTypes ?: emptyList())
        updateOperateButton()
      }
    }
  }

  private fun showVerifyDialog(needFinishSelf: Boolean) {
    // The dialog appears only when isVerified is exactly false. A missing service or a verified
    // user goes straight to opening the startup config.
    if (userManagerService?.isVerified == false) {
      showCommDialog {
        title("是否进行实名认证")
        content("您需要进行实名认证才可以加入班组，是否前往实名认证？")
        // Skipping behaves like the verified branch: it opens the startup config, then finishes
        // only if the effect asked for it.
        setLeftButton("跳过") {
          RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.let {
            it.open(this@PerfectLeaderInfoActivity, true)
          }
          if (needFinishSelf) finish()
        }
        // This navigates to AuthActivity with KEY set to "LOGIN" and leaves this screen open.
        setRightButton("去实名认证") {
          RouteNavigator.getInstance().navigate("/login/AuthActivity",
            this@PerfectLeaderInfoActivity) { temp ->
            temp.withString("KEY", "LOGIN")
          }
        }
      }
    } else {
      RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.let {
        it.open(this@PerfectLeaderInfoActivity, true)
      }
      if (needFinishSelf) finish()
    }
  }

  private fun updateBackButton() {
    viewBinding?.titleBar?.leftView?.visibleOrGone(isBackPressAvailable)
  }

  fun handleEffect(effect: NimLoginContract.Effect) {
    when (effect) {
      is NimLoginContract.Effect.ExitNimEffect -> {
        showLoading()
      }

      is NimLoginContract.Effect.NimFinishEffect -> {
        hideLoading()
      }
    }
  }

  fun handleEffect(effect: SelectRoleContract.Effect) {
    when (effect) {
      is SelectRoleContract.Effect.ExitEffect -> {
        showLoading()
      }

      is SelectRoleContract.Effect.ToastEffect -> {
        showToast(effect.message)
      }

      is SelectRoleContract.Effect.SelectRoleFinishEffect -> {
        hideLoading()
      }

      is SelectRoleContract.Effect.LoadedEffect -> {
        // This is the second step of the type-10 path: once the role is confirmed and loaded, the
        // team types are submitted.
        submitTeamInfo()
      }
    }
  }

  private fun updateOperateButton() {
    viewBinding?.apply {
      // The button is enabled only while at least one team type is selected.
      operateBt.isEnabled = selectedItems.isNotEmpty()
    }
  }

  private fun setupOperateButton() {
    viewBinding?.apply {
      operateBt.click {
        if (pageType == 10) {
          // This does not submit yet; submitTeamInfo runs later, when SelectRoleContract's
          // LoadedEffect arrives.
          chooseRoleViewModel.confirmRole(2, null)
        } else {
          submitTeamInfo()
        }
      }
    }
  }

  private fun submitTeamInfo() {
    // An empty selection is ignored, so a LoadedEffect that arrives with nothing selected submits
    // nothing.
    if (selectedItems.isEmpty()) {
      return
    }
    // Without a team ID no submit happens, and so no effect arrives to hide loading or show a
    // toast.
    appRepositoryService?.getTeamID()?.let {
      teamInfoInputViewModel.submit(it, selectedItems, null)
    }
  }

  private fun handleEffect(effect: TeamInfoInputContract.Effect) {
    when (effect) {
      is TeamInfoInputContract.Effect.ExitEffect -> {
        showLoading()
      }

      is TeamInfoInputContract.Effect.ToastEffect -> {
        showToast(effect.message)
      }

      is TeamInfoInputContract.Effect.FinishEffect -> {
        hideLoading()
      }

      is TeamInfoInputContract.Effect.VerifyEffect -> {
        // The NIM login view model is reset before the dialog is shown and either onward route is
        // taken.
        nimLoginViewModel.reset()
        showVerifyDialog(effect.needFinishSelf)
      }
    }
  }

  private fun loadResumeFragment() {
    val resumeUIProvider = resumeUIProvider ?: return
    val teamId = appRepositoryService?.getTeamID() ?: return
    // If the container already holds a fragment, for example one restored after the activity was
    // recreated, adding is skipped so no duplicate is stacked.
    if (supportFragmentManager.findFragmentById(R.id.container) != null) return
    supportFragmentManager.beginTransaction()
      .add(
        R.id.container,
        resumeUIProvider.newInstance(
          this@PerfectLeaderInfoActivity,
          true,
          teamId
        )
      ).commit()
  }
}
