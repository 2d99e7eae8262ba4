/*
 * Builds a white, rounded, vertical card for one Perspective, made of a data-bound header, a
 * switch-project header view and a list of that perspective's projects. The three children are
 * added in init in that fixed order. setData fills all three and reapplies the role-based dimming.
 * Taps on the card header and on each project row go through selectCallback. Both click lambdas
 * read the field when clicked, so the callback can be replaced before or after setData.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.databinding.IncludeEntBinding
import cn.obbenix.home.databinding.ItemEntProjectBinding
import cn.obbenix.home.pojo.Perspective
import extensions.ShapeType
import extensions.dpToPx
import extensions.onClick
import extensions.setShape
import extensions.setSolidColor

/**
 * 主页面企业自定义布局
 */
class EntView : LinearLayout {

    lateinit var includeEntBinding: IncludeEntBinding

    var headerView: View? = null

    /**
     * Defaults to a no-op. It receives the whole Perspective for a header tap, or a row's project
     * item, which may be null, for a row tap.
     */
    var selectCallback: (Perspective?) -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Starts with no data and holds the current Perspective's projects. Each bind binds the item
     * and sets a click listener on the row.
     */
    private val mAdapter =
        object : BaseListAdapter<Perspective, BaseViewHolder>(
            R.layout.item_ent_project, null
        ) {
            override fun convert(holder: BaseViewHolder, item: Perspective?, position: Int) {
                holder.getBinding<ItemEntProjectBinding> {
                    perspective = item
                }
                holder.itemView.onClick {
                    selectCallback.invoke(item)
                }
            }
        }

    init {
        this.orientation = LinearLayout.VERTICAL
        this.background = GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setShape(ShapeType.RECTANGLE)
            setSolidColor(Color.WHITE)
            // 8 dp in pixels, scaled by the app's screen density. If the metrics are missing the
            // density falls back to 1, giving 8 px.
            cornerRadius = 8 * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1f)
        }
        this.setPadding(
            16.dpToPx(BaseApp.appContext()).toInt(),
            16.dpToPx(BaseApp.appContext()).toInt(),
            16.dpToPx(BaseApp.appContext()).toInt(),
            16.dpToPx(BaseApp.appContext()).toInt()
        )
        includeEntBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_ent, this, false
        )
        addView(includeEntBinding.root)
        // Inflated without a parent, so addView gives it this LinearLayout's default layout params
        // instead of those in its XML.
        headerView = LayoutInflater.from(context).inflate(R.layout.item_header_view_switch_project, null)
        addView(headerView)
        addView(RecyclerView(context).apply {
            // Nested scrolling is off, and with wrap-content height the list is sized to all its
            // rows.
            isNestedScrollingEnabled = false
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        })
    }

    fun setData(data: Perspective) {
        // The switch header shows only for a non-null, non-empty project list; for example, an
        // empty list hides it.
        if (data.projects != null && data.projects!!.size > 0) {
            headerView?.visibility = View.VISIBLE
        } else {
            headerView?.visibility = View.GONE
        }
        mAdapter.setList(data.projects)
        includeEntBinding.perspective = data
        // Without the role, the header is drawn at half opacity and its taps are ignored below.
        // Project rows stay clickable either way.
        if (!data.hasRole) {
            includeEntBinding.root.alpha = 0.5f
        } else {
            includeEntBinding.root.alpha = 1f
        }
        // Re-set on each call, so the listener checks the hasRole of the latest data passed in.
        includeEntBinding.root.onClick {
            if (data.hasRole) {
                selectCallback.invoke(data)
            }
        }
    }
}
