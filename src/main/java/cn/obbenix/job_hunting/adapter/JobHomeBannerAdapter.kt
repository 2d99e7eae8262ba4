/*
 * Shows banner images with rounded corners in a carousel and opens each banner's jump target when
 * it is tapped. onCreateHolder inflates a full-size item and binds it, then onBindView loads the
 * image and sets a throttled click that asks the lazily looked-up repository service to start the
 * page.
 */
package cn.obbenix.job_hunting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.job_hunting.databinding.ItemBannerBrgBinding
import cn.obbenix.job_hunting.pojo.Banner
import cn.obbenix.services.RouteNavigator
import app.ext.loadImage
import com.youth.banner.adapter.BannerAdapter
import app.ext.dpToPx
import app.ext.setThrottledClickListener

class JobHomeBannerAdapter protected constructor() :
    BannerAdapter<Banner, JobHomeBannerAdapter.BannerViewHolder>(null) {

    /**
     * The service lookup runs once, on first access from a click, and its result, even null, is
     * reused for every banner.
     */
    val serviceLazy = lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    private fun getCommService(): CommRepositoryService? {
        return serviceLazy.value
    }

    override fun onBindView(holder: BannerViewHolder?, data: Banner?, position: Int, size: Int) {
        // When the layout could not be data-bound, binding is null and this page shows no image
        // and has no click.
        holder?.binding?.let { binding ->
            binding.ivBanner.loadImage(data?.imgUrl, roundRadius = 12.dpToPx(BaseApp.getContext()).toInt())
            // The banner is captured at bind time, so a tap opens whatever this holder currently
            // shows; a null banner passes a null type and url.
            binding.ivBanner.setThrottledClickListener {
                getCommService()?.startPage(
                    data?.jumpType,
                    data?.jumpUrl,
                    null,
                    binding.ivBanner.context
                )
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Inflating without a parent drops the root's XML layout params, so they are set just
        // below to make the item fill the banner.
        val rootView = LayoutInflater.from(parent?.context)
            .inflate(cn.obbenix.job_hunting.R.layout.item_banner_brg, null)
        rootView.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return BannerViewHolder(rootView)
    }


    class BannerViewHolder(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {

        var binding: ItemBannerBrgBinding? = DataBindingUtil.bind(rootView)
    }
}
