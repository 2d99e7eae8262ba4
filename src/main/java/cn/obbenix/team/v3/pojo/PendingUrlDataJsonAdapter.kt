/*
 * Converts PendingUrlData to and from a JSON object with three String keys and two Boolean keys.
 * fromJson reads the keys in any order, skips unknown ones and clears one mask bit per known key.
 * From that mask it picks the direct constructor or the cached reflective one that fills in
 * defaults. toJson always writes the five keys in declaration order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PendingUrlDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingUrlData>() {
    /**
     * Indexes 0 to 4 follow this order, and each index matches mask bit 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "webOpenStrategy",
            "appTerminalType", "hasManagerAppUrl", "hasCmsUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read into the nullable
     * flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasManagerAppUrl")

    @Volatile
    private var constructorRef: Constructor<PendingUrlData>? = null

    /**
     * 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PendingUrlData").append(')')
    }

    override fun fromJson(reader: JsonReader): PendingUrlData {
        var url: String? = null
        var webOpenStrategy: String? = null
        var appTerminalType: String? = null
        var hasManagerAppUrl: Boolean? = null
        var hasCmsUrl: Boolean? = null
        // With five keys only the low five bits can clear. Reading hasCmsUrl clears bit 4
        // (0xffffffef), and a repeated key clears the same bit again with no effect.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    webOpenStrategy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    appTerminalType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    hasManagerAppUrl = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    hasCmsUrl = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a full set of five keys yields 0xffffffe0. For example, if hasCmsUrl is missing,
        // the mask is 0xfffffff0, bit 4 stays set, and the else branch runs.
        return if (mask == 0xffffffe0.toInt()) {
            PendingUrlData(
                        url = url,
                        webOpenStrategy = webOpenStrategy,
                        appTerminalType = appTerminalType,
                        hasManagerAppUrl = hasManagerAppUrl,
                        hasCmsUrl = hasCmsUrl
                    )
        } else {
            // The parameter types must match the constructor's signature exactly: the two flags
            // are boxed Booleans, followed by the int mask and the marker type.
            val localConstructor = constructorRef ?:
                    PendingUrlData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                        url,
                        webOpenStrategy,
                        appTerminalType,
                        hasManagerAppUrl,
                        hasCmsUrl,
                        mask, 
                        null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PendingUrlData?) {
        // A null value is refused instead of being written as JSON null; callers that need null
        // must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("webOpenStrategy")
        nullableStringAdapter.toJson(writer, value.webOpenStrategy)

        writer.name("appTerminalType")
        nullableStringAdapter.toJson(writer, value.appTerminalType)

        writer.name("hasManagerAppUrl")
        nullableBooleanAdapter.toJson(writer, value.hasManagerAppUrl)

        writer.name("hasCmsUrl")
        nullableBooleanAdapter.toJson(writer, value.hasCmsUrl)

        writer.endObject()
    }
}
