/*
 * Renders one chat message body as Markdown inside a view that inflates its own data-bound layout
 * and attaches it to itself. bind stores the message id, installs the deep-think click handler,
 * then bindMessage colors and renders the text. For messages that are not MSG_OUT it also fills
 * the deep-think block and the reference list. Link clicks go to AppRouter, while image clicks,
 * deep-think taps and reference expand/collapse are posted on LiveEventBus channels tagged with
 * the message id. The expand flags are read from the SmartAnswerResult, so binding the same result
 * again restores the same open or closed state.
 */
package cn.obbenix.smart_robot.ui.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import smart.answer.MessageDirection
import smart.answer.SmartAnswerResult
import cn.obbenix.base.BaseApp
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.ItemMsgBodyTextBinding
import cn.obbenix.ui.weights.SimpleItemDecoration
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView
import com.xwray.groupie.GroupieAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import app.ext.gone
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.setVisibleOrGone
import keyboard.KeyboardContract
import markdown.MarkdownActionListener
import app.robot.item.ReferenceItem
import app.router.AppRouter

/**
 * 智能机器人文本消息视图
 *
 * 用于展示机器人或用户的文本消息，支持：
 * - 用户消息（白色文字）和机器人消息（深色文字）
 * - 根据消息方向调整文字颜色
 * - DataBinding集成
 * - Markdown文本渲染
 * - 深度思考内容展示
 * - 参考来源展示
 * - 链接点击处理
 *
 * @constructor 创建智能文本消息视图
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 默认样式属性
 */
class SmartTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SmartBodyView(context, attrs, defStyleAttr) {

    /**
     * 布局绑定，延迟初始化
     *
     * 使用懒加载方式初始化DataBinding，仅在首次访问时创建绑定对象。
     */
    private val binding: ItemMsgBodyTextBinding by lazy { initBinding() }

