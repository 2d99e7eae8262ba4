/*
 * Holds one app or menu entry with its routing, download and version data, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the reader takes fields in exactly the order the writer
 * puts them in, so any field that is added, removed or moved must be changed in both places. Each
 * nullable number is written after a 0/1 presence marker, strings rely on the parcel's own null
 * handling, and both boolean flags are written as ints.
 */
package cn.obbenix.home.pojo

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AppItem(
        val featureId: Long?,
        val name: String?,
        val icon: String?,
        val routerType: Int?,
        val routerUrl: String?,
        val routerParams: String?,
        val versionCode: BigDecimal?,
        val downloadUrl: String?,
        val appId: String?,
        val domain: String?,
        val type: String?,
        val terminal: String?,
        var isEntApp: Boolean = false,
        var isProbationMenu: Boolean = false
) :Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // A marker int comes first. A 0 means null and no value follows; a 1 means the
                // long follows. createFromParcel reads the marker before it reads the value, and
                // routerType below uses the same scheme.
                if (featureId == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeLong(featureId)
                }
                dest.writeString(name)
                dest.writeString(icon)
                if (routerType == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(routerType)
                }

                dest.writeString(routerUrl)
                dest.writeString(routerParams)
                // BigDecimal has no dedicated parcel method, so it goes through Java
                // serialization. The reader casts it back to BigDecimal? so that a null value
                // stays null.
                dest.writeSerializable(versionCode)
                dest.writeString(downloadUrl)
                dest.writeString(appId)
                dest.writeString(domain)
                dest.writeString(type)
                dest.writeString(terminal)

                // For example, isEntApp true and isProbationMenu false write 1 and then 0. The
                // reader treats any non-zero int as true.
                dest.writeInt(if(isEntApp) 1 else 0)
                dest.writeInt(if(isProbationMenu) 1 else 0)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AppItem> = object : Parcelable.Creator<AppItem> {
                        override fun createFromParcel(parcel: Parcel): AppItem {
                                return AppItem(
                                        if (parcel.readInt() == 0) null else parcel.readLong(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readSerializable() as BigDecimal?,
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readInt() !=0,
                                        parcel.readInt() != 0
                                )
                        }

                        override fun newArray(size: Int): Array<AppItem?> {
                                // Returns an array of the requested size filled with nulls, as
                                // Parcelable.Creator expects when typed arrays are read.
                                return arrayOfNulls(size)
                        }
                }
        }
}
