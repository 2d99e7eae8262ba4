/*
 * Reads and writes DeleteDrawingData as a JSON object with the keys viewToken and drawingIds.
 * fromJson collects the values and tracks in a bit mask which keys were seen. It then calls either
 * the primary constructor or, when a key was missing, Kotlin's default-argument constructor, so
 * the class's own default values apply. That constructor is found by reflection once and cached.
 * toJson writes both keys in a fixed order.
 */
package cn.obbenix.common.solviria.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class DeleteDrawingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteDrawingData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("viewToken", "drawingIds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "viewToken")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "drawingIds")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteDrawingData)"

    @Volatile
    private var constructorRef: Constructor<DeleteDrawingData>? = null

    override fun fromJson(reader: JsonReader): DeleteDrawingData {
        var viewToken: String? = null
        var drawingIds: List<Long>? = null
        // Starts with all bits set. Bit 0 is cleared when viewToken is read and bit 1 when
        // drawingIds is, even if the value is null. Example: with only viewToken present, -1 and
        // ~1 gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    viewToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    drawingIds = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared, so every argument is
        // known and no defaults are needed.
        return if (mask0 == -4) {
            DeleteDrawingData(
                viewToken = viewToken,
                drawingIds = drawingIds,
            )
        } else {
            // The extra Int and marker parameters match Kotlin's synthetic constructor for default
            // arguments. Each bit still set in mask0 makes that parameter take its default, so
            // with mask -2, drawingIds falls back to null.
            val localConstructor: Constructor<DeleteDrawingData> = this.constructorRef ?:
            DeleteDrawingData::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(viewToken, drawingIds, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeleteDrawingData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewToken")
        nullableStringAdapter.toJson(writer, value.viewToken)
        writer.name("drawingIds")
        nullableListOfLongAdapter.toJson(writer, value.drawingIds)
        writer.endObject()
    }
}
