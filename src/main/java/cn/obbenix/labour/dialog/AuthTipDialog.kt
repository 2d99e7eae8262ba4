/*
 * A centred prompt shows a title and content read from its arguments. Its action button either
 * opens the real-name authentication screen, passing "publishRecruit" under "KEY", or opens the
 * labour-type selection screen, depending on isRealAuth. Both buttons close the dialog afterwards.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogAuthTipsBinding
import cn.obbenix.services.RouteNavigator

/**
 * @desc 去实名/添加发布类型
 */
class AuthTipDialog : BaseDbDialogFragment<DialogAuthTipsBinding>() {
    private val title: String by lazy { getStringValue("title") }
    val content: String by lazy { getStringValue("content") }
    /**
     * The default is true, so the authentication route is taken unless the caller stores false.
     */
    val isRealAuth: Boolean by lazy { getBoolean("isRealAuth", true) }
    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayout(): Int = R.layout.dialog_auth_tips

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.run {
            titleTv.text = title
            contentTv.text = content
            cancelTv.setThrottledClickListenerSeconds {
                dismissAllowingStateLoss()
            }
            gotoAuthTv.setThrottledClickListenerSeconds {
                if (isRealAuth) RouteNavigator.getInstance().navigate("/login/AuthActivity", requireContext()) {
                    it.A("KEY", "publishRecruit")
                }
                else RouteNavigator.getInstance().navigate("/labour/SelectLabourTypeActivity", requireContext())
                // Dismissal follows either navigation, so the prompt does not stay on screen.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object
}
