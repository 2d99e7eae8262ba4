/*
 * A touch on b runs hold-to-record. Pressing checks the RECORD_AUDIO permission and starts
 * AxzVoiceEngine on a new .m4a file. Releasing stops it and, for takes of at least 3000, adds a
 * VoicePlayView to c. The engine calls back onTimerTick, which keeps the running duration in h's
 * tag, and onRecordState, which switches the views between recording, too-short and review states.
 * From review, f discards the take and g posts the result on LiveEventBus before dismissing.
 */
package cn.obbenix.community.dialog

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import cn.obbenix.community.R
import cn.obbenix.community.databinding.DialogRecordingBinding
import cn.obbenix.community.voice.AxzVoiceEngine
import cn.obbenix.community.widget.VoicePlayView
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.ui.ext.showPermissionDeniedDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import permission.InstallHelper
import util.click
import util.showToast
import java.util.UUID

class RecordingDialog(private val isShowText: Boolean? = false) : DbDialogFragment<DialogRecordingBinding>(), AxzVoiceEngine.OnRecordListener {

    override val layout: Int = R.layout.dialog_recording

    /**
     * Built on first access, which needs the fragment attached, since requireContext throws
     * otherwise.
     */
    private val voiceEngine by lazy {
        AxzVoiceEngine.Builder()
            .setContext(requireContext())
            .setOwner(this@RecordingDialog)
            .build()
    }

    private var recordState = -1

    /**
     * An empty value means there is no take to send; f and the too-short branch both reset it to
     * empty.
     */
    private var outputFileName: String? = ""

    private fun onTouchRecord(v: View, event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            activity?.let {
                if (ContextCompat.checkSelfPermission(
                        it, android.Manifest.permission.RECORD_AUDIO
                    )
                    == PackageManager.PERMISSION_DENIED
                ) {
                    // This press only requests the permission, so recording starts on a later
                    // press once it is granted; a denial shows a dialog naming the denied
                    // permissions.
                    InstallHelper.requestPermissions(
                        it, arrayOf(android.Manifest.permission.RECORD_AUDIO),
                        onGranted = { _, _ ->
                            //空实现其实就是return
                        }
                    ) { allGranted: Boolean, deniedPermissions: List<String> ->
                        activity?.let { activity ->
                            showPermissionDeniedDialog(
                                activity,
                                "获取录音权限失败，请开启录音权限",
                                deniedPermissions
                            )
                        }
                    }
                } else {
                    // Clears the last take's duration so a new short take is not judged by the old
                    // value in the 3000 checks.
                    vb.h.tag = null
                    // A millisecond timestamp plus a random UUID keeps file names distinct even
                    // for two takes in the same millisecond.
                    voiceEngine.startRecording("${System.currentTimeMillis()}${UUID.randomUUID()}.m4a", this@RecordingDialog)
                }
            }
            // Returning true for the down event keeps the later events of the gesture, including
            // ACTION_UP, coming to this listener.
            true
        }

        MotionEvent.ACTION_UP -> {
            outputFileName = voiceEngine.stopRecording()
            val voicePlayView = VoicePlayView(requireContext(), null)
            // Before the first tick the tag is null, which gives 0. For example, 2500 leaves the
            // player out, while 3000 adds it.
            val currentTimer = vb.h.tag?.toString()?.toLong() ?: 0L
            if (currentTimer >= 3000) {
                voicePlayView.bindSource(outputFileName, vb.h.tag?.toString()?.toLong())
                vb.c.addView(voicePlayView)
            }
            Log.e("TAG", "onBindView: --------------- $outputFileName")
            true
        }

        else -> true
    }

    override fun onRecordState(state: Int) {
        // 1：正在录音
        if (state == 1) {
            val animationDrawable = vb.a.drawable as AnimationDrawable
            animationDrawable.start()
            vb.c.removeAllViews()
            vb.d.visibility = View.VISIBLE
            vb.i.text = "说话中..."
            vb.g.visibility = View.GONE
            vb.f.visibility = View.GONE
        } else {
            val animationDrawable = (vb.a.drawable as AnimationDrawable)
            // Goes back to the first frame before stopping, so the animation does not stay on a
            // middle frame.
            animationDrawable.selectDrawable(0)
            animationDrawable.stop()
            val currentTimer = vb.h.tag?.toString()?.toLong() ?: 0L
            // Same 3000 threshold as the touch-up check: 2999 shows the toast and clears the file
            // name, and that blocks sending.
            if (currentTimer < 3000L) {
                showToast("说话时间太短")
                vb.i.text = "按住说话"
                vb.h.text = "0:00"
                vb.c.removeAllViews()
                outputFileName = ""
            } else {
                vb.d.visibility = View.GONE
                vb.i.text = "按住重新说话"
                vb.g.visibility = View.VISIBLE
                vb.f.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindView(view: View?, savedInstanceState: Bundle?) {
        // A null isShowText counts as false, and INVISIBLE still keeps e's space in the layout.
        vb.e.visibility = if (isShowText == true) View.VISIBLE else View.INVISIBLE
        vb.e.click {
            dismiss()
            LiveEventBus.get<Any>("openCommentDialog").post(true)
        }
        vb.f.click {
            // Returns the views to the same reset state as the too-short branch of onRecordState.
            vb.c.removeAllViews()
            outputFileName = ""
            vb.d.visibility = View.VISIBLE
            vb.i.text = "按住说话"
            vb.g.visibility = View.GONE
            vb.f.visibility = View.GONE
            vb.h.text = "0:00"
        }
        vb.g.click {
            val map = mutableMapOf<String, Any?>()
            // Only an empty name skips sending; a null name is still posted.
            if (outputFileName?.isEmpty() == true) {

            } else {
                map.put("outPutFileName", outputFileName)
                map.put("currDuration", vb.h.tag)
                map.put("recordTimer", vb.h.text.toString())
                LiveEventBus.get<Any>("recordingVoiceSuccess").post(map)
                dismiss()
            }
        }
        vb.b.setOnTouchListener { v, event ->
            onTouchRecord(v, event)
        }
    }

    /**
     * The tag written here is the duration that the touch-up, state and send code all read.
     */
    override fun onTimerTick(recordTimer: String, currDuration: Long) {
        vb.h.tag = currDuration
        vb.h.text = recordTimer
        Log.e("TAG", "onRecordTimer: --------- ${vb.h.text}")
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(voiceEngine)
    }
}
