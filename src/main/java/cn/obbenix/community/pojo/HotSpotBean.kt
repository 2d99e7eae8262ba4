package cn.obbenix.community.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A hot spot shown on a post: a topic (businessType 3) or a post (4) with its id and name, and its
 * tag text and colours (hex without '#').
 */
@Parcelize
data class HotSpotBean(
    val businessType: Int? = null,
    val businessId: Long? = null,
    val businessName: String? = null,
    val tagText: String? = null,
    val tagColor: String? = null,
    val backgroundColor: String? = null
) : Parcelable
