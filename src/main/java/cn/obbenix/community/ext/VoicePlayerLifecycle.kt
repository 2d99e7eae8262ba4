/*
 * Ties a voice player service connection to a LifecycleOwner. attach registers the observer,
 * ON_CREATE binds the service with this object as the connection, and the binder passed to
 * onServiceConnected is kept in a volatile field. Start and stop requests are launched on the
 * owner's scope and wait on that field, so they may be issued before the connection arrives.
 * ON_PAUSE pauses the player; ON_DESTROY stops it, unbinds and removes the observer, so the
 * instance ends with its owner.
 */
package cn.obbenix.community.ext

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.obbenix.base.BaseApp
import cn.obbenix.community.voice.VoicePlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class VoicePlayerLifecycle private constructor(
    private val appContext: Context,
    private val owner: LifecycleOwner
) : LifecycleEventObserver, ServiceConnection {
    /**
     * Written by the connection callbacks and read by the IO coroutines; volatile lets the waiting
     * loops see the write.
     */
    @Volatile
    private var playerBinder: VoicePlayerService.PlayerBinder? = null

    fun startPlayerWhenBound() {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // Polls without suspending until a binder is stored or the owner's scope is cancelled;
            // after a cancel the binder is still null and play is skipped.
            while (isActive && playerBinder == null) {/*空等*/}
            playerBinder?.play()
        }
    }

    fun stopPlayerWhenBound() {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            while (isActive && playerBinder == null) {/*空等*/}
            playerBinder?.stop()
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder of any other type is not stored, so the waiting loops keep polling.
        if (service is VoicePlayerService.PlayerBinder) {
            playerBinder = service
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        playerBinder = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        source.lifecycleScope.launch { }
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                VoicePlayerService.bind(appContext, this)
            }
            Lifecycle.Event.ON_PAUSE -> {
                playerBinder?.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                playerBinder?.stop()
                VoicePlayerService.unbind(appContext, this)
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    companion object {
        fun attach(owner: LifecycleOwner): VoicePlayerLifecycle {
            val playerLifecycle = VoicePlayerLifecycle(
                appContext = BaseApp.instance().applicationContext,
                owner = owner
            )
            // Adding an observer replays events up to the owner's current state, so an owner that
            // is already created still sends ON_CREATE and binds.
            owner.lifecycle.addObserver(playerLifecycle)
            return playerLifecycle
        }
    }
}
