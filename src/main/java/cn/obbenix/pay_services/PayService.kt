/*
 * Declares the payment contract: start a payment from an Activity by order numbers and a request
 * code, open a mini program payment, run test payments, and expose a Koin module.
 */
package cn.obbenix.pay_services

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import org.koin.core.module.Module

@Keep
interface PayService {
    fun pay(activity: Activity?, bizAppId: String, tradeNo: String, payOrderNo: String, requestCode: Int)
    fun testPay(context: Context?)
    fun testPayV2(activity: Activity?)

    /**
     * isMock defaults to false, so callers can omit it.
     */
    fun payV2(activity: Activity?, payOrderNo: String, isMock: Boolean = false, requestCode: Int)

    /**
     * 小程序跳转
     */
    fun toMiniProgramPay(userName: String, path: String, context: Context?)
    val module: Module
}
