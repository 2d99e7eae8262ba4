/*
 * Holds a session token, access key id, secret access key and space as nullable strings, decoded
 * from JSON by a generated adapter and passed between components as a Parcel.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UploadTokenBean(
        val sessionToken: String? = null,
        val accessKeyId: String? = null,
        val secretAccessKey: String? = null,
        val space: String? = null
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order must match the order the parcel constructor reads, because the strings are
     * read back by position; a null string comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
        parcel.writeString(accessKeyId)
        parcel.writeString(secretAccessKey)
        parcel.writeString(space)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadTokenBean> {
        override fun createFromParcel(parcel: Parcel): UploadTokenBean {
            return UploadTokenBean(parcel)
        }

        override fun newArray(size: Int): Array<UploadTokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
