/*
 * Converts PaymentChild to and from a JSON object with the keys amount, name and router. Reading
 * matches each name against the options table and skips unknown names. It decodes known values
 * with per-type adapters and tracks which keys were seen in a bit mask. With every key seen, the
 * data class constructor is called directly. Otherwise the cached reflective default-argument
 * constructor receives the mask so that the missing fields take their defaults. Writing emits the
 * three keys in order.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentChildJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentChild>() {
    /**
     * The index order here must match the when branches: 0 is amount, 1 is name and 2 is router.
     */
    private val options = JsonReader.Options.of("amount", "name", "router")

    private val nullableBigDecimalAdapter =
        moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "amount")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableRouterDataAdapter = moshi.adapter<RouterData?>(RouterData::class.java,
        emptySet(), "router")

    @Volatile
    private var constructorRef: Constructor<PaymentChild>? = null

    override fun fromJson(reader: JsonReader): PaymentChild {
        reader.beginObject()
        var amount: BigDecimal? = null
        var name: String? = null
        var router: RouterData? = null
        // -1 sets every bit. Each key found clears its own bit, so any bit still set marks a
        // parameter that was absent from the JSON.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // read a value as a name.
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    router = nullableRouterDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. For example, {"amount":1,"name":"x"} leaves
        // bit 2 set (0xfffffffc), so the reflective path is taken.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor directly
            PaymentChild(
                amount = amount,
                name = name,
                router = router
            )
        } else {
            // The parameter types must match the default-argument constructor exactly: the three
            // fields, an int mask and the marker type.
            val localConstructor = this.constructorRef ?:
            PaymentChild::class.java.getDeclaredConstructor(BigDecimal::class.java,
                String::class.java, RouterData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask selects the defaults for the absent fields, and null is passed for the
            // marker.
            localConstructor.newInstance(amount, name, router, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: PaymentChild?) {
        // Nullable writes are expected to go through nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableBigDecimalAdapter.toJson(writer, `value_`.amount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, `value_`.name)
        writer.name("router")
        nullableRouterDataAdapter.toJson(writer, `value_`.router)
        writer.endObject()
    }

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(PaymentChild)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PaymentChild").append(')')
    }
}
