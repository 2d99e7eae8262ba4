/*
 * Reads and writes ConfirmAcceptanceInfoData as a JSON object via Moshi. The three text fields
 * share one string adapter, and type goes through a ConfirmType adapter. fromJson notes each key
 * it sees as a cleared bit in an Int mask and skips unknown keys. A full set of keys leads to a
 * direct constructor call, while a partial set goes through the reflective defaults constructor
 * cached in a volatile field.
 */
package cn.obbenix.labour.pojo

import app.labour.model.ConfirmType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ConfirmAcceptanceInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmAcceptanceInfoData>() {
    /**
     * Indices 0 to 3 from selectName map to title, desc, type and warnText, matching both the when
     * branches and the bits 1, 2, 4, 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "desc", "type",
        "warnText")

    /**
     * Shared by title, desc and warnText, which are all nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val typeAdapter: JsonAdapter<ConfirmType?> = moshi.adapter(ConfirmType::class.java,
        emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<ConfirmAcceptanceInfoData>? = null

    override fun fromJson(reader: JsonReader): ConfirmAcceptanceInfoData {
        var title: String? = null
        var desc: String? = null
        var type: ConfirmType? = null
        var warnText: String? = null
        // -1 has every bit set; reading key i clears bit i, so any bit still set later tells the
        // defaults constructor which parameters were absent.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    desc = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = typeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    warnText = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader stays positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "title" and "type" ends with mask 0xfffffffa; that is not
        // 0xfffffff0, so the reflective path runs with the bits for desc and warnText still set.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters have default values, invoke the constructor directly.
            return ConfirmAcceptanceInfoData(
                title = title,
                desc = desc,
                type = type,
                warnText = warnText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ConfirmAcceptanceInfoData> = this.cachedConstructor ?:
            ConfirmAcceptanceInfoData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, ConfirmType::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored so that later partial bodies reuse the constructor instead of repeating
                // the reflective lookup.
                this.cachedConstructor = it
            }
            return localConstructor.newInstance(
                title,
                desc,
                type,
                warnText,
                mask,
                null
            )
        }
    }

    /**
     * Keys are written in the same order as the options table; callers that may pass null need the
     * nullSafe() wrapper, since a null value throws here.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ConfirmAcceptanceInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        this.stringAdapter.toJson(writer, value_.desc)
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("warnText")
        this.stringAdapter.toJson(writer, value_.warnText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ConfirmAcceptanceInfoData"})"
    }
}
