package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.common_services.pojo.BannerData

/**
 * The manager home's advertising banners (FragmentManagerHomeV4Binding.homeBannerAdLayout), in its
 * plainest form: the banners' names, shown only while there are banners.
 */
class HomeBannerAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setBanners(banners: List<BannerData>?) {
        removeAllViews()
        banners.orEmpty().forEach { banner -> addView(TextView(context).apply { text = banner.name }) }
        visibility = if (banners.isNullOrEmpty()) GONE else VISIBLE
    }
}
