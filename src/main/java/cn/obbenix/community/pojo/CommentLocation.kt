package cn.obbenix.community.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 位置信息
 * @property city 地址
 * @property createAt 发布时间戳
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CommentLocation(
    val city: String?,
    val createAt: Long?
) : Parcelable, Serializable
