/*
 * Shows a popup that is built from a JSON string passed to `newInstance`. The string is parsed
 * lazily into `CheckVersionOrAdData` on first use. `initView` then fills `contentLayout` with
 * either a version-update notice or an operational ad whose material is video, audio or image. Ad
 * media are sized by `resizeView`, and taps go through `jumpTo`, which picks the Android target
 * from the jump list. The bind methods keep the video and audio players in fields, so that the
 * pause, resume, stop and dismiss callbacks can control playback.
 */
package cn.obbenix.home.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.router.AppRouter
import json.JsonHolder
import cn.obbenix.base.BaseApp
import cn.obbenix.common_services.pojo.CheckVersionOrAdData
import cn.obbenix.common_services.pojo.LabelData
import cn.obbenix.growingio_services.GrowingioInitService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.DailogCheckVersionOrAdBinding
import cn.obbenix.home.databinding.LayoutCheckVersionTipBinding
import cn.obbenix.home.databinding.LayoutOperationalAdvertisingBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.ui.video.AxzStandardVideoPlayer
import cn.obbenix.ui.voice.VoicePlayView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class CheckVersionOrAdDialog : DbDialogFragment<DailogCheckVersionOrAdBinding>() {
    /**
     * Set only by `bindVideoLayout`. For other content it stays null, and the lifecycle calls on
     * it do nothing.
     */
    private var videoPlayer: AxzStandardVideoPlayer? = null
    private var voicePlayer: VoicePlayView? = null

    override fun getLayout(): Int = R.layout.dailog_check_version_or_ad
    /**
     * Returned by `getGravity`; it stays `CENTER` unless `setGravity` is called.
     */
    private var gravity = Gravity.CENTER

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    private val startUpConfigLazy: Lazy<StartUpConfigService?> = lazy { createStartUpConfigService() }

    private val growingioLazy: Lazy<GrowingioInitService?> = lazy { createGrowingioService() }

    /**
     * Parsed once on first access and then cached. A missing "data" argument or a parse failure
     * gives null.
     */
    private val versionDataLazy: Lazy<CheckVersionOrAdData?> = lazy { parseArguments(this) }

    // 获取版本信息 或  广告数据信息
    private fun getVersionData() = versionDataLazy.value

    private fun getGrowingioService() = growingioLazy.value
    private fun getStartUpConfigService() = startUpConfigLazy.value

    companion object Factory {
        fun newInstance(data: String): CheckVersionOrAdDialog {
            val args = Bundle()
            args.putString("data", data)
            val fragment = CheckVersionOrAdDialog()
            fragment.arguments = args
            return fragment
        }

        private fun parseArguments(dialog: CheckVersionOrAdDialog): CheckVersionOrAdData? {
            return try {
                dialog.arguments?.getString("data")
                    ?.let {
                        // Lenient Moshi parsing accepts loosely formed JSON. Any exception thrown
                        // here is caught below and turned into null.
                        JsonHolder.moshi.adapter(CheckVersionOrAdData::class.java).lenient()
                            .fromJson(it)
                    }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Both services are looked up through `RouteNavigator` and may be null, so every caller
         * uses safe calls.
         */
        private fun createStartUpConfigService() = RouteNavigator.getInstance()
            .getService(StartUpConfigService::class.java)

        private fun createGrowingioService()= RouteNavigator.getInstance()
            .getService(GrowingioInitService::class.java)
    }

    override fun getGravity(): Int {
        return gravity
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        binding.ivDismiss.setThrottledClickListenerSeconds {
            dismiss()
        }
        // When the data is null, neither layout is built and only the dismiss button is wired.
        getVersionData()?.apply {
            if (isAd) {
                showAdLayout()
            } else {
                showVersionTip()
            }
        }
    }

    private fun showVersionTip() {
        val versionData = getVersionData()?.appVersionData


        // Clearing the container first keeps exactly one content layout in it, even if this runs
        // more than once.
        binding.contentLayout.removeAllViews()
        LayoutCheckVersionTipBinding.inflate(LayoutInflater.from(context), null, false)
            .apply {
                title.text =
                    "${getStartUpConfigService()?.versionName()}更新成功通知"
                contentTv.text = versionData?.description
                jumpButton.setThrottledClickListenerSeconds {
                    jumpTo(this.root.context, versionData?.jumpUrl)
                }
            }.also {
                binding.contentLayout.addView(it.root)
            }
    }

    private fun showAdLayout() {
        val materialType = getVersionData()?.bannerData?.materialType

        binding.contentLayout.removeAllViews()
        val adBinding = LayoutOperationalAdvertisingBinding.inflate(LayoutInflater.from(context), null, false)
            .apply {
                // At most one of the three containers is visible. An unknown or null material type
                // hides all three and binds nothing.
                videoLayout.setVisibleOrGone(materialType == "VIDEO")
                audioLayout.setVisibleOrGone(materialType == "AUDIO")
                adImageView.setVisibleOrGone(materialType == "IMAGE")
                when (materialType) {
                    "VIDEO" -> bindVideoLayout(this)
                    "AUDIO" -> bindAudioLayout(this)
                    "IMAGE" -> bindImageLayout(this)
                    else -> Unit
                }
            }
            .also {
                binding.contentLayout.addView(it.root)
            }
        val data = getVersionData()?.bannerData
        // Tracking attributes: the id is turned into a string, and missing fields become empty
        // strings. The same map is reused for the click event below.
        val map = mapOf(
            "assetId" to (data?.id ?: "").toString(),
            "assetName" to (data?.name ?: ""),
            "bannerCode" to (data?.bannerCode ?: "")
        )


        // The impression is reported after the ad view has been added to `contentLayout`, which is
        // passed as the tracked view.
        getGrowingioService()?.impTrack(binding.contentLayout, "HOME_ADPOP_SHOW", map, 0)

        // Only the audio cover image or the ad image gets a click handler; video ads have no
        // tap-to-jump.
        var imageView: AppCompatImageView? = null
        if (materialType == "AUDIO"){
            imageView = adBinding.audioImage
        } else if (materialType == "IMAGE"){
            imageView = adBinding.adImageView
        }

        imageView?.setThrottledClickListenerSeconds {
            // Navigation runs before the click is tracked. If no Android URL exists, `jumpTo`
            // dismisses the dialog, and the click is still tracked.
            jumpTo(imageView.context, getVersionData()?.bannerData?.jumpUrl)
            getGrowingioService()?.track( "HOME_ADPOP_CLICK", map)
        }
    }

    private fun bindVideoLayout(binding: LayoutOperationalAdvertisingBinding){
        videoPlayer = binding.videoPlayer
        binding.videoLayout.apply {
            layoutParams = resizeView(this)
        }
        binding.videoPlayer.setUp(
            getVersionData()?.bannerData?.audioAndVideo?.url,
            true,
            ""
        )
        // A full-size, center-cropped image loaded from the banner's image URL serves as the
        // player's thumbnail.
        val imageView = ImageView(context)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        imageView.let {
            it.layoutParams = layoutParams
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.loadImageWithRadius(
                url = getVersionData()?.bannerData?.image?.url
            )
        }
        binding.videoPlayer.thumbImageView = imageView

        binding.videoPlayer.backButton.setVisibleOrGone(false)

        binding.videoPlayer.setIsTouchWigetFull(false)

        // 禁止手势操作
        binding.videoPlayer.setIsTouchWiget(false)

        binding.videoPlayer.setNeedShowWifiTip(false)
    }

    private fun bindImageLayout(binding: LayoutOperationalAdvertisingBinding){
        binding.adImageView.apply {
            layoutParams = resizeView(this)
            loadImageWithRadius(
                url = getVersionData()?.bannerData?.image?.url
            )
        }
    }

    private fun bindAudioLayout(binding: LayoutOperationalAdvertisingBinding){
        val audioBean = getVersionData()?.bannerData
        binding.audioImage.apply {
            layoutParams = resizeView(this)
            loadImageWithRadius(
                url = audioBean?.image?.url
            )
        }
        val playView = binding.playVoiceView
        voicePlayer = playView
        // The audio view gets the banner's audio URL. The cover image above reuses the banner
        // image URL.
        playView.bindSource(audioBean?.audioAndVideo?.url, 0)
    }


    /**
     * Width is always `MATCH_PARENT`, and height follows the image's aspect ratio against a 330dp
     * reference width, capped at 476dp (388dp for audio). At density 1, a 1000×1200 image gives
     * 330 / 1000 × 1200 = 396: 396 for an image ad, but capped to 388 for audio.
     */
    private fun resizeView(view: View): ViewGroup.LayoutParams {
        val oriH =
            getVersionData()?.bannerData?.image?.height?.toDouble() ?: 0.0
        val oriW =
            getVersionData()?.bannerData?.image?.width?.toDouble() ?: 0.0
        val maxW = 330.dpToPx(BaseApp.context).toInt()
        val maxH = if (getVersionData()?.bannerData?.materialType == "AUDIO") {
            388.dpToPx(BaseApp.context).toInt()
        } else 476.dpToPx(BaseApp.context).toInt()
        // The view's existing layout params are changed in place and returned, and the caller
        // assigns them back.
        val layoutParams = view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        //根据原始宽高比例重新计算的具体高度
        val calHeight = (maxW / oriW * oriH).toInt()
        // A missing or zero width or height skips the ratio and uses the maximum height. The
        // division above yields a non-finite double in that case, and this check discards it.
        if (oriH == 0.0 || oriW == 0.0 || calHeight >= maxH) {
            layoutParams.height = maxH
        } else {
            layoutParams.height = calHeight
        }
        return layoutParams
    }

    /**
     * Uses the value of the first entry whose label, lowercased, equals "android". A null list, no
     * match or an empty value closes the dialog instead of navigating. Successful navigation
     * leaves the dialog open.
     */
    private fun jumpTo(context: Context, jumpUrlList: List<LabelData>?) {
        val uri =
                jumpUrlList
                ?.filter { it.label?.lowercase() == "android" }
                ?.firstOrNull()
                ?.value ?: ""
        if (uri.isEmpty()) {
            dismiss()
            return
        }
        AppRouter.get().navigateFromContext(context, uri)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Releases every GSY video globally, not just this dialog's player, before the base class
        // handles the dismissal.
        GSYVideoManager.releaseAllVideos()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Video playback follows the fragment's pause and resume; with no video player these calls
        // do nothing.
        videoPlayer?.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        videoPlayer?.onVideoResume()
        super.onResume()
    }

    override fun onStop() {
        // Audio is stopped on `onStop` rather than paused, so it does not resume when the fragment
        // returns.
        voicePlayer?.stopPlayback()
        super.onStop()
    }
}
