/*
 * Reads and writes MultiItemBean as a JSON object with the optional string keys name and code,
 * both handled by one shared nullable String adapter. fromJson records in mask0 which keys were
 * seen and calls the constructor directly only when both appeared. Otherwise it calls the
 * default-argument constructor, which is found by reflection once and cached in constructorRef.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MultiItemBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultiItemBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<MultiItemBean>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MultiItemBean").append(')') }

    override fun fromJson(reader: JsonReader): MultiItemBean {
        var name: String? = null
        var code: String? = null
        // Bit 0 tracks name and bit 1 tracks code. A bit is cleared when its key is read, even if
        // the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. Example: an object with only name leaves mask0
        // at 0xfffffffe, so bit 1 is still set and code gets its default null through the
        // reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return MultiItemBean(
                name = name,
                code = code
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MultiItemBean> = this.constructorRef ?:
                    MultiItemBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask selects which parameters take their defaults, and the last argument is the
            // marker, passed as null.
            return localConstructor.newInstance(
                name,
                code,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultiItemBean?) {
        // Throws for null; use nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
