/*
 * Wraps an optional CashInfoV2 so it can cross Android Parcel boundaries and be compared by value.
 * writeToParcel writes a 0/1 presence int, then lets CashInfoV2 write itself; PayStateV2Creator
 * reads that int back and delegates to CashInfoV2.CREATOR, so both sides must change together.
 */
package cn.obbenix.pay.contract

import android.os.Parcel
import android.os.Parcelable
import cn.obbenix.pay.pojo.CashInfoV2

class PayStateV2(
    val cashInfo: CashInfoV2?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayStateV2) return false

        if (cashInfo != other.cashInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return cashInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PayStateV2(cashInfo=$cashInfo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null cashInfo writes only the int 0; otherwise 1 is followed by whatever cashInfo writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cashInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayStateV2> = PayStateV2Creator()
    }

    class PayStateV2Creator : Parcelable.Creator<PayStateV2> {
        override fun createFromParcel(parcel: Parcel): PayStateV2 {
            // Reading 0 yields null without reading further, matching the single int written for
            // null.
            return PayStateV2(
                if (parcel.readInt() == 0) null else CashInfoV2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PayStateV2?> {
            return arrayOfNulls(size)
        }
    }
}
