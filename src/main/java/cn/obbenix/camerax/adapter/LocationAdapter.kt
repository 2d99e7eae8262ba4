/*
 * A RecyclerView adapter that fills a location_item row with each LocationPojo's title and snippet
 * and hands a tapped entry to adapterCall. items starts as an empty list and is a var that can be
 * replaced with a new list. adapterCall is lateinit, so it must be assigned before any row is
 * tapped or the click throws. context is filled only once the adapter is attached to a
 * RecyclerView.
 */
package cn.obbenix.camerax.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.camerax.R
import cn.obbenix.camerax.pojo.LocationPojo
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class LocationAdapter() : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the inflated row itself, next to the child views looked up by id.
         */
        internal val rootView: View
        val constraintLayout: ConstraintLayout
        val titleView: TextView
        val descView: TextView

        init {
            this.rootView = itemView
            constraintLayout = itemView.findViewById(R.id.location_constraint_layout)
            titleView = itemView.findViewById(R.id.title)
            descView = itemView.findViewById(R.id.desc)
        }
    }

    var items: List<LocationPojo>
    /**
     * Only valid after onAttachedToRecyclerView, so reading it earlier throws.
     */
    lateinit var context: Context
    lateinit var adapterCall: (LocationPojo) -> Unit

    init {
        items = mutableListOf()
    }

    // 适配器关联到RecyclerView时，调用此方法
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }


    // 创建视图holder（View->ViewHolder）
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.location_item, parent, false))
    }

    // 绑定数据
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        initData(holder, position)
    }

    fun initData(holder: ViewHolder, position: Int) {
        val locationPojo = items[position]
        holder.titleView.text = locationPojo.title
        holder.descView.text = locationPojo.snippet
        // The click target is the inner constraint layout, and the lambda captures the entry bound
        // at this position, so each rebind of a recycled holder replaces the listener with one for
        // the new entry.
        holder.constraintLayout.setOnClickListener { v ->
            adapterCall(locationPojo)
        }
    }

    // 返回视图总数
    override fun getItemCount(): Int {
        // The count comes from whatever list items holds now, so positions passed to initData
        // index that same list.
        return items.size
    }
}
