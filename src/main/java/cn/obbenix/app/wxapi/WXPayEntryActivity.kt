/*
 * Receives WeChat payment results and forwards them to the rest of the app. On creation it builds
 * the SDK client with the app id from a lazily looked-up StartUpConfigService and passes it the
 * launching intent. Responses of type 5 are posted unchanged on the LiveEventBus key "wxPay", and
 * only then does the activity finish. Requests are ignored. Unlike the entry activity, onCreate
 * does not finish, so the activity stays open until such a response arrives.
 */
package cn.obbenix.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import com.growingio.android.sdk.autotrack.inject.ActivityInjector
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jeremyliao.liveeventbus.LiveEventBus
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null


    /**
     * The service is looked up once, on first access in onCreate. If it is null, the app id passed
     * to the SDK is null as well.
     */
    private val startUpConfigLazy = lazy {
        fetchStartUpConfigService()
    }

    private val startUpConfigService: StartUpConfigService?
        get() = startUpConfigLazy.value

    companion object {
        fun fetchStartUpConfigService (): StartUpConfigService? {
            return RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `also` stores the client in wxApi even when handleIntent throws, so onNewIntent can
        // still use it.
        wxApi = WXAPIFactory.createWXAPI(this, startUpConfigService?.wxAppId, false).also {
            if (it != null) {
                try {
                    it.handleIntent(intent, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        ActivityInjector.onActivityNewIntent(this, intent)
        super.onNewIntent(intent)
        // setIntent runs before re-dispatch so getIntent matches the intent being handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        ActivityInjector.menuItemOnOptionsItemSelected(this, item)
        return super.onOptionsItemSelected(item)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Any other response type neither posts nor finishes, and leaves the activity open.
        // Subscribers to "wxPay" receive the full BaseResp and must read its result fields
        // themselves.
        if (resp.type == 5) {
            LiveEventBus.get<BaseResp>("wxPay").post(resp)
            finish()
        }
    }
}
