/*
 * An edit text that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when a touch is released over that icon. In init the view registers itself as its
 * own focus listener and text watcher, and both paths end in setClearIconVisible, which swaps only
 * the right compound drawable and keeps the other three. onTouchEvent tests the tap position only
 * while that right slot is filled.
 */
package cn.obbenix.app.login.weights

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import app.ext.dpToPx

class ClearEditText(context: Context, attrs: AttributeSet): AppCompatEditText(context, attrs), View.OnFocusChangeListener, TextWatcher {
    var clearIcon: Drawable

    init {
        clearIcon = ContextCompat.getDrawable(context, R.mipmap.login_ic_clear)!!
        // Bounds must be set by hand because setCompoundDrawables draws each drawable with its own
        // bounds, so without them the icon would have no size.
        clearIcon.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        compoundDrawablePadding = 10.dpToPx(BaseApp.getContext()).toInt()
        setClearIconVisible(false)
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(!text!!.isEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    // Clears the text when the touch is released over the clear icon
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right drawable, which is non-null only while the clear icon is showing.
        if (getCompoundDrawables()[2] != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // The hit area starts half the drawable padding left of the icon, e.g. width 300,
                // paddingRight 20, icon 40 and padding 30 give 300-20-40-15 = 225, so a release
                // with x between 225 and 300 clears the text.
                if (event.x > (width - paddingRight - clearIcon.intrinsicWidth - compoundDrawablePadding / 2)
                        && event.x < width){
                    // Emptying the text fires onTextChanged, which hides the icon again.
                    setText("")
                }
            }
        }
        // The event still goes to the base class so cursor placement and focus keep working.
        return super.onTouchEvent(event)
    }

    fun setClearIconVisible(visible: Boolean) {
        val rightDrawable = if (visible) clearIcon else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], rightDrawable, compoundDrawables[3])
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        setClearIconVisible(hasFocus() && s.isNotEmpty())
    }

    override fun afterTextChanged(s: Editable) {
    }
}
