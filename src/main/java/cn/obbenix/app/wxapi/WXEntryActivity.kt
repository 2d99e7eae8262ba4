/*
 * Receives callbacks from the WeChat app, passes the launching intent to the WeChat SDK and then
 * closes at once. The app id comes lazily from StartUpConfigService through RouteNavigator, on the
 * first read in onCreate. A request of type 4 that is also a ShowMessageFromWX.Req has its
 * messageExt parsed as a URI and handed to AppRouter for in-app navigation. Responses are only
 * logged.
 */
package cn.obbenix.app.wxapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import app.router.AppRouter
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import com.growingio.android.sdk.autotrack.inject.ActivityInjector
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    /**
     * The lazy delegate runs the service lookup only once per activity instance. If the service is
     * not registered, the id is null, and the SDK is created with a null id.
     */
    private val wxAppIdLazy = lazy {
        fetchWxAppId()
    }

    private val wxAppId: String?
        get() = wxAppIdLazy.value
    
    companion object {
        /**
         * In the companion object, so other code can read the id without an activity instance.
         */
        fun fetchWxAppId (): String? {
            val startUpConfigService =
                RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
            return startUpConfigService?.wxAppId
        }
    }
    
    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, false)
        wxApi?.let {
            // Exceptions from handleIntent are printed and swallowed, so finish() below still
            // runs.
            try {
                it.handleIntent(intent, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The activity finishes whether or not handling succeeded, so it never stays on screen.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        ActivityInjector.onActivityNewIntent(this, intent)
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent, not the one that
        // launched the activity.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        ActivityInjector.menuItemOnOptionsItemSelected(this, item)
        return super.onOptionsItemSelected(item)
    }

    override fun onReq(baseReq: BaseReq) {
        if (baseReq.type == 4) {
            // Both checks must pass. The type value alone does not allow the cast to
            // ShowMessageFromWX.Req.
            if (baseReq is ShowMessageFromWX.Req) {
                // 拉起小程序页面的可带参回调
              val message=baseReq.message.messageExt
                // The raw messageExt string becomes the target URI, with this activity as the
                // navigation context.
                AppRouter.get().navigateFromUri(this,Uri.parse(message),false)
            }
        }
    }

    override fun onResp(resp: BaseResp) {
        Log.e("TAG", "onResp: $resp")
    }
}
