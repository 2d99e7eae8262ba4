package cn.obbenix.app_services.services.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/** Keeps a page subscribed to [bus] from its creation to its destruction. */
class EventBusLifecycle(private val bus: EventBus) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        if (!bus.isRegistered(owner)) bus.register(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (bus.isRegistered(owner)) bus.unregister(owner)
    }
}
