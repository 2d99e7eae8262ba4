/*
 * Parcelable, Moshi-serializable page of comments: a total count plus an optional, mutable list of
 * Comment items.
 */
package cn.obbenix.community.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CommentsWrapper(
    val totalCount: Int = 0,
    val list: MutableList<Comment>? = null
) : Parcelable {


}
