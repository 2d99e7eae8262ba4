/*
 * Ties the voice player service to a LifecycleOwner. The observer binds through the registry on
 * ON_CREATE, pauses on ON_PAUSE, and on ON_DESTROY stops playback, unbinds and removes itself. The
 * binder arrives later in onServiceConnected, so resumeWhenBound and stopWhenBound wait for it in
 * IO coroutines of the owner's lifecycleScope. They may therefore be called before the connection
 * exists.
 */
package cn.obbenix.ui.voice

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.obbenix.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 负责在指定生命周期内对接语音播放服务。
 *
 * - 创建时绑定服务并监听页面事件；
 * - [ON_PAUSE] 暂停播放；
 * - [ON_DESTROY] 终止播放并自动卸载。
 */
class VoicePlayerLifecycle private constructor(
    private val appContext: Context,
    private val owner: LifecycleOwner
) : LifecycleEventObserver, ServiceConnection {

    /**
     * Volatile so the waiting IO coroutines see the value written by the connection callbacks.
     */
    @Volatile
    private var boundService: VoicePlayerService.PlayerBinder? = null

    companion object {
        fun attach(owner: LifecycleOwner): VoicePlayerLifecycle {
            val context = BaseApp.getApp().applicationContext
            val lifecycle = VoicePlayerLifecycle(context, owner)
            // addObserver replays missed events up to the owner's current state, so attaching
            // after onCreate still delivers ON_CREATE and binds.
            owner.lifecycle.addObserver(lifecycle)
            return lifecycle
        }
    }

    fun resumeWhenBound() {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // Loops on an IO thread until onServiceConnected sets boundService or the owner is
            // destroyed.
            while (isActive && boundService == null) {
                // no-op
            }
            // If the loop ended because the scope was cancelled, boundService is still null and
            // resume is skipped.
            boundService?.resume()
        }
    }

    fun stopWhenBound() {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            while (isActive && boundService == null) {
                // no-op
            }
            boundService?.stop()
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (service) {
            is VoicePlayerService.PlayerBinder -> boundService = service
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Any resumeWhenBound or stopWhenBound that is still waiting keeps looping until a new
        // connection arrives or the owner is destroyed.
        boundService = null
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        owner.lifecycleScope.launch {

        }
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                VoicePlayerService.registry.bind(appContext, this)
            }
            Lifecycle.Event.ON_PAUSE -> {
                boundService?.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // If the service never connected, boundService is null and only the unbind and
                // observer removal run.
                boundService?.stop()
                VoicePlayerService.registry.unbind(appContext, this)
                owner.lifecycle.removeObserver(this)
            }
            else -> {

            }
        }
    }
}
