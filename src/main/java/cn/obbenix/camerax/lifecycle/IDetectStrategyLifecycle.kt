/*
 * Observes a lifecycle and, on pause or destroy, resets the held IDetectStrategy and drops the
 * reference, leaving strategy null until another is assigned.
 */
package cn.obbenix.camerax.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.idl.face.platform.IDetectStrategy

class IDetectStrategyLifecycle : LifecycleEventObserver {
    var strategy: IDetectStrategy? = null

    @JvmOverloads
    constructor(mIDetectStrategy: IDetectStrategy? = null) {
        this.strategy = mIDetectStrategy
    }

    /**
     * Public, so a strategy can also be released directly without waiting for a lifecycle event.
     */
    fun releaseStrategy() {
        strategy?.reset()
        strategy = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> releaseStrategy()
            else -> {}
        }
    }
}
