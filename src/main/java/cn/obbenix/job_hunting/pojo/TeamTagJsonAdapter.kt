/*
 * Converts TeamTag objects to and from JSON objects with the keys innerTag, name and value, each
 * read and written as a nullable string. Reading walks the object once and skips unknown keys.
 * Each known key clears one bit in a mask, and the mask then chooses between the plain
 * three-argument constructor and a reflective call to Kotlin's defaults constructor, which is
 * looked up once and cached. Writing emits the three keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamTag>() {
    /**
     * selectName returns the index in this list, so 0 is innerTag, 1 is name and 2 is value;
     * reordering the list would misroute the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("innerTag", "name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "innerTag")

    @Volatile
    private var constructorRef: Constructor<TeamTag>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TeamTag").append(')')
    }

    override fun fromJson(reader: JsonReader): TeamTag {
        var innerTag: String? = null
        var name: String? = null
        var value: String? = null
        // Starts with every bit set; each key read clears its own bit (bit 0 innerTag, bit 1 name,
        // bit 2 value), even when the value is null, and a bit left set tells the defaults
        // constructor to use that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    innerTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only when all three keys appeared are the low three bits clear: -1 with bits 0, 1 and 2
        // cleared is 0xfffffff8. A missing key leaves its bit set and takes the reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            TeamTag(innerTag, name, value)
        } else {
            // The constructor is looked up on first need and stored in the volatile field, so
            // later reads with missing keys skip the lookup; the trailing null argument fills the
            // marker parameter.
            val localConstructor: Constructor<TeamTag> = this.constructorRef ?:
                TeamTag::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(innerTag, name, value, mask0, null)
        }
    }

    /**
     * A null TeamTag is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles nulls.
     */
    override fun toJson(writer: JsonWriter, value_: TeamTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("innerTag")
        nullableStringAdapter.toJson(writer, value_.innerTag)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
