/*
 * Describes a role or workspace entry that Moshi can parse and that can pass between Android
 * components as a Parcelable or Serializable. writeToParcel writes the fields in declaration
 * order. The nested Creator, reached through the static CREATOR field, reads them back in that
 * same order, so the two methods must change together.
 */
package cn.obbenix.home.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class RoleInfo (
    val ouId: Long = 0L,
    val ouName: String? = null,
    val workspaceId: Long? = 0L,
    val workspaceName: String? = null,
    var defaultView: Boolean =false,
    val adminName: String? = null,
    var isTeamInfo: Boolean = false,
    val type: String? = null,
    val approveStatus: Int? = null,
    val approveStatusDesc: String? = null,
    val canSwitch: Boolean? = false, //是否可切换身份
    val hasPermission : Boolean? = null, //是否有功能权限
    val isCreateEnt: Boolean = false,
) : Parcelable, Serializable {
    // approveStatus 10：申请中
    fun isPending() = approveStatus == 10

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ouId)
        parcel.writeString(ouName)
        // Nullable non-string fields get a 1 or 0 presence flag first: for example, a workspaceId
        // of 5 writes 1 then 5, while null writes only 0, and the reader then reads no value.
        if (workspaceId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(workspaceId)
        }
        parcel.writeString(workspaceName)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if(defaultView) 1 else 0)
        parcel.writeString(adminName)
        parcel.writeInt(if (isTeamInfo) 1 else 0)
        parcel.writeString(type)
        if (approveStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(approveStatus)
        }
        parcel.writeString(approveStatusDesc)
        // canSwitch and hasPermission take two ints when set: the presence flag, then the value.
        if (canSwitch == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (canSwitch) 1 else 0)
        }
        if (hasPermission == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPermission) 1 else 0)
        }
        parcel.writeInt(if (isCreateEnt) 1 else 0)
    }

    class Creator: Parcelable.Creator<RoleInfo> {
        override fun createFromParcel(parcel: Parcel): RoleInfo {
            // Every read must match the order and types in writeToParcel exactly, because the
            // parcel holds no field names and one mismatch shifts every later value.
            return RoleInfo(
                    ouId = parcel.readLong(),
                    ouName = parcel.readString(),
                    workspaceId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    workspaceName = parcel.readString(),
                    defaultView = parcel.readInt() != 0,
                    adminName = parcel.readString(),
                    isTeamInfo = parcel.readInt() != 0,
                    type = parcel.readString(),
                    approveStatus = if (parcel.readInt() != 0) parcel.readInt() else null,
                    approveStatusDesc = parcel.readString(),
                    canSwitch = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    hasPermission = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    isCreateEnt = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoleInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RoleInfo> = Creator()
    }
}
