/*
 * Account entry with id, number, display name and a mutable checked flag, usable both as Moshi
 * JSON through AccountJsonAdapter and as a Parcelable. Equality and hashCode cover all four fields
 * including checked, so toggling checked on an instance held in a HashSet or used as a map key
 * changes its hash.
 */
package cn.obbenix.pay.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Account(
    val accountId: Long?,//卡号对象Id
    val accountNo: String?,//卡号（账号）
    val accountName: String?,//支付账号名称
    var checked: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        if (accountId != other.accountId) return false
        if (accountNo != other.accountNo) return false
        if (accountName != other.accountName) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String {
        return "Account(accountId=$accountId, accountNo=$accountNo, accountName=$accountName, checked=$checked)"
    }

    /**
     * Field order here must match AccountCreator: a 0/1 presence int, then the long only when
     * present, two strings, and checked as 1 or 0. For example a null id writes 0 and no long, so
     * the reader must skip readLong as well.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (accountId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(accountId)
        }
        dest.writeString(accountNo)
        dest.writeString(accountName)
        dest.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = AccountCreator()
    }

    class AccountCreator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
