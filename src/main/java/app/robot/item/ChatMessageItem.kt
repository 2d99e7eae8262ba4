/*
 * Turns one SmartAnswerResult into a chat row. getLayout picks the layout from the message
 * direction and, for incoming messages, from the message type. bind repeats the same branching, so
 * the two must stay in step. Each bind branch checks that the binding is the class generated for
 * its layout and does nothing if it is not. Outgoing text, answer text, reasoning, follow-up
 * suggestions, the answering indicator and card answers each get their own view setup.
 */
package app.robot.item

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import cn.obbenix.base.BaseApp
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.ItemStartAnswerBinding
import cn.obbenix.smart_robot.databinding.LayoutFollowUpMessageBinding
import cn.obbenix.smart_robot.databinding.LayoutLeftCardMessageBinding
import cn.obbenix.smart_robot.databinding.LayoutLeftMessageBinding
import cn.obbenix.smart_robot.databinding.LayoutReasonMessageBinding
import cn.obbenix.smart_robot.databinding.LayoutRightMessageBinding
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.databinding.BindableItem
import smart.answer.AnswerStatus
import smart.answer.MessageDirection
import smart.answer.MessageType
import smart.answer.SmartAnswerResult

class ChatMessageItem(val result: SmartAnswerResult) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int {
        return when(result.direct) {
            MessageDirection.MSG_OUT -> R.layout.layout_right_message
            MessageDirection.MSG_IN -> when(result.msgType) {
                MessageType.TEXT -> R.layout.layout_left_message
                MessageType.REASON -> R.layout.layout_reason_message
                MessageType.FOLLOW_UP -> R.layout.layout_follow_up_message
                MessageType.START_ANSWER -> R.layout.item_start_answer
                else -> R.layout.layout_left_card_message
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Item identity comes from the messageId.
        return other is ChatMessageItem && other.result.messageId == result.messageId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content counts as unchanged when result.isSameContent says so.
        return other is ChatMessageItem && other.result.isSameContent(result)
    }

    /**
     * Scrolls the TextView so its last line sits at the bottom of the padded area. For example,
     * with a height of 200 and paddings of 10 and 10, the available height is 180. A last line
     * bottom of 300 scrolls by 120, while a bottom of 150 leaves the scroll at 0.
     */
    private fun scrollToBottom(tvContent: TextView) {
        val input: String = tvContent.text.toString()
        if (input.isEmpty()) return

        // The layout is null until the view has been laid out, so in that case this returns
        // without scrolling.
        val layout = tvContent.layout ?: return

        // 获取最后一个字符的行号
        val lastCharIndex = input.length - 1
        val lastLineIndex = layout.getLineForOffset(lastCharIndex)

        // 获取最后一行的底部位置（在 layout 坐标系中）
        val lastLineBottom = layout.getLineBottom(lastLineIndex)

        // 获取 TextView 可绘制区域高度（去除上下 padding）
        val availableHeight = tvContent.height - tvContent.paddingTop - tvContent.paddingBottom

        // 计算需要滚动的距离
        val scrollDistance = if (lastLineBottom > availableHeight) {
            lastLineBottom - availableHeight
        } else {
            0
        }

        // 滚动 TextView 内容
        tvContent.scrollTo(0, scrollDistance)
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        when(result.direct) {
            MessageDirection.MSG_OUT -> if (viewBinding is LayoutRightMessageBinding) {
                viewBinding.bodyText.bindMessage(result,position)
            }
            MessageDirection.MSG_IN -> when(result.msgType) {
                MessageType.TEXT -> {
                    if (viewBinding is LayoutLeftMessageBinding) {
                        // The hint is shown only for successful answers.
                        viewBinding.hint.visibility = if (result.isAnswerSuccess) View.VISIBLE else View.GONE
                        viewBinding.wrapperLayout.setBackgroundResource(R.drawable.msg_bg_ffffff)
                        viewBinding.bodyText.bindMessage(result,position)
                    }
                }
                MessageType.REASON -> {
                    if (viewBinding is LayoutReasonMessageBinding) {
                        viewBinding.deepThinkContentTv.setVisibleOrGone(!result.reasoningMessage.isNullOrEmpty())
                        // The tip text changes only for ANSWER_CANCEL; every other status shows
                        // the second text.
                        viewBinding.tipText.text = if (result.answerStatus == AnswerStatus.ANSWER_CANCEL) "取消思考" else "正在深度思考中"
                        viewBinding.deepThinkContentTv.text = result.reasoningMessage

                        // 确保内容绘制完成后再滚动
                        viewBinding.deepThinkContentTv.post {
                            scrollToBottom(viewBinding.deepThinkContentTv)
                        }
                    }
                }
                MessageType.FOLLOW_UP -> {
                    if (viewBinding is LayoutFollowUpMessageBinding) {
                        // A recycled view keeps its adapter, so the decoration and layout manager
                        // are added only the first time. Adding them on every bind would stack one
                        // more spacing decoration each time.
                        val adapter = if (viewBinding.followUpRecycler.adapter == null) {
                            val itemSpace = 10.dpToPx(BaseApp.context).toInt()
                            val edgeSpace = 12.dpToPx(BaseApp.context).toInt()
                            viewBinding.followUpRecycler.addItemDecoration(SpaceItemDecoration(top = edgeSpace, bottom = itemSpace))
                            viewBinding.followUpRecycler.layoutManager = LinearLayoutManager(viewBinding.followUpRecycler.context, RecyclerView.VERTICAL, false)
                            GroupAdapter<GroupieViewHolder>()
                        } else {
                            viewBinding.followUpRecycler.adapter
                        }
                        // The adapter is used only if it is a GroupAdapter. It is cleared and
                        // refilled with one RecommendContentItem per follow-up, and a null
                        // followUps list leaves it empty.
                        if (adapter is GroupAdapter<*>) {
                            viewBinding.followUpRecycler.adapter = adapter
                            adapter.clear()
                            val items = result.followUps?.map { followUp -> RecommendContentItem(followUp) }
                            if (items != null) {
                                adapter.addAll(items)
                            }
                        }
                    }
                }
                MessageType.START_ANSWER -> {
                    if (viewBinding is ItemStartAnswerBinding) {
                        viewBinding.contextText.text = result.answer

                        // While the status is ANSWERING, every bind posts the message id paired
                        // with true on the "answerRender" channel and starts the animation.
                        if (result.answerStatus == AnswerStatus.ANSWERING) {
                            LiveEventBus.get<Pair<Long,Boolean>>("answerRender").post(result.messageId to true)
                            viewBinding.animationView.playAnimation()
                            viewBinding.animationView.makeVisible()
                        } else {
                            // The animation is cancelled and hidden only when it is visible, so
                            // other statuses leave an already hidden view untouched.
                            if (viewBinding.animationView.visibility == View.VISIBLE) {
                                viewBinding.animationView.cancelAnimation()
                                viewBinding.animationView.gone()
                            }
                        }
                    }
                }
                else -> if (viewBinding is LayoutLeftCardMessageBinding) {
                    // This uses the same hint rule as text answers, but with the card background
                    // and bindCard.
                    viewBinding.hint.visibility = if (result.isAnswerSuccess) View.VISIBLE else View.GONE
                    viewBinding.wrapperLayout.setBackgroundResource(R.drawable.card_bg_ffffff)
                    viewBinding.bodyCard.bindCard(result,position)
                }
            }
        }
    }
}
