/*
 * Converts BoardTemplateData to and from JSON with Moshi across six properties. fromJson reads one
 * object, matching each key by its index in options, reading it with a shared delegate adapter and
 * clearing that index's bit in a presence mask. When all six keys were seen, it calls the primary
 * constructor; otherwise it calls Kotlin's defaults constructor, which is looked up by reflection
 * and cached in constructorRef. The content list is read and written through a List<BoardData>
 * adapter, which hands each entry to Moshi's adapter for BoardData.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BoardTemplateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoardTemplateData>() {
    /**
     * Index order must match the when branches below and the mask bits: custom is 0 and content is
     * 5.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("custom", "bizType", "templateCode", "instanceName",
        "instanceCode", "content")


    /**
     * Shared by custom and bizType. The boxed type lets a JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "custom")


    /**
     * Shared by templateCode, instanceName and instanceCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "templateCode")


    private val nullableListOfBoardDataAdapter: JsonAdapter<List<BoardData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BoardData::class.java),
            emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<BoardTemplateData>? = null

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(BoardTemplateData)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BoardTemplateData").append(')')
    }


    /**
     * A key absent from the JSON keeps its bit set, so the default applies. A key present with
     * null clears its bit and passes null through.
     */
    override fun fromJson(reader: JsonReader): BoardTemplateData {
        var custom: Int? = null
        var bizType: Int? = null
        var templateCode: String? = null
        var instanceName: String? = null
        var instanceCode: String? = null
        var content: List<BoardData>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    custom = this.nullableIntAdapter.fromJson(reader)
                    // Bit i is cleared for option index i; for example, content at index 5 clears
                    // 0x20 via 0xffffffdf.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bizType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    templateCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    instanceName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    instanceCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    content = this.nullableListOfBoardDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, nested structures
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: use the primary constructor, otherwise let the
        // synthetic defaults constructor fill in the missing ones
        return if (mask0 == 0xffffffc0.toInt()) {
            // Taken only when all six low bits are cleared, so mask0 is exactly 0xffffffc0.
            BoardTemplateData(
                   custom,
                   bizType,
                   templateCode,
                   instanceName,
                   instanceCode,
                   content
            )
        } else {
            // Example: the JSON {"custom":1} clears only bit 0, leaving mask0 at 0xfffffffe, so
            // the defaults constructor uses the null defaults for the other five properties. The
            // parameter types must follow the six properties in order, then the int mask and the
            // marker.
            val localConstructor: Constructor<BoardTemplateData> =
                    this.constructorRef ?: BoardTemplateData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                   Int::class.javaObjectType,
                   String::class.java,
                   String::class.java,
                   String::class.java,
                   List::class.java,
                   Int::class.javaPrimitiveType!!,
                   Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and mask0 tells the constructor which of
            // the six values to replace with defaults.
            localConstructor.newInstance(
               custom,
               bizType,
               templateCode,
               instanceName,
               instanceCode,
               content,
               mask0,
               null
            )
        }
    }


    /**
     * Writes all six names in a fixed order. A null template throws, so callers that need nullable
     * values must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BoardTemplateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        this.nullableIntAdapter.toJson(writer, value_.custom)
        writer.name("bizType")
        this.nullableIntAdapter.toJson(writer, value_.bizType)
        writer.name("templateCode")
        this.nullableStringAdapter.toJson(writer, value_.templateCode)
        writer.name("instanceName")
        this.nullableStringAdapter.toJson(writer, value_.instanceName)
        writer.name("instanceCode")
        this.nullableStringAdapter.toJson(writer, value_.instanceCode)
        writer.name("content")
        this.nullableListOfBoardDataAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
