/*
 * Reads and writes WelfareBean as a JSON object with the keys name, code, isCustomer, isSelected
 * and itemType, using one Moshi adapter per value type. fromJson records which keys appeared in a
 * bit mask. When all five are present it calls the primary constructor; otherwise it calls
 * Kotlin's default-argument constructor through reflection, so absent properties get their
 * declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * writes every property in the same fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class WelfareBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelfareBean>() {
    /**
     * Key order sets the index that selectName returns, so it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code",
        "isCustomer", "isSelected", "itemType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isCustomer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "itemType")

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<WelfareBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WelfareBean)"

    override fun fromJson(reader: JsonReader): WelfareBean {
        // Bits still set mark properties that were absent from the JSON
        var bitLeft = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()

        var name: String? = null
        var code: String? = null
        var isCustomer = false
        var isSelected = false
        var itemType = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and the key and its value are skipped. A JSON null for a
            // Boolean or Int key throws, while a null string is kept.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    bitLeft = bitLeft and 0b1111_1111_1111_1111_1111_1111_1111_1110.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    bitLeft = bitLeft and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }
                2 -> {
                    isCustomer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCustomer",
                        "isCustomer", reader)
                    bitLeft = bitLeft and 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
                }
                3 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                        "isSelected", reader)
                    bitLeft = bitLeft and 0b1111_1111_1111_1111_1111_1111_1111_0111.toInt()
                }
                4 -> {
                    itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                        "itemType", reader)
                    bitLeft = bitLeft and 0b1111_1111_1111_1111_1111_1111_1110_1111.toInt()
                }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // Each present key clears one of the low five bits. For example, JSON with only name and
        // code leaves bitLeft ending in 1111_1100. Bits 2 to 4 then tell the default constructor
        // to use false, false and TYPE_ITEM for isCustomer, isSelected and itemType.
        if (bitLeft == 0b1111_1111_1111_1111_1111_1111_1110_0000.toInt()) {
            return WelfareBean(name, code, isCustomer, isSelected, itemType)
        } else {
            // The parameters are the five properties, then the int mask, then the marker that
            // selects Kotlin's default-argument constructor.
            val constructor = (constructorRef ?: WelfareBean::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            })
            return constructor.newInstance(name, code, isCustomer, isSelected,
                itemType, bitLeft, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WelfareBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("isCustomer")
        booleanAdapter.toJson(writer, value.isCustomer)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("itemType")
        intAdapter.toJson(writer, value.itemType)
        writer.endObject()
    }
}
