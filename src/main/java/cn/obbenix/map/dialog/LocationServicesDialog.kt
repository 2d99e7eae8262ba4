/*
 * Centered consent dialog shown when location services are off. The user must tick the agreement
 * checkbox before enabling, and each button runs its stored callback and then closes the dialog.
 * The agreement text holds a clickable link to the terms page. That page opens through
 * ShanYanService when it is available and otherwise through a web view route. Each click reads its
 * callback at that moment, so a listener set after the dialog is shown still takes effect.
 */
package cn.obbenix.map.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import cn.obbenix.map.R
import cn.obbenix.map.databinding.DailogLocationServicesBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.ShanYanService
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.color
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.setThrottledClickListener
import app.ui.util2.buildText

/**
 * 未开启位置服务的提示弹窗
 */
class LocationServicesDialog : DbDialogFragment<DailogLocationServicesBinding>() {

    override fun getLayout(): Int = R.layout.dailog_location_services

    private var gravity: Int = Gravity.CENTER

    override fun setGravity(value: Int) {
        gravity = value
    }

    override fun getGravity(): Int = gravity

    override fun needCancel(): Boolean = false

    private var onConfirmCallback: (() -> Unit)? = null

    private var onCancelCallback: (() -> Unit)? = null

    /**
     * 设置取消监听
     */
    fun setCancelListener(block: () -> Unit) {
        onCancelCallback = block
    }

    /**
     * 设置确认监听
     */
    fun setConfirmListener(block: () -> Unit) {
        onConfirmCallback = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot dismiss the dialog, so only the two buttons
        // close it.
        setCancelable(false)
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.apply {
            // 取消
            btnCancel.setThrottledClickListener(onClick = {
                onCancelCallback?.invoke()
                dismissAllowingStateLoss()
            })
            // Builds the sentence from plain text, then a green clickable title, then more plain
            // text.
            tvAgreement.buildText {
                append("我已阅读并同意")
                appendClickable(
                    "《定位服务协议》",
                    "#059162".color()
                ) {
                    openAgreementPage(tvAgreement.context, "http://oss-cdn.example/legal/fwxy/dwfwxy.html", "定位服务协议")
                }
                append("的所有条款")
            }
            // If the agreement is unchecked, a toast is shown and the handler returns. The dialog
            // stays open and the confirm callback is not called.
            btnEnable.setThrottledClickListener(onClick = {
                if (cbAgree.isChecked.not()) {
                    showAppToast("请先阅读并同意协议")
                    return@setThrottledClickListener
                }
                onConfirmCallback?.invoke()
                dismissAllowingStateLoss()
            })
        }
    }


    /**
     * 打开隐私协议
     */
    private fun openAgreementPage(context: Context, url: String, title: String) {
        // When the service lookup gave null, the page opens through the web view route with only
        // the url, and the title is not passed.
        getShanYanService()?.let {
            it.startPrivacyActivity(context, url, title)
        } ?: run {
            RouteNavigator.getInstance().navigate("/resources/WebViewActivity", context) {
                it.withString("url", url)
            }
        }
    }

    /**
     * The lookup runs once on first use, and a null result is kept as well.
     */
    private val shanYanServiceLazy by lazy {
        RouteNavigator.getInstance().getService(ShanYanService::class.java)
    }

    private fun getShanYanService() = shanYanServiceLazy

}
