/*
 * Builds a vertical widget with a bold header label above a white, round-cornered grid of tool
 * entries, four per row. Every constructor calls init, which adds the label first and the grid
 * second, so the label sits on top. The grid uses one adapter that binds each WorkTabBean to the
 * item layout and runs that item's callback on tap.
 */
package cn.obbenix.user.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemUserMineToolBinding
import cn.obbenix.user_services.pojo.WorkTabBean
import app.ext.isBold
import app.ext.setThrottledClickListener
import app.ext.color
import app.ext.shapeSolidColor
import app.ext.dpToPx
class PersonalWorkToolView : LinearLayout {
    /**
     * Assigned in init, so it is set once any constructor returns; callers can use it to restyle
     * or retitle the header.
     */
    lateinit var tv: TextView

    private val mAdapter = object :
        BaseListAdapter<WorkTabBean, BaseViewHolder>(R.layout.item_user_mine_tool, null){

        override fun convert(holder: BaseViewHolder, item: WorkTabBean?, position: Int) {
            // Taps invoke the item's run callback; a null item or a null callback makes the tap do
            // nothing.
            holder.itemView.setThrottledClickListener {
                item?.run?.run()
            }
            // Passes the item to the binding's data variable, so the layout renders it through
            // data binding.
            holder.getBinding<ItemUserMineToolBinding> {
                data = item
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        orientation = VERTICAL

        tv = TextView(context).apply {
            text = "常用功能"
            setTextColor("#363636".color())
            isBold(true)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Each margin converts a dp value to pixels through the app's resources and
                // truncates it to an Int.
                topMargin = 20.dpToPx(BaseApp.requireApp()).toInt()
                leftMargin = 20.dpToPx(BaseApp.requireApp()).toInt()
                bottomMargin = 12.dpToPx(BaseApp.requireApp()).toInt()
            }
        }
        addView(tv)

        val recyclerView = RecyclerView(context).apply {
            // 4dp corner radius, falling back to a density of 1 when no metrics are available
            val density = BaseApp.requireApp().resources?.displayMetrics?.density ?: 1.0f
            val radius = 4 * density
            background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
                shapeSolidColor(Color.WHITE)
                cornerRadius = radius
            }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
               LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A span count of 4 puts four tools in each row and wraps the rest onto new rows.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
        addView(recyclerView)

    }
}
