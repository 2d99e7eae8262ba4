/*
 * Implements PayService by starting the cashier screens, placing a test order and launching a
 * WeChat mini program. Its collaborators (startup config, app repository and a CashierService
 * client) are resolved lazily on first access, and the first two come from RouteNavigator and may
 * be null. The cashier screens receive order identifiers as Intent extras and report back through
 * startActivityForResult. testPay chains these parts: it posts an order from a background
 * coroutine and passes the returned identifiers to pay.
 */
package cn.obbenix.pay.providerservices

import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.pojo.get
import cn.obbenix.pay.ui.CashierDiskActivity
import cn.obbenix.pay.ui.CashierDiskV2Activity
import cn.obbenix.pay_services.PayService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.pay.createPayModule

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pay.cashier.CashierService

import org.koin.core.module.Module

import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

class PaymentServiceImpl: PayService{

    private val startUpConfigLazy = lazy { RouteNavigator.getInstance().getService(StartUpConfigService::class.java) }
    private val apiClientLazy = lazy { CashierService() }
    private val appRepositoryLazy = lazy { RouteNavigator.getInstance().getService(AppRepositoryService::class.java) }

    /**
     * Calls createPayModule() on every read; nothing is cached here.
     */
    override val module: Module
        get() = createPayModule()

    private val appRepositoryService get() = appRepositoryLazy.value


    private val apiClient: CashierService
        get() = apiClientLazy.value

    private val startUpConfigService: StartUpConfigService?
        get() {
            return startUpConfigLazy.value
        }


    /**
     * Starts CashierDiskActivity with the three order ids as extras, so the result comes back to
     * this activity under requestCode.
     */
    override fun pay(
        activity: Activity?,
        bizAppId: String,
        tradeNo: String,
        payOrderNo: String,
        requestCode: Int
    ) {
        if (activity == null) return
        val intent = Intent(activity, CashierDiskActivity::class.java)
        intent.putExtra("bizAppId", bizAppId)
        intent.putExtra("tradeNo", tradeNo)
        intent.putExtra("payOrderNo", payOrderNo)
        // With a null activity nothing is built or started.
        activity?.startActivityForResult(intent, requestCode)
    }

    /**
     * Starts CashierDiskV2Activity, which needs only the pay order number and the mock flag.
     */
    override fun payV2(
        activity: Activity?,
        payOrderNo: String,
        isMock: Boolean,
        requestCode: Int
    ) {
        val intent = Intent(activity, CashierDiskV2Activity::class.java)
        intent.putExtra("payOrderNo", payOrderNo)
        intent.putExtra("isMock", isMock)
        activity?.startActivityForResult(intent, requestCode)
    }

    override fun testPay(context: Context?) {
        // Falls back to a fixed host when the repository or its apiHost is null; notifyUrl appends
        // a path directly, so the host must end with "/".
        val apiHost = appRepositoryService?.apiHost ?: "http://dev-app.example/"
        val param = mapOf(
            "bizAppId" to "bidding",
            "tradeNo" to System.currentTimeMillis().toString(),
            "payAmount" to 1,
            "currency" to "CNY",
            "notifyUrl" to "${apiHost}hermes/checkDeath",
            "goodsInfo" to "服务费",
            "expireMinute" to 10
        )

        // runCatching captures any exception from the request, and only a successful response
        // reaches pay.
        GlobalScope.launch {
            kotlin.runCatching {
                apiClient.confirmPay(param).get<Map<String, Any>>()
            }.onSuccess {
                // Missing keys become empty strings; if context is not an Activity, pay returns at
                // once and nothing is shown.
                pay(context as? Activity, "bidding", it?.get("tradeNo")?.toString() ?: "", it?.get("payOrderNo")?.toString() ?: "", 101111)
            }
        }
    }

    override fun testPayV2(activity: Activity?) {
    }

    override fun toMiniProgramPay(userName: String, path: String, context: Context?) {
        // wxAppId is null when the startup config service is unavailable.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, startUpConfigService?.wxAppId)
        if (!iwxapi.isWXAppInstalled) {
            showAppToast("您没有安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 填小程序原始id
        req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页

        //由于链接的服务器域名不同，所以进行不同的微信小程序审核版本的拉起方式。
        req.miniprogramType = resolveEnvCode(appRepositoryService?.apiHost ?: "")
        iwxapi.sendReq(req)
    }

    /**
     * Substring checks run in order, so a host containing both "dev" and "pre" gets TEST; a host
     * containing only "test" gets PREVIEW, and any other host gets RELEASE.
     */
    private fun resolveEnvCode(apiHost: String): Int = when {
        apiHost.contains("dev") -> WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
        apiHost.contains("test") || apiHost.contains("pre") -> WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        else -> WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    }
}
