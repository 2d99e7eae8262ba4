/*
 * Renders one task card from a TaskItemBean: icon, name, description, credit, action button and an
 * optional countdown. WorkbenchViewModel decides whether a countdown applies, and it supplies the
 * button's status code and click handler. The running CountDownTimer is kept in the countdown
 * TextView's tag, so a rebind of the recycled view can cancel the old timer before starting a new
 * one. When a countdown ends, the view model is asked to refresh the tasks. A null item binds
 * nothing and leaves the views as they were last bound.
 */
package team.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ext.loadImage
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemHomeTaskItemBinding
import cn.obbenix.team.v3.pojo.TaskItemBean
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.ui.util2.formatDuration

class HomeTaskItem constructor(
    val item: TaskItemBean?,
    val viewModel: WorkbenchViewModel
) : BindableItem<ItemHomeTaskItemBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_home_task_item
    }

    override fun bind(binding: ItemHomeTaskItemBinding, position: Int) {
        item?.let { itemBean ->
            val defaultDrawable: Drawable? = ContextCompat.getDrawable(binding.iconIv.context, R.drawable.ic_task_default)
            // The same default drawable serves as both the placeholder and the fallback image.
            binding.iconIv.loadImage(itemBean.icon, defaultDrawable, defaultDrawable, true)
            binding.nameTv.text = itemBean.name ?: ""
            binding.descriptionTv.text = itemBean.description ?: ""
            // A missing credit shows as "0".
            binding.creditTv.text = (itemBean.credit ?: "0").toString()
            binding.actionBtn.text = itemBean.btnTitle ?: ""

            // 控制描述的显示
            if (itemBean.description.isNullOrEmpty()) {
                binding.descriptionTv.visibility = View.GONE
            } else {
                binding.descriptionTv.visibility = View.VISIBLE
            }

            // 处理倒计时显示
            (binding.countdownTv.tag as? CountDownTimer)?.cancel()
            // Cancelling and clearing the tag before anything else stops a timer from the task
            // previously shown in this recycled view from writing into the text view.
            binding.countdownTv.tag = null
            if (viewModel.shouldShowCountdown(itemBean)) {
                binding.countdownLayout.visibility = View.VISIBLE
                binding.countdownTv.visibility = View.VISIBLE
                // The label and, below, the red or grey styling both depend on whether taskStatus
                // equals TASK_STARTED.
                binding.countdownLabelTv.text = if (itemBean.taskStatus == WorkbenchViewModel.TASK_STARTED) "距结束：" else "距开始："

                // 启动倒计时
                startCountdown(binding.countdownTv, itemBean, binding.countdownTv)

                if (itemBean.taskStatus == WorkbenchViewModel.TASK_STARTED) {
                    binding.countdownTv.setTextColor(Color.parseColor("#FF4E47"))
                    binding.countdownTv.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#FFEFED"))
                    binding.countdownTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_countdown, 0, 0, 0)
                } else {
                    binding.countdownTv.setTextColor(Color.parseColor("#86909C"))
                    binding.countdownTv.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#f7f7f7"))
                    binding.countdownTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_countdown_no, 0, 0, 0)
                }
            } else {
                // Only the outer layout is hidden here; countdownTv's own visibility is set back
                // to VISIBLE the next time a countdown is shown.
                binding.countdownLayout.visibility = View.GONE
            }

            // 处理按钮状态
            viewModel.getTaskAction(itemBean)?.let { (status, onClick) ->
                when (status) {
                    // Status 1 or 2 gives orange text on shape_go_task, 3 gives white text on the
                    // selector, and any other code disables the button; when getTaskAction returns
                    // null, none of this runs and the button keeps its last styling and listener.
                    1, 2 -> {
                        binding.actionBtn.setTextColor(Color.parseColor("#FF9A26"))
                        binding.actionBtn.isEnabled = true
                        binding.actionBtn.setBackgroundResource(R.drawable.shape_go_task)
                    }

                    3 -> {
                        binding.actionBtn.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.actionBtn.isEnabled = true
                        binding.actionBtn.setBackgroundResource(R.drawable.selector_task_action)
                    }

                    else -> {
                        binding.actionBtn.setTextColor(Color.parseColor("#A9AEB8"))
                        binding.actionBtn.isEnabled = false
                        binding.actionBtn.setBackgroundResource(R.drawable.selector_task_action)
                    }
                }
                // A null onClick makes the tap do nothing; the listener captures the itemBean of
                // this bind.
                binding.actionBtn.setOnClickListener {
                    onClick?.invoke(binding.root.context, itemBean)
                }
            }
        }
    }

    /**
     * Remaining time is taskTime minus now minus the item's diffTime, e.g. taskTime 1,000,060,000,
     * now 1,000,000,000, diffTime 0 gives 60,000 ms, ticking once a second; a null or non-positive
     * taskTime starts no timer and leaves the text untouched.
     */
    private fun startCountdown(tv: TextView, item: TaskItemBean, countdownTv: TextView) {
        item.taskTime?.let { expireTime ->
            if (expireTime > 0) {
                val currentTime = System.currentTimeMillis()
                val diff = expireTime - currentTime - item.diffTime

                if (diff > 0) {
                    // CountDownTimer.start returns the timer itself, so the tag holds the running
                    // instance that the next bind cancels.
                    tv.tag = object : CountDownTimer(diff, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // 格式化倒计时显示
                            tv.text = millisUntilFinished.formatDuration() ?: "0"
                        }

                        // After the refresh request, the view is made INVISIBLE rather than GONE,
                        // so the countdown keeps its space in the layout.
                        override fun onFinish() {
                            // 倒计时结束
                            viewModel.refreshTasks()

                            tv.visibility = View.INVISIBLE
                            countdownTv.visibility = View.INVISIBLE
                        }
                    }.start()
                } else {
                    // A time already passed hides the countdown at once and leaves the tag null.
                    tv.visibility = View.INVISIBLE
                    countdownTv.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the taskId, so two items with null items or null ids also count as the same.
        return if (other is HomeTaskItem) {
            (other.item?.taskId) == item?.taskId
        } else {
            false
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality uses TaskItemBean's equals.
        return other is HomeTaskItem && other.item == item
    }
}
