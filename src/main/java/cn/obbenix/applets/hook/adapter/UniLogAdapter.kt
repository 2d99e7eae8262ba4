/*
 * Lists log entries in a RecyclerView, one row per entry showing the response code, the method
 * with its URL, and the formatted response time. setData replaces the whole list and redraws it.
 * Tapping a row hands its entry to the callback given to registerCallback. That callback must be
 * registered before any row is tapped, since the lateinit field throws if it is read while unset.
 */
package cn.obbenix.applets.hook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ext.formatTimestamp

import cn.obbenix.applets.R

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import unilog.UniLogEntry

@NBSInstrumented
class UniLogAdapter : RecyclerView.Adapter<UniLogAdapter.ViewHolder>() {

    var items: MutableList<UniLogEntry> = mutableListOf()

    lateinit var adapterCall: ((UniLogEntry) -> Unit)
    lateinit var context: Context

    /**
     * A null list is ignored and the current rows stay; otherwise the items are replaced and every
     * row is rebound.
     */
    fun setData(data: List<UniLogEntry>?) {
        if (data != null) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Set only here, so context is unavailable before the adapter is attached.
        context = recyclerView.context
    }

    fun registerCallback(call: ((UniLogEntry) -> Unit)) {
        adapterCall = call
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_uni_log_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Tags the row with its position for the instrumentation library before binding.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        holder.bindItem(position)
    }


    /**
     * Reads the entry at position and rebinds the click listener on every bind, so a recycled row
     * reports the entry it now shows.
     */
    private fun ViewHolder.bindItem(position: Int) {
        val item = items[position]
        this.httpView.text = item.resEntry.responseCode.toString()
        this.postView.text = "Method: ${item.resEntry.requestMethod} > [${item.url}]"
        this.timeView.text = "Time: ${item.responseTime.formatTimestamp()}"
        this.linearLayout.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            NBSActionInstrumentation.onClickEventEnter(it)
            adapterCall.invoke(item)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView: View = view
        val linearLayout: LinearLayout = view.findViewById(R.id.linear_layout)
        val httpView: TextView = view.findViewById(R.id.tv_http)
        val postView: TextView = view.findViewById(R.id.tv_post)
        val timeView: TextView = view.findViewById(R.id.tv_time)
    }
}
