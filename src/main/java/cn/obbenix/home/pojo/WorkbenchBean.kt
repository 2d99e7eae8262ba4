/*
 * Carries a named group of workbench app entries through Android Parcels. The outer writer puts
 * down the group name, then the item count, then each item's ten fields in a fixed order. Each
 * CREATOR reads the same values back in that same order, rebuilding the list by reading the count
 * and then calling the item creator that many times. Any change to the fields must be made to both
 * the writer and the reader, or later values will be read into the wrong fields.
 */
package cn.obbenix.home.pojo

import android.os.Parcel
import android.os.Parcelable

data class WorkbenchBean(
    val groupName:String,
    val appItems:List<AppItems>
):Parcelable{
    data class AppItems(
        val name:String,//工作台名称
        val icon:String,//图标地址
        val routerType:Int,//路由类型
        val routerUrl:String,//路由地址
        val routerParams:String,//路由参数
        val versionCode:String,//版本号
        val downloadUrl:String,//下载地址
        val appId:String,//应用Id
        val domain:String,
        val type:String

    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here must match the argument order in createFromParcel. routerType is the only
         * Int, in third place.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(icon)
            dest.writeInt(routerType)
            dest.writeString(routerUrl)
            dest.writeString(routerParams)
            dest.writeString(versionCode)
            dest.writeString(downloadUrl)
            dest.writeString(appId)
            dest.writeString(domain)
            dest.writeString(type)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppItems> = object : Parcelable.Creator<AppItems> {
                override fun createFromParcel(parcel: Parcel): AppItems {
                    // Each !! turns a missing string into a NullPointerException, so a parcel not
                    // laid out by writeToParcel fails here.
                    return AppItems(
                        parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AppItems?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        // The count lets the reader know how many items follow. For example, 3 items give the Int
        // 3 followed by 3 × 10 values.
        dest.writeInt(appItems.size)
        appItems.forEach {
            // Items are written inline with no type marker, so the reader must call
            // AppItems.CREATOR directly.
            it.writeToParcel(dest,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkbenchBean> = object : Parcelable.Creator<WorkbenchBean> {
            override fun createFromParcel(parcel: Parcel): WorkbenchBean {
                return WorkbenchBean(
                    parcel.readString()!!,ArrayList<AppItems>().apply {
                        // A count of zero gives an empty list.
                        repeat(parcel.readInt()){
                            add(AppItems.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<WorkbenchBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
