/*
 * Shows a count as bold white text on a rounded red background, capping it at 99+ and going GONE
 * at "0" unless autoHide is off. Setters return the view for chaining. attachTo overlays the badge
 * on a target view, either by joining its FrameLayout parent or by wrapping the target in a new
 * FrameLayout placed in its slot. clearBadge makes an empty dot; setCount undoes that fixed size.
 */
package cn.obbenix.base.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.ext.dpToPx
import cn.obbenix.base.BaseApp

/**
 * 对TextView扩展，实现角标功能
 */
@SuppressLint("ObsoleteSdkInt")
class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Stored by setBadgeCount but not read here; getBadgeCount parses the text instead.
     */
    private var badgeCount = 0
    /**
     * Pixel size from setBadgeSize, used as the corner radius and as the clearBadge dot side.
     */
    private var badgeSize: Int = 0 // badgeView的大小
    private var hostContext: Context? = null
    private var autoHide: Boolean = true // 如果值0 是否不显示BadgeView

    init {
        initView(hostContext ?: context)
    }

    fun setAutoHide(auto: Boolean): BadgeView {
        this.autoHide = auto
        return this
    }

    fun initView(context: Context) {
        hostContext = context
        setBadgeSize(10)
        // Text "0" with autoHide on leaves a new badge GONE until a nonzero count is set.
        setCount(0)
        setBadgeBackgroundColor(Color.parseColor("#FF4E43"))
        // A new view has no layout params, so it gets wrap-content FrameLayout params at the top
        // end.
        if (layoutParams !is FrameLayout.LayoutParams) {
            val lps = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lps.gravity = Gravity.END or Gravity.TOP
            layoutParams = lps
        }
        setTextColor(Color.WHITE)
        typeface = Typeface.DEFAULT_BOLD
       setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setPadding(
            (5.5f * (BaseApp.instance().resources?.displayMetrics?.density ?: 1f)).toInt(),
            1.dpToPx(BaseApp.instance()).toInt(), (5.5f * (BaseApp.instance().resources?.displayMetrics?.density ?: 1f)).toInt(),
            1.dpToPx(BaseApp.instance()).toInt()
        )
        gravity = Gravity.CENTER
    }

    fun setBadgeBackgroundColor(@ColorInt color: Int): BadgeView {
        // The radius is read now, so setBadgeSize must precede this call to affect the corners; by
        // default each corner rounds by 10 dp.
        val radius = badgeSize.toFloat()
        val sh = RoundRectShape(
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null
        )
        return this.also {
            background = ShapeDrawable(sh).apply {
                paint.color = color
            }

        }
    }

    fun setCount(count: Int): BadgeView {
        // For example 150 shows "99+" and 7 shows "7"; a count of 0 then hides the view through
        // setText.
        text = if (count > 99) "99+" else count.toString()
        // Lets go of the dot size that clearBadge fixed, so the view fits the count again.
        minWidth = 0
        maxWidth = Int.MAX_VALUE
        minHeight = 0
        maxHeight = Int.MAX_VALUE
        return this
    }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int): BadgeView {
        // Margins are in dp; the cast throws ClassCastException if layoutParams is not FrameLayout
        // params.
        val params = (this.layoutParams as FrameLayout.LayoutParams).apply {
            this.leftMargin = left.dpToPx(BaseApp.instance()).toInt()
            this.topMargin = top.dpToPx(BaseApp.instance()).toInt()
            this.rightMargin = right.dpToPx(BaseApp.instance()).toInt()
            this.bottomMargin = bottom.dpToPx(BaseApp.instance()).toInt()
        }
        layoutParams = params
        return this
    }

    fun setBadgeSize(dp: Int): BadgeView {
        badgeSize = dp.dpToPx(BaseApp.instance()).toInt()
        return this
    }

    fun getBadgeCount(): Int {
        // Parses the shown text, so "99+" and the empty text of clearBadge both read back as 0.
        return text?.let {
            try {
                Integer.parseInt(it.toString())
            } catch (e: NumberFormatException) {
                0
            }
        } ?: 0
    }

    fun clearBadge(): BadgeView {
        // Empty text is not "0", so the dot stays visible; width and height fix it to a badgeSize
        // square.
        text = ""
        width = badgeSize
        height = badgeSize
        return this
    }

    fun setBadgeGravity(gravity: Int): BadgeView {
        val params = (this.layoutParams as FrameLayout.LayoutParams).apply {
            this.gravity = gravity
        }
        layoutParams = params
        return this
    }

    fun attachTo(view: View?): BadgeView? {
        if (view == null) return null
        if (this@BadgeView.parent != null) {
            (this@BadgeView.parent as ViewGroup).removeView(this@BadgeView)
        }
        // FrameLayout must be tested before ViewGroup, since every FrameLayout is also a
        // ViewGroup.
        when (view.parent) {
            is FrameLayout -> {
                (view.parent as FrameLayout).addView(this@BadgeView)
            }
            is ViewGroup -> {
                val parentView = view.parent as ViewGroup
                // The wrapper takes the target's old index and params, so siblings keep their
                // layout; the badge, added last, draws over the target.
                val index = parentView.indexOfChild(view)
                parentView.removeView(view)
                val frameLayout = FrameLayout(context)
                val lp = view.layoutParams
                frameLayout.layoutParams = lp
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                parentView.addView(frameLayout, index, lp)
                frameLayout.addView(view)
                frameLayout.addView(this@BadgeView)
            }
            else -> {
                // Reached when the target has no ViewGroup parent; the badge is still returned
                // unattached.
                Log.e(BadgeView::class.java.simpleName, "ParentView is must needed")
            }
        }
        return this@BadgeView
    }

    fun setBadgeCount(badgeCount: Int) {
        this.badgeCount = badgeCount
    }


    override fun setText(text: CharSequence, type: TextView.BufferType) {
        // Empty text and "99+" are not "0", so they keep the badge visible.
        visibility = when {
            !autoHide -> VISIBLE
            text.toString().equals("0", ignoreCase = true) -> GONE
            else -> VISIBLE
        }
        super.setText(text, type)
    }

}
