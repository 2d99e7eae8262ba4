/*
 * Carries payment order data that Moshi can read from JSON and that Android can pass inside a
 * Parcel. writeToParcel and CREATOR.createFromParcel must read and write the fields in exactly the
 * same order, including the null flag and count that come before the payWays elements.
 */
package cn.obbenix.pay.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * @property payOrderNo 支付单号
 * @property payAmount 支付金额
 * @property bizOrderNo 业务单号
 * @property bizOrderTitle 业务单名称
 * @property signingAccountUrl 签约账户地址
 * @property payWays 支付方式列表
 */
@JsonClass(generateAdapter = true)
data class CashInfoV2(
    val payOrderNo: String?,
    val payAmount: BigDecimal,
    val bizOrderNo: String?,
    val bizOrderTitle: String?,
    val signingAccountUrl: String?,
    val payWays: List<PaymentV2>? = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payOrderNo)
        // payAmount travels through Java serialization, so createFromParcel casts the result back
        // to BigDecimal.
        parcel.writeSerializable(payAmount)
        parcel.writeString(bizOrderNo)
        parcel.writeString(bizOrderTitle)
        parcel.writeString(signingAccountUrl)
        // A 0 flag means null; a 1 flag is followed by the size and then each element, so an empty
        // list writes 1 and 0 and is read back as an empty list, not null.
        if (payWays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payWays.size)
            payWays.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CashInfoV2> {
        override fun createFromParcel(parcel: Parcel): CashInfoV2 = CashInfoV2(
            payOrderNo = parcel.readString(),
            payAmount = parcel.readSerializable() as BigDecimal,
            bizOrderNo = parcel.readString(),
            bizOrderTitle = parcel.readString(),
            signingAccountUrl = parcel.readString(),
            payWays = if (parcel.readInt() == 0) null else {
                val gsonList = parcel.readInt()
                val mutableList = mutableListOf<PaymentV2>()
                for (index in 0 until gsonList) {
                    // Each element is rebuilt by PaymentV2.createFromParcel, so its layout must
                    // match what PaymentV2.writeToParcel wrote.
                    mutableList.add(PaymentV2.createFromParcel(parcel))
                }
                mutableList
            }

        )

        override fun newArray(size: Int): Array<CashInfoV2?> = arrayOfNulls(size)
    }

}
