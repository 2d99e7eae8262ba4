/*
 * Converts between JSON objects and SkillBean with Moshi. fromJson matches each key to an index in
 * the option list and decodes its value with a delegate adapter fetched once from the Moshi
 * instance. It also clears one mask bit per key seen, and the final mask picks either the plain
 * constructor or a cached reflective one. toJson writes the four keys back in the same order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class SkillBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillBean>() {

    /**
     * selectName returns the position in this list, 0 for "code" through 3 for "quoteValue", or -1
     * for any other key, so the when branches in fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "quoteUnitDesc",
        "quoteValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "quoteValue")

    @Volatile
    private var constructorRef: Constructor<SkillBean>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SkillBean").append(')')
    }

    override fun fromJson(reader: JsonReader): SkillBean {
        var code: String? = null
        var name: String? = null
        var quoteUnitDesc: String? = null
        var quoteValue: BigDecimal? = null
        // Starts with all bits set, and each recognised key clears its bit: bit 0 for code through
        // bit 3 for quoteValue. A key given as JSON null still clears its bit, and a repeated key
        // keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    quoteUnitDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    quoteValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff0 only when bits 0 to 3 are all cleared. Example: an object with just
        // "code" and "name" leaves 0xfffffffc, so bits 2 and 3 tell the defaults constructor to
        // use declared defaults for quoteUnitDesc and quoteValue.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SkillBean(
                code = code,
                name = name,
                quoteUnitDesc = quoteUnitDesc,
                quoteValue = quoteValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (invoked when not all defaults are set)
            val localConstructor: Constructor<SkillBean> = this.constructorRef ?:
            SkillBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The last two arguments are the mask that Kotlin's defaults constructor reads and a
            // null for its DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                code,
                name,
                quoteUnitDesc,
                quoteValue,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in option order, and the writer's serializeNulls setting decides whether
     * null properties appear as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SkillBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quoteUnitDesc")
        nullableStringAdapter.toJson(writer, value_.quoteUnitDesc)
        writer.name("quoteValue")
        nullableBigDecimalAdapter.toJson(writer, value_.quoteValue)
        writer.endObject()
    }
}
