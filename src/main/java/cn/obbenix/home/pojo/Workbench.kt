/*
 * A Parcelable application group; its id, name and reassignable application list are optional.
 */
package cn.obbenix.home.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Workbench(
    val groupId: Long? = null,
    val groupName: String? = null,
    var applications: List<AppItem>? = null
) : Parcelable
