package cn.obbenix.team.v3.ui.items

import app.ext.loadImage
import app.ext.setVisibleOrInvisible
import app.router.AppRouter
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemAdvBannerBinding
import cn.obbenix.team.v3.pojo.MarketData
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener

/**
 * The workbench's market banner: one page per market image; a tap opens the banner's Android
 * link (the jumpUrl labelled "android").
 */
class AdvBannerItem(
    private val market: List<MarketData>,
    private val viewModel: WorkbenchViewModel
) : BindableItem<ItemAdvBannerBinding>() {

    override fun getLayout(): Int = R.layout.item_adv_banner

    override fun bind(viewBinding: ItemAdvBannerBinding, position: Int) {
        val adapter = object : BannerImageAdapter<MarketData>(market) {
            override fun onBindView(holder: BannerImageHolder, data: MarketData, position: Int, size: Int) {
                holder.imageView.loadImage(data.image?.url)
            }
        }
        viewBinding.banner.setAdapter(adapter, false)
        viewBinding.banner.setOnBannerListener(OnBannerListener<Any?> { data, _ ->
            val link = (data as? MarketData)?.jumpUrl?.firstOrNull { it.label?.lowercase() == "android" }?.value
            if (!link.isNullOrEmpty()) {
                AppRouter.get().navigateFromContext(viewBinding.root.context, link)
            }
        })
        viewBinding.indicator.setVisibleOrInvisible(market.size > 1)
        viewBinding.indicator.bindViewPager(viewBinding.banner.viewPager2)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is AdvBannerItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is AdvBannerItem && other.market == market
}
