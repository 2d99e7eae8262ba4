/*
 * Shows the given banners as the header of the find-labour list. Each bind builds a fresh
 * LabourBannerAdapter over the list and attaches a rectangle indicator.
 */
package labour.item

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.LayoutFindLabourHeaderBinding
import cn.obbenix.labour.ui.adapter.LabourBannerAdapter
import com.youth.banner.indicator.RectangleIndicator

class FindLabourHeaderItem(
    private val banners: List<BannerData>,
) : BindableItem<LayoutFindLabourHeaderBinding>() {

    override fun bind(viewBinding: LayoutFindLabourHeaderBinding, position: Int) {

        // The chain uses safe calls, so the indicator and start page are skipped if setAdapter
        // returns null. The start page is the last banner: with three banners, setCurrentItem gets
        // 2.
        viewBinding.banner.setAdapter(LabourBannerAdapter(viewBinding.banner, banners))
            ?.setIndicator(RectangleIndicator(viewBinding.root.context))
            ?.setCurrentItem(banners.size - 1)
    }

    override fun getLayout(): Int = R.layout.layout_find_labour_header
}
