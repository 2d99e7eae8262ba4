/*
 * Builds, entirely in code, a vertical section with a bold title and a four-column grid of manager
 * tool entries. The init block adds the TextView and then a RecyclerView with a white rounded
 * background, the grid layout manager and a shared adapter. Each grid cell binds its
 * ManagerTabBean and runs that item's run callback on a single click. Every constructor only calls
 * super, so all setup happens in init.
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
import cn.obbenix.user.databinding.UserManagerItemMineToolBinding
import cn.obbenix.user_services.pojo.ManagerTabBean
import v0.GradientShape
import v0.dp
import v0.onSingleClick
import v0.parser
import v0.setShapeType
import v0.setSolidColor
import v0.setTextBold

class PersonalManagerToolView : LinearLayout {

    lateinit var tv: TextView

    /**
     * Created as a property initializer, so it already exists when init runs and attaches it to
     * the grid.
     */
    private val mAdapter = object :
        BaseListAdapter<ManagerTabBean, BaseViewHolder>(R.layout.user_manager_item_mine_tool, null) {
        override fun convert(holder: BaseViewHolder, item: ManagerTabBean?, position: Int) {
            // Calls run on the item's run field only when both the item and that field are
            // non-null; otherwise the click does nothing.
            holder.itemView.onSingleClick {
                item?.run?.run()
            }
            holder.getBinding<UserManagerItemMineToolBinding> {
                managerTab = item
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Runs for each constructor after super and after mAdapter is initialized.
     */
    init {
        orientation = VERTICAL
        val tv = TextView(context)
        tv.text = "常用功能"
        tv.setTextColor("#363636".parser())
        tv.setTextBold(true)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // Each dp value is converted with the application context and cut to whole pixels by
        // toInt().
        params.topMargin = 20.dp(BaseApp.getContext()).toInt()
        params.leftMargin = 20.dp(BaseApp.getContext()).toInt()
        params.bottomMargin = 12.dp(BaseApp.getContext()).toInt()
        tv.layoutParams = params
        // Keeps a handle to the title, because the local val shadows the property of the same
        // name.
        this.tv = tv
        addView(tv)

        val rv = RecyclerView(context)
        // white rectangle with 4dp rounded corners
        val density = BaseApp.getContext().resources?.displayMetrics?.density ?: 1.0f
        val drawable = GradientDrawable()
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.setShapeType(GradientShape.RECTANGLE)
        drawable.setSolidColor(Color.WHITE)
        // For example, a density of 2.75 gives a radius of 11 pixels.
        drawable.cornerRadius = 4 * density
        rv.background = drawable
        rv.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Four columns per row: six entries take two rows, with the second row holding two cells.
        rv.layoutManager = GridLayoutManager(rv.context, 4)
        rv.adapter = mAdapter
        addView(rv)
    }
}
