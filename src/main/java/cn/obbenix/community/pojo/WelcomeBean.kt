/*
 * Holds an optional list of intro entries (image, text, user) and an optional user, so it can
 * cross Android Parcels or Java serialization. Each class writes its fields in a fixed order, and
 * its Creator reads them back in that same order, so any change to one side must be mirrored in
 * the other. Each nullable nested value or Long gets an int flag first: 0 for null, 1 for present.
 * Nested beans are written inline through their own writeToParcel, so the outer Creator calls the
 * inner CREATOR at the matching point.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WelcomeBean(
    val introList: List<IntroListBean>? = null,
    val user: UserBean? = null
) : Parcelable, Serializable {

    data class IntroListBean(
        val img: String? = null,
        val text: String? = null,
        val user: UserBean? = null
    ) : Parcelable, Serializable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(img)
            dest.writeString(text)
            // The 0/1 flag tells createFromParcel whether a UserBean follows or the user is null.
            if (user == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The user's fields follow inline in this same parcel, so UserBean.CREATOR must
                // read them at exactly this position.
                user.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<IntroListBean> {
            override fun createFromParcel(parcel: Parcel): IntroListBean {
                // Reads in write order: img, text, the user flag, and then the user's fields only
                // when the flag is nonzero.
                return IntroListBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        UserBean.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    })
            }

            override fun newArray(size: Int): Array<IntroListBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntroListBean> = Creator()
        }
    }

    data class UserBean(
        val personId: Long? = null,
        val nickname: String? = null,
        val avatarUrl: String? = null,
        val introText: String? = null
    ) : Parcelable, Serializable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeLong cannot take null, so a flag goes first: personId 42 writes int 1 and then
            // long 42, while null writes only int 0.
            if (personId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(personId)
            }
            dest.writeString(nickname)
            dest.writeString(avatarUrl)
            dest.writeString(introText)
        }

        class Creator : Parcelable.Creator<UserBean> {
            override fun createFromParcel(parcel: Parcel): UserBean {
                return UserBean(
                    if (parcel.readInt() != 0) {
                        parcel.readLong()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserBean> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null list, otherwise 1, the size and then each item
        if (introList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(introList.size)
            for (item in introList) {
                item.writeToParcel(dest, flags)
            }
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<WelcomeBean> {
        override fun createFromParcel(parcel: Parcel): WelcomeBean {
            // A flag of 0 gives a null list; otherwise the next int is the count, e.g. ints 1 and
            // 2 followed by two IntroListBean blocks.
            val introList: ArrayList<IntroListBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A count of 0 gives an empty, non-null list, which stays distinct from the null
                // case.
                val list = ArrayList<IntroListBean>(size)
                repeat(size) {
                    list.add(IntroListBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return WelcomeBean(
                introList,
                if (parcel.readInt() != 0) {
                    UserBean.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<WelcomeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelcomeBean> = Creator()
    }
}
