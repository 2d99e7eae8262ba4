/*
 * A comment list row that holds its author, its content, whether the viewer liked it, a list of
 * replies and a reply count. It is read from JSON through a generated Moshi adapter and passed
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Each nullable object is preceded by a 1 or 0 presence flag.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Comment(
    val mainUser: CommunityBean.PersonalInfoVO.UserVO? = null,
    val content: CommentContent? = null,
    var commentLike: Boolean = false,
    var children: List<SubComment>? = null,
    var childrenCount: Int = 0
) : MultiItemEntity, Parcelable {
    /**
     * Every instance reports the same row type to the multi-type adapter; it is not parcelled, so
     * it comes back from the class default.
     */
    override val itemType: Int = COMMUNITY_COMMENT_LIST

    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) null else {
                CommunityBean.PersonalInfoVO.UserVO.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.run {
            if (readInt() == 0) null else {
                CommentContent.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt() != 0,
        parcel.run {
            // The replies are stored as a presence flag, then a count, then each SubComment. For
            // two replies that is 1, 2, then two SubComment bodies.
            if (readInt() == 0) null else {
                val size = readInt()
                ArrayList<SubComment>(size).apply {
                    for (i in 0 until size) {
                        add(parcelableCreator<SubComment>().createFromParcel(this@run))
                    }
                }
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (mainUser == null) 0 else 1)
        mainUser?.writeToParcel(dest, flags)
        dest.writeInt(if (content == null) 0 else 1)
        content?.writeToParcel(dest, flags)
        dest.writeInt(if (commentLike) 1 else 0)
        dest.writeInt(if (children == null) 0 else 1)
        children?.apply {
            dest.writeInt(size)
            for (comment in this) {
                comment.writeToParcel(dest, flags)
            }
        }
        // The reply count is written separately from the list and can differ from children.size.
        dest.writeInt(childrenCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
