/*
 * Reads and writes JobOrderTabBean as a JSON object with the keys type, tabName and count, using
 * value adapters taken from the Moshi instance at construction. fromJson walks the object once and
 * keeps a bit mask recording whether count appeared. When count is present it calls the primary
 * constructor; otherwise it calls a cached, reflectively found constructor that takes that mask,
 * so the bean supplies its own default for count. toJson writes the three keys in a fixed order.
 */
package cn.obbenix.labour.pojo

import app.labour.model.JobOrderType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class JobOrderTabBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobOrderTabBean>() {

    /**
     * The index of each name is what selectName returns below, so this order must match the when
     * branches: 0 is type, 1 is tabName and 2 is count.
     */
    val options: JsonReader.Options = JsonReader.Options.of("type", "tabName", "count")

    val typeAdapter: JsonAdapter<JobOrderType> =
            moshi.adapter(JobOrderType::class.java, emptySet(), "type")

    val tabNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tabName")

    val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "count")

    /**
     * Filled on the first decode that lacks count and reused afterwards; concurrent first calls
     * may each look it up and store an equivalent Constructor.
     */
    @Volatile
    var constructorCache: Constructor<JobOrderTabBean>? = null

    override fun fromJson(reader: JsonReader): JobOrderTabBean {
        var type: JobOrderType? = null
        var tabName: String? = null
        // Only a placeholder: when count is absent this 0 is passed along, and the mask tells the
        // constructor to use the bean's own default instead.
        var count: Int? = 0

        // All bits start set, and reading count clears bit 2 (value 4): -1 and 0xfffffffb gives
        // 0xfffffffb, the value the check after the loop compares against.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is caught after
                    // the loop by missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    tabName = tabNameAdapter.fromJson(reader)
                    if (tabName == null) {
                        throw Util.unexpectedNull("tabName", "tabName", reader)
                    }
                }
                2 -> {
                    count = countAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return JobOrderTabBean(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    tabName = tabName ?: throw Util.missingProperty("tabName", "tabName", reader),
                    count = count!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<JobOrderTabBean> = this.constructorCache ?:
            JobOrderTabBean::class.java.getDeclaredConstructor(JobOrderType::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // type and tabName have no fallback, so a missing key throws before the constructor
            // runs; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    tabName ?: throw Util.missingProperty("tabName", "tabName", reader),
                    count,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null bean throws because this adapter does not handle null on its own; every key is
     * written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: JobOrderTabBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("tabName")
        tabNameAdapter.toJson(writer, value_.tabName)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is the exact length: 21 for the prefix, 15 for the bean name and 1 for the
        // parenthesis.
        return StringBuilder(37)
                .append("GeneratedJsonAdapter(").append("JobOrderTabBean").append(')')
                .toString()
    }
}
