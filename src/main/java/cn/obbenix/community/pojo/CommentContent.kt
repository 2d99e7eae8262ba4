/*
 * The body of a comment: its ids, text, attached media, location, statistics and permission flags.
 * It is parsed from JSON by Moshi and can be sent either as a Parcelable or through Java
 * serialization. The Parcel constructor and writeToParcel use one shared layout. Each nullable
 * Long or object is preceded by a 1 or 0 presence flag, the media list adds its size, and the
 * booleans are written as 0 or 1 ints.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommentContent(
    val id: Long? = 0L,

    val parentId: Long? = 0L,

    val topId: Long? = 0L,
    /**
     * 内容
     */
    val content: String?,

    /**
     * 媒体
     */
    val medias: List<CommunityBean.ExtendContent>? = null,

    /**
     * 定位
     */
    val locating: CommentLocation? = null,

    var statistics: CommentStatistics? = null,

    var commentLike: Boolean = false,

    val canDelete: Boolean = true,

    val postOwner: Boolean = false
) : Parcelable, Serializable {

    /**
     * The fields are read in the order writeToParcel writes them. For id=5 and parentId=null, the
     * parcel holds 1, 5L, 0, and the reader rebuilds the same values.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) null else {
                readLong()
            }
        },
        parcel.run {
            if (readInt() == 0) null else {
                readLong()
            }
        },
        parcel.run {
            if (readInt() == 0) null else {
                readLong()
            }
        },
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null else {
                val size = readInt()
                ArrayList<CommunityBean.ExtendContent>(size).apply {
                    for (i in 0 until size) {
                        add(CommunityBean.ExtendContent.CREATOR.createFromParcel(this@run))
                    }
                }
            }
        },
        parcel.run {
            if (readInt() == 0) null else {
                // The location is rebuilt through the Parcelize-generated creator, while the
                // statistics use their own CREATOR.
                parcelableCreator<CommentLocation>().createFromParcel(parcel)
            }
        },
        parcel.run {
            if (readInt() == 0) null else {
                CommentStatistics.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (id == null) 0 else 1)
        if (id != null) dest.writeLong(id)
        dest.writeInt(if (parentId == null) 0 else 1)
        if (parentId != null) dest.writeLong(parentId)
        dest.writeInt(if (topId == null) 0 else 1)
        if (topId != null) dest.writeLong(topId)
        // Parcel.writeString encodes null itself, so the text needs no separate presence flag;
        // readString in the constructor reverses it.
        dest.writeString(content)
        dest.writeInt(if (medias == null) 0 else 1)
        if (medias != null) {
            dest.writeInt(medias.size)
            for (element in medias) {
                element.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (locating == null) 0 else 1)
        locating?.writeToParcel(dest, flags)
        dest.writeInt(if (statistics == null) 0 else 1)
        statistics?.writeToParcel(dest, flags)
        // The three flags must stay in the order commentLike, canDelete, postOwner. The
        // constructor reads three plain ints, so reordering them would silently swap their values.
        dest.writeInt(if (commentLike) 1 else 0)
        dest.writeInt(if (canDelete) 1 else 0)
        dest.writeInt(if (postOwner) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentContent> {
        override fun createFromParcel(parcel: Parcel): CommentContent {
            return CommentContent(parcel)
        }

        override fun newArray(size: Int): Array<CommentContent?> {
            return arrayOfNulls(size)
        }
    }
}
