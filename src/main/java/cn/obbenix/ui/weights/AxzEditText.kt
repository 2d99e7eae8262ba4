/*
 * An AppCompatEditText that shows a tinted clear icon at its right edge while it has focus and
 * holds text, and clears the text when that icon is tapped. applyAttributes reads the hint, hint
 * style and icon from XML. The text and focus listeners from setupListeners call
 * updateClearIconVisibility or setClearIconVisible, which swaps the drawable and records the
 * clearIconVisible flag that onTouchEvent checks before hit-testing. Both startActionMode
 * overloads wrap the callback so that exceptions thrown while building or preparing the menu are
 * swallowed.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ext.dpToPx
import app.ext.getColorFromRes
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import kotlin.jvm.JvmOverloads

/**
 * 带有清除按钮的输入框
 */
class AxzEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.editTextStyle

) : AppCompatEditText(context, attrs, defStyle) {
    /**
     * Set only in applyAttributes, so a view built without attrs keeps null and never shows an
     * icon.
     */
    private var clearIcon: Drawable? = null
    /**
     * Mirrors whether the icon is currently placed, so onTouchEvent only hit-tests a visible icon.
     */
    private var clearIconVisible = false

    /**
     * Comes from the clearIconVisible attribute, default true. When false,
     * updateClearIconVisibility always hides the icon.
     */
    private var clearIconEnabled = true

    init {
        if (null != attrs) {
            applyAttributes(attrs)
        }
        setupListeners()
    }

    /**
     * 应用自定义属性
     */
    fun applyAttributes(attrs: AttributeSet) {

        context.obtainStyledAttributes(attrs, R.styleable.AxzEditText, 0, 0).apply {
            try {
                // 使用自定义 hint 替换系统 hint
                val customHintText = getString(R.styleable.AxzEditText_hintText)
                // A missing hintText attribute falls back to "请输入". The hint is only replaced by a
                // sized span when hintSize is above zero, but hintColor is applied in every case.
                val hintTextStr = customHintText ?: "请输入"
                val hintSize =
                    getDimensionPixelSize(R.styleable.AxzEditText_hintTextSize, 0)
                val hintColor = getColor(
                    R.styleable.AxzEditText_hintTextColor,
                    this@AxzEditText.getColorFromRes(R.color.text_a9aeb8)
                )

                clearIconEnabled =
                    getBoolean(R.styleable.AxzEditText_clearIconVisible, true)
                val clearIconVal = getDrawable(R.styleable.AxzEditText_clearIcon)
                clearIcon = if (clearIconVal != null) {
                    clearIconVal
                } else {
                    ContextCompat.getDrawable(context, R.drawable.axzo_edit_clear_circle)
                }

                val clearIconTint = getColor(
                    R.styleable.AxzEditText_clearIconTint,
                    this@AxzEditText.getColorFromRes(R.color.color_c9cdd4)
                )

                // setCompoundDrawables uses the drawable's bounds as they are, so bounds are set
                // to the intrinsic size here. SRC_IN makes the tint replace the icon's own
                // colours.
                clearIcon?.let { dw ->
                    dw.let {
                        DrawableCompat.setTint(it, clearIconTint)
                        DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
                        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    }

                    compoundDrawablePadding = 8.dpToPx(BaseApp.appContext()).toInt()

                }

                // 设置自定义 hint 的尺寸和颜色
                if (hintSize > 0) {
                    setHintWithSize(hintTextStr, hintSize)
                }
                setHintTextColor(hintColor)
            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                recycle()
            }
        }
    }

    /**
     * 设置监听器
     */
    fun setupListeners() {
        // 添加文本变化监听器
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after every edit, so the icon appears with the first character and
                // disappears when the text empties.
                override fun afterTextChanged(s: Editable?) {
                    updateClearIconVisibility()
                }
        })

        // 设置焦点监听器
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus re-checks the text, while losing focus always hides the icon.
                // setOnFocusChangeListener keeps a single listener, so a later call replaces this
                // one.
                updateClearIconVisibility()
            } else {
                setClearIconVisible(false)
            }
        }
    }

    fun wrapCallback(callback: ActionMode.Callback): ActionMode.Callback {
        return ActionCallbackWrapper(callback)
    }

    /**
     * 设置指定大小的 hint 文本
     *
     * @param hintText hint 文本内容
     * @param textSize 文本尺寸（像素）
     */
    fun setHintWithSize(hintText: String, textSize: Int) {
        val spannableString = SpannableString(hintText)
        // The AbsoluteSizeSpan covers the whole hint and sets its size in pixels, independent of
        // the field's text size.
        spannableString.setSpan(
            AbsoluteSizeSpan(textSize),
            0,
            hintText.count(),
            0
        )
        hint = spannableString
    }

    fun updateClearIconVisibility() {
        // The icon shows only when all three hold: enabled, focused and non-empty.
        setClearIconVisible(
            this.clearIconEnabled && hasFocus() && !text.isNullOrEmpty()
        )
    }

    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        return super.startActionMode(
            wrapCallback(callback)
        )
    }

    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        return super.startActionMode(
            wrapCallback(callback),
            type
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (clearIconVisible && event.action == MotionEvent.ACTION_UP) {
            clearIcon?.apply {
                // The hit zone is horizontal only and extends half the drawable padding past each
                // side of the icon. With width 300, paddingEnd 10, icon width 40 and padding 16, x
                // from 242 to 298 counts.
                val rightDrawableMinX = width - paddingEnd -
                        bounds.width() -
                        compoundDrawablePadding / 2
                val rightDrawableMaxX = width - paddingEnd +
                        compoundDrawablePadding / 2

                val isClearButtonClicked =
                    event.x >= rightDrawableMinX &&
                            event.x <= rightDrawableMaxX

                if (isClearButtonClicked) {
                    // Clearing fires afterTextChanged, which hides the icon. Returning true
                    // consumes the ACTION_UP so the superclass never sees it.
                    text?.clear()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setClearIconVisible(visible: Boolean) {
        // Keeps the existing start, top and bottom drawables and puts the icon, or null, in the
        // right-hand slot.
        val iconToShow = if (visible) clearIcon else null

        setCompoundDrawables(
            compoundDrawablesRelative[0],  // start
            compoundDrawablesRelative[1],  // top
            iconToShow,                    // end
            compoundDrawablesRelative[3]   // bottom
        )

        clearIconVisible = visible
    }

    /**
     *  actionModeCallback 包装，吞掉创建和准备菜单时抛出的异常
     */
    private class ActionCallbackWrapper(
        private val callback: ActionMode.Callback
    ) : ActionMode.Callback {
        /**
         * A throw while creating or preparing the menu becomes false, which stops the action mode
         * from starting or updating. Item clicks and destroy are passed through unguarded.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return try {
                callback.onCreateActionMode(mode, menu)
            } catch (_: Throwable) {
                false
            }
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return try {
                callback.onPrepareActionMode(mode, menu)
            } catch (_: Throwable) {
                false
            }
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return callback.onActionItemClicked(mode, item)
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            callback.onDestroyActionMode(mode)
        }
    }

    companion object
}
