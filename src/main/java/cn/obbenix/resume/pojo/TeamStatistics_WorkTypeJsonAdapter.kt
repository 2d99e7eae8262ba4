/*
 * Reads and writes TeamStatistics.WorkType as a JSON object with four required keys: colorType,
 * typeName, proportion and number. fromJson matches each name against a prebuilt options table and
 * stores the value in a nullable local. After the object ends, it requires every local to be set
 * before calling the constructor. No property is tracked in a mask, so there is no reflective
 * constructor path, and toJson writes all four keys in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TeamStatistics_WorkTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamStatistics.WorkType>() {
    /**
     * Positions 0 to 3 map to the when branches in fromJson, so this order and those branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("colorType", "typeName",
        "proportion", "number")

    /**
     * This single Int adapter serves both colorType and number; the name argument only labels the
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "colorType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "typeName")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
        emptySet(), "proportion")

    override fun toString(): String = "GeneratedJsonAdapter(TeamStatistics.WorkType)"

    override fun fromJson(reader: JsonReader): TeamStatistics.WorkType {
        var colorType: Int? = null
        var typeName: String? = null
        var proportion: Float? = null
        var number: Int? = null
        reader.beginObject()
        // Duplicate keys are accepted, and the last value read for a name wins because each branch
        // overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the four keys throws immediately, naming the property
                    // and the reader's path.
                    colorType = intAdapter.fromJson(reader) ?: throw unexpectedNull("colorType",
                        "colorType", reader)
                }
                1 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("typeName",
                        "typeName", reader)
                }
                2 -> {
                    proportion = floatAdapter.fromJson(reader) ?: throw unexpectedNull("proportion",
                        "proportion", reader)
                }
                3 -> {
                    number = intAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number", reader)
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order. If both colorType and number are absent,
        // the error names colorType.
        return TeamStatistics.WorkType(
            colorType = colorType ?: throw missingProperty("colorType", "colorType", reader),
            typeName = typeName ?: throw missingProperty("typeName", "typeName", reader),
            proportion = proportion ?: throw missingProperty("proportion", "proportion", reader),
            number = number ?: throw missingProperty("number", "number", reader)
        )
    }

    /**
     * A null value throws; nullable output needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TeamStatistics.WorkType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colorType")
        intAdapter.toJson(writer, value_.colorType)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("proportion")
        floatAdapter.toJson(writer, value_.proportion)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
