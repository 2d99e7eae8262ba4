/*
 * Converts CustomUnitOrPrice to and from a JSON object with six keys, one for each constructor
 * property. Three Moshi adapters cover all six values: BigDecimal for three fields, String for two
 * and Int for one. fromJson tracks which keys it saw in a bit mask. When any key is missing, it
 * builds the object through the reflected defaults constructor, cached after the first lookup.
 * toJson emits all six keys in declaration order.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class CustomUnitOrPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomUnitOrPrice>() {
    /**
     * This order fixes the selectName indices 0 to 5 handled in fromJson, and the mask bit each
     * index clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayPrice",
        "hourPrice", "unitName", "unitPrice", "dayAttendance", "dayAttendanceHour")

    /**
     * Shared by dayPrice, hourPrice and unitPrice, since all three have the same type.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "dayPrice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "unitName")

    /**
     * Uses the boxed Integer class so the type matches the nullable Int property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "dayAttendance")

    @Volatile
    private var constructorRef: Constructor<CustomUnitOrPrice>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CustomUnitOrPrice").append(')') }

    override fun fromJson(reader: JsonReader): CustomUnitOrPrice {
        var dayPrice: BigDecimal? = null
        var hourPrice: BigDecimal? = null
        var unitName: String? = null
        var unitPrice: BigDecimal? = null
        var dayAttendance: Int? = null
        var dayAttendanceHour: String? = null
        // Bit n, from 0 to 5, stays set until key n is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dayPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hourPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    unitPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    dayAttendance = nullableIntAdapter.fromJson(reader)
                    // The value may be JSON null; the bit is cleared anyway because the key
                    // appeared.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    dayAttendanceHour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six cleared bits give 0xffffffc0. For example, if only dayPrice and unitName are present
        // the mask is 0xfffffffa, which takes the reflective branch.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CustomUnitOrPrice(
                dayPrice = dayPrice,
                hourPrice = hourPrice,
                unitName = unitName,
                unitPrice = unitPrice,
                dayAttendance = dayAttendance,
                dayAttendanceHour = dayAttendanceHour
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CustomUnitOrPrice> = this.constructorRef ?:
            CustomUnitOrPrice::class.java.getDeclaredConstructor(BigDecimal::class.java,
                BigDecimal::class.java, String::class.java, BigDecimal::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which parameters to default. With
            // 0xfffffffa, hourPrice, unitPrice, dayAttendance and dayAttendanceHour take their
            // null defaults, while dayPrice and unitName keep the values read.
            return localConstructor.newInstance(
                dayPrice,
                hourPrice,
                unitName,
                unitPrice,
                dayAttendance,
                dayAttendanceHour,
                mask0,
                null
            )
        }
    }

    /**
     * A null input throws; wrap the adapter with nullSafe to allow it. Keys are written in the
     * order of the options list, matching the names fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: CustomUnitOrPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.dayPrice)
        writer.name("hourPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.hourPrice)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("unitPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.unitPrice)
        writer.name("dayAttendance")
        nullableIntAdapter.toJson(writer, value_.dayAttendance)
        writer.name("dayAttendanceHour")
        nullableStringAdapter.toJson(writer, value_.dayAttendanceHour)
        writer.endObject()
    }
}
