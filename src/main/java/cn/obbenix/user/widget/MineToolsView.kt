/*
 * Renders a titled vertical list of tool entries in a layout inflated into this LinearLayout. Each
 * constructor runs initView, which binds the title and list views and adds a divider decoration.
 * setData then fills the title and hands the entries to an adapter that is created lazily on first
 * use. Each row binds its WorkTabBean and uses that entry's onClick as its single-click listener.
 */
package cn.obbenix.user.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemUserMineToolBinding
import cn.obbenix.user_services.pojo.WorkTabBean
import v0.onSingleClick
import v0.setup

class MineToolsView : LinearLayout {
    lateinit var tvTitle: TextView
    lateinit var recyclerView: RecyclerView
    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): BaseListAdapter<WorkTabBean, BaseViewHolder> {
        return object : BaseListAdapter<WorkTabBean, BaseViewHolder>(
            R.layout.item_user_mine_tool
        ) {
            override fun convert(holder: BaseViewHolder, item: WorkTabBean?, position: Int) {
                // A null item is skipped, so its row gets no binding and no click listener.
                item?.let {
                    holder.getBinding<ItemUserMineToolBinding> {
                        workTab = item
                    }
                    holder.itemView.onSingleClick(listener = it.onClick)
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Adds a new SplitLineItemDecoration on every call, so calling it again would stack
     * decorations.
     */
    fun initView(context: Context) {
        inflate(context, R.layout.layout_mine_tools, this)
        tvTitle = findViewById(R.id.tvTitle)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(SplitLineItemDecoration(context, 2))
    }

    /**
     * The pair holds the section title first and the entries second.
     */
    fun setData(data: Pair<String, List<WorkTabBean>>) {
        tvTitle.text = data.first
        // The list is handed to the adapter before the RecyclerView is set up with it.
        adapter.refreshData(data.second)
        // Builds a fresh LinearLayoutManager on every call, so repeated setData calls replace the
        // layout manager each time.
        recyclerView.setup(
            adapter,
            LinearLayoutManager(context),
            null
        )
    }
}
