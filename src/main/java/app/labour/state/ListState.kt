/*
 * Holds a list page's orders, all-tab count and banners as one value; the count defaults to 0 and
 * the lists to null.
 */
package app.labour.state

import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.labour.pojo.OrderLabour

data class ListState(
    val list: List<OrderLabour>? = null,
    val allTabCount: Int? = 0,
    val banners: List<BannerData>? = null) {

    // Printed under the common page state name
    override fun toString(): String = "State(list=$list, allTabCount=$allTabCount, banners=$banners)"
}
