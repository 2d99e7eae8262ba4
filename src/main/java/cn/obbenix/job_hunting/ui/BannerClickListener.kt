/*
 * Opens the banner's target page on a card tap by handing its jump type and url to the repository
 * service.
 */
package cn.obbenix.job_hunting.ui

import android.view.View
import cn.obbenix.job_hunting.databinding.BannerCardBrgBinding
import cn.obbenix.job_hunting.pojo.Banner

class BannerClickListener(
    private val adapter: LookingWorkerActivity.JobBannerAdapter,
    private val item: Banner?,
    private val binding: BannerCardBrgBinding
) : (@ParameterName("it") View) -> Unit {

    override fun invoke(it: View) {
        // Nothing happens when the adapter has no service.
        adapter.commRepositoryService?.also {
            it.startPage(item?.jumpType, item?.jumpUrl, null, binding.bannerImage.context)
        }
    }
}
