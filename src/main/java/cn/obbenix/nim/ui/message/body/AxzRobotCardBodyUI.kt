/*
 * Builds the view for a robot card message from its RobotCardAttachment body: an optional banner,
 * a title and content, subtitle rows, a detail action, filtered extension rows and up to two
 * action buttons. The init block inflates the card layout into the parent and fills each section
 * in turn. Any section whose data is missing or empty is hidden. bindAction gives each operation
 * its label and click handler, sending known actions through AppRouter. setButtonStyle picks a
 * button's look from the operation's highlight flag, and both are called only from init.
 */
package cn.obbenix.nim.ui.message.body

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import attachment.RobotCardAttachment
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemCardExtensionBinding
import cn.obbenix.nim.databinding.ItemCardSubTitleInfoBinding
import cn.obbenix.nim.databinding.ItemCustomMessageTypeBinding
import cn.obbenix.nim.sdk.msg.pojo.OperationWrapper
import cn.obbenix.ui.ext.loadImage
import cn.obbenix.ui.weights.AxzButton
import com.netease.nimlib.sdk.msg.model.IMMessage
import utils.click
import app.ext.dpToPx
import utils.loadImageUrl
import utils.showToast
import java.util.NoSuchElementException

/**
 * Expects a message whose attachment is a RobotCardAttachment, because getAttachment casts to that
 * type.
 */
