/*
 * Carries an optional list of posts that is decoded from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcel. The parcel constructor and writeToParcel must use
 * the same sequence: a null flag, then the size, then each post in order.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TopicCommunityBean(
        val list: List<CommunityBean.Post>? = null
) : Parcelable, Serializable {
    // A leading 0 marks a null list; otherwise the size follows, then each post.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                CommunityBean.Post.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (post in list) {
                // Each post writes into the same parcel with the same flags, so its bytes follow
                // the size directly, and the reader consumes exactly that many posts.
                post.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicCommunityBean> {
        override fun createFromParcel(parcel: Parcel): TopicCommunityBean {
            return TopicCommunityBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicCommunityBean?> {
            return arrayOfNulls(size)
        }
    }
}
