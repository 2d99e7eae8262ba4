/*
 * Reads and writes CalendarData as a JSON object with the keys dateTime, remark and dateTimeItem,
 * passing each value to a nullable adapter taken from Moshi when the adapter is built. fromJson
 * clears one bit of a mask for each key it sees. When all three keys appeared it calls the plain
 * constructor; otherwise it calls the synthetic defaults constructor, found by reflection and
 * cached. toJson writes the same three keys in the same order.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

class CalendarDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarData>() {
    /**
     * selectName returns the index of a matched name in this list, so the when branches 0, 1 and 2
     * in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime",
        "remark", "dateTimeItem")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "dateTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "remark")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "dateTimeItem")

    /**
     * The first fromJson call that needs the constructor fills this field. It is volatile so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CalendarData").append(')') }

    override fun fromJson(reader: JsonReader): CalendarData {
        var dateTime: Date? = null
        var remark: Boolean? = null
        var dateTimeItem: List<String>? = null
        // All bits start set. Clearing bit n records that parameter n was read, so the defaults
        // constructor defaults only the parameters that were not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = nullableDateAdapter.fromJson(reader)
                    // A JSON null still clears the bit, because the key was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    remark = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dateTimeItem = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys leaves -1 and ~1 and ~2 and ~4, which is 0xfffffff8.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CalendarData(
                dateTime = dateTime,
                remark = remark,
                dateTimeItem = dateTimeItem
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CalendarData> = this.constructorRef ?:
            CalendarData::class.java.getDeclaredConstructor(Date::class.java,
                Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // For example, if only dateTime is present the mask is 0xfffffffe, so remark and
            // dateTimeItem take their null defaults. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                dateTime,
                remark,
                dateTimeItem,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null. Every key is passed to the writer,
     * whether its value is null or not.
     */
    override fun toJson(writer: JsonWriter, value_: CalendarData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        nullableDateAdapter.toJson(writer, value_.dateTime)
        writer.name("remark")
        nullableBooleanAdapter.toJson(writer, value_.remark)
        writer.name("dateTimeItem")
        nullableListOfStringAdapter.toJson(writer, value_.dateTimeItem)
        writer.endObject()
    }
}