class AxzRobotCardBodyUI(
    context: Context,
    imMessage: IMMessage,
    parent: ViewGroup?,
) : BodyWrapper<RobotCardAttachment>(context, imMessage, parent) {

    /**
     * Sets the label only when the view is a TextView, then picks a click handler by op.action.
     * JUMP, ACTION and DETAIL each call actionPath() once at bind time and, on click, navigate to
     * its url, doing nothing if it is null. Any other action, including a null op, shows a toast
     * that asks the user to upgrade the app.
     */
    fun bindAction(view: View, op: OperationWrapper?) {
        (view as? TextView)?.text = op?.title

        when (op?.action) {
            "JUMP" -> {
                val url = op?.actionPath()
                view.click {
                    if (url != null) {
                        AppRouter.get().navigateFromContext(view.context, url.url)
                    }
                }
            }
            "ACTION" -> {
                val url = op?.actionPath()
                view.click {
                    if (url != null) {
                        AppRouter.get().navigateFromContext(view.context, url.url)
                    }
                }
            }
            "DETAIL" -> {
                val url = op?.actionPath()
                view.click {
                    if (url != null) {
                        AppRouter.get().navigateFromContext(view.context, url.url)
                    }
                }
            }
            else -> {
                view.click {
                    showToast(view, "当前版本不支持，请升级APP后查看")
                }
            }
        }
    }

    /**
     * A highlighted operation (isHighlight true) sets both btStyle and isPlain to "0"; false or
     * null sets both to "2".
     */
    fun setButtonStyle(button: AxzButton, isHighlight: Boolean?) {
        if (isHighlight == true) {
            button.btStyle = "0"
            button.isPlain = "0"
        } else {
            button.btStyle = "2"
            button.isPlain = "2"
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, the inflated card is added to parent, not to this
        // ConstraintLayout, and with a null parent it is left unattached.
        val databinding = DataBindingUtil.inflate<ItemCustomMessageTypeBinding>(
            inflater,
            R.layout.item_custom_message_type,
            parent,
            true
        )

        val attachment = getAttachment()

        // 读取消息扩展中的 workspaceId（当前未使用）
        if (attachment.messageExtension?.containsKey("workspaceId") == true) {
            val workspaceId = (attachment.messageExtension?.get("workspaceId") as? Number)?.toLong()
        }

        val screenWidth = context.resources.displayMetrics.widthPixels
        val dp = 116.dpToPx(BaseApp.getInstance())

        val iconParam = databinding.ivIcon.layoutParams
        // The banner height is the screen width minus 116 dp, divided by 1.77. For example, on a
        // 1080 px screen where dpToPx gives 348, the height is (1080 - 348) / 1.77 ≈ 413.6, which
        // toInt() truncates to 413 px.
        iconParam.height = ((screenWidth - dp.toInt()) / 1.77).toInt()
        databinding.ivIcon.layoutParams = iconParam

        val body = attachment.body

        // A null or empty banner URL sets the image to GONE, so it takes no space.
        if (body.cardBannerUrl?.isNotEmpty() == true) {
            databinding.ivIcon.visibility = View.VISIBLE
            databinding.ivIcon.loadImageUrl(body.cardBannerUrl)
        } else {
            databinding.ivIcon.visibility = View.GONE
        }

        databinding.tvTitle.text = body.cardTitle
        databinding.tvContent.text = body.cardContent

        if (!body.subtitles.isNullOrEmpty()) {
            // The container is cleared before rows are added, so it holds only this body's
            // subtitle rows.
            databinding.subTitleInfo.removeAllViews()
            databinding.subTitleInfo.visibility = View.VISIBLE
            // Each row is inflated without a parent and then added, so addView supplies its layout
            // params.
            body.subtitles?.forEach { sub ->
                val itemBinding = DataBindingUtil.inflate<ItemCardSubTitleInfoBinding>(
                    inflater,
                    R.layout.item_card_sub_title_info,
                    null,
                    false
                )
                itemBinding.title.text = sub.title
                itemBinding.subIcon.loadImage(sub.iconUrl)
                databinding.subTitleInfo.addView(itemBinding.root)
            }
        } else {
            databinding.subTitleInfo.visibility = View.GONE
        }

        if (body.cardDetailButton == null) {
            databinding.detailButton.visibility = View.GONE
        } else {
            databinding.detailButton.visibility = View.VISIBLE
            val detailButton = body.cardDetailButton
            // The detail operation is bound to the card's root view, so the click handler sits on
            // the root rather than on detailButton. No label is set unless the root is a TextView.
            bindAction(databinding.root, detailButton)
        }

        databinding.info.removeAllViews()
        // Only extensions with both a non-empty title and a non-empty detail are shown. For
        // example, three entries where one has an empty detail give two rows; if none remain, both
        // viewInfo and info are hidden.
        val cardExtensions =
            body.cardExtension?.filter { !it.title.isNullOrEmpty() && !it.detail.isNullOrEmpty() }

        if (!cardExtensions.isNullOrEmpty()) {
            databinding.viewInfo.visibility = View.VISIBLE
            databinding.info.visibility = View.VISIBLE
            cardExtensions.forEach { info ->
                val itemBinding = DataBindingUtil.inflate<ItemCardExtensionBinding>(
                    inflater,
                    R.layout.item_card_extension,
                    null,
                    false
                )
                itemBinding.title.text = info.title
                itemBinding.detail.text = info.detail
                databinding.info.addView(itemBinding.root)
            }
        } else {
            databinding.viewInfo.visibility = View.GONE
            databinding.info.visibility = View.GONE
        }

        // All three button views start hidden and are shown again by count: one button, or two or
        // more.
        if (!body.cardButtons.isNullOrEmpty()) {
            databinding.operate.visibility = View.VISIBLE
            databinding.resetBt.visibility = View.GONE
            databinding.makeSureBt.visibility = View.GONE
            databinding.marginView.visibility = View.GONE

            if (body.cardButtons?.size == 1) {
                var buttonOne: OperationWrapper? = null
                try {
                    buttonOne = body.cardButtons?.first()
                } catch (e: NoSuchElementException) {
                }
                // With one button, its highlight flag picks the slot: highlighted goes to
                // makeSureBt, anything else to resetBt. setButtonStyle is not called here, so the
                // slot keeps its layout style.
                if (buttonOne?.isHighlight == true) {
                    databinding.makeSureBt.visibility = View.VISIBLE
                    bindAction(databinding.makeSureBt, buttonOne)
                } else {
                    databinding.resetBt.visibility = View.VISIBLE
                    bindAction(databinding.resetBt, buttonOne)
                }
            } else if ((body.cardButtons?.size ?: 0) >= 2) {
                databinding.resetBt.visibility = View.VISIBLE
                databinding.makeSureBt.visibility = View.VISIBLE
                databinding.marginView.visibility = View.VISIBLE

                // With two or more buttons, the first takes makeSureBt and the second resetBt,
                // each styled by its own highlight flag. Later entries are ignored, and marginView
                // separates the pair.
                val buttonOne = body.cardButtons?.get(0)
                val buttonTwo = body.cardButtons?.get(1)
                setButtonStyle(databinding.makeSureBt, buttonOne?.isHighlight)
                setButtonStyle(databinding.resetBt, buttonTwo?.isHighlight)
                bindAction(databinding.makeSureBt, buttonOne)
                bindAction(databinding.resetBt, buttonTwo)
            }

        } else {
            databinding.operate.visibility = View.GONE
        }
    }
}
