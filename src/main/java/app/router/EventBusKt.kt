/*
 * Adds an observer that binds the default EventBus to the owner's lifecycle.
 */
package app.router

import androidx.lifecycle.LifecycleOwner
import cn.obbenix.app_services.services.utils.EventBusLifecycle
import org.greenrobot.eventbus.EventBus

fun <T : LifecycleOwner> T.registerEventBus() {
    lifecycle.addObserver(EventBusLifecycle(EventBus.getDefault()))
}
