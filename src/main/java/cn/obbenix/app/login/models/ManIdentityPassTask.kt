/*
 * Success callback that posts true on the manIdentity channel, the counterpart of
 * manIdentityFailTask's false.
 */
package cn.obbenix.app.login.models

import com.jeremyliao.liveeventbus.LiveEventBus
val AuthViewModel.manIdentityPassTask: () -> Unit
    get() = { LiveEventBus.get<Any>("manIdentity").post(true) }
