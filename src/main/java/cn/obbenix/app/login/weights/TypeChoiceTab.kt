/*
 * Builds a selectable tab from an inflated layout that holds a name label, a selection marker and
 * a dot badge. Its setters change the visibility, text color, background and drawable of those
 * views. The child views are looked up lazily on first use, after a constructor has inflated the
 * layout into this view. The choice and normal colors are parsed once and cached the same way.
 */
package cn.obbenix.app.login.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.obbenix.app.login.R

class TypeChoiceTab : ConstraintLayout {
    /**
     * Resolved by findViewById on first access and then cached; it relies on init having already
     * inflated the layout.
     */
    private val nameView by lazy { findNameView() }
    private val choiceTag by lazy { findChoiceTag() }
    private val dot by lazy { findDot() }
    private val choiceColor by lazy { defaultChoiceColor() }
    private val normalColor by lazy { defaultNormalColor() }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Every constructor routes here. attributeSet is not read. Because a non-null root is passed,
     * the inflated views are attached directly as children of this tab.
     */
    private fun init(attributeSet: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.login_view_type_choice_tab, this)
    }

    /**
     * tab选中态
     */
    fun setChoice(choice: Boolean) {
        // When selected, the marker is shown, the name uses the choice color and the background is
        // white. When unselected, the marker is GONE, so it takes no space, the name uses the
        // normal color and the background is transparent.
        if (choice) {
            choiceTag.visibility = View.VISIBLE
            nameView.setTextColor(choiceColor)
            setBackgroundColor(Color.WHITE)
        } else {
            choiceTag.visibility = View.GONE
            nameView.setTextColor(normalColor)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * @param name 分类名称
     */
    fun setName(name: String) {
        nameView.text = name
    }

    /**
     * tab上红点隐藏
     */
    fun hideDot() {
        dot.visibility = View.GONE
    }

    /**
     * 显示红点
     * @param isAvailable 决定红点样式
     */
    fun updateDot(isAvailable: Boolean) {
        // The flag only picks which drawable is used. Either way the dot ends up visible, so
        // hideDot is the only way to remove it again.
        if (isAvailable) {
            dot.setBackgroundResource(R.drawable.login_type_choice_choice_dot_available)
        } else {
            dot.setBackgroundResource(R.drawable.login_type_choice_choice_dot)
        }
        dot.visibility = View.VISIBLE
    }

    private fun findNameView() = findViewById<TextView>(R.id.tabName)

    private fun findChoiceTag() = findViewById<View>(R.id.choiceTag)

    private fun findDot() = findViewById<View>(R.id.dot)

    private fun defaultChoiceColor() = Color.parseColor("#22BB62")

    private fun defaultNormalColor() = Color.parseColor("#1C1C1E")
}
