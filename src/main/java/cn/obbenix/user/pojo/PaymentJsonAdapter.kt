/*
 * Serializes Payment as a JSON object with five keys: a boolean flag, two strings, a list of
 * PaymentChild and a nested DcAccountInfoRes. fromJson reads names in any order and matches them
 * through the options table. It delegates each value to the adapter obtained from Moshi for its
 * type and clears a mask bit for each key present. A full mask match calls the constructor
 * directly; otherwise a cached reflective default-argument constructor fills in the missing
 * fields. toJson writes all five keys in declaration order through the same adapters.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {

    /**
     * selectName returns these positions, 0 to 4, which the when branches in fromJson rely on.
     */
    private val options =
        JsonReader.Options.of(
            "isBindCard", "bankCardNo", "bankName", "payments", "dcAccountInfoRes"
        )

    /**
     * javaObjectType requests the boxed Boolean, matching the nullable Boolean? property rather
     * than the primitive.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "isBindCard")

    /**
     * Shared by bankCardNo and bankName.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "bankCardNo")

    /**
     * A parameterized List<PaymentChild> type lets Moshi build a list adapter whose elements are
     * read as PaymentChild rather than as untyped values.
     */
    private val paymentChildListAdapter =
        moshi.adapter<List<PaymentChild>?>(
            Types.newParameterizedType(List::class.java, PaymentChild::class.java),
            emptySet<Annotation>(), "payments"
        )

    private val dcAccountInfoResAdapter =
        moshi.adapter<DcAccountInfoRes?>(DcAccountInfoRes::class.java, emptySet<Annotation>(), "dcAccountInfoRes")

    @Volatile
    private var constructor: Constructor<Payment>? = null

    /**
     * 29 matches the length of "GeneratedJsonAdapter(Payment)": 21 + 7 + 1.
     */
    override fun toString() = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    override fun fromJson(reader: JsonReader): Payment {
        reader.beginObject()
        var isBindCard: Boolean? = null
        var bankCardNo: String? = null
        var bankName: String? = null
        var payments: List<PaymentChild>? = null
        var dcAccountInfoRes: DcAccountInfoRes? = null
        // The bits map to the fields: isBindCard to bit 0, bankCardNo to bit 1, bankName to bit 2,
        // payments to bit 3 and dcAccountInfoRes to bit 4. A key present with a null value still
        // clears its bit.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so extra server fields
                    // don't break parsing.
                    reader.skipValue()
                }
                0 -> {
                    isBindCard = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    bankCardNo = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    bankName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    payments = paymentChildListAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    dcAccountInfoRes = dcAccountInfoResAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared, so all five keys were seen. For example, with
        // only isBindCard and payments the mask is 0xfffffff6 (bits 0 and 3 cleared), and the
        // reflective branch runs.
        return if (mask == 0xffffffe0.toInt()) {
            // All parameters present, invoke constructor directly
            Payment(isBindCard, bankCardNo, bankName, payments, dcAccountInfoRes)
        } else {
            // List::class.java is the erased form of List<PaymentChild>, which is how the
            // constructor's parameter appears at runtime. The last two types are the int mask and
            // the marker.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor =
                this.constructor ?: Payment::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    List::class.java, DcAccountInfoRes::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructor = it }
            // The constructor treats each set mask bit as a request to use that parameter's
            // default value, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                isBindCard, bankCardNo, bankName, payments, dcAccountInfoRes, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Payment?) {
        // A null Payment throws here. Callers wrap this adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those whose value is null, in the same order as options.
        writer.beginObject()
        writer.name("isBindCard")
        booleanAdapter.toJson(writer, value_.isBindCard)
        writer.name("bankCardNo")
        stringAdapter.toJson(writer, value_.bankCardNo)
        writer.name("bankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("payments")
        paymentChildListAdapter.toJson(writer, value_.payments)
        writer.name("dcAccountInfoRes")
        dcAccountInfoResAdapter.toJson(writer, value_.dcAccountInfoRes)
        writer.endObject()
    }
}
