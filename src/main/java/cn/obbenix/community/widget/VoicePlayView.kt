/*
 * A row view for one voice clip, showing a play icon, a loading indicator, a frame animation and
 * the clip's duration. It binds to VoicePlayerService while attached to a window and unbinds on
 * detach. A click asks the service binder to toggle playback of this view's source. The service
 * reports state changes to every registered listener, so each callback is filtered by source
 * before it drives the icon, spinner and animation. bindSource should be called before the service
 * connects, because onServiceConnected restores the current state only when the player's source
 * matches.
 */
package cn.obbenix.community.widget

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.graphics.drawable.AnimationDrawable
import android.os.IBinder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import common.onSingleClick
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ViewPlayVoiceBinding
import cn.obbenix.community.ext.formatDuration
import cn.obbenix.community.voice.VoicePlayerService
import cn.obbenix.community.voice.VoicePlayerService.PlayState
import cn.obbenix.community.voice.VoicePlayerService.PlayerBinder

class VoicePlayView : LinearLayout,
   ServiceConnection, VoicePlayerService.StateListener {

    /**
     * Every constructor calls initView, so this is non-null from then on.
     */
    private var binding: ViewPlayVoiceBinding? = null

    /**
     * The source key that player callbacks are compared against; null matches a null callback
     * source.
     */
    private var source: String? = null

    /**
     * Set only in onServiceConnected and cleared on detach, so clicks do nothing until the service
     * has connected.
     */
    var bindPlayer: PlayerBinder? = null
        private set

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // defStyleAttr goes only to super; initView always receives 0 for defStyleRes.
        initView(attrs, 0)
    }

    fun initView(attrs: AttributeSet?, defStyleRes: Int) {
        binding = ViewPlayVoiceBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        onSingleClick {
            bindPlayer?.togglePlay(source)
        }
    }

    /**
     * A null duration sets the text to null, which leaves the time label empty.
     */
    fun bindSource(source: String?, duration: Long?) {
        this.source = source
        binding?.tvPlayTime?.text = duration?.let { formatDuration(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding?.executePendingBindings()
        // Each attach starts a new binding; the matching unbind is in onDetachedFromWindow.
        VoicePlayerService.helper.bindService(context, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.unbind()
        // The listener is unregistered before the binder is dropped, so the service stops calling
        // back into a detached view.
        bindPlayer?.unregisterListener(this)
        bindPlayer = null
        VoicePlayerService.helper.unbindService(context, this)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as? PlayerBinder)?.let {
            bindPlayer = it
            it.registerListener(this)

            // currentState gives the pair (source, state). For example, a row reused for another
            // clip keeps its default icon because its source differs from the player's.
            val pair = it.currentState()
            if (source != pair.first) return@let
            onPlayStateChanged(pair.first, pair.second)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Stops callbacks when the service connection is lost.
        bindPlayer?.unregisterListener(this)
    }

    override fun onPlayStateChanged(source: String?, state: VoicePlayerService.PlayState) {
        // Callbacks arrive for every clip, so only those for this view's source update the UI.
        if (this.source != source) return
        when (state) {
            // PAUSE freezes the animation on its current frame. The stopped states below also
            // rewind it to frame 0.
            PlayState.PAUSE -> {
                binding?.loading?.visibility = View.GONE
                binding?.icPlay?.visibility = View.VISIBLE
                binding?.icPlay?.setImageResource(R.drawable.ic_play_circle_fill)
                (binding?.ivAnim?.drawable as AnimationDrawable).stop()
            }
            // RESUME and PLAYING are handled identically and leave the loading indicator's
            // visibility unchanged.
            PlayState.RESUME -> {
                binding?.icPlay?.setImageResource(cn.obbenix.resources.R.drawable.ic_stop_play_circle_fill)
                (binding?.ivAnim?.drawable as AnimationDrawable).start()
            }

            // While loading, the spinner replaces the play icon.
            PlayState.LOADING -> {
                binding?.loading?.visibility = View.VISIBLE
                binding?.icPlay?.visibility = View.GONE
            }
            PlayState.READY -> {
                binding?.loading?.visibility = View.GONE
                binding?.icPlay?.visibility = View.VISIBLE
                binding?.icPlay?.setImageResource(R.drawable.ic_play_circle_fill)
                (binding?.ivAnim?.drawable as AnimationDrawable).apply {
                    // Rewinding to the first frame before stopping leaves the animation in its
                    // idle look.
                    selectDrawable(0)
                    stop()
                }
            }
            PlayState.PLAYING -> {
                binding?.icPlay?.setImageResource(cn.obbenix.resources.R.drawable.ic_stop_play_circle_fill)
                (binding?.ivAnim?.drawable as AnimationDrawable).start()
            }
            PlayState.STOP -> {
                binding?.loading?.visibility = View.GONE
                binding?.icPlay?.visibility = View.VISIBLE
                binding?.icPlay?.setImageResource(R.drawable.ic_play_circle_fill)
                (binding?.ivAnim?.drawable as AnimationDrawable).apply {
                    selectDrawable(0)
                    stop()
                }
            }
            PlayState.NORMAL -> {
                binding?.icPlay?.setImageResource(R.drawable.ic_play_circle_fill)
                (binding?.ivAnim?.drawable as AnimationDrawable).apply {
                    selectDrawable(0)
                    stop()
                }
            }
            PlayState.ERROR -> {
                binding?.icPlay?.setImageResource(R.drawable.ic_play_circle_fill)
                (binding?.ivAnim?.drawable as AnimationDrawable).apply {
                    selectDrawable(0)
                    stop()
                }
                binding?.loading?.visibility = View.GONE
                binding?.icPlay?.visibility = View.VISIBLE
            }
        }
    }

    override fun onDurationChanged(source: String?, duration: Long) {
        if (this.source != source) return
    }
}
