/*
 * Two parcelable models for the post detail screen. CommunityDetailWrapper bundles a post with its
 * comments, and CommunityCommentHeader carries the total comment count as a list header item. Both
 * write their parcels by hand: an int flag comes before each nullable field, 0 for null and 1 for
 * present. createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package cn.obbenix.community.contract

import android.os.Parcel
import android.os.Parcelable
import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_HEADER
import cn.obbenix.community.pojo.CommentsWrapper
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.parcelize.parcelableCreator

class PostDetailContract {
    data class CommunityDetailWrapper constructor(
        val detail: CommunityBean.Post? = null, // 动态信息
        val comments: CommentsWrapper? = null, // 评论列表
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CommunityDetailWrapper> {
                // Reads each flag and then hands the rest to the nested creator; a stream of 0, 1
                // then comment data gives a null post with comments.
                override fun createFromParcel(parcel: Parcel) = CommunityDetailWrapper(
                    if (parcel.readInt() == 0) null else CommunityBean.Post.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<CommentsWrapper>().createFromParcel(parcel),
                )

                override fun newArray(size: Int) = arrayOfNulls<CommunityDetailWrapper?>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes detail before comments, the same order createFromParcel reads them in; the nested
         * objects write their own data after each flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (detail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                detail.writeToParcel(parcel, flags)
            }
            if (comments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                comments.writeToParcel(parcel, flags)
            }
        }
    }

    data class CommunityCommentHeader(
        var totalCount: Long? = 0,
    ) : MultiItemEntity, Parcelable {
        /**
         * Naming the companion object CREATOR makes it the static creator that parcel reading
         * needs.
         */
        companion object CREATOR : Parcelable.Creator<CommunityCommentHeader> {
            override fun createFromParcel(parcel: Parcel): CommunityCommentHeader {
                return CommunityCommentHeader(if (parcel.readInt() == 0) null else parcel.readLong())
            }

            override fun newArray(size: Int): Array<CommunityCommentHeader?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This constant tags the header as its own item type, kept apart from comment rows in the
         * multi-item list.
         */
        override val itemType: Int = COMMUNITY_COMMENT_LIST_HEADER

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (totalCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! cannot fail here because the branch is only reached after the null check
                // on totalCount.
                parcel.writeLong(totalCount!!)
            }
        }
    }

}
