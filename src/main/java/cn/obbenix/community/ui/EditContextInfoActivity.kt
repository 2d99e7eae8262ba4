package cn.obbenix.community.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import app.community.cache.CommunityUserCache
import app.ext.setThrottledClickListenerSeconds
import app.util.ToastUtils
import cn.obbenix.base.BaseActivity
import cn.obbenix.community.R
import cn.obbenix.community.models.CommunityUserHomePageViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import community.state.CommunityAction

/**
 * 工友圈个人资料编辑昵称、简介 (/community/EditContextInfoActivity; the nickname and intro rows of 编辑资料
 * open it, "isNickName" telling which): the field with the profile's current text; 保存 sends it and
 * closes the page once it is saved.
 */
class EditContextInfoActivity : BaseActivity() {

    private val viewModel by viewModels<CommunityUserHomePageViewModel>()

    private val isNickName by lazy { intent.getBooleanExtra("isNickName", true) }

    private val input by lazy { findViewById<EditText>(if (isNickName) R.id.inputNickName else R.id.inputIntro) }

    override fun getLayout(): Int = R.layout.activity_edit_content_info

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = ::handleEffect)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).setText(if (isNickName) R.string.community_nickname else R.string.community_intro)
        val user = CommunityUserCache.getInstance().getUserInfo()?.userVO
        input.visibility = View.VISIBLE
        input.setText(if (isNickName) user?.nickname else user?.introduce)
        findViewById<View>(R.id.tvSave).setThrottledClickListenerSeconds {
            val text = input.text.toString()
            if (isNickName) viewModel.updateUserInfo(nickname = text) else viewModel.updateUserInfo(introduce = text)
        }
    }

    private fun handleEffect(effect: CommunityAction) {
        when (effect) {
            is CommunityAction.SaveUserInfoState -> finish()
            is CommunityAction.ToastMessage -> ToastUtils.showToast(this, effect.message)
            is CommunityAction.ShowCommonDialog -> showCommDialog {
                content(effect.message)
                positiveButton()
            }
        }
    }
}
