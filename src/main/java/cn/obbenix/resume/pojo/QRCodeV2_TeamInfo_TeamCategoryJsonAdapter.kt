/*
 * Converts QRCodeV2.TeamInfo.TeamCategory to and from a JSON object with id, name and code.
 * fromJson reads the properties in any order and clears one mask bit for each property seen. It
 * uses the primary constructor only when all three appeared; otherwise it invokes the cached
 * defaults constructor so that missing properties take their defaults. toJson writes all three
 * names every time.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class QRCodeV2_TeamInfo_TeamCategoryJsonAdapter(moshi: Moshi) :
        JsonAdapter<QRCodeV2.TeamInfo.TeamCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Serves both name and code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<QRCodeV2.TeamInfo.TeamCategory>? = null

    /**
     * 52 = 21 for "GeneratedJsonAdapter(" + 30 for "QRCodeV2.TeamInfo.TeamCategory" + 1 for ")".
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("QRCodeV2.TeamInfo.TeamCategory").append(')')
        }

    override fun fromJson(reader: JsonReader): QRCodeV2.TeamInfo.TeamCategory {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -8, which is -1 with bits 0–2 cleared. Example: input {"id":1} leaves mask
        // -2, so the reflective path runs and name and code get their defaults.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QRCodeV2.TeamInfo.TeamCategory(
                id = id,
                name = name,
                code = code
            )
        }

        // Reflectively invoke the synthetic defaults constructor with the parameters provided
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: QRCodeV2.TeamInfo.TeamCategory::class.java.getDeclaredConstructor(
            java.lang.Long::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The last two arguments are the mask and null for the marker parameter that ends the
        // looked-up signature.
        return constructor.newInstance(
                id,
                name,
                code,
                mask,
                null
            )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: QRCodeV2.TeamInfo.TeamCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
