/*
 * Observes a lifecycle and, on pause or destroy, resets the held ILivenessStrategy and nulls it.
 * Because releaseStrategy is private, only these two lifecycle events trigger the reset.
 */
package cn.obbenix.camerax.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.idl.face.platform.ILivenessStrategy

class ILivenessStrategyLifecycle : LifecycleEventObserver {
    var strategy: ILivenessStrategy? = null

    @JvmOverloads
    constructor(mILivenessStrategy: ILivenessStrategy? = null) {
        this.strategy = mILivenessStrategy
    }

    private fun releaseStrategy() {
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
