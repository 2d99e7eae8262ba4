/*
 * Named agreement link with a required, non-null name and URL, compared by value on both strings;
 * AgreementJsonAdapter fails when either is missing or null.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Agreement(val agreementName: String, val agreementUrl: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Agreement) return false

        if (agreementName != other.agreementName) return false
        if (agreementUrl != other.agreementUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = agreementName.hashCode()
        result = 31 * result + agreementUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Agreement(agreementName=$agreementName, agreementUrl=$agreementUrl)"
    }
}
