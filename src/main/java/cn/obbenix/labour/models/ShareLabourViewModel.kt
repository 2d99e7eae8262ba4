package cn.obbenix.labour.models

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import cn.obbenix.base.BaseViewModel
import cn.obbenix.labour.contract.ShareLabourContract
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Shares the labour order [postingOrderId] through WeChat: to a chat as the applet's page (with the card drawn from
 * the share view), or to the moments as the poster's picture. Without WeChat on the device nothing is sent.
 */
class ShareLabourViewModel(private val postingOrderId: String?) : BaseViewModel(), ContainerHost<Unit, ShareLabourContract.Effect> {

    override val container = container<Unit, ShareLabourContract.Effect>(Unit)

    fun shareToWxSession(view: View, api: IWXAPI, miniprogramType: Int, userName: String, webpageUrl: String, page: String?) = intent {
        if (!api.isWXAppInstalled) return@intent postSideEffect(ShareLabourContract.Effect.ToastEvent("您还未安装微信"))
        postSideEffect(ShareLabourContract.Effect.ShowLoading())
        val program = WXMiniProgramObject().apply {
            this.miniprogramType = miniprogramType
            this.userName = userName
            this.webpageUrl = webpageUrl
            path = page ?: "pages/labour/detail?postingOrderId=$postingOrderId"
        }
        send(api, WXMediaMessage(program).apply { setThumbImage(draw(view)) }, SendMessageToWX.Req.WXSceneSession)
    }

    fun shareToWxFriend(view: View, api: IWXAPI) = intent {
        if (!api.isWXAppInstalled) return@intent postSideEffect(ShareLabourContract.Effect.ToastEvent("您还未安装微信"))
        postSideEffect(ShareLabourContract.Effect.ShowLoading())
        send(api, WXMediaMessage(WXImageObject(draw(view))), SendMessageToWX.Req.WXSceneTimeline)
    }

    private suspend fun org.orbitmvi.orbit.syntax.Syntax<Unit, ShareLabourContract.Effect>.send(api: IWXAPI, message: WXMediaMessage, scene: Int) {
        val sent = api.sendReq(SendMessageToWX.Req().apply {
            transaction = "labour$postingOrderId${System.currentTimeMillis()}"
            this.message = message
            this.scene = scene
        })
        postSideEffect(ShareLabourContract.Effect.HiddenLoading())
        postSideEffect(if (sent) ShareLabourContract.Effect.SuccessEvent() else ShareLabourContract.Effect.ToastEvent("分享失败"))
    }

    /** The view as a picture, laid out at its own size (or at a measured one when it isn't laid out). */
    private fun draw(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1))
        }
        return Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
