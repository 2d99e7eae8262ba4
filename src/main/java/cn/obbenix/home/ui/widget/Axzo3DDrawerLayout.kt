/*
 * Adds a 3D effect to the drawer layout. When the inner Setting has a positive rotationAngle, the
 * drawer card is shifted and turned about its Y axis in proportion to slideOffset; otherwise the
 * base transform runs. applyDrawerTransform casts the incoming setting to this Setting, so callers
 * must pass that subclass.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class Axzo3DDrawerLayout : AxzoDrawerLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    companion object {
        @JvmField
        val TAG: String = Axzo3DDrawerLayout::class.java.simpleName
    }

    /**
     *  3D旋转设置
     */
    inner  class Setting : AxzoDrawerLayout.Setting() {
        var rotationAngle: Float = 0.0f
    }


    override fun applyDrawerTransform(
        child: CardView,
        setting: AxzoDrawerLayout.Setting?,
        width: Float,
        slideOffset: Float,
        isLeftDrawer: Boolean
    ) {
        applyRotation(child, setting as Setting, width, slideOffset, isLeftDrawer)
    }

    fun applyRotation(
        child: CardView,
        setting: Setting,
        width: Float,
        slideOffset: Float,
        isLeftDrawer: Boolean
    ) {
        if (setting.rotationAngle > 0.0f) {

            // ratio scales the angle against a quarter turn. At 45 degrees, slideOffset 1, width
            // 300 and a card 200 wide, x = 300 - 200/2*0.5 = 250, and a left drawer gets rotationY
            // -45.
            val ratio = setting.rotationAngle / 90.0f

            // Both sides compute the same x; only the sign of the rotation differs.
            if(isLeftDrawer){
                child.x = width * slideOffset - (child.width / 2f * ratio * slideOffset)
                child.rotationY = -setting.rotationAngle * slideOffset
            }else {
                child.x = width * slideOffset - (child.width / 2f * ratio * slideOffset)
                child.rotationY = setting.rotationAngle * slideOffset
            }
        } else {
            super.applyDrawerTransform(
                child,
                setting,
                width,
                slideOffset,
                isLeftDrawer
            )
        }
    }

}
