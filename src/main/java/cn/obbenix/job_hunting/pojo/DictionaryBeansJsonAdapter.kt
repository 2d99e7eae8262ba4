/*
 * Reads and writes DictionaryBeans as a JSON object with Moshi. fromJson matches each name against
 * a fixed options table and requires the five string fields to be present and non-null. isSelect
 * is optional: a 32-bit mask records whether it was read, and that choice sends the call to either
 * the ordinary constructor or a reflective defaults constructor, which is looked up once and
 * cached. toJson writes all six fields in a fixed order and rejects a null value.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DictionaryBeansJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DictionaryBeans>() {
    /**
     * Order matters: selectName returns the position in this list, which the when branches in
     * fromJson rely on, and gives -1 for any unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "key", "order",
            "parentCode", "title", "isSelect")

    /**
     * All five string fields share this adapter; a JSON null from it is rejected at each use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSelect")

    /**
     * Caches the reflective constructor lookup across calls; concurrent first calls may each look
     * it up and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<DictionaryBeans>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DictionaryBeans").append(')')
    }

    override fun fromJson(reader: JsonReader): DictionaryBeans {
        var code: String? = null
        var key: String? = null
        var order: String? = null
        var parentCode: String? = null
        var title: String? = null
        // Only the direct constructor call uses this false, and only after isSelect was read; on
        // the reflective path the mask makes the class default apply instead.
        var isSelect: Boolean? = false
        // Bit 5 (0x20) stands for isSelect, the sixth constructor parameter; a set bit tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                            "key", reader)
                }
                2 -> {
                    order = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                            "order", reader)
                }
                3 -> {
                    parentCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("parentCode", "parentCode", reader)
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                5 -> {
                    isSelect = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSelect", "isSelect", reader)
                    // Clearing bit 5 records that isSelect came from the JSON, turning -1 into
                    // 0xffffffdf, which is -33.
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the name and its whole value, nested objects included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object containing isSelect ends with mask -33 and takes this path; omitting
        // isSelect leaves -1 and falls through.
        if (mask0 == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DictionaryBeans(
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    key = key ?: throw Util.missingProperty("key", "key", reader),
                    order = order ?: throw Util.missingProperty("order", "order", reader),
                    parentCode = parentCode ?: throw Util.missingProperty("parentCode",
                            "parentCode", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    isSelect = isSelect!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<DictionaryBeans> = this.constructorRef ?: DictionaryBeans::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask -1 the passed false is ignored and the class default is used; a missing string
        // field still throws before the call.
        return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                key ?: throw Util.missingProperty("key", "key", reader),
                order ?: throw Util.missingProperty("order", "order", reader),
                parentCode ?: throw Util.missingProperty("parentCode", "parentCode", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                isSelect,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryBeans?) {
        // Nullable values are expected to go through nullSafe(), which deals with null before this
        // method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("order")
        stringAdapter.toJson(writer, value_.order)
        writer.name("parentCode")
        stringAdapter.toJson(writer, value_.parentCode)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value_.isSelect)
        writer.endObject()
    }
}
