/*
 * Builds a vertical panel with a bold heading above a four-column grid of tool tiles backed by
 * TabBean items. Each of the three constructors sets the orientation, creates the heading, then
 * adds a RecyclerView wired to the shared mAdapter on a white, 4dp-rounded background. Each tile
 * binds its TabBean into the item_mine_tool2 layout through data binding and runs the bean's run
 * action when tapped. The grid starts with no data.
 */
package cn.obbenix.home.ui.widget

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
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemMineTool2Binding
import cn.obbenix.home.pojo.TabBean
import utils.ColorParser
import utils.DimenUtils
import utils.DrawableUtils2
import utils.GradientShape
import utils.onSingleClick
import utils.setBold

class PersonalToolView : LinearLayout {
    /**
     * Every constructor assigns the heading, so it is set by the time construction returns.
     */
    lateinit var tv: TextView

    /**
     * Code-only constructor; the same setup is repeated in both other constructors, so a layout
     * change has to go into all three to keep instances from code and from XML alike.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        tv = TextView(context).apply {
            text = "常用功能"
            setTextColor(ColorParser.parseColor("#363636"))
            setBold(this, isBold = true)
            layoutParams =  LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins are converted with the application object, not this view's context: 20dp
                // top and left, 12dp bottom, truncated to whole pixels by toInt.
                topMargin = DimenUtils.dpToPx(20, BaseApp.getApp()).toInt()
                leftMargin = DimenUtils.dpToPx(20, BaseApp.getApp()).toInt()
                bottomMargin = DimenUtils.dpToPx(12, BaseApp.getApp()).toInt()
            }
        }
        addView(tv)
        addView(RecyclerView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Four columns per row, so eight tools fill two rows.
            layoutManager = GridLayoutManager(context, 4)
            // mAdapter is already set here even though it is declared below, because Kotlin runs
            // property initializers right after the super call, before any secondary constructor
            // body.
            adapter = mAdapter
            background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                DrawableUtils2.setShape(this, GradientShape.RECTANGLE)
                DrawableUtils2.setSolidColor(this, Color.WHITE)
                // 4dp in pixels from the app's density, e.g. 4 × 2.75 = 11px; if resources or
                // display metrics are null, the factor 1 gives 4px.
                cornerRadius = 4f * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
            }
        })
    }

    /**
     * One adapter per view, created with a null data list and the item_mine_tool2 row layout.
     */
    private val mAdapter =
        object : BaseListAdapter<TabBean, BaseViewHolder>(R.layout.item_mine_tool2, null) {
            override fun bindItem(holder: BaseViewHolder, item: TabBean?, position: Int) {
                // A tap does nothing when the item or its run action is null.
                holder.itemView.onSingleClick {
                    item?.run?.run()
                }
                // setTab may receive null when the row has no item.
                holder.getBinding<ItemMineTool2Binding> {
                    setTab(item)
                }
            }
        }

    /**
     * Constructor used for XML inflation; attrs go only to LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        tv = TextView(context).apply {
            text = "常用功能"
            setTextColor(ColorParser.parseColor("#363636"))
            setBold(this, isBold = true)
            layoutParams =  LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DimenUtils.dpToPx(20, BaseApp.getApp()).toInt()
                leftMargin = DimenUtils.dpToPx(20, BaseApp.getApp()).toInt()
                bottomMargin = DimenUtils.dpToPx(12, BaseApp.getApp()).toInt()
            }
        }
        addView(tv)
        addView(RecyclerView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
            background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                DrawableUtils2.setShape(this, GradientShape.RECTANGLE)
                DrawableUtils2.setSolidColor(this, Color.WHITE)
                cornerRadius = 4f * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        tv = TextView(context).apply {
            text = "常用功能"
            setTextColor(ColorParser.parseColor("#363636"))
            setBold(this, isBold = true)
            layoutParams =  LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DimenUtils.dpToPx(20, BaseApp.getApp()).toInt()
                leftMargin = DimenUtils.dpToPx(20, BaseApp.getApp()).toInt()
                bottomMargin = DimenUtils.dpToPx(12, BaseApp.getApp()).toInt()
            }
        }
        addView(tv)
        addView(RecyclerView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
            background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                DrawableUtils2.setShape(this, GradientShape.RECTANGLE)
                DrawableUtils2.setSolidColor(this, Color.WHITE)
                cornerRadius = 4f * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
            }
        })
    }

}
