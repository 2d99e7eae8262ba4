package cn.obbenix.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.ext.setThrottledClickListener
import cn.obbenix.app.R
import com.tencent.mmkv.MMKV

/**
 * The common confirm dialog: a title, a message and a negative and a positive button. Callers fill
 * it in the showCommDialog* blocks. A button whose text is null or empty is hidden; a tap runs the
 * button's listener and closes the dialog.
 */
class CommDialog(context: Context) : AppCompatDialog(context) {

    private val titleView: TextView
    private val contentView: TextView
    private val negativeView: TextView
    private val positiveView: TextView
    private var negativeListener: (() -> Unit)? = null
    private var positiveListener: (() -> Unit)? = null
    private val noTipsView: CheckBox
    private var dialogTag: String? = null

    init {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_comm)
        titleView = findViewById(R.id.tvTitle)!!
        contentView = findViewById(R.id.tvContent)!!
        negativeView = findViewById(R.id.tvCancel)!!
        positiveView = findViewById(R.id.tvConfirm)!!
        noTipsView = findViewById(R.id.cbNoTips)!!
        titleView.visibility = View.GONE
        contentView.visibility = View.GONE
        negativeView.setThrottledClickListener {
            negativeListener?.invoke()
            dismiss()
        }
        positiveView.setThrottledClickListener {
            // Confirming with "不再提示" ticked stores the tag's flag, which readSavedFlag reads.
            val tag = dialogTag
            if (tag != null && noTipsView.isChecked) {
                MMKV.mmkvWithID("dialog_setting", MMKV.MULTI_PROCESS_MODE).encode(tag, true)
            }
            positiveListener?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun title(text: CharSequence?) {
        titleView.text = text
        titleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun content(text: CharSequence?) {
        contentView.text = text
        contentView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun negativeButton(text: CharSequence? = "取消", listener: (() -> Unit)? = null) {
        negativeView.text = text
        negativeView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        negativeListener = listener
    }

    fun positiveButton(text: CharSequence? = "确定", listener: (() -> Unit)? = null) {
        positiveView.text = text
        positiveView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        positiveListener = listener
    }

    /** The positive button's background. */
    fun positiveButtonBackground(resId: Int) {
        positiveView.setBackgroundResource(resId)
    }

    /** One button only: the positive one, with [text]; a tap closes the dialog. */
    fun setSingleButton(text: CharSequence?) {
        negativeButton(null)
        positiveButton(text)
    }

    /** Offers "不再提示": confirming with it ticked saves the flag under key (see readSavedFlag). */
    fun setDialogTag(key: String) {
        dialogTag = key
        noTipsView.visibility = View.VISIBLE
    }

    fun cancelable(cancelable: Boolean) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}
