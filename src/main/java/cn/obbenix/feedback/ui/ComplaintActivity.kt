/*
 * Shows a complaint and suggestion form that loads and displays the current user's avatar, name
 * and phone, lets the user type feedback and submits the text through ComplaintViewModel. The view
 * model drives the screen through a side-effect stream handled by handleEffect. It also drives two
 * observed results, one for submission success and one for the submit button's enabled state. All
 * listeners and observers are registered in initView before loadData starts the request, so the
 * first results are not missed.
 */
package cn.obbenix.feedback.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.camera.state.RenderState
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.feedback.R
import cn.obbenix.feedback.databinding.ActivityComplaintBinding
import cn.obbenix.feedback.viewmodel.ComplaintViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import com.gyf.immersionbar.ImmersionBar
import dialog.showConfirmDialog
import binder.ViewModelBinder

/**
 * @Package: cn.obbenix.feedback.ui
 */
class ComplaintActivity : BaseDbActivity<ActivityComplaintBinding>() {

    override fun getLayout() = R.layout.activity_complaint

    private val viewModel: ComplaintViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = ::handleEffect)
        ViewModelBinder.bind(viewModel, this)
        binding?.apply {
            titleBar.apply {
                setTitleText("投诉与建议")
                setRightTitle("我的反馈")
                rightView.visibility = View.VISIBLE
                setRightTitleColor(Color.parseColor("#484848"))
                // Opens the user's feedback list screen.
                rightView.setThrottledClickListenerSeconds {
                    RouteNavigator.getInstance().navigate("/feedback/FeedBackListActivity", this@ComplaintActivity)
                }
            }
            netWorkButton.setThrottledClickListenerSeconds {
               viewModel.submit(et.text.toString())
            }
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                     // The counter shows the current length against 300, so 12 characters gives
                     // "12 / 300", and the button is enabled only while the text is non-empty.
                     tvLimitNum.text = s.toString().length.toString()+" / 300"
                    netWorkButton.setNetButtonStatus(s?.isNotEmpty() == true)
                }
            })
        }
        viewModel.submitResult().observe(this) {
            if (it){
                // Only a true result shows the dialog, and the activity closes when the dialog is
                // confirmed.
                showConfirmDialog(
                    "我们已收到您反馈的信息\n感谢您对鸿图建联的信任与支持"
                ) {
                    finish()
                }
            }
        }
        viewModel.buttonStatus().observe(this) {
            binding?.netWorkButton?.setNetButtonStatus(it!!)
        }
       viewModel.loadData()
    }

    fun handleEffect(effect: RenderState) {
        // Only RenderUser is handled; any other effect is ignored.
        when (effect) {
            is RenderState.RenderUser -> {
                val user = effect.user
                binding?.let {
                    it.ivAvatar.setFace(user.faceUrl)
                    it.tvName.text = user.realName
                    it.tvPhone.text = user.phoneNumber
                }
            }
        }
    }
    override fun initStatusBar() {
        // Resets earlier bar settings first, so that only the configuration chained below applies.
        ImmersionBar.with(this).reset()
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(cn.obbenix.resources.R.color.colorPrimary).autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f).init()
    }
}
