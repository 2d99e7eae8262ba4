/*
 * Holds one page of topics from a list response, which can travel as JSON through its Moshi
 * adapter or inside an Android Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order and layout. Each value is preceded by a 0 or 1 null flag, and the list is
 * written as its size followed by each TopicBean.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * topic列表页data对象bean
 */
@JsonClass(generateAdapter = true)
data class UserTopicBean(
    val page: Int? = 0,
    val pageSize: Int? = 0,
    val totalCount: Int? = 0,
    val list: MutableList<TopicBean>? = null,
): Parcelable, Serializable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, page 2 with pageSize null writes 1, 2, 0, so null and zero stay distinct
        // after the round trip.
        if (page == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(page)
        }

        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }

        if (totalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        }

        // An empty list writes 1 then 0 and reads back as an empty list, not as null.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<UserTopicBean> {
        override fun createFromParcel(parcel: Parcel): UserTopicBean {
            var page: Int?
            var pageSize: Int?
            var totalCount: Int?
            page = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            pageSize = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            totalCount = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            var list = if(parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = arrayListOf<TopicBean>()
                repeat(size) {
                    // The index it always equals the list's current size, so each element is
                    // appended in parcel order.
                    arrayList.add(it, TopicBean.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }

            return UserTopicBean(page, pageSize, totalCount, list)
        }

        override fun newArray(size: Int): Array<UserTopicBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * reading this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserTopicBean> = Creator()
    }

}
