/*
 * Custom view that inflates a permission panel into itself and appends one item row per
 * permissionItems entry to its LinearLayout; all three constructors run the same setup.
 */
package cn.obbenix.team.v2.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemPremissionBinding

class ProjectPermissionView : ConstraintLayout {
    /**
     * Only the count matters: four rows get added, and this text is never bound to them.
     */
    val permissionItems = listOf("人员管理", "人员管理", "人员管理", "人员管理")
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this as root attaches the layout and returns this view.
        val rootView = inflate(context, R.layout.layout_project_permission_view, this)
        with(rootView) {
            val layoutPermission = findViewById<LinearLayout>(R.id.layoutPermission)
            permissionItems.forEach {
                // Inflated without a parent, so addView attaches it; the binding receives no data.
                val permissionBinding = ItemPremissionBinding.inflate(LayoutInflater.from(context))
                layoutPermission.addView(permissionBinding.root)
            }
        }

    }

}
