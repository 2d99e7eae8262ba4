/*
 * Reads and writes ViasButtonBean as a JSON object with the keys "name" and "type", passing each
 * value to a String or VisaButtonType adapter taken once from the Moshi instance. fromJson tracks
 * which keys appeared in a bit mask, and the mask picks which constructor builds the result.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ViasButtonBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViasButtonBean>() {
    /**
     * The index order must match the when branches in fromJson: 0 is "name", 1 is "type".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableVisaButtonTypeAdapter: JsonAdapter<VisaButtonType?> =
        moshi.adapter(VisaButtonType::class.java, emptySet(), "type")

    /**
     * Filled on the first partial object and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<ViasButtonBean>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ViasButtonBean").append(')')
        }

    override fun fromJson(reader: JsonReader): ViasButtonBean {
        var name: String? = null
        var type: VisaButtonType? = null
        // Bit 0 stands for name and bit 1 for type, and a bit still set means that key never
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableVisaButtonTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key given as JSON null still clears its bit, so null is passed instead of a default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ViasButtonBean(name, type)
        } else {
            // For example, {"name":"a"} leaves 0xfffffffe, so bit 1 tells this constructor that
            // type was absent.
            val localConstructor: Constructor<ViasButtonBean> = this.constructorRef ?:
                    ViasButtonBean::class.java.getDeclaredConstructor(String::class.java,
                        VisaButtonType::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(name, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ViasButtonBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableVisaButtonTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
