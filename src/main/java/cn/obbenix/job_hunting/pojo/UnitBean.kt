/*
 * Holds one unit with a code, a name, a pricing type and an optional daily price range; selection
 * lists show it by name.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.ui.pojo.SelectBean
import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class UnitBean(
        val code: String? = null,
        val name: String? = null,
        @SerializedName(value = "pricingType", alternate = ["unitPriceType"])
        val pricingType: Int? = null,
        var dailyMinUnitPrice: BigDecimal? = null,
        var dailyMaxUnitPrice: BigDecimal? = null,
) : Serializable, SelectBean() {
        /**
         * A null name yields a null display item.
         */
        override fun getItem(): String? = name
}
