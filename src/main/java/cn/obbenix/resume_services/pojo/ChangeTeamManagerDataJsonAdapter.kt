/*
 * Converts ChangeTeamManagerData to and from a one-key JSON object. fromJson reads routeUrl into a
 * local and records in a bitmask whether the key appeared. It then builds the object with the
 * plain constructor, or with a cached reflective constructor that applies Kotlin defaults when the
 * key was absent.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ChangeTeamManagerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeTeamManagerData>() {
    /**
     * selectName returns 0 for routeUrl because it is at index 0 in this list, so the when branch
     * numbers must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routeUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "routeUrl")

    @Volatile
    private var constructorRef: Constructor<ChangeTeamManagerData>? = null

    /**
     * The capacity is the exact length: 21 characters of prefix, 21 of class name and 1 for the
     * parenthesis make 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChangeTeamManagerData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeTeamManagerData {
        var routeUrl: String? = null
        // All bits start set, and reading a field clears its bit, so any bit still set marks a
        // field left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    routeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If routeUrl was read, mask0 is ~1, so the plain constructor is enough.
        if (mask0 == (0x00000001 shl 0).inv()) {
            return ChangeTeamManagerData(
                routeUrl = routeUrl
            )
        }
        // Concurrent first calls may each look up the constructor, and each gets the same one.
        val localConstructor: Constructor<ChangeTeamManagerData> =
                this.constructorRef ?:
                        ChangeTeamManagerData::class.java.getDeclaredConstructor(
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
        return localConstructor.newInstance(
            routeUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangeTeamManagerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routeUrl")
        nullableStringAdapter.toJson(writer, value_.routeUrl)
        writer.endObject()
    }
}