    /**
     * Reading binding forces the lazy inflation here, so the layout exists before any listener is
     * attached and before the first bind. Property initializers run in declaration order, so
     * position and messageKey are assigned after this block; the listener below reads messageKey
     * only when an image is clicked, after construction.
     */
    init {
        binding
        // 注册Markdown事件监听（点击链接、预览图片）
        val keyboardContract = KeyboardContract.getInstance()
        binding.tvContent.n(
            keyboardContract,
            object : MarkdownActionListener {
                /**
                 * 重写链接点击事件处理，自定义跳转逻辑。
                 *
                 * @param extraMap 链接额外参数，如 source、link 等
                 * @return 是否已处理该点击
                 */
                override fun onLinkClick(extraMap: Map<String?, Any?>?): Boolean {
                    // Only an entry whose "source" is "link" is handled: {source=link, link=X}
                    // navigates to X and returns true, and any other or missing source returns
                    // false. A missing link becomes an empty string, and any exception from the
                    // lookup or navigation is reported as not handled.
                    return try {
                        val source = extraMap?.get("source") as? String
                        if (source == "link") {
                            val url = extraMap?.get("link") as? String
                            AppRouter.get().navigateFromContext(binding.root.context, url.orEmpty())
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }
                }

                /**
                 * 重写预览图片事件，发送图片预览事件总线
                 *
                 * @param url 图片地址
                 * @param description 图片描述
                 */
                override fun onImageClick(url: String?, description: String?) {
                    super.onImageClick(url, description)
                    // After the default handling, posts the pair (messageKey, url) on
                    // "previewPictureEvent"; messageKey is whatever the latest bind stored, and a
                    // null url is sent as an empty string.
                    LiveEventBus.get<Any>("previewPictureEvent").post(messageKey to url.orEmpty())
                }
            }
        )
    }

    private var position: Int = -1
    /**
     * Id of the currently bound message, empty until the first bind; used to tag image-preview
     * events.
     */
    private var messageKey: String = ""

    /**
     * 初始化绑定
     *
     * 创建并配置DataBinding绑定对象。
     *
     * @return 初始化后的绑定对象
     */
    private fun initBinding(): ItemMsgBodyTextBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_msg_body_text,
            this,
            true
        )
    }

    /**
     * A new throttled listener is set on every bind, so a tap always refers to the result bound
     * last.
     */
    fun bindDeepThinkClick(result: SmartAnswerResult) {
        binding.deepThinkLayout.setThrottledClickListenerSeconds { view ->
            // 处理深度思考点击事件
            onDeepThinkClick(result, view)
        }
    }

    /**
     * messageKey is stored first so that image events posted after rendering carry this message's
     * id.
     */
    override fun bind(result: SmartAnswerResult, position: Int) {
        this.position = position
        this.messageKey = result.messageId
        bindDeepThinkClick(result)
        bindMessage(result, position)
    }

    /**
     * 深度思考点击事件
     *
     * @param result 智能回答结果
     * @param view 深度思考布局的视图
     */
    private fun onDeepThinkClick(result: SmartAnswerResult, view: View) {
        // Posts only the message id on "expandDeepThink"; it does not flip isExpandThink or redraw
        // the arrow itself, so the visible state changes only when bindDeepThink runs again.
        LiveEventBus.get<Any>("expandDeepThink").post(result.messageId)
    }

    /**
     * 绑定消息
     *
     * 将智能回答结果绑定到文本视图，根据不同消息类型渲染内容。
     * 用户消息使用白色文字，机器人消息使用深色文字，
     * 并展示深度思考和引用来源。
     *
     * @param result 智能回答结果
     * @param position 消息在列表中的位置
     */
    private fun bindMessage(result: SmartAnswerResult, position: Int) {
        // Outgoing messages explicitly hide the deep-think and reference views because the same
        // view can be bound to different results in turn, and those views may still be visible
        // from an earlier incoming message.
        binding?.also { binding ->
            val message = result.answer.orEmpty()
            if (result.direct == MessageDirection.MSG_OUT) {
                binding.tvContent.setTextColor(Color.WHITE)
                setMarkdown(message, binding.tvContent)
                binding.deepThinkLayout.gone()
                binding.referenceLayout.visibility = GONE
                binding.referenceRecycler.visibility = GONE
            } else {
                binding.tvContent.setTextColor(Color.parseColor("#1D1D46"))
                setMarkdown(message, binding.tvContent)

                bindDeepThink(result)
                bindReferences(binding, result)
            }
        }
    }

    /**
     * Visibility follows isShowReason, and the arrow and content follow isExpandThink. With
     * isShowReason true and isExpandThink false, the block shows a down arrow and hides the
     * reasoning text. A null reasonTimeTips is shown as empty.
     */
    fun bindDeepThink(result: SmartAnswerResult) {
        binding?.also { binding ->
            // 设置深度思考布局可见性及展开状态
            binding.deepThinkLayout.setVisibleOrGone(result.isShowReason)
            binding.deepThinkTipText.text = result.reasonTimeTips.orEmpty()
            binding.deepThinkContentTv.text = result.reasoningMessage
            binding.deepThinkArrowImage.setImageResource(if (result.isExpandThink) {
                R.drawable.ic_deep_think_up_arrow
            } else {
                R.drawable.ic_deep_think_down_arrow
            }
            )
            binding.deepThinkContentTv.setVisibleOrGone(result.isExpandThink)
        }
    }

    /**
     * 设置Markdown文本
     *
     * @param text 文本内容
     * @param markdownView Markdown视图
     */
    fun setMarkdown(text: String?, markdownView: PrinterMarkDownTextView) {
        // A null text leaves the view's current content unchanged; bindMessage never passes null.
        if (text == null) {
            return
        }

        markdownView.setMarkdownText(text)
    }

    /**
     * 绑定参考来源
     *
     * @param binding 视图绑定
     * @param result 智能回答结果
     */
    fun bindReferences(binding: ItemMsgBodyTextBinding, result: SmartAnswerResult) {
        // Both reference views are hidden first, so an empty or null list leaves nothing from a
        // previous bind visible.
        val references = result.references
        binding.referenceLayout.visibility = GONE
        binding.referenceRecycler.visibility = GONE
        if (references.isNullOrEmpty()) {
            return
        }
        // 设置引用来源
        binding.referenceCount.text = "参考来源 · ${references.size}"

        // The starting arrow and list visibility come from the flag stored on the result, so a
        // rebound message keeps its expanded or collapsed state.
        if (result.isExpendedReference) {
            binding.referenceCount.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.robot_reference_arrow_up,
                0
            )
            binding.referenceRecycler.visibility = VISIBLE
        } else {
            binding.referenceCount.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.robot_reference_arrow_down,
                0
            )
            binding.referenceRecycler.visibility = GONE
        }

        binding.referenceLayout.visibility = VISIBLE
        // The click reads the flag from the captured result at click time and toggles it. It
        // updates the arrow, the list visibility and the flag together, then posts (messageId,
        // newState) on "expendedReference".
        binding.referenceCount.setSafeClickListener {
            val expendedReference = result.isExpendedReference
            if (!expendedReference) {
                binding.referenceCount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.robot_reference_arrow_up,
                    0
                )
                binding.referenceRecycler.visibility = VISIBLE

                // 初始化列表
                val adapter = if (binding.referenceRecycler.adapter == null) {
                    GroupieAdapter().also { bodyAdapter ->
                        binding.referenceRecycler.setupRecyclerView(
                            adapter = bodyAdapter,
                            itemDecoration = RecommendItemDecoration(8.dpToPx(BaseApp.getApp()).toInt())
                        )
                    }
                } else {
                    binding.referenceRecycler.adapter as GroupieAdapter
                }

                // Items are rebuilt from the references captured at bind, each with its index, and
                // they replace the adapter's current content.
                adapter.update(references.mapIndexed { index, item ->
                    ReferenceItem(item, index)
                })
                result.isExpendedReference = true
                LiveEventBus.get<Any>("expendedReference").post(result.messageId to true)
            } else {
                binding.referenceCount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.robot_reference_arrow_down,
                    0
                )
                binding.referenceRecycler.visibility = GONE
                result.isExpendedReference = false
                LiveEventBus.get<Any>("expendedReference").post(result.messageId to false)
            }
        }

        // 初始化列表
        val adapter = if (binding.referenceRecycler.adapter == null) {
            GroupieAdapter().also { bodyAdapter ->
                val topSpace = 8.dpToPx(BaseApp.getApp()).toInt()
                binding.referenceRecycler.setupRecyclerView(
                    adapter = bodyAdapter,
                    itemDecoration = SimpleItemDecoration(0, topSpace)
                )
            }
        } else {
            binding.referenceRecycler.adapter as GroupieAdapter
        }

        adapter.update(references.mapIndexed { index, item ->
            ReferenceItem(item, index)
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
