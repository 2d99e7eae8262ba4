package cn.obbenix.pay

import android.app.Activity
import app.pay2.PayInfoFactory
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands a pre-paid order to the wallet app. WeChat goes through its SDK (its answer arrives later
 * through the "wxPay" event); Alipay's SDK isn't available in this build, so such an order is never
 * paid and false is returned.
 */
class PaySdk private constructor() {

    enum class PayType(val code: String) {
        AliPay("alipay"),
        WxPay("wxpay")
    }

    /** Starts the payment; throws IllegalStateException("need install wechat app") without WeChat. */
    fun pay(activity: Activity, payType: PayType, paymentInfo: Map<String, Any>): Boolean {
        val info = PayInfoFactory.create(payType, paymentInfo)
        if (payType == PayType.AliPay) return false
        val params = info.toParams().orEmpty()
        val appId = RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.wxAppId
        val api = WXAPIFactory.createWXAPI(activity, appId)
        if (!api.isWXAppInstalled) throw IllegalStateException("need install wechat app")
        val req = PayReq().apply {
            this.appId = params["appId"]
            partnerId = params["partnerId"]
            prepayId = params["prepayId"]
            packageValue = params["package"]
            nonceStr = params["nonceStr"]
            timeStamp = params["timeStamp"]
            sign = params["sign"]
        }
        return api.sendReq(req)
    }

    companion object {
        private val sdk by lazy { PaySdk() }

        @JvmStatic
        fun instance(): PaySdk = sdk
    }
}
