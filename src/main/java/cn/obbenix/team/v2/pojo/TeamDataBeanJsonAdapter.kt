/*
 * Reads and writes a TeamDataBean as a JSON object with two members, each handled by the Moshi
 * adapter for its own type. fromJson keeps each value in a local and builds the bean only after
 * the object closes, failing if either member was absent or null. toJson always writes both
 * members in the same order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamDataBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamDataBean>() {
    /**
     * The index order here must match the branches in fromJson: 0 is applyCount and 1 is
     * manageCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applyCount", "manageCount")

    private val applyCountAdapter: JsonAdapter<ApplyCount> =
        moshi.adapter(ApplyCount::class.java, emptySet(), "applyCount")

    private val manageCountAdapter: JsonAdapter<ManageCount> =
        moshi.adapter(ManageCount::class.java, emptySet(), "manageCount")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TeamDataBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TeamDataBean {
        var applyCount: ApplyCount? = null
        var manageCount: ManageCount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with the member name, instead of being
                // treated as missing.
                0 -> applyCount = applyCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyCount", "applyCount", reader)
                1 -> manageCount = manageCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manageCount", "manageCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are dropped, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member that appears twice keeps its last value, and a member never seen raises a
        // missing-property error here.
        return TeamDataBean(
            applyCount = applyCount ?: throw Util.missingProperty("applyCount", "applyCount", reader),
            manageCount = manageCount ?: throw Util.missingProperty("manageCount", "manageCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeamDataBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applyCount")
        applyCountAdapter.toJson(writer, value_.applyCount)
        writer.name("manageCount")
        manageCountAdapter.toJson(writer, value_.manageCount)
        writer.endObject()
    }
}
