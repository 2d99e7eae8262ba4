package cn.obbenix.app_services.services.utils

import org.greenrobot.eventbus.EventBus

/** The app's greenrobot event bus (the default one). */
object EventBusUtil {

    /** Subscribes [subscriber]'s @Subscribe methods; a second call for the same one does nothing. */
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    /** Ends [subscriber]'s subscriptions; does nothing for one that isn't registered. */
    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }
}
