/*
 * Reads and writes RecommendWorkType as a JSON object with the keys "professionId" and "name". The
 * id goes through a boxed Long adapter and the name through a nullable String adapter. fromJson
 * clears one bit in a mask for each known key it reads. When both keys are present it calls the
 * primary constructor. Otherwise it calls a reflected constructor that takes the mask and a
 * marker, so each absent field keeps its default of null. That constructor is cached in a volatile
 * field after the first lookup. toJson writes both keys and throws if it is given a null value
 * instead of an object.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class RecommendWorkTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendWorkType>() {
    /**
     * The order here must match the branches in fromJson: index 0 is professionId and index 1 is
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("professionId", "name")

    /**
     * javaObjectType selects java.lang.Long, so the adapter can return null, which a primitive
     * long could not hold.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long>(Long::class.javaObjectType,
        emptySet(), "professionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<RecommendWorkType>? = null

    override fun fromJson(reader: JsonReader): RecommendWorkType {
        var professionId: Long? = null
        var name: String? = null
        // -1 has every bit set, so every parameter counts as "use default" until its key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // A key that is not in options is dropped together with its value.
                    reader.skipValue()
                }
                0 -> {
                    professionId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. JSON {"name":"x"} leaves 0xfffffffd, so
        // professionId falls back to null through the reflected constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            RecommendWorkType(
                professionId,
                name
            )
        } else {
            // The lookup runs only on the first partial object; later calls reuse the cached
            // constructor.
            val localConstructorRef = this.constructorRef
                ?: RecommendWorkType::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            localConstructorRef.newInstance(professionId, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendWorkType?) {
        // A null value is an error here, not written as JSON null; callers need nullSafe() for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("professionId")
        nullableLongAdapter.toJson(writer, value_.professionId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RecommendWorkType").append(')')
    }
}
