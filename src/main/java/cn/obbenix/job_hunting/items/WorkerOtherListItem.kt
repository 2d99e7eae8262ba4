package cn.obbenix.job_hunting.items

import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.pojo.JobWorkEditStatus
import cn.obbenix.job_hunting.ui.card.EditJobAddWorkerInfoActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemWorkerOtherListBinding
import cn.obbenix.job_hunting.pojo.WorkerOtherListType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/** A titled list section of the worker card (work experience, certificates) holding its [rows]. */
class WorkerOtherListItem(
    val type: WorkerOtherListType,
    private val isSelf: Boolean,
    val rows: MutableList<out Item<*>>
) : BindableItem<ItemWorkerOtherListBinding>() {

    private val rowsAdapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun getLayout(): Int = R.layout.item_worker_other_list

    override fun bind(viewBinding: ItemWorkerOtherListBinding, position: Int) = with(viewBinding) {
        title.text = type.title
        editLayout.setVisibleOrGone(isSelf)
        if (type == WorkerOtherListType.WORK_EXPERIENCE_ITEM) {
            editLayout.setStatus(JobWorkEditStatus.ADD)
            editLayout.setThrottledClickListener {
                it.context.startActivity(Intent(it.context, EditJobAddWorkerInfoActivity::class.java))
            }
        } else {
            editLayout.setOnClickListener(null)
        }
        optionalTips.setVisibleOrGone(false)
        if (recyclerView.adapter !== rowsAdapter) {
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter = rowsAdapter
        }
        rowsAdapter.update(rows)
    }
}
