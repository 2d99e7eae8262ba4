/*
 * Ties a LocationHelper to a lifecycle: construction initializes its clients and then runs the
 * operate callback once, and ON_DESTROY releases the helper, while other events are ignored.
 */
package cn.obbenix.map.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LocationLifeCycle(private val locationHelper: LocationHelper, private val operate: () -> Unit) : LifecycleEventObserver {

    init {
        locationHelper.initClients()
        operate.invoke()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                locationHelper.release()
            }

            else -> Unit
        }
    }
}
