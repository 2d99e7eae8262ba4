/*
 * Renders each Task row as one styled line, a label picked by task type, the count in a coloured
 * span, then the unit, and sends row clicks into one of two applets. The isWorker flag given at
 * construction drives both steps: worker mode adds a group or worker word to the label and opens a
 * fixed applet page, while leader mode opens a list page with query params built from the task's
 * type and project ids. The spans and the applet service are created lazily on first use and
 * shared by every row of the adapter.
 */
package cn.obbenix.team.v3.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemBenchItemTaskBinding
import cn.obbenix.team.v3.pojo.Task
import app.ext.setThrottledClickListener

/**
 * 待办事项（任务）的Adapter
 */
class TaskAdapter(val isWorker: Boolean = false) : // 作业员的情况给特别展示
    BaseListAdapter<Task, BaseViewHolder>(R.layout.team_item_bench_item_task) {

    /**
     * Both spans use the same colour; acceptSpan is applied only to type 0 counts and countSpan to
     * every other type.
     */
    val countSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#08A86D")) }
    val acceptSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#08A86D")) }

    /**
     * Looked up once through RouteNavigator; if it comes back null, clicks do nothing because
     * startApplet is called through ?.
     */
    val appletService: AppletRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppletRepositoryService::class.java)
    }

    override fun convert(holder: BaseViewHolder, item: Task?, position: Int) {

        holder.getBinding<TeamItemBenchItemTaskBinding> {
            bindTaskItem(item, this@TaskAdapter, holder, this)
        }
    }
}

private fun bindTaskItem(
    task: Task?,
    adapter: TaskAdapter,
    holder: BaseViewHolder,
    binding: TeamItemBenchItemTaskBinding
) {

    val sp = SpannableStringBuilder()
    // The group word is chosen only when isMiniGroup is true, otherwise the worker word, including
    // for a null task; it shows up only in worker-mode labels.
    val per = if (task?.isMiniGroup == true) "小组" else "工人"
    // A null or unlisted type matches no branch, so sp stays empty and the title is blank; inside
    // a matched branch task.count needs no null check because a matched number means task was not
    // null.
    when (task?.type) {
        0 -> {
            if (adapter.isWorker) { sp.append("待接受${per}任务单：") } else sp.append("待接受任务单：")
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading onto the appended unit
            // text, e.g. type 1, count 3, worker mode, mini group gives 待分发小组任务单：3 份 with only the
            // 3 coloured.
            sp.append(task.count.toString(), adapter.acceptSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(" 份")
        }

        1 -> {
            if (adapter.isWorker) { sp.append("待分发${per}任务单：") } else sp.append("待分发任务单：")
            sp.append(task.count.toString(), adapter.countSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(" 份")
        }

        2 -> {
            if (adapter.isWorker) { sp.append("待验收${per}任务单：") } else sp.append("待验收任务单：")
            sp.append(task.count.toString(), adapter.countSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(" 份")
        }

        3 -> {
            if (adapter.isWorker) { sp.append("延期${per}任务单：") } else sp.append("延期任务单：")
            sp.append(task.count.toString(), adapter.countSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(" 份")
        }

        4 -> {
            // In worker mode type 4 gets no label, so the title begins directly with the count.
            if (!adapter.isWorker) { sp.append("整改任务单：") }
            sp.append(task.count.toString(), adapter.countSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(" 份")
        }

        5 -> {
            if (adapter.isWorker) { sp.append("待施工${per}任务单：") } else sp.append("待施工任务单：")
            sp.append(task.count.toString(), adapter.countSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.append(" 份")
        }
    }

    Log.e("TAG", "convert: adapter ------$sp")
    binding.title.text = sp
    // The listener uses the task and isWorker values captured when the row was bound.
    holder.itemView.setThrottledClickListener {
        if (adapter.isWorker) {
            // 工人
            adapter.appletService?.startApplet(
                context = holder.itemView.context,
                appId = "__UNI__00748D0",
                path = "#pages/home/home"
            )
        } else {
            // 负责人
            val params = mutableMapOf<String, String>()
            // 任务类型转换为列表页的状态码，没有对应的不传
            val status = when (task?.type) {
                // Types 3 and 4 fall to -1 and send no status, and are marked by their own flags
                // further down; e.g. type 5 sends status "13".
                0 -> 10
                1 -> 11
                5 -> 13
                2 -> 14

                else -> -1
            }
            if (status != -1) params["status"] = status.toString()
            // Each id goes through toLong() and is then joined with commas, e.g. ids 12 and 34
            // give "12,34"; a null or empty list leaves projectId out.
            val projectIds = task?.projectIds?.map {
                it.toLong().toString()
            }?.joinToString(",")

            if (!projectIds.isNullOrEmpty()) params["projectId"] = projectIds
            if (task?.type == 3) params["overDue"] = "1"
            if (task?.type == 4) params["rectification"] = "1"

            adapter.appletService?.startApplet(
                context = holder.itemView.context,
                appId = "__UNI__A77BE18",
                path = "#/cmLeader/pages/list/index",
                params = params
            )
        }
    }
}
