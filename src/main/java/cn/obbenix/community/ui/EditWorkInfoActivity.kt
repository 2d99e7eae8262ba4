package cn.obbenix.community.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.community.cache.CommunityUserCache
import app.ext.setThrottledClickListenerSeconds
import app.util.ToastUtils
import cn.obbenix.base.BaseActivity
import cn.obbenix.community.R
import cn.obbenix.community.dialog.SelectAffectiveDialog
import cn.obbenix.community.models.CommunityUserHomePageViewModel
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.dialogs.showSelectDialog
import community.state.CommunityAction

/**
 * 工友圈编辑个人资料 (/community/editWorkInfo; the user's own home page opens it from 编辑资料, the intro
 * and the tags): the nickname, gender, emotional state and intro of the user's community profile, as
 * the cached profile holds them. The nickname and intro rows open their editor
 * (/community/EditContextInfoActivity); a gender or emotional state chosen here is saved at once.
 */
class EditWorkInfoActivity : BaseActivity() {

    private val viewModel by viewModels<CommunityUserHomePageViewModel>()

    override fun getLayout(): Int = R.layout.activity_edit_work_info_v2

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = ::handleEffect)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.editWorkInfoNickNameLayout).setThrottledClickListenerSeconds { openEditor(true) }
        findViewById<View>(R.id.editWorkInfoIntroLayout).setThrottledClickListenerSeconds { openEditor(false) }
        // sex: 2 is 男, 1 is 女 (PersonalInfoVO.getGenderData)
        findViewById<View>(R.id.editWorkInfoGenderLayout).setThrottledClickListenerSeconds {
            showSelectDialog({ viewModel.updateUserInfo(gender = 2) }, { viewModel.updateUserInfo(gender = 1) }, "男", "女")
        }
        findViewById<View>(R.id.editWorkInfoEmotionalStateLayout).setThrottledClickListenerSeconds {
            SelectAffectiveDialog(CommunityUserCache.getInstance().getUserInfo()?.userVO?.affectiveState) {
                viewModel.updateUserInfo(affectiveState = it)
            }.show(supportFragmentManager, "SelectAffectiveDialog")
        }
    }

    /** Shown again on each return, so that what the editor saved shows. */
    override fun onResume() {
        super.onResume()
        show(CommunityUserCache.getInstance().getUserInfo())
    }

    private fun openEditor(isNickName: Boolean) {
        RouteNavigator.getInstance().navigate("/community/EditContextInfoActivity", this) {
            it.withBoolean("isNickName", isNickName)
        }
    }

    private fun show(info: CommunityBean.PersonalInfoVO?) {
        val user = info?.userVO
        findViewById<TextView>(R.id.nickName).text = user?.nickname
        // the profile's own sex is the one that is edited
        findViewById<TextView>(R.id.genderTv).text = info?.copy(sex = user?.sex)?.getGenderData()?.first
        findViewById<TextView>(R.id.emotionalState).text = info?.getAffectiveStateDesc()
        findViewById<TextView>(R.id.intro).text = user?.introduce
    }

    private fun handleEffect(effect: CommunityAction) {
        when (effect) {
            is CommunityAction.SaveUserInfoState -> show(effect.userInfo)
            is CommunityAction.ToastMessage -> ToastUtils.showToast(this, effect.message)
            is CommunityAction.ShowCommonDialog -> showCommDialog {
                content(effect.message)
                positiveButton()
            }
        }
    }
}
