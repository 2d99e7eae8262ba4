/*
 * Shows a collapsible card with a tip title, a status badge and up to two operation buttons, all
 * bound to a VisaTipsBean. setData fills the views and stores each button's VisaButtonType in that
 * view's tag. A click reads the tag back and either calls toApprove, shows a confirm dialog before
 * operateVisa, or calls operateVisa directly. The fold button collapses or expands the top layout
 * using a cached height that is re-measured after layout passes. Until setData runs, viewModel is
 * null and tags are unset, so button clicks do nothing.
 */
package cn.obbenix.nim.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import anim.collapse
import anim.expand
import anim.rotateFoldIn
import anim.rotateFoldOut
import app.ext.dpToPx
import app.ext.gone
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.databinding.LayoutChatNegotiateCardBinding
import cn.obbenix.nim.pojo.VisaButtonType
import cn.obbenix.nim.pojo.VisaTipsBean
import cn.obbenix.nim.pojo.VisaTipsState
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import cn.obbenix.resources.R
import cn.obbenix.ui.dialogs.showCommDialog

class ChatNegotiateCardLayout constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Inflation is deferred, but bindListeners touches binding from init, so the layout is
     * inflated into this view during construction.
     */
    private val inflaterLazy = lazy { LayoutInflater.from(context) }
    private val bindingLazy: Lazy<LayoutChatNegotiateCardBinding> =
        lazy { LayoutChatNegotiateCardBinding.inflate(inflaterLazy.value, this) }

    private val binding: LayoutChatNegotiateCardBinding get() = bindingLazy.value

    // 顶部布局的高度,用于动画过程设定高度
    private var topLayoutHeight: Int = 115.dpToPx(BaseApp.app).toInt()
    /**
     * Set by setData; click handlers call it with ?., so clicks before setData are no-ops.
     */
    private var viewModel: NimMessageViewModel? = null
    private var visaTipsBean: VisaTipsBean? = null

    init {
        // Stacks the inflated top layout and operation row top to bottom.
        orientation = VERTICAL
        bindListeners()
    }

    private fun bindListeners() {
        // 测出顶部布局的高度
        binding.topLayout.post {
            // The post runs after the first layout pass, when measuredHeight holds a real value
            // instead of 0.
            topLayoutHeight = binding.topLayout.measuredHeight
        }

        binding.foldButton.setThrottledClickListener {
            // Current visibility picks the direction; the bottom divider is shown only while the
            // top layout is collapsed.
            if (binding.topLayout.visibility == View.VISIBLE) {
                binding.topLayout.collapse()
                binding.foldButton.rotateFoldIn()
                binding.bottomLineView.makeVisible()
            } else {
                // The target height is passed in because a collapsed view has no useful measured
                // height of its own.
                binding.topLayout.expand(topLayoutHeight)
                binding.foldButton.rotateFoldOut()
                binding.bottomLineView.invisible()
            }
        }

        binding.tvOperateLeft.setThrottledClickListener {
            handleOperateClick(it)
        }
        binding.tvOperateRight.setThrottledClickListener {
            handleOperateClick(it)
        }
    }

    // 点击底部操作按钮处理
    private fun handleOperateClick(it: View) {
        // The tag is written in setData; a missing or non-VisaButtonType tag makes the click do
        // nothing.
        val type = it.tag as? VisaButtonType ?: return
        // Approval skips the confirm dialog entirely.
        if (type == VisaButtonType.TO_APPROVE) {
            // 去审批
            viewModel?.toApprove()
            return
        }

        val title: String
        val desc: String
        val confirmTxt: String
        // Only FORBID, REDECISION and EXECUTE ask for confirmation; for example, REJECT reaches
        // the else branch and goes straight to operateVisa.
        when (type) {
            VisaButtonType.FORBID -> {
                title = "确定作废变该单据？"
                desc = "作废后该单据将终止，且无法进行洽商及审批"
                confirmTxt = "作废"
            }
            VisaButtonType.REDECISION -> {
                title = "确定重新发起群内确认吗？"
                desc = "点击“重新发起”后，将重新发起该单据的群内确认"
                confirmTxt = "重新发起"
            }
            VisaButtonType.EXECUTE -> {
                title = "确定发起执行？"
                desc = "发起执行后，该设计变更单将进行“执行中”状态"
                confirmTxt = "发起执行"
            }
            else -> {
                // 其他按钮类型无需确认，直接交给 ViewModel 处理
                viewModel?.operateVisa(type)
                return
            }
        }
        // operateVisa is called only from the positive button, so dismissing the dialog sends
        // nothing.
        it.context.showCommDialog {
            title(title)
            content(desc)
            positiveButton(confirmTxt) {
                viewModel?.operateVisa(type)
            }
        }

    }

    /**
     * Can be called repeatedly; each call overwrites texts, colors, tags and visibility from the
     * new bean.
     */
    fun setData(visaTipsBean: VisaTipsBean, viewModel: NimMessageViewModel) {
        this.viewModel = viewModel
        this.visaTipsBean = visaTipsBean
        with(binding) {
            tvNegotiateTitle.text = visaTipsBean.tipsText
            tvNegotiateState.text = visaTipsBean.statusText
            // 根据状态数据处理颜色和背景
            when (visaTipsBean.status) {
                VisaTipsState.COMPLETED -> {
                    tvNegotiateState.setTextColor(Color.parseColor("#37C456"))
                    tvNegotiateState.setBackgroundResource(R.drawable.bg_eafaf2_r2)
                }
                else -> {
                    tvNegotiateState.setTextColor(Color.parseColor("#4688fa"))
                    tvNegotiateState.setBackgroundResource(R.drawable.bg_e8f4ff_r2)
                }
            }
            // 处理按钮部分
            val buttonSize = visaTipsBean.buttonList?.size ?: 0
            when {
                // Only entries 0 and 1 are shown; a list of three leaves its third button without
                // a view.
                buttonSize > 1 -> {

                    llOperate.makeVisible()
                    tvOperateRight.makeVisible()
                    midLineView.makeVisible()

                    val leftButton = visaTipsBean.buttonList?.get(0)
                    val rightButton = visaTipsBean.buttonList?.get(1)

                    val colorBtnAgree = Color.parseColor("#08A86D")
                    val colorBtnRefuse = Color.parseColor("#FF4E47")
                    //是否作废状态的颜色
                    val isLeftForbidden = leftButton?.type == VisaButtonType.FORBID || leftButton?.type == VisaButtonType.REJECT
                    val isRightForbidden = rightButton?.type == VisaButtonType.FORBID || rightButton?.type == VisaButtonType.REJECT
                    val leftTextColor = if (isLeftForbidden) colorBtnRefuse else colorBtnAgree
                    val rightTextColor = if (isRightForbidden) colorBtnRefuse else colorBtnAgree

                    tvOperateLeft.text = leftButton?.name ?: ""
                    tvOperateLeft.tag = leftButton?.type
                    tvOperateLeft.setTextColor(leftTextColor)
                    tvOperateRight.text = rightButton?.name ?: ""
                    tvOperateRight.tag = rightButton?.type
                    tvOperateRight.setTextColor(rightTextColor)
                }
                // With one button, the left view carries it while the right button and middle
                // divider are hidden.
                buttonSize == 1 -> {
                    llOperate.makeVisible()
                    tvOperateRight.gone()
                    midLineView.gone()
                    // 获取第一个的状态
                    val leftButton = visaTipsBean.buttonList?.get(0)
                    val colorBtnAgree = Color.parseColor("#08A86D")
                    val colorBtnRefuse = Color.parseColor("#FF4E47")
                    val leftTextColor = if (leftButton?.type == VisaButtonType.FORBID || leftButton?.type == VisaButtonType.REJECT) colorBtnRefuse else colorBtnAgree
                    tvOperateLeft.text = leftButton?.name ?: ""
                    tvOperateLeft.tag = leftButton?.type
                    tvOperateLeft.setTextColor(leftTextColor)
                }
                else -> {
                    // With no buttons, the whole row is hidden, but tags from an earlier call stay
                    // on the hidden views.
                    llOperate.gone()
                }
            }

            // New texts can change the top layout's height, so it is measured again after
            // relayout.
            topLayout.requestLayout()
            topLayout.post {
                // While collapsed the measurement is skipped, so the cached expand height is not
                // overwritten.
                if (topLayout.visibility == View.VISIBLE) {
                    topLayoutHeight = topLayout.measuredHeight
                }
            }
        }
    }
}
