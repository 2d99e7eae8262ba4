/*
 * A LinearLayout that shows content text cut to a set number of lines, with a toggle that expands
 * or collapses it. setContent shows the full text and registers a one-shot pre-draw listener.
 * onPreDraw then compares the measured lineCount with collapsedMaxLines and shows or hides the
 * toggle. The click handler flips expandState and maxLines, and expandState persists across
 * content changes.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesExpandableTextViewBinding
import kotlin.jvm.JvmOverloads

/**
 * 展开收起
 */
class AxzExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle), ViewTreeObserver.OnPreDrawListener {
    // 最大显示行数
    private var collapsedMaxLines = 3
    private var expandText: String = "展开"
    private var closeText: String = "收起"

    // 保存最后传入的内容
    private var lastContentText: CharSequence? = null

    /**
     * In detail mode the full text is always shown and the toggle stays hidden.
     */
    private var detailMode: Boolean = false

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // 展开收起状态
    private var expandState = COLLAPSED

    /**
     * Inflated with attachToParent true, so the content and toggle views become children of this
     * layout.
     */
    private val binding = ResourcesExpandableTextViewBinding.inflate(inflater, this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AxzExpandableTextView)
        collapsedMaxLines = typedArray.getInt(
            R.styleable.AxzExpandableTextView_show_max_lines,
            3
        )
        expandText = typedArray.getString(R.styleable.AxzExpandableTextView_expand_text)
            ?: "展开"
        closeText = typedArray.getString(R.styleable.AxzExpandableTextView_close_text)
            ?: "收起"
        val expandTextColor = typedArray.getColor(
            R.styleable.AxzExpandableTextView_expand_text_color,
            0xFF08A860.toInt()
        )
        val contentColor = typedArray.getColor(
            R.styleable.AxzExpandableTextView_content_color,
            0xA6000000.toInt()
        )

        typedArray.recycle()

        binding.tvExpand.setTextColor(expandTextColor)
        binding.tvContent.setTextColor(contentColor)
        // Throttled so rapid taps don't flip the state twice. Collapsing restores
        // collapsedMaxLines and expanding lifts the limit.
        binding.tvExpand.setThrottledClickListenerSeconds {
            if (expandState == EXPANDED) {
                expandState = COLLAPSED
                binding.tvExpand.text = expandText
                binding.tvContent.maxLines = collapsedMaxLines
            } else {
                expandState = EXPANDED
                binding.tvExpand.text = closeText
                binding.tvContent.maxLines = Int.MAX_VALUE
            }
        }
    }

    /** The text view that shows the content. */
    val tvContent: TextView get() = binding.tvContent

    fun setContent(contentText: CharSequence, isDetail: Boolean) {
        detailMode = isDetail
        // Detail content skips the line check and is not stored in lastContentText.
        if (detailMode) {
            binding.tvContent.text = contentText
            binding.tvContent.maxLines = Int.MAX_VALUE
            binding.tvExpand.visibility = View.GONE
            return
        }
        // Content equal to the previous text is ignored, so the current expand state and toggle
        // stay as they are.
        if (lastContentText == contentText) return
        // 更新内容
        lastContentText = contentText
        binding.tvContent.text = contentText
        if (detailMode) return
        // The limit is lifted first so that lineCount in onPreDraw reflects the full text, not the
        // previous collapsed height.
        binding.tvContent.maxLines = Int.MAX_VALUE
        binding.tvContent.viewTreeObserver?.addOnPreDrawListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lastContentText?.takeIf { !detailMode }?.let {
            setContent(it, detailMode)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onPreDraw(): Boolean {
        // Removed at once, so the check runs only once after each setContent.
        binding.tvContent.viewTreeObserver?.removeOnPreDrawListener(this)
        // With the default limit of 3, five measured lines show the toggle, while three lines hide
        // it. Returning true lets the frame draw.
        if (binding.tvContent.lineCount > collapsedMaxLines) {
            binding.tvExpand.visibility = View.VISIBLE
            if (expandState == EXPANDED) {
                binding.tvExpand.text = closeText
                binding.tvContent.maxLines = Int.MAX_VALUE
            } else {
                binding.tvExpand.text = expandText
                binding.tvContent.maxLines = collapsedMaxLines
            }
        } else {
            binding.tvExpand.visibility = View.GONE
        }
        return true
    }

    companion object {
        private const val EXPANDED = 0
        private const val COLLAPSED = 1
    }
}
