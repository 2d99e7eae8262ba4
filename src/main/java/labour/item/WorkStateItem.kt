/*
 * Binds one worker's order card: avatar, name, skill text, an optional status bubble and a
 * horizontal row of action buttons. The type string picks the bubble content and the call-icon
 * visibility. data.status separately picks which OrderButtonItem entries fill the button row. The
 * row's GroupAdapter is created on the first bind and reused when a recycled view is bound again,
 * with update replacing its contents. The private helpers build the bubble text, each bolding the
 * same five-character prefix and showing day counts above 99 as "99+".
 */
package labour.item

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dpToPx
import app.ext.formatTimestamp
import app.ext.gone
import app.ext.isVisible
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.databinding.ItemWorkStateBinding
import cn.obbenix.labour.models.OrderManagerViewModel
import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.WorkOrder
import cn.obbenix.resources.R
import cn.obbenix.ui.weights.LinearItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class WorkStateItem(
    val data: WorkOrder,
    val type: String,
    val viewModel: OrderManagerViewModel,
    val isSassProject:Boolean,
    val priceConstraints: List<HisTaskVo>?
) : BindableItem<ItemWorkStateBinding>() {


    override fun getLayout(): Int {
        return cn.obbenix.labour.R.layout.item_work_state
    }

    override fun bind(binding: ItemWorkStateBinding, position: Int) {
        binding.faceView.setFace(data.workerFaceUrl)
        // Takes the first character of the name and appends a suffix, so a two-character name
        // gives its first character followed by 师傅. An empty name makes substring throw, which is
        // caught and yields an empty string. A null name also yields an empty string.
        binding.tvAvatar.text = try {
            data.workerName?.let { "${it.substring(0, 1)}师傅" } ?: ""
        } catch (e: Exception) {
            ""
        }
        when (type) {
            "实际进场" -> {
                // The bubble shows only when isSassProject is set. A missing arrivalDate leaves
                // the time blank, and a null overDays is treated as 0.
                if(isSassProject){
                    binding.bubbleLayout.makeVisible()
                    binding.bubbleLayout.setColor(Color.parseColor("#FFF5F7F9"))
                    val time = data.arrivalDate?.let { it.formatTimestamp("yyyy.MM.dd HH:mm:ss") }?.toString() ?: ""
                    showEnteredOn(binding.tvDesc,time,data.overDays ?: 0)
                }else{
                    binding.bubbleLayout.gone()
                }
            }
            "待确认用工"->{
               //进场状态：待进场
                if (isSassProject&&data.status==WorkOrder.Status.WAIT_ENTER){
                    binding.bubbleLayout.makeVisible()
                    // A positive overDays takes the overdue text. Zero, negative or null falls
                    // through to the days-left text, where a null leftDays is shown as 0.
                    if ((data.overDays ?: 0) > 0){
                        binding.bubbleLayout.setColor(Color.parseColor("#0FFF4E47"))
                        showOverdueDays(binding.tvDesc,data.overDays ?: 0)
                    }else{
                        binding.bubbleLayout.setColor(Color.parseColor("#0F37C456"))
                        showDaysBeforeEntry(binding.tvDesc,data.leftDays ?: 0)
                    }
                }else{
                    binding.bubbleLayout.gone()
                }
            }
            "已取消" -> {
                // Only this branch and the else branch set ivCall visibility. The two branches
                // above leave it as the recycled view last had it.
                binding.bubbleLayout.gone()
                binding.ivCall.visibility=View.GONE
            }
            else -> {
                binding.bubbleLayout.gone()
                binding.ivCall.visibility=View.VISIBLE
            }
        }

        binding.ivCall.setThrottledClickListenerSeconds {
            viewModel.callWorker(data.workerPhone)
        }
        binding.tvName.text = data.workerName
        binding.tvOperate.setVisibleOrGone(!data.operateMessage.isNullOrEmpty())
        binding.tvOperate.text = data.operateMessage
        binding.tvContent.text = data.workerSkillSnapshot

        // The first bind finds no adapter, so it builds one together with the layout manager and
        // spacing. Later binds of the same view reuse that adapter through the cast.
        val rvAdapter: GroupAdapter<*> = if (binding.recyclerView.adapter == null) {
            val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
            //间隔宽12，去掉动画
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.setupRecyclerView(
                adapter,
                LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false),
                LinearItemDecoration(12.dpToPx(BaseApp.getContext()).toInt(), orientation = LinearLayoutManager.HORIZONTAL)
            )
            adapter
        }else{
            binding.recyclerView.adapter as GroupAdapter<*>
        }

        val items = ArrayList<Group>()

        // Status chooses the buttons. Unconfirmed gets two, and the waiting, both agreement and
        // boss-unconfirmed-settled statuses get one each. Only the two 结单 buttons also receive
        // isSassProject, and any other status gets no buttons.
        when (data.status) {
            WorkOrder.Status.UNCONFIRMED ->{
                items.add(OrderButtonItem(data, viewModel,"拒绝用工", priceConstraints = priceConstraints))
                items.add(OrderButtonItem(data, viewModel,"确认用工", R.drawable.bg_08a86d_r2,priceConstraints))
            }
            WorkOrder.Status.WAIT_ENTER ->items.add(OrderButtonItem(data, viewModel,"取消订单", R.drawable.bg_08a86d_r2,priceConstraints))
            WorkOrder.Status.ENTER_AGREEMENT ->
                items.add(OrderButtonItem(data, viewModel,"结单",  R.drawable.bg_08a86d_r2,priceConstraints,isSassProject))
            WorkOrder.Status.AGREEMENT ->
                items.add(OrderButtonItem(data, viewModel,"结单", R.drawable.bg_08a86d_r2,priceConstraints,isSassProject))
            WorkOrder.Status.BOSS_UNCONFIRMED_SETTLED ->
                items.add(OrderButtonItem(data, viewModel,"确认结单", R.drawable.bg_08a86d_r2,priceConstraints))
            else -> {}
        }
        if (items.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
        }
        // Runs on every bind, even with an empty list, so a recycled view never keeps buttons from
        // a previous order.
        rvAdapter.update(items)
        //气泡布局可见或没有操作按钮时隐藏分割线
        val status=binding.bubbleLayout.isVisible || items.isEmpty()
        binding.dividerView.setVisibleOrGone(!status)
    }

    //进场时间
    private fun showEnteredOn(textView: TextView, dateStr: String, overDays: Int) {
        val enterTimeStr = "于${dateStr}进场"
        // For example, overDays 150 shows "99+". An overDays of 0 or less drops the lateness
        // suffix entirely.
        val overdueTime = "${if (overDays > 99) "99+" else "$overDays"}"
        val text = "进场情况：$enterTimeStr" + if (overDays > 0) "，晚了${overdueTime}天" else ""
        val spannableString = SpannableString(text)
        // Offsets 0 to 5 cover the five-character prefix ending in the full-width colon. The rest
        // of the text takes the second colour.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#1D2129")), 0, 5, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 5, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#4E5969")), 5, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }
    //超出多少天未进场
    private fun showOverdueDays(textView: TextView, days: Int) {
        // Same clamping as above: a value of 100 or more shows as "99+".
        val overDays="${if (days > 99) "99+" else "$days"}"
        val target = "超期${overDays}天未进场"
        val text = "进场情况：$target"
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#1D2129")), 0, 5, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 5, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF4E47")), 5, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }
    //距离进场时间还有
    private fun showDaysBeforeEntry(textView: TextView, daysBeforeEntry: Int) {
        val beforeEntryTime="${if (daysBeforeEntry > 99) "99+" else "$daysBeforeEntry"}"
        val target = "${beforeEntryTime}天"
        val text = "进场情况：距离进场时间还有$target"
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#1D2129")), 0, 5, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 5, SPAN_EXCLUSIVE_EXCLUSIVE)
        // The fixed text before the count is 13 characters long, so 5 to 13 colours the lead-in
        // and 13 onward colours the count. For example, 3 days gives a target of length 2, a span
        // of 13 to 15, and a text length of 15.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#4E5969")), 5, 13, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#08A86D")), 13, 13+target.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }
}
