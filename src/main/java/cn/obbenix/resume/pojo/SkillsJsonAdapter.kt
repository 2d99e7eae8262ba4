/*
 * Converts JSON objects to and from Skills values by delegating each property to an adapter built
 * once from the passed Moshi. Reading matches each name against a fixed options table and hands
 * the value to the delegate at that position, skipping unknown names. Writing emits the three
 * properties in a fixed order through the same delegates, so Subset lists go through whatever
 * adapter that Moshi supplies for them.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SkillsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Skills>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson: 0 for
     * profession_id, 1 for profession_name and 2 for subset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profession_id", "profession_name",
        "subset")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "profession_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "profession_name")

    private val mutableListOfSubsetAdapter: JsonAdapter<MutableList<Subset>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Subset::class.java), emptySet(),
        "subset")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Skills").append(')') }

    /**
     * Only subset is required: a JSON null for it throws at once, and a missing key throws after
     * the object ends, while the other two stay null when absent.
     */
    override fun fromJson(reader: JsonReader): Skills {
        reader.beginObject()
        var profession_id: Int? = null
        var profession_name: String? = null
        var subset: MutableList<Subset>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> profession_id = nullableIntAdapter.fromJson(reader)
                1 -> profession_name = nullableStringAdapter.fromJson(reader)
                2 -> subset = mutableListOfSubsetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subset", "subset", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Skills(
            profession_id = profession_id,
            profession_name = profession_name,
            subset = subset ?: throw Util.missingProperty("subset", "subset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Skills?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profession_id")
        nullableIntAdapter.toJson(writer, value_.profession_id)
        writer.name("profession_name")
        nullableStringAdapter.toJson(writer, value_.profession_name)
        writer.name("subset")
        mutableListOfSubsetAdapter.toJson(writer, value_.subset)
        writer.endObject()
    }
}
