/*
 * Shows a bottom sheet that records a voice message and reports the resulting file. initView
 * registers the voice engine as a lifecycle observer and, if RECORD_AUDIO is granted, starts
 * recording to a new .m4a file; otherwise it dismisses and asks for the permission. The engine
 * reports progress and state changes back through OnRecordListener, and the timer view's tag holds
 * the elapsed milliseconds between those calls. An outside caller toggles cancel mode with
 * updateCancelState, and when recording ends finishRecording either deletes the file or sends its
 * path, duration and timer text to the result callback, then dismisses.
 */
package cn.obbenix.nim.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ext.invisible
import app.ext.makeVisible
import app.ext.showMessageInFragment
import util.CallStateMachine
import app.util3.PermissionHelper
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.DialogBottomVoiceBinding
import cn.obbenix.ui.voice.AxzVoiceEngine
import java.io.File
import java.util.UUID

class VoiceBottomDialog : BaseBottomSheetDialogFragment<DialogBottomVoiceBinding>(), AxzVoiceEngine.OnRecordListener {

    override fun getLayout(): Int = R.layout.dialog_bottom_voice

    override val cancelable: Boolean = false

    /**
     * This starts empty, so deleteOutputFile does nothing until a stop has stored the engine's
     * output path.
     */
    private var outputFileName: String? = ""

    private val voiceEngine by lazy { createVoiceEngine() }

    private var resultCallback: ((Map<String, Any?>) -> Unit)? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        lifecycle.addObserver(voiceEngine)
        checkPermissionAndStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback means no result is delivered after the fragment is destroyed.
        resultCallback = null
        lifecycle.removeObserver(voiceEngine)
    }


    @SuppressLint("SetTextI18n")
    override fun onRecordProgress(recordTimer: String, currDuration: Long, ratio: Float) {
        binding.recordTimer.tag = currDuration
        binding.recordTimer.text = recordTimer
        // The value 61000 matches maxDuration in createVoiceEngine. The countdown appears once 11
        // s or less remain, using integer division: at 50000 ms elapsed it shows 11, and at 55500
        // ms it shows 5.
        val remainTime = 61000 - currDuration
        if (remainTime <= (10 + 1) * 1000) {
            if (binding.tvTimeRemaining.visibility != View.VISIBLE) {
                binding.tvTimeRemaining.makeVisible()
            }
            binding.tvTimeRemaining.text = "剩余时间${remainTime / 1000}秒"
        }
    }


    override fun onRecordStateChanged(state: Int) {
        val imageView = binding.animBg
        if (state == 1) {
            // 播放动画
            (imageView.drawable as AnimationDrawable).start()
        } else {
            val animationDrawable = imageView.drawable as AnimationDrawable
            animationDrawable.selectDrawable(0)
            animationDrawable.stop()
            outputFileName = voiceEngine.outputFilePath()
            // Elapsed time comes from the tag written in onRecordProgress, and it is 0 if no
            // progress has been reported yet.
            val currDuration = binding.recordTimer.tag?.toString()?.toLong() ?: 0L
            // A 500 ms delay marks a recording to keep (not cancelling and at least 1 s long),
            // while 0 marks one to discard. For example, 800 ms gives 0, so state 2 passes
            // tooShort = true.
            val  delay = if (!isCancelling && currDuration >= 1000) 500L else 0L
            when (state) {
                2 -> {
                    finishRecording(delay == 0L)
                }
                100 -> {
                    // For state 100, the engine's stopRecord call is deferred by that delay, which
                    // is 500 ms for a recording to keep.
                    postDelayed({ stopRecording() }, delay)
                }
            }
        }
    }


    fun checkPermissionAndStart() {
        val activity = activity ?: return
        CallStateMachine.checkCallState(activity)
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            // The sheet is dismissed before the permission request, and both permission results go
            // to the empty handlers in the companion.
            dismiss()
            PermissionHelper.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO),
                onDenied = { allGranted, permissions -> onPermissionsDenied(allGranted, permissions) },
                onGranted = { allGranted, permissions -> onPermissionsGranted(allGranted, permissions) })
        } else {
            // The file name is the current millis plus a random UUID, so successive recordings get
            // distinct names.
            voiceEngine.startRecord("${System.currentTimeMillis()}${UUID.randomUUID()}.m4a", this)
            binding.actionTips.text = "松开发送"
            binding.desc.text = "手指上滑，取消发送"
            binding.desc.setTextColor(Color.parseColor("#FFC0C0D0"))
        }
    }

    /**
     * 停止录制
     */
    private fun stopRecording() {
        voiceEngine.stopRecord()
    }

    /**
     * 完成录制
     */
    private fun finishRecording(tooShort: Boolean) {
        val currDuration = binding.recordTimer.tag
        // Cancelling takes precedence over the length check. In both discard cases the file is
        // deleted and no result is sent, and the dialog dismisses on every path.
        if (isCancelling) {
            deleteOutputFile()
        } else if (tooShort){
            showMessageInFragment("语音太短")
            deleteOutputFile()
        } else {
            resultCallback?.invoke(mapOf(
                "outPutFileName" to outputFileName,
                "currDuration" to currDuration,
                "recordTimer" to binding.recordTimer.text.toString()
            ))
        }
        dismiss()
    }

    fun deleteOutputFile() {
        // Null or empty names are skipped, and a failed or throwing delete is ignored.
        val name = outputFileName ?: return
        if (name.isNotEmpty()) {
            try {
                val file = File(name)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

    fun setResultCallback(block: (Map<String, Any?>) -> Unit) {
        this.resultCallback = block
    }

    /**
     * This is called from outside while recording. The flag it sets is read when recording stops,
     * both to pick the delay and to decide whether to discard the file.
     */
    fun updateCancelState(cancel: Boolean) {
        isCancelling  = cancel
        if (cancel) {
            binding.actionTips.text = "松开结束"
            binding.desc.text = "松开手指，取消发送"
            binding.cancelBgView.makeVisible()
            binding.desc.setTextColor(Color.parseColor("#FF4E47"))
        } else {
            binding.actionTips.text = "松开发送"
            binding.desc.text = "手指上滑，取消发送"
            binding.cancelBgView.invisible()
            binding.desc.setTextColor(Color.parseColor("#FFC0C0D0"))
        }
    }

    private var isCancelling = false

    private fun createVoiceEngine(): AxzVoiceEngine {
        return AxzVoiceEngine
            .Builder()
            .context(requireContext())
            .listener(this)
            .maxDuration(61000)
            .build()
    }

    companion object {

        fun newInstance(context: Context): VoiceBottomDialog {
            val dialog = VoiceBottomDialog()
            val args = Bundle().apply {

            }
            dialog.arguments = args
            dialog.showDialog(context, "${VoiceBottomDialog::class.java.simpleName}_chat_voice")
            return dialog
        }

        private fun onPermissionsGranted(allGranted: Boolean, permissions: List<String>) {
        }

        private fun onPermissionsDenied(allGranted: Boolean, permissions: List<String>) {
        }
    }
}
