/*
 * Shows a bottom-sheet comment box and reports what the user types through LiveEventBus rather
 * than a callback. newInstance stores the nickname of the comment being replied to in the
 * arguments, and the hint reads it from there. Once the view exists, the sheet gets a transparent,
 * undimmed window, is made non-hideable when shown, and after 100 ms focuses the field and asks
 * for the soft keyboard. Send posts the text on "videoCommentDialogContent", and voice posts true
 * on "openRecordingDialog"; both then close the sheet. The binding lives only from onCreateView to
 * onDestroyView, and bindViews does nothing outside that window.
 */
package cn.obbenix.community.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ext.runOnMainThread
import app.ext.shapeSolidColor
import app.ext.setThrottledClickListener
import cn.obbenix.common.utils.getActivity
import cn.obbenix.community.databinding.DialogPostCommentInputBinding
import cn.obbenix.resources.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
class PostCommentInputDialog : BottomSheetDialogFragment() {

    /**
     * Read once on first access; if there are no arguments or the key is missing, the value is an
     * empty string, which bindViews treats as "not a reply".
     */
    val targetNickName by lazy {
        arguments?.getString("targetCommentNickName", "") ?: ""
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: DialogPostCommentInputBinding? = null

    /**
     * A null view does nothing, and a missing InputMethodManager makes it return quietly; the
     * focus request goes through runOnMainThread while showSoftInput is called directly.
     */
    private fun showKeyboard(view: View?) {
        if (view != null) {
            runOnMainThread {
                view.requestFocus()
            }
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    ?: return
            imm.showSoftInput(view, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPostCommentInputBinding.inflate(inflater, container, false)
        // Turning off isHideable on the sheet's behavior stops the user from dragging it down into
        // the hidden state; the lookup runs in the show listener because it needs the dialog's own
        // layout.
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.run {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                    BottomSheetBehavior.from(this).isHideable = false
                }
            }
        }
        dialog?.run {
            window?.run {
                val lp = attributes
                val topDecor = decorView
                // The decor background is swapped for a fully transparent drawable, and dim is set
                // to zero, so only this layout's own views are drawn over the screen behind.
                val bgDrawable = GradientDrawable().apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT

                    shapeSolidColor(android.graphics.Color.TRANSPARENT)
                }
                lp.dimAmount = 0.0F // 背景透明
                topDecor.background = bgDrawable
                // Writing the edited LayoutParams back through the attributes setter is what makes
                // the window apply the new dim amount.
                attributes = lp
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on its views before the reference is dropped.
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            // The sheet's container has its own background, so it is cleared too; otherwise it
            // would still show behind the transparent window.
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                setBackgroundResource(android.R.color.transparent)
            }
        }
        bindViews()
    }


    fun bindViews() {
        binding?.run {

            commentInputEt.hint = if (targetNickName.isNotEmpty()) {
                "回复 $targetNickName"
            } else {
                "说点什么吧~"
            }
            // Focus and keyboard are requested 100 ms after bindViews returns instead of right
            // away, once the view has been posted to its own queue.
            commentInputEt.postDelayed({
                //显示键盘
                commentInputEt.requestFocus()
                showKeyboard(commentInputEt)
            }, 100)

            commentInputEt.addTextChangedListener(CommentTextWatcher(this))

            //发送回复
            this.tvSend.setThrottledClickListener {
                // Whitespace-only input, such as "   ", trims to empty, so the tap is ignored and
                // the sheet stays open; non-blank text is posted untrimmed, spaces included.
                if (commentInputEt.text.toString().trim().isEmpty()) {
                    return@setThrottledClickListener
                }
                //发送评论
                LiveEventBus.get<String>("videoCommentDialogContent")
                    .post(commentInputEt.text.toString())
                this@PostCommentInputDialog.dismissAllowingStateLoss()
            }
            // The event is posted with a 200 ms delay while the sheet is dismissed straight away,
            // so observers receive it after the sheet has begun to close.
            this.ivVoice.setThrottledClickListener {
                //打开录音弹窗
                LiveEventBus.get<Boolean>("openRecordingDialog").postDelay(true, 200)
                this@PostCommentInputDialog.dismissAllowingStateLoss()
            }

        }
    }

    /**
     * Uses the activity's fragment manager when ctx is a FragmentActivity. Otherwise it uses that of
     * the FragmentActivity that ctx wraps, and shows nothing when ctx wraps none.
     */
    fun showIn(ctx: Context, tag: String) {
        val fm =
            if (ctx is FragmentActivity) ctx.supportFragmentManager else (ctx.getActivity() as? FragmentActivity)?.supportFragmentManager ?: return
        show(fm, tag)
    }

    companion object {

        /**
         * The nickname travels in the arguments Bundle, which the framework restores if it
         * recreates the fragment.
         */
        fun newInstance(
            targetCommentNickName: String
        ): PostCommentInputDialog {
            val bundle = Bundle()
            bundle.putString("targetCommentNickName", targetCommentNickName)
            val fragment = PostCommentInputDialog()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Reads the field through the binding rather than from the Editable it is handed; it uses the
     * same trimmed-blank test as the send button, so the button's look shows whether a tap would
     * send.
     */
    class CommentTextWatcher(private val binding: DialogPostCommentInputBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (binding.commentInputEt.text.toString().trim().isNotEmpty()) {
                binding.tvSend.setBackgroundResource(R.drawable.bg_08a86d_r6)
            } else {
                binding.tvSend.setBackgroundResource(R.drawable.bg_d9d9d9_r6)
            }
        }
    }
}
