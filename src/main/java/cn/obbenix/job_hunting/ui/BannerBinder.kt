/*
 * Binds one banner card: it loads the banner's image, then routes throttled taps on the card and
 * on its close icon to the open and remove actions.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.databinding.BannerCardBrgBinding
import cn.obbenix.job_hunting.pojo.Banner
import app.ext.loadImage
import app.ext.setThrottledClickListener

class BannerBinder(
    private val item: Banner?,
    private val adapter: LookingWorkerActivity.JobBannerAdapter,
    private val position: Int
) : (@ParameterName(name = "binding") BannerCardBrgBinding) -> Unit {

    override fun invoke(binding: BannerCardBrgBinding) {
        // A null item passes a null url to loadImage.
        binding.bannerImage.loadImage(url = item?.imgUrl)
        binding.root.setThrottledClickListener {
            BannerClickListener(adapter, item, binding).invoke(it)
        }
        binding.closeImage.setThrottledClickListener {
            BannerCloseListener(adapter, position).invoke(it)
        }
    }
}
