package cn.obbenix.pay.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One way to pay at the cashier: channelProductCode names it when the order is placed;
 * needBindAccount 0 needs no bank card, otherwise one of accounts is used.
 */
@JsonClass(generateAdapter = true)
class PaymentV2(
    val showName: String?,
    val logoUrl: String?,
    val channelProductCode: String?,
    val needBindAccount: Int?,
    val signingAccountUrl: String?,
    val accounts: List<Account>?,
    var checked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Strings, then needBindAccount with a presence flag, the accounts with a size, checked as 0/1. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(showName)
        dest.writeString(logoUrl)
        dest.writeString(channelProductCode)
        dest.writeInt(if (needBindAccount == null) 0 else 1)
        if (needBindAccount != null) dest.writeInt(needBindAccount)
        dest.writeString(signingAccountUrl)
        dest.writeInt(accounts?.size ?: -1)
        accounts?.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentV2> {
        override fun createFromParcel(parcel: Parcel): PaymentV2 = PaymentV2(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt().let { size -> if (size < 0) null else List(size) { Account.CREATOR.createFromParcel(parcel) } },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentV2?> = arrayOfNulls(size)
    }
}
