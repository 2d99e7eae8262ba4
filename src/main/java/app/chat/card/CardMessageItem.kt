/*
 * Renders a robot card message in the chat list. Binding first resolves the card data, preferring
 * a JSON copy stored in the message's local extension over the attachment body. It then fills the
 * title, content, status image, icon and tag row, subtitle list and up to three buttons. Finally
 * it attaches a card click handler and an exposure report that share one parameter map. Four
 * concrete bindings are matched by type to reach the same views, and subclasses supply
 * bindCardExtra, which runs between the subtitle list and the buttons.
 */
package app.chat.card

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import imageutil.loadImage
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardBigdataBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardCommonBinding
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardBigdataBinding
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardCommonBinding
import cn.obbenix.nim.sdk.db.CardButton
import cn.obbenix.nim.sdk.db.DynamicCard
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import cn.obbenix.ui.weights.AxzButton
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.xwray.groupie.GroupieAdapter
import json.JsonHolder
import im.attachment.RobotCustomAttachment

/**
 * Generic over the data-binding type so the extension functions below can branch on which concrete
 * card binding they receive.
 */
abstract class CardMessageItem<T : ViewDataBinding>(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : BaseMessageItem<T>(imMessage, viewModel), CardActions{

    @SuppressLint("ClickableViewAccessibility")
    override fun T.bindContent(
        imMessage: IMMessage,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        // If the attachment is not a RobotCustomAttachment, nothing is bound and no click or
        // exposure is registered.
        val msgAttachment = imMessage.attachment as? RobotCustomAttachment ?: return

        // 获取动态卡片数据
        val dynamicCard =
            if (imMessage.localExtension?.containsKey("dynamicCard") == true && imMessage.localExtension["dynamicCard"] != null) {
                // A stored card takes precedence over the body. If the stored value is not a
                // String, or decodes to null, binding returns early instead of falling back to the
                // attachment body.
                val json =
                    imMessage.localExtension["dynamicCard"] as? String ?: return
                // lenient() lets Moshi accept JSON that does not strictly follow the format.
                JsonHolder.moshi
                    .adapter(DynamicCard::class.java)
                    .lenient()
                    .fromJson(json)
                    ?: return
            } else {
                // Used only when the local extension has no non-null dynamicCard entry.
                msgAttachment.body
            }

        // 绑定通用内容
        bindCardContent(imMessage, dynamicCard, msgAttachment.peer)

        // 设置卡片点击事件
        val cardView = when (this) {
            is LayoutChatMessageLeftCardCommonBinding -> this.messageContainer
            is LayoutChatMessageRightCardCommonBinding -> this.messageContainer
            is LayoutChatMessageLeftCardBigdataBinding -> this.messageContainer
            is LayoutChatMessageRightCardBigdataBinding -> this.messageContainer
            else -> root
        }
        // Shared by the click event and the exposure report. A missing title or template code is
        // sent as empty text rather than null.
        var param = mapOf(
            "sessionId" to viewModel.getSessionId(),
            "sessionName" to viewModel.getSessionName(),
            "cardTitle" to (dynamicCard.cardTitle ?: ""),
            "cardTplCode" to (dynamicCard.templateCode ?: ""),
        )
        // The lambda captures this bind's card and message, so a recycled view must be
        // re-registered on every bind to act on the card it now shows.
        cardView.setThrottledClickListenerSeconds {
            // 点击卡片执行详情按钮动作并上报点击
            handleButtonAction(it, viewModel, imMessage, dynamicCard.cardDetailButton, dynamicCard.bizMessageId)
            // The click is reported after the detail-button action runs, with the same parameters
            // as the exposure.
            viewModel.reportEvent("IM_CARD_CLICK", param)
        }
        // 上报曝光
        viewModel.reportExposure(cardView, "IM_CARD_SHOW", param, position)
    }

    /**
     * Every view's visibility is set on every path below. This means a recycled holder never keeps
     * the previous card's title, icon, subtitles or buttons.
     */
    fun T.bindCardContent(
        imMessage: IMMessage,
        dynamicCard: DynamicCard,
        peer: Map<String, Any>?
    ) {
        // These are declared without initializers, so Kotlin's definite-assignment check forces
        // each binding branch below to assign all nine.
        val tvTitle: TextView
        val tvContent: TextView
        val btCancel: AxzButton
        val btConfirm: AxzButton
        val btDetail: AxzButton
        val subtitleRecyclerView: RecyclerView
        val ivBusinessIcon: AppCompatImageView
        val ivBusinessTitle: TextView
        val ivBusinessStatus: ImageView
        // An unrecognised binding type returns before any view is touched, and bindCardExtra is
        // skipped as well.
        when (this) {
            is LayoutChatMessageLeftCardCommonBinding -> {
                tvTitle = this.tvTitle
                tvContent = this.tvContent
                btCancel = this.btnCancel
                btConfirm = this.btnConfirm
                btDetail = this.btnDetail
                subtitleRecyclerView = this.subtitleRecyclerView
                ivBusinessIcon = this.ivBusinessIcon
                ivBusinessTitle = this.ivBusinessTitle
                ivBusinessStatus = this.ivBusinessStatus
            }
            is LayoutChatMessageRightCardCommonBinding -> {
                tvTitle = this.tvTitle
                tvContent = this.tvContent
                btCancel = this.btnCancel
                btConfirm = this.btnConfirm
                btDetail = this.btnDetail
                subtitleRecyclerView = this.subtitleRecyclerView
                ivBusinessIcon = this.ivBusinessIcon
                ivBusinessTitle = this.ivBusinessTitle
                ivBusinessStatus = this.ivBusinessStatus
            }
            is LayoutChatMessageLeftCardBigdataBinding -> {
                tvTitle = this.tvTitle
                tvContent = this.tvContent
                btCancel = this.btnCancel
                btConfirm = this.btnConfirm
                btDetail = this.btnDetail
                subtitleRecyclerView = this.subtitleRecyclerView
                ivBusinessIcon = this.ivBusinessIcon
                ivBusinessTitle = this.ivBusinessTitle
                ivBusinessStatus = this.ivBusinessStatus
            }
            is LayoutChatMessageRightCardBigdataBinding -> {
                tvTitle = this.tvTitle
                tvContent = this.tvContent
                btCancel = this.btnCancel
                btConfirm = this.btnConfirm
                btDetail = this.btnDetail
                subtitleRecyclerView = this.subtitleRecyclerView
                ivBusinessIcon = this.ivBusinessIcon
                ivBusinessTitle = this.ivBusinessTitle
                ivBusinessStatus = this.ivBusinessStatus
            }
            else -> return
        }

        // 绑定标题和内容（空值隐藏）
        tvTitle.isVisible = !dynamicCard.cardTitle.isNullOrEmpty()
        // Visibility follows emptiness, while the text is always reset so a hidden view does not
        // hold stale text.
        tvContent.isVisible = !dynamicCard.cardContent.isNullOrEmpty()
        tvTitle.text = dynamicCard.cardTitle ?: ""
        tvContent.text = dynamicCard.cardContent ?: ""

        // The status image is shown and loaded only when stateImage is non-empty; otherwise it is
        // removed from layout.
        if (!dynamicCard.stateImage.isNullOrEmpty()) {
            ivBusinessStatus.makeVisible()
            ivBusinessStatus.loadImage(dynamicCard.stateImage)
        } else {
            ivBusinessStatus.gone()
        }

        // 绑定业务图标一行内容
        val cardElement =
            dynamicCard.cardElements?.firstOrNull { item -> item.code == "main_icon" }
        // Elements are matched by code. With duplicate codes only the first match counts, and a
        // null element list hides both the icon and the tag.
        val cardElementTag =
            dynamicCard.cardElements?.firstOrNull { item -> item.code == "main_tag" }

        // The null check comes first so the smart cast allows isEmpty() on the value.
        if (cardElement?.value == null || cardElement.value.isEmpty()) {
            ivBusinessIcon.gone()
        } else {
            // The corner radius is converted from 4 dp, and toInt() drops any fractional pixel.
            ivBusinessIcon.loadImage(cardElement.value, cornerRadius = 4.dpToPx(BaseApp.getContext()).toInt())
            ivBusinessIcon.makeVisible()
        }

        if (cardElementTag?.value == null || cardElementTag.value.isEmpty()) {
            ivBusinessTitle.gone()
        } else {
            ivBusinessTitle.text = cardElementTag.value
            ivBusinessTitle.makeVisible()
        }

        // 绑定子标题列表
        val subtitles = dynamicCard.subtitles
        if (!subtitles.isNullOrEmpty()) {
            subtitleRecyclerView.makeVisible()
            // Each subtitle row also receives the card's detail button and bizMessageId alongside
            // the message.
            val items = subtitles.map { subTitle ->
                SubTitle_Item(subTitle, viewModel, imMessage, dynamicCard.cardDetailButton, dynamicCard.bizMessageId)
            }
            // The adapter and spacing decoration are installed only when the RecyclerView has no
            // adapter yet. Later binds of a recycled view reuse that adapter instead of running
            // setupRecyclerView again.
            val adapter = if (subtitleRecyclerView.adapter == null) {
                GroupieAdapter().also {
                    subtitleRecyclerView.setupRecyclerView(
                        it,
                        itemDecoration = SpaceItemDecoration(space = 4.dpToPx(BaseApp.getContext()).toInt())
                    )
                }
            } else {
                // This cast assumes no other adapter type was ever set on this RecyclerView; any
                // other type would throw ClassCastException.
                subtitleRecyclerView.adapter as GroupieAdapter
            }
            // Groupie's update replaces the row list by diffing it against the previous items.
            adapter.update(items)
        } else {
            subtitleRecyclerView.gone()
        }
        // The subclass hook runs after the common views are filled and before the buttons are
        // bound.
        bindCardExtra(imMessage, dynamicCard, peer)

        // 绑定按钮
        if (!dynamicCard.cardButtons.isNullOrEmpty()) {
            // Hidden buttons are filtered out before the cap of three, so they do not use up a
            // slot. For example, five buttons with the second hidden yield the first, third and
            // fourth.
            val filteredButtons = dynamicCard.cardButtons
                .filter { it.isButtonShow(peer) }
                .take(3)

            // One button goes to the detail slot. Two go to confirm, then cancel. Three go to
            // confirm, cancel, then detail. Zero visible buttons hide all three views.
            when (filteredButtons.size) {
                1 -> {
                    btCancel.gone()
                    btConfirm.gone()
                    btDetail.makeVisible()
                    btDetail.bindButton(imMessage, filteredButtons[0], dynamicCard.bizMessageId)
                }
                2 -> {
                    btCancel.makeVisible()
                    btConfirm.makeVisible()
                    btDetail.gone()
                    btConfirm.bindButton(imMessage, filteredButtons[0], dynamicCard.bizMessageId)
                    btCancel.bindButton(imMessage, filteredButtons[1], dynamicCard.bizMessageId)
                }
                3 -> {
                    btCancel.makeVisible()
                    btConfirm.makeVisible()
                    btDetail.makeVisible()
                    btConfirm.bindButton(imMessage, filteredButtons[0], dynamicCard.bizMessageId)
                    btCancel.bindButton(imMessage, filteredButtons[1], dynamicCard.bizMessageId)
                    btDetail.bindButton(imMessage, filteredButtons[2], dynamicCard.bizMessageId)
                }
                else -> {
                    btCancel.gone()
                    btConfirm.gone()
                    btDetail.gone()
                }
            }
        } else {
            btCancel.gone()
            btConfirm.gone()
            btDetail.gone()
        }
    }

    fun AxzButton.bindButton(
        message: IMMessage,
        data: CardButton,
        bizMessageId: String?
    ) {
        // A null title shows as empty text.
        text = data.title.orEmpty()

        when {
            // Branch order matters: a button whose action was already performed is shown disabled
            // even if it is also highlighted.
            data.actionPerformed -> {
                // A disabled view does not dispatch clicks, so the listener registered below does
                // not fire while this state holds.
                isEnabled = false
                setOnClickListener(null)
                setBackgroundResource(R.drawable.nim_bg_f2f3f5_r4)
                // A fixed background drawable and text color mark the consumed state.
                setTextColor(Color.parseColor("#C9CDD4"))
            }
            data.isHighlight -> {
                // isEnabled is reset in both active branches because a recycled button may still
                // be disabled from an earlier card.
                isEnabled = true
                setBtStyle("0")
                // Highlighted and normal buttons differ only in the argument passed to setPlain.
                setPlain("0")
            }
            else -> {
                isEnabled = true
                setBtStyle("0")
                setPlain("1")
            }
        }
        // Registered on every path and bound to this button's CardButton and the card's
        // bizMessageId.
        setThrottledClickListenerSeconds {
            handleButtonAction(this, viewModel, message, data, bizMessageId)
        }
    }

    /**
     * Receives the same peer map that decides button visibility, for views specific to the
     * subclass layout.
     */
    abstract fun T.bindCardExtra(
        imMessage: IMMessage,
        dynamicCard: DynamicCard,
        peer: Map<String, Any>?
    )

    companion object
}
