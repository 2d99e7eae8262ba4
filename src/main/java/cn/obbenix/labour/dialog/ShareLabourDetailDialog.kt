/*
 * Shows a bottom sheet for sharing a labour posting through WeChat, either by the session share or
 * by the friend share. The posting comes in as a JSON string parameter parsed into a bean, whose
 * postingOrderId seeds the view model and whose page goes with the session share. Taps on the
 * share rows hand the shared view and a WeChat API handle to the view model. The view model
 * reports back through effects that toggle loading, show a toast or close the sheet. The WeChat
 * handle is created lazily and detached in onDestroy.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.obbenix.base.BaseScopeDbActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.contract.ShareLabourContract
import cn.obbenix.labour.databinding.DialogShareLabourBinding
import cn.obbenix.labour.models.ShareLabourViewModel
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.labour.module.ModuleProvider
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import json.JsonHolder
import org.koin.core.module.Module

class ShareLabourDetailDialog : BaseScopeDbActivity<DialogShareLabourBinding>() {

    /**
     * A hand-built factory lets the posting id reach the view model constructor, and other classes
     * fall back to the default create. Because bean is lazy, the first read of viewModel parses
     * the JSON.
     */
    val viewModel: ShareLabourViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(ShareLabourViewModel::class.java)) {
                    return ShareLabourViewModel(bean?.postingOrderId) as T
                }
                return super.create(modelClass)
            }
        }
    }

    /**
     * Parsed once with a lenient Moshi adapter. It stays null when the param is missing or parsing
     * throws, so every use goes through safe calls.
     */
    val bean: LabourDetailBean? by lazy {
        try {
            val json = getStringParam("json")
            if (json != null) {
                return@lazy JsonHolder.moshi.adapter(LabourDetailBean::class.java).lenient().fromJson(json)
            }
        } catch (e: Exception) {
            // Malformed JSON leaves the bean unset.
        }
        null
    }

    private val startUpConfigService: StartUpConfigService? by lazy {
        RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
    }

    private val wxApi: IWXAPI by lazy {
        // The app id is null when the config service or its wxAppId is missing. The true flag asks
        // the SDK to check the app signature.
        val api = WXAPIFactory.createWXAPI(applicationContext, startUpConfigService?.wxAppId, true)
        api
    }

    override fun finish() {
        super.finish()
        // Pairs with the animations set in onCreate, so the sheet slides out while the screen
        // beneath stays still.
        overridePendingTransition(cn.obbenix.resources.R.anim.bottom_silent, cn.obbenix.resources.R.anim.bottom_out)
    }

    override fun getLayout(): Int = R.layout.dialog_share_labour

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(cn.obbenix.resources.R.anim.bottom_in, cn.obbenix.resources.R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Reading wxApi here creates the handle if no share was tapped, then detaches it before
        // the activity is torn down.
        wxApi.detach()
        super.onDestroy()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .autoStatusBarDarkModeEnable(true)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        viewModel.observe(this, sideEffect = ::handlerEffect)

        binding?.apply {
            shareView.setDataView(bean)

            shareWxSessionLayout.setThrottledClickListenerSeconds {
                // When the bean failed to parse, page is null.
                viewModel.shareToWxSession(
                    shareView.shareAppletView, wxApi,
                    0, "miniProgram", "",
                    page = bean?.page
                )
            }

            shareWxFriendLayout.setThrottledClickListenerSeconds {
                viewModel.shareToWxFriend(shareView, wxApi)
            }

            // The close button and the view both finish the activity.
            close.setThrottledClickListenerSeconds {
                finish()
            }
            view.setThrottledClickListenerSeconds {
                finish()
            }
        }
    }

    fun handlerEffect(it: ShareLabourContract.Effect) {
        when (it) {
            is ShareLabourContract.Effect.ShowLoading -> {
                showLoading()
            }
            is ShareLabourContract.Effect.HiddenLoading -> {
                hideLoading()
            }
            is ShareLabourContract.Effect.SuccessEvent -> {
                // A successful share closes the sheet.
                finish()
            }
            is ShareLabourContract.Effect.ToastEvent -> {
                this.showToastMessage(it.msg)
            }
        }
    }

    override fun getScopeDefinition(): Module = ModuleProvider.createModule()


}
