/*
 * Reads and writes HomeActualData as a JSON object with the keys category, actualBoard and
 * template. Each value goes through a nested adapter taken from the supplied Moshi instance.
 * fromJson records in a bitmask which keys appeared. It then builds the object either through the
 * plain constructor or through a defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all three keys in a fixed order and rejects a null value.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class HomeActualDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeActualData>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is category, 1 is actualBoard
     * and 2 is template.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category",
            "actualBoard",
            "template")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "category")

    private val nullableActualBoardDataAdapter: JsonAdapter<ActualBoardData?> =
        moshi.adapter<ActualBoardData?>(ActualBoardData::class.java, emptySet(), "actualBoard")

    private val nullableBoardTemplateDataAdapter: JsonAdapter<BoardTemplateData?> =
        moshi.adapter<BoardTemplateData?>(BoardTemplateData::class.java, emptySet(), "template")

    // Cached defaults constructor, used when some fields are absent from the JSON
    @Volatile
    private var constructorRef: Constructor<HomeActualData>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("HomeActualData").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeActualData {
        var category: String? = null
        var actualBoard: ActualBoardData? = null
        var template: BoardTemplateData? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // marks a parameter left to its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    actualBoard = nullableActualBoardDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    template = nullableBoardTemplateDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values rather than failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys clears only the low three bits, giving 0xfffffff8; for example, a
        // body with only category leaves 0xfffffffe, which takes the else branch.
        return if (mask0 == 0xfffffff8.toInt()) {
            HomeActualData(category, actualBoard, template)
        } else {
            val localConstructor: Constructor<HomeActualData> = this.constructorRef ?:
                HomeActualData::class.java.getDeclaredConstructor(String::class.java, ActualBoardData::class.java, BoardTemplateData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; an explicit
            // JSON null still clears its bit and is passed through as null.
            localConstructor.newInstance(category, actualBoard, template, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeActualData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("actualBoard")
        nullableActualBoardDataAdapter.toJson(writer, value_.actualBoard)
        writer.name("template")
        nullableBoardTemplateDataAdapter.toJson(writer, value_.template)
        writer.endObject()
    }
}
