package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The space before a tree row's name that marks its depth (item_menu_enterprise_node); its width
 * comes from the layout.
 */
class LevelIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
