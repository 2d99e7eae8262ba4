/*
 * Shows a bottom sheet that offers one image either for posting to the community or for sending to
 * a WeChat chat. The image URL, its size and a topic name come from the arguments Bundle that
 * newInstance fills, and each is read lazily once. initView subscribes to ShareViewModel, whose
 * effects can show a toast or close the sheet, and then wires the buttons. The chat button
 * downloads the image with Glide as a Bitmap and passes it to shareBitmapToWeChat, which builds a
 * WeChat SDK request and sends it.
 */
package cn.obbenix.user.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user.R
import cn.obbenix.user.contract.ShareContract
import cn.obbenix.user.databinding.DialogPanelShardBinding
import cn.obbenix.user.viewmodel.ShareViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.ext.showAppToast
import utils.clicks

class SharePanelDialog : BaseBottomSheetDialogFragment<DialogPanelShardBinding>() {
    /**
     * Looked up through the router on first use and may be null; only its WeChat app id is used,
     * when a share request is built.
     */
    private val startUpService: StartUpConfigService? by lazy {
        RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
    }

    /**
     * A missing key falls back to an empty string rather than null, so these lazy values are never
     * null.
     */
    private val imageUrl: String by lazy {
        getArgument("imageUrl", "")
    }

    private val imageSize: String by lazy {
        getArgument("imageSize", "")
    }

    private val topicName: String by lazy {
        getArgument("topicName", "")
    }

    private val shareViewModel: ShareViewModel by viewModels()
    override fun getLayout(): Int = R.layout.dialog_panel_shard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog when it is called before the dialog is created, which
        // is why it runs in onCreate and not in initView.
        setStyle(STYLE_NORMAL, cn.obbenix.resources.R.style.CustomBottomSheetDialogTheme)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        shareViewModel.observe(
            lifecycleOwner = this,
            render = {
                render(it)
            },
            effect = {
                handlerEffect(it)
            }
        )

        binding?.run {
            // The community-post button is hidden entirely when AppEnvironment reports that WeChat
            // is not supported.
            shareWxFriend.visibility = if (AppEnvironment.isWxSupported()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            //发布到圈子
            shareWxFriend.clicks {
                RouteNavigator.getInstance().navigate(
                    "/community/PublishCommunity",
                    requireContext()
                ) {
                    // Forwards the same three arguments the sheet was opened with, so the publish
                    // screen starts from this image and topic.
                    it.withString("topicName", topicName)
                    it.withString("imageUrl", imageUrl)
                    it.withString("imageSize", imageSize)
                }
            }
            //分享微信好友
            shareWxSession.clicks {
                Glide.with(requireContext())
                    .asBitmap()
                    .load(imageUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Only the success callback is overridden, so if the download fails
                        // nothing is sent and no message appears.
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            shareBitmapToWeChat(bitmap)
                        }
                    })

            }
            close.clicks {
                dismiss()
            }
        }

    }

    private fun handlerEffect(effect: ShareContract.Effect) {
        when (effect) {
            is ShareContract.Effect.ShowToast -> showAppToast(effect.message)
            is ShareContract.Effect.Dismiss -> { dismiss() }
        }
    }

    private fun render(state: ShareContract.State) {

    }

    fun shareBitmapToWeChat(bitmap: Bitmap?) {
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()

        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        req.message = msg
        // WXSceneSession sends to a single chat rather than to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession

        WXAPIFactory.createWXAPI(
            this.activity,
            startUpService?.wxAppId,
            true
        ).sendReq(req)
    }

    companion object {
        fun newInstance(
            url: String,
            imageUrl: String,
            imageSize: String,
            topicName: String
        ): SharePanelDialog {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("imageUrl", imageUrl)
            bundle.putString("imageSize", imageSize)
            bundle.putString("topicName", topicName)
            // The arguments are attached before the fragment is shown, so the lazy getters above
            // can find them.
            return SharePanelDialog().apply {
                this.arguments = bundle
            }
        }
    }
}
