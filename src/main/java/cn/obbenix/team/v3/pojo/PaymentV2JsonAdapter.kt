/*
 * Converts PaymentV2 to and from JSON with Moshi. fromJson matches each key against a fixed name
 * list, decodes the value with that property's delegate adapter and clears one bit in a mask. If
 * every key was seen it calls the plain constructor; otherwise a cached reflective constructor
 * receives the mask so Kotlin fills in defaults for absent keys.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Constructor

class PaymentV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentV2>() {
    /**
     * The index order is the contract with the when branches in fromJson: selectName returns 0 for
     * bankCardNo through 6 for isIncomeShow, or -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankCardNo", "bankName",
        "isBindCard", "payments", "lastMonthPayment", "dcAccountInfoRes", "isIncomeShow")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bankCardNo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isBindCard")

    private val nullableListOfPaymentChildAdapter: JsonAdapter<List<PaymentChild>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentChild::class.java), emptySet(),
        "payments")

    private val nullablePaymentChildAdapter: JsonAdapter<PaymentChild?> =
        moshi.adapter(PaymentChild::class.java, emptySet(), "lastMonthPayment")

    private val nullableDcAccountInfoResAdapter: JsonAdapter<DcAccountInfoRes?> =
        moshi.adapter(DcAccountInfoRes::class.java, emptySet(), "dcAccountInfoRes")

    /**
     * This delegate is for a primitive boolean, so a JSON null for isIncomeShow cannot be stored
     * and fromJson rejects it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isIncomeShow")

    /**
     * Stores the synthetic defaults constructor after its first lookup, so later decodes with
     * missing keys reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentV2>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"PaymentV2"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PaymentV2 {
        var result: PaymentV2? = null
        reader.beginObject()
        // All bits start set, and bit n is cleared when the key at options index n is read, so a
        // set bit marks an absent property.
        var mask0 = -1
        var bankCardNo: String? = null
        var bankName: String? = null
        var isBindCard: Boolean? = null
        var payments: List<PaymentChild>? = null
        var lastMonthPayment: PaymentChild? = null
        var dcAccountInfoRes: DcAccountInfoRes? = null
        // When the key is absent, its bit stays set and the constructor's own default replaces
        // this value.
        var isIncomeShow: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankCardNo = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is kept instead
                    // of being replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bankName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isBindCard = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    payments = nullableListOfPaymentChildAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lastMonthPayment = nullablePaymentChildAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    dcAccountInfoRes = nullableDcAccountInfoResAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isIncomeShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIncomeShow",
                            "isIncomeShow", reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 6 of -1 leaves exactly -128, meaning all seven keys were present. For
        // {"bankName":"X"} only bit 1 is cleared, mask0 is -3, and the else branch runs.
        result = if (mask0 == -128) {
            PaymentV2(
                bankCardNo = bankCardNo,
                bankName = bankName,
                isBindCard = isBindCard,
                payments = payments,
                lastMonthPayment = lastMonthPayment,
                dcAccountInfoRes = dcAccountInfoRes,
                isIncomeShow = isIncomeShow!!
            )
        } else {
            // Looks up the constructor that takes the seven values plus an int mask and a marker
            // argument.
            val localConstructor = constructorRef ?:
                PaymentV2::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, PaymentChild::class.java, DcAccountInfoRes::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // For each parameter whose mask bit is set, this constructor uses the declared default
            // and ignores the passed value; the trailing null fills the marker slot.
            localConstructor.newInstance(
                bankCardNo,
                bankName,
                isBindCard,
                payments,
                lastMonthPayment,
                dcAccountInfoRes,
                isIncomeShow,
                mask0,
                null)
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PaymentV2?) {
        if (value == null) {
            // A null root cannot be written as an object; callers that need nulls use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankCardNo")
        nullableStringAdapter.toJson(writer, value.bankCardNo)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("isBindCard")
        nullableBooleanAdapter.toJson(writer, value.isBindCard)
        writer.name("payments")
        nullableListOfPaymentChildAdapter.toJson(writer, value.payments)
        writer.name("lastMonthPayment")
        nullablePaymentChildAdapter.toJson(writer, value.lastMonthPayment)
        writer.name("dcAccountInfoRes")
        nullableDcAccountInfoResAdapter.toJson(writer, value.dcAccountInfoRes)
        writer.name("isIncomeShow")
        booleanAdapter.toJson(writer, value.isIncomeShow)
        writer.endObject()
    }
}
