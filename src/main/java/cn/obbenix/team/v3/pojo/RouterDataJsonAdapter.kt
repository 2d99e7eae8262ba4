/*
 * Converts RouterData to and from a JSON object with the single key routerUrl. Reading clears bit
 * 0 of a mask when that key appears. The mask then decides between the primary constructor and a
 * cached reflective constructor that applies the declared default.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class RouterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouterData>() {
    /**
     * The capacity 32 is the exact result length: 21 prefix characters, 10 for the class name and
     * 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RouterData").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("routerUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
	        "routerUrl")

    @Volatile
    private var constructorRef: Constructor<RouterData>? = null

    public override fun fromJson(reader: JsonReader): RouterData {
        var mask0 = -1
        var routerUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    routerUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Only bit 0 tracks a key, so 0xfffffffe means routerUrl was present, even as null. If the
        // key is absent, mask0 stays -1, and the reflective call below makes RouterData use its
        // routerUrl default.
        return if (mask0 == 0xfffffffe.toInt()) {
            RouterData(
	                routerUrl = routerUrl
	            )
        } else {
            // The looked-up signature is the String parameter, the Int mask and the marker type,
            // which must match RouterData's constructor.
            val localConstructor: Constructor<RouterData> = this.constructorRef ?:
	                    RouterData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
	                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	                this.constructorRef = it
	            }
            localConstructor.newInstance(
	                routerUrl,
	                mask0,
	                null
	            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: RouterData?) {
        // A null RouterData is rejected here; writing null needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routerUrl")
        nullableStringAdapter.toJson(writer, value.routerUrl)
        writer.endObject()
    }
}
