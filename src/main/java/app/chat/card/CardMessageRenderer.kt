/*
 * Binds a robot card message into either the left or the right card layout. It shows a banner
 * image kept at a 1.79:1 width-to-height ratio, the title and content, subtitle rows, extension
 * rows, up to two action buttons and an optional click on the whole card. bindContent reads
 * everything from the attachment body, rebuilds the dynamic rows on each bind and hides any
 * section whose data is missing. Button clicks and detail clicks both resolve a target through
 * findActionPath and pass its URL to the app router. When no supported path exists they show an
 * upgrade toast instead. One property map feeds both the exposure event and the card click event.
 */
package app.chat.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.showViewToast
import app.router.AppRouter
import app.ui.util2.loadImage
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemCardOpExtensionBinding
import cn.obbenix.nim.databinding.ItemCardSubTitleInfoBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardOpBinding
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardOpBinding
import cn.obbenix.nim.sdk.db.ActionPath
import cn.obbenix.nim.sdk.db.CardButton
import cn.obbenix.nim.sdk.db.DynamicCard
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import cn.obbenix.ui.weights.AxzButton
import com.google.android.material.imageview.ShapeableImageView
import com.netease.nimlib.sdk.msg.model.IMMessage
import im.attachment.RobotCustomAttachment

/**
 * 卡片消息渲染器。
 * 负责子标题、扩展信息、按钮与卡片详情的绑定。
 */
