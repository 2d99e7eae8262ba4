/*
 * Converts MainWorkType to and from JSON with Moshi, using the same mask scheme as
 * LabourManagerBeanJsonAdapter. fromJson clears bit 0 for "main" and bit 1 for "supporting". It
 * then calls the primary constructor when both keys were seen, or otherwise the cached reflective
 * defaults constructor, and toJson writes both keys back.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MainWorkTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainWorkType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main",
        "supporting")

    /**
     * One list adapter reads and writes both fields.
     */
    private val nullableListOfRecommendWorkTypeAdapter: JsonAdapter<List<RecommendWorkType>?> =
        moshi.adapter<List<RecommendWorkType>?>(Types.newParameterizedType(List::class.java,
            RecommendWorkType::class.java), emptySet(), "main")

    @Volatile
    private var constructorRef: Constructor<MainWorkType>? = null

    override fun fromJson(reader: JsonReader): MainWorkType {
        var main: List<RecommendWorkType>? = null
        var supporting: List<RecommendWorkType>? = null
        reader.beginObject()
        // Worked values: -1 with bit 0 cleared is -2, with bit 1 cleared is -3, and with both
        // cleared is -4; only -4 reaches the primary constructor.
        var mask: Int = -1 // 掩码
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    main = nullableListOfRecommendWorkTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    supporting = nullableListOfRecommendWorkTypeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both fields were read: call the primary constructor directly
        if (mask == -4) {
            return MainWorkType(
                main, supporting
            )
        } else {
            // Missing fields: the synthetic defaults constructor fills them from the mask
            val localConstructor: Constructor<MainWorkType> = this.constructorRef
                ?: MainWorkType::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The signature is the two List parameters, the Int mask and the marker. A bit that is
            // still set makes its parameter take the declared default, which is null for both, so
            // an absent key and a JSON null produce the same result here.
            return localConstructor.newInstance(
                main, supporting, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MainWorkType?) {
        if (value == null) {
            // A null value is rejected, so nullSafe() is needed to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        nullableListOfRecommendWorkTypeAdapter.toJson(writer, value.main)
        writer.name("supporting")
        nullableListOfRecommendWorkTypeAdapter.toJson(writer, value.supporting)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MainWorkType" + ")"
    }
}
