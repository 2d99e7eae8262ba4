/*
 * Listens for NIM custom notifications and turns coin-related ones into app actions: it either
 * signals a workbench refresh through an event bus or opens a dialog screen with a payload. One
 * shared instance comes from getInstance. registerMsgReceiver polls on an IO coroutine until the
 * NIM session reports it is initialized and then subscribes; unRegisterMsgReceiver removes the
 * subscription. Parsing prefers pushPayload over content, and every exception inside onEvent is
 * swallowed by runCatching.
 */
package cn.obbenix.nim.services

import android.content.Intent
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.sdk.msg.pojo.CustomMsgByCoin
import cn.obbenix.nim.sdk.NimSessionManager
import cn.obbenix.services.RouteNavigator
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification
import json.JsonHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import im.message.NimMessageRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinMessageReceiver private constructor() : Observer<CustomNotification> {

    /**
     * If this resolves to null, or its scope is null, registerMsgReceiver launches nothing and no
     * observer is registered.
     */
    private val appRepositoryService: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

     fun registerMsgReceiver() {
         appRepositoryService?.appCoroutineScope?.launch(Dispatchers.IO) {
             // wait until the NIM SDK is ready before registering the observer
             while (!NimSessionManager.getInstance().isInitialized){
                 // The loop has no timeout, so it keeps polling every 100 ms until initialization
                 // or until the scope is cancelled.
                 delay(100L)
             }
             NimMessageRepository.registerCustomNotificationObserver(this@CoinMessageReceiver)
         }
    }

     fun unRegisterMsgReceiver() {
         // Calling this before the polling coroutine has registered does not stop that coroutine,
         // so the observer would still be added afterwards.
         NimMessageRepository.unregisterCustomNotificationObserver(this)
    }

    override fun onEvent(notification: CustomNotification?) {
        runCatching {
            notification?.let {
                // pushPayload takes priority over content; the payload is turned into JSON text and
                // content is already JSON text, before parsing as CustomMsgByCoin.
                val msg = if (!it.pushPayload.isNullOrEmpty()) {
                    // The map is serialized back to JSON text so the same CustomMsgByCoin adapter
                    // can parse both sources.
                    val json = JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(it.pushPayload)
                    JsonHolder.moshi.adapter(CustomMsgByCoin::class.java).lenient().fromJson(json)
                } else {
                    val json = it.content
                    JsonHolder.moshi.adapter(CustomMsgByCoin::class.java).lenient().fromJson(json)
                }
                msg?.also { pushMessage ->
                    when (pushMessage.bizType) {
                        "PENDING" -> {
                            // Posts 1 under the updateWorkbench key; bizType values other than
                            // PENDING and POINTS are ignored.
                            LiveEventBus.get(
                                "updateWorkbench",
                                Int::class.java
                            ).post(1)
                        }
                        "POINTS" -> {
                            if (!pushMessage.payload.isNullOrEmpty()){
                                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                                // from the application context, not from an activity.
                                RouteNavigator.getInstance().navigate("/home/DialogActivity", BaseApp.context){ navigator ->
                                    navigator.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    navigator.withString("payload", pushMessage.payload)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    companion object{

        fun getInstance() : CoinMessageReceiver {
            // The volatile field makes the instance visible across threads, and the second check
            // inside the lock stops two threads from both constructing one.
            return instance ?: synchronized(this) {
                instance ?: CoinMessageReceiver().also { instance = it }
            }
        }

        @Volatile
        private var instance: CoinMessageReceiver? = null
    }
}
