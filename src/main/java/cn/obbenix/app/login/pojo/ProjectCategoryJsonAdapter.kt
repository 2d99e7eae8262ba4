/*
 * Reads and writes ProjectCategory as a JSON object with the keys "name" and "code", using one
 * nullable String adapter for both. fromJson records in a bitmask which keys appeared. If both
 * appeared, it calls the two-argument constructor directly. Otherwise it calls a reflected
 * constructor that also takes the mask and a marker, so that the missing parameters keep their
 * declared defaults. That constructor is looked up once and then kept in a volatile field. toJson
 * rejects a null value.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProjectCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectCategory>() {
    /**
     * Key order sets the indexes selectName returns: "name" is 0 and "code" is 1, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Several threads may each look the constructor up before one caches it; they all find the
     * same constructor, so this race does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectCategory>? = null

    override fun fromJson(reader: JsonReader): ProjectCategory {
        var name: String? = null
        var code: String? = null
        // All bits start set. Each key that is read clears its bit, and a set bit means "use the
        // default" for that parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (index -1) are skipped, name and value, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared: -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc. With only "name" present
        // the mask stays 0xfffffffe, so the reflected path is taken and code takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            ProjectCategory(
                name,
                code
            )
        } else {
            val localConstructorRef = this.constructorRef
                ?: ProjectCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // false fills the third constructor parameter, and mask0 tells the constructor which
            // of name and code to replace with defaults.
            localConstructorRef.newInstance(name, code, false, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProjectCategory?) {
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

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProjectCategory").append(')')
    }
}