abstract class CardMessageRenderer<T : ViewDataBinding>(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : BaseMessageItem<T>(imMessage, viewModel) {

    companion object {
        /**
         * 根据给定控件宽度调整高度，使卡片显示比例为 1.79:1（宽:高）
         */
        private fun applyBannerAspectRatio(view: ShapeableImageView) {
            // Example: a measured width of 358 px gives (358 / 1.79).toInt() = 200 px of height,
            // and a width of 0 gives a height of 0.
            val width = view.measuredWidth
            val height = (width / 1.79).toInt()
            val layoutParams = view.layoutParams
            layoutParams.height = height
            // Assigning layoutParams back to the view is what makes it request a new layout with
            // the changed height.
            view.layoutParams = layoutParams
        }

        private fun onCardButtonClick(
            button: CardButton?,
            renderer: CardMessageRenderer<*>,
            view: View,
            clickedView: View
        ) {
            // A null button, or a button with no WEB_VIEW, MINI_PROGRAM or ANDROID path, leaves
            // url null, so the upgrade toast is shown instead of navigating.
            val actionPath = button?.let { renderer.findActionPath(it) }
            val url = actionPath?.url
            if (url != null) {
                AppRouter.get().navigateFromContext(view.context, url)
            } else {
                view.showViewToast("当前版本不支持，请升级APP后查看")
            }
        }

        private fun onCardDetailClick(
            renderer: CardMessageRenderer<*>,
            item: DynamicCard,
            props: Map<String, String>,
            viewBinding: ViewDataBinding,
            view: View
        ) {
            // The non-null assertion relies on bindContent installing this handler only when
            // cardDetailButton is non-null.
            val actionPath = renderer.findActionPath(item.cardDetailButton!!)
            val url = actionPath?.url
            if (url != null) {
                AppRouter.get().navigateFromContext(viewBinding.root.context, url)
            } else {
                showAppToast("当前版本不支持，请升级APP后查看")
            }
            // The click event is tracked whether or not navigation happened.
            renderer.viewModel.trackEvent("IM_CARD_CLICK", props)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindContent(binding: T, imMessage: IMMessage, position: Int, messageContainer: ViewGroup?) {
        // Messages whose attachment is not a RobotCustomAttachment are left unbound.
        val attachment = imMessage.attachment as? RobotCustomAttachment ?: return
        val viewBinding: LayoutChatMessageLeftCardOpBinding? = binding as? LayoutChatMessageLeftCardOpBinding
        val rightBinding: LayoutChatMessageRightCardOpBinding? = binding as? LayoutChatMessageRightCardOpBinding

        // Each view comes from whichever of the left or right bindings matched. If the binding is
        // neither, binding stops here and nothing is changed.
        val tvTitle: TextView = viewBinding?.tvTitle ?: rightBinding?.tvTitle ?: return
        val cardIcon: ShapeableImageView = viewBinding?.cardIcon ?: rightBinding?.cardIcon ?: return
        val tvContent: TextView = viewBinding?.tvContent ?: rightBinding?.tvContent ?: return
        val subTitleInfo: LinearLayout = viewBinding?.subTitleInfo ?: rightBinding?.subTitleInfo ?: return
        val btnCardDetail: View = viewBinding?.btnCardDetail ?: rightBinding?.btnCardDetail ?: return
        val llCardExtensionInfo: LinearLayout = viewBinding?.llCardExtensionInfo ?: rightBinding?.llCardExtensionInfo ?: return
       val vExtension: View = viewBinding?.vExtension ?: rightBinding?.vExtension ?: return
        val llButtonContainer: View = viewBinding?.llButtonContainer ?: rightBinding?.llButtonContainer ?: return
        val btnTwo: AxzButton = viewBinding?.btnTwo ?: rightBinding?.btnTwo ?: return
        val btnOne: AxzButton = viewBinding?.btnOne ?: rightBinding?.btnOne ?: return
        val vCenter: View = viewBinding?.vCenter ?: rightBinding?.vCenter ?: return
        val root: ConstraintLayout = viewBinding?.clRoot ?: rightBinding?.clRoot ?: return

        val body = attachment.body
        if (!body.cardBannerUrl.isNullOrEmpty()) {
            // The height is set in a posted runnable, so measuredWidth is read after the current
            // binding pass rather than at once.
            cardIcon.post {
                applyBannerAspectRatio(cardIcon)
            }
            cardIcon.visibility = View.VISIBLE
            cardIcon.loadImageWithRadius(url = body.cardBannerUrl)
        } else {
            cardIcon.visibility = View.GONE
        }
        tvTitle.text = body.cardTitle
        tvContent.text = body.cardContent
        if (body.subtitles?.isNotEmpty() == true) {
            // Clearing first keeps rows from piling up when the same layout is bound again.
            subTitleInfo.removeAllViews()
            subTitleInfo.visibility = View.VISIBLE
            body.subtitles?.forEach { item ->
                val itemCardBinding = DataBindingUtil.inflate<ItemCardSubTitleInfoBinding>(
                    LayoutInflater.from(subTitleInfo.context),
                    R.layout.item_card_sub_title_info,
                    null,
                    false,
                )
                itemCardBinding.subTitle.text = item.title
                itemCardBinding.subIcon.loadImage(url = item.iconUrl)
                subTitleInfo.addView(itemCardBinding.root)
            }
        } else {
            subTitleInfo.visibility = View.GONE
        }

        llCardExtensionInfo.removeAllViews()
        // Entries missing a title or a detail are dropped. If three entries arrive and one has an
        // empty detail, two rows are shown. If none survive, the divider and the list are both
        // hidden.
        val cardExtensionList = body.cardExtension?.filter { !it.title.isNullOrEmpty() && !it.detail.isNullOrEmpty() }
        if (cardExtensionList?.isNotEmpty() == true) {
            vExtension.visibility = View.VISIBLE
            llCardExtensionInfo.visibility = View.VISIBLE
            cardExtensionList.forEach { item ->
                val itemCardExtensionBinding = DataBindingUtil.inflate<ItemCardOpExtensionBinding>(
                    LayoutInflater.from(vExtension.context),
                    R.layout.item_card_op_extension,
                    null,
                    false,
                )
                itemCardExtensionBinding.tvTitle.text = item.title
                itemCardExtensionBinding.tvDetail.text = item.detail
                llCardExtensionInfo.addView(itemCardExtensionBinding.root)
            }
        } else {
            vExtension.visibility = View.GONE
            llCardExtensionInfo.visibility = View.GONE
        }

        val localButtons = body.cardButtons
        if (!localButtons.isNullOrEmpty()) {
            llButtonContainer.visibility = View.VISIBLE
            btnTwo.visibility = View.GONE
            btnOne.visibility = View.GONE
            // All buttons are hidden first and only the chosen ones are shown again, so an earlier
            // binding cannot leave an extra button visible.
            vCenter.visibility = View.GONE
            // With one button, a highlighted one goes to btnOne and anything else to btnTwo,
            // styled by its highlight flag.
            when (localButtons.size) {
                1 -> {
                    val button = localButtons.firstOrNull()
                    if (button != null && button.isHighlight == true) {
                        btnOne.visibility = View.VISIBLE
                        applyButtonStyle(btnOne, button.isHighlight)
                        bindButton(btnOne, button)
                    } else {
                        btnTwo.visibility = View.VISIBLE
                        applyButtonStyle(btnTwo, button?.isHighlight)
                        bindButton(btnTwo, button)
                    }
                }
                in 2..Int.MAX_VALUE -> {
                    // With two or more buttons only the first two are used: the first goes in
                    // btnOne and the second in btnTwo, each styled by its own highlight flag, with
                    // vCenter shown between them.
                    btnTwo.visibility = View.VISIBLE
                    btnOne.visibility = View.VISIBLE
                    vCenter.visibility = View.VISIBLE
                    val btn1 = localButtons[0]
                    val btn2 = localButtons[1]

                    applyButtonStyle(btnOne, btn1.isHighlight)
                    applyButtonStyle(btnTwo, btn2.isHighlight)

                    bindButton(btnOne, btn1)
                    bindButton(btnTwo, btn2)
                }
            }
        } else {
            llButtonContainer.visibility = View.GONE
        }
        // A null title or template code becomes an empty string. The same map goes to exposure
        // tracking and to the detail click event.
        val itemProps = mapOf(
            "sessionId" to viewModel.getSessionId(),
            "sessionName" to viewModel.getSessionName(),
            "cardTitle" to (body.cardTitle ?: ""),
            "cardTplCode" to (body.templateCode ?: "")
        )
        if (body.cardDetailButton == null) {
            btnCardDetail.visibility = View.GONE
            // Without a detail button the root's click listener is removed, so a layout bound
            // earlier does not keep an old detail handler.
            root.setOnClickListener(null)
        } else {
            btnCardDetail.visibility = View.VISIBLE
            root.setThrottledClickListenerSeconds { view ->
                onCardDetailClick(this, body, itemProps, binding, view)
            }
        }
        // Exposure tracking is registered against the root view, with the item position, on every
        // bind.
        viewModel.trackExposure(
            viewContainer = root,
            eventCode = "IM_CARD_SHOW",
            props = itemProps,
            position = position
        )
    }

    // 按 WEB_VIEW、MINI_PROGRAM、ANDROID 的优先级查找跳转路径
    fun findActionPath(cardButton: CardButton): ActionPath? {
        // Example: paths [ANDROID, WEB_VIEW] resolve to WEB_VIEW. A null list, or paths only for
        // other platforms, give null.
        return cardButton.actionPaths?.firstOrNull { it.platform == "WEB_VIEW" }
            ?: cardButton.actionPaths?.firstOrNull { it.platform == "MINI_PROGRAM" }
            ?: cardButton.actionPaths?.firstOrNull { it.platform == "ANDROID" }
    }

    /**
     * Sets the button title when the view is a TextView. It then installs a throttled click that
     * resolves and routes the given button, or shows the upgrade toast for a null button.
     */
    fun bindButton(
        view: View,
        data: CardButton?
    ) {
        if (view is TextView) {
            view.text = data?.title
        }
        view.setThrottledClickListenerSeconds {
            onCardButtonClick(data, this, view, it)
        }
    }

    /**
     * Highlighted buttons get the style and plain value "0". False or null gets "2".
     */
    fun applyButtonStyle(btn: AxzButton, isHighlight: Boolean?) {
        if (isHighlight == true) {
            btn.setBtStyle("0")
            btn.setPlain("0")
        } else {
            btn.setBtStyle("2")
            btn.setPlain("2")
        }
    }
}
