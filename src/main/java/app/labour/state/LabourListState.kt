/*
 * List-screen state holding labour beans, Groupie groups, a nullable latitude and longitude pair
 * and banners. Every field defaults to null.
 */
package app.labour.state

import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.labour.pojo.FindLabourBean
import com.xwray.groupie.Group

data class LabourListState(
    val list: MutableList<FindLabourBean>? = null,
    val items: List<Group>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val banners: List<BannerData>? = null,
) {
    /**
     * The printed name is State, not LabourListState.
     */
    override fun toString(): String =
        "State(list=$list, items=$items, latitude=$latitude, longitude=$longitude, banners=$banners)"
}
