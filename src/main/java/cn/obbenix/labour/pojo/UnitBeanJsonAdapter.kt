/*
 * Reads and writes UnitBean as a JSON object through Moshi, using delegate adapters that are
 * looked up once from the Moshi instance. fromJson matches keys against a fixed name table and
 * records in a bitmask which of the six constructor fields appeared. It then builds the bean
 * through the plain constructor or through a reflected Kotlin defaults constructor, which is
 * cached, and assigns isSelected afterwards. toJson writes the seven properties in the same order
 * as the name table.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

class UnitBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitBean>() {
    /**
     * selectName returns the position of the matched key in this list, so this order fixes both
     * the when branches in fromJson and the bit each field owns in mask0; reordering one without
     * the other misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name",
            "customName", "pricingType", "dailyMinUnitPrice", "dailyMaxUnitPrice", "isSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Boxed Integer rather than primitive int, so pricingType can be read and written as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pricingType")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "dailyMinUnitPrice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSelected")

    /**
     * Holds the reflected defaults constructor after the first object that lacks a field; volatile
     * so a value stored by one thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<UnitBean>? = null

    override fun fromJson(reader: JsonReader): UnitBean {
        var code: String? = null
        var name: String? = null
        var customName: String? = null
        var pricingType: Int? = null
        var dailyMinUnitPrice: BigDecimal? = null
        var dailyMaxUnitPrice: BigDecimal? = null
        var isSelected: Boolean? = null
        // Starts with every bit set; each constructor field clears its own bit when its key is
        // read, from bit 0 for code up to bit 5 for dailyMaxUnitPrice.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects included, so extra fields do not fail the parse.
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null reaches the constructor as null instead of letting a default apply.
                    code = stringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    customName = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pricingType = integerAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    dailyMinUnitPrice = bigDecimalAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    dailyMaxUnitPrice = bigDecimalAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // isSelected has no bit because it is not a constructor argument; a null value
                    // aborts the parse with the exception Util.unexpectedNull builds from the
                    // field name and the reader.
                    isSelected =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSelected",
                            "isSelected",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // Every constructor field was present: use the primary constructor, else the defaults one
        if (mask0 == 0xffffffc0.toInt()) {
            return UnitBean(code, name, customName, pricingType, dailyMinUnitPrice,
                    dailyMaxUnitPrice).apply {
                this.isSelected = isSelected ?: this.isSelected
            }
        } else {
            // The parameter list must match the defaults constructor Kotlin emits: the six fields,
            // an int bitmask and a DefaultConstructorMarker; if UnitBean's constructor changes,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorCache ?: UnitBean::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorCache = it
            }
            // Each bit still set in mask0 makes that constructor use the declared default for its
            // parameter; the trailing null fills the marker slot.
            val localResult = localConstructor.newInstance(code, name,
                    customName, pricingType, dailyMinUnitPrice, dailyMaxUnitPrice, mask0,
                    null).apply {
                // When isSelected was absent, the elvis writes back the value the constructor
                // already gave the property, so it stays unchanged.
                this.isSelected = isSelected ?: this.isSelected
            }
            return localResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnitBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the delegates as they are; the writer's serializeNulls
        // setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("customName")
        stringAdapter.toJson(writer, value_.customName)
        writer.name("pricingType")
        integerAdapter.toJson(writer, value_.pricingType)
        writer.name("dailyMinUnitPrice")
        bigDecimalAdapter.toJson(writer, value_.dailyMinUnitPrice)
        writer.name("dailyMaxUnitPrice")
        bigDecimalAdapter.toJson(writer, value_.dailyMaxUnitPrice)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    /**
     * 30 is exactly the length of GeneratedJsonAdapter(UnitBean), so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UnitBean")
                .append(')')
    }
}
