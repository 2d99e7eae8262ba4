/*
 * Holds the like and comment counts of a comment, both defaulting to 0. It can be sent through a
 * Parcel or serialized, and Moshi generates its JSON adapter.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 评论的点赞、评论数
 */
@JsonClass(generateAdapter = true)
data class CommentStatistics(
    var likeCount: Long = 0L,
    var commentCount: Long = 0L,
    ) : Parcelable,Serializable {

    override fun describeContents(): Int {
        return 0
    }
    /**
     * The write order must match the positional reads in createFromParcel, which take likeCount
     * first and then commentCount.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(likeCount)
            writeLong(commentCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentStatistics> {
        override fun createFromParcel(parcel: Parcel): CommentStatistics {
            return CommentStatistics(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<CommentStatistics?> {
            return arrayOfNulls(size)
        }
    }

}
