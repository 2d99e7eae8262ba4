/*
 * Converts CashInfo objects to and from JSON objects with Moshi, reading the four known keys in
 * any order and writing them back in a fixed order. The constructor resolves one delegate adapter
 * per property from the supplied Moshi instance, and fromJson and toJson route each value through
 * the matching delegate. payAmount is the only property that must be present and non-null, while
 * goodsInfo, paymentMethodVOList and paymentAgreementVO stay null when absent.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CashInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CashInfo>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payAmount", "goodsInfo",
            "paymentMethodVOList", "paymentAgreementVO")

    private val payAmountAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "payAmount")

    private val goodsInfoAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "goodsInfo")

    private val paymentMethodVOListAdapter: JsonAdapter<List<Payment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Payment::class.java),
                    emptySet(), "paymentMethodVOList")

    private val paymentAgreementVOAdapter: JsonAdapter<Agreement?> = moshi.adapter(Agreement::class.java,
            emptySet(), "paymentAgreementVO")

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CashInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): CashInfo {
        var payAmount: String? = null
        var goodsInfo: String? = null
        var paymentMethodVOList: List<Payment>? = null
        var paymentAgreementVO: Agreement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for payAmount fails at once with unexpectedNull, while an
                // absent key is caught only after the loop; a repeated key simply overwrites the
                // earlier value.
                0 -> payAmount = payAmountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payAmount", "payAmount", reader)
                1 -> goodsInfo = goodsInfoAdapter.fromJson(reader)
                2 -> paymentMethodVOList = paymentMethodVOListAdapter.fromJson(reader)
                3 -> paymentAgreementVO = paymentAgreementVOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"goodsInfo":"x"} the loop ends with payAmount still null, so construction
        // throws missingProperty instead of building a CashInfo.
        return CashInfo(
                payAmount = payAmount
                        ?: throw Util.missingProperty("payAmount", "payAmount", reader),
                goodsInfo = goodsInfo,
                paymentMethodVOList = paymentMethodVOList,
                paymentAgreementVO = paymentAgreementVO
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CashInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whatever order they were read in, and null optional
        // values are still handed to their adapters.
        writer.beginObject()
        writer.name("payAmount")
        payAmountAdapter.toJson(writer, value_.payAmount)
        writer.name("goodsInfo")
        goodsInfoAdapter.toJson(writer, value_.goodsInfo)
        writer.name("paymentMethodVOList")
        paymentMethodVOListAdapter.toJson(writer, value_.paymentMethodVOList)
        writer.name("paymentAgreementVO")
        paymentAgreementVOAdapter.toJson(writer, value_.paymentAgreementVO)
        writer.endObject()
    }
}
