/*
 * Maps each pay order to a Boolean triple and emits it downstream; a null order fails the flow
 * with IllegalStateException instead of emitting.
 */
package cn.obbenix.pay.viewmodel

import android.app.Activity
import cn.obbenix.pay.PayLauncher
import cn.obbenix.pay.pojo.PayInfoV2
import app.util.AppLauncher
import kotlinx.coroutines.flow.FlowCollector

class PayResultMapper(
    private val downstream: FlowCollector<Triple<Boolean, Boolean, Boolean>>,
    private val activity: Activity,
) : FlowCollector<PayInfoV2?> {
    override suspend fun emit(value: PayInfoV2?) {
        if (value == null) {
            throw IllegalStateException("pay order not usefully")
        }

        // A missing key or a non-String value gives null, which skips the installed-app check and
        // lets the payment launch.
        val packageName = value.outParam?.get("packName") as? String
        // 目标应用未安装时不发起支付
        val mapped = if (
            value.dataType == "NATIVE_APP" &&
            packageName != null &&
            packageName.isNotEmpty() &&
            !AppLauncher.containsPackage(activity, packageName)
        ) {
            // Target app missing, so nothing is launched; third is false, which makes
            // PayStateCollector post the uninstall event.
            Triple(true, false, false)
        } else {
            val installResult = PayLauncher.launch(activity, value)
            // For example, a REDIRECT_URL order whose launch returns false maps to (true, false,
            // true), while any other type maps to (false, result, true).
            if (value.dataType == "REDIRECT_URL" || value.dataType == "NATIVE_APP") {
                Triple(true, installResult, true)
            } else {
                Triple(false, installResult, true)
            }
        }

        downstream.emit(mapped)
    }
}
