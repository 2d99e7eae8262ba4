/*
 * Holds one address: an optional id, names, coordinates, and region names and codes. It is marked
 * for a generated Moshi adapter and is both Serializable and Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order. Each nullable Long or Double is
 * preceded by an Int flag, 0 for null and 1 when a value follows.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 *    desc   : 地址Bean
 */
@JsonClass(generateAdapter = true)
data class RecruitAddressBean(
    var addressId: Long? = null,
    val shortName: String? = null,
    val fullName: String? = null,
    val lat: Double? = null,
    var lng: Double? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val district: String? = null,
    val districtCode: String? = null
) : Serializable, Parcelable {

    /** No place at all: neither names nor coordinates. */
    fun isEmptyAddress(): Boolean = isEmptyByName() && lat == null && lng == null

    /** Neither a short nor a full name. */
    fun isEmptyByName(): Boolean = shortName.isNullOrEmpty() && fullName.isNullOrEmpty()

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings get no flag because writeString records null itself, while the numeric fields
        // need one.
        if (addressId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(addressId!!)
        }
        dest.writeString(shortName)
        dest.writeString(fullName)
        if (lat == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(lat!!)
        }
        if (lng == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(lng!!)
        }
        dest.writeString(province)
        dest.writeString(provinceCode)
        dest.writeString(city)
        dest.writeString(cityCode)
        dest.writeString(district)
        dest.writeString(districtCode)
    }

    class Creator : Parcelable.Creator<RecruitAddressBean> {
        /**
         * Reads in exactly the order written; for example, a null lat reads flag 0 and skips
         * readDouble, so the next Int read is the flag for lng.
         */
        override fun createFromParcel(parcel: Parcel) = RecruitAddressBean(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RecruitAddressBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecruitAddressBean> = Creator()
    }
}
