/*
 * Converts QRCodeV2.TeamInfo to and from a JSON object with five properties, reusing Moshi
 * adapters that are fetched once in the constructor. fromJson gathers values by name into locals
 * and tracks only teamCategory in the bit mask. It uses the primary constructor when teamCategory
 * was present and the cached defaults constructor otherwise. toJson writes the five names in a
 * fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class QRCodeV2_TeamInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QRCodeV2.TeamInfo>() {
    /**
     * The index order here must match the when branches below: 0 is teamId and 4 is teamCategory.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teamId", "teamName", "teamLeaderName",
        "teamLeaderId", "teamCategory")
    /**
     * Shared by teamId and teamLeaderId, while the string adapter below serves teamName and
     * teamLeaderName.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "teamId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "teamName")
    private val nullableListOfTeamCategoryAdapter: JsonAdapter<List<QRCodeV2.TeamInfo.TeamCategory>?>
            = moshi.adapter(Types.newParameterizedType(
        List::class.java, QRCodeV2.TeamInfo.TeamCategory::class.java),  emptySet(), "teamCategory")

    @Volatile
    private var constructorRef: Constructor<QRCodeV2.TeamInfo>? = null

    /**
     * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "QRCodeV2.TeamInfo" + 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("QRCodeV2.TeamInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): QRCodeV2.TeamInfo {
        var teamId: Long? = null
        var teamName: String? = null
        var teamLeaderName: String? = null
        var teamLeaderId: Long? = null
        var teamCategory: List<QRCodeV2.TeamInfo.TeamCategory>? = null
        // Only bit 4 (value 16, the fifth parameter teamCategory) is ever cleared, so the bits for
        // the other four parameters stay set on every call.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> teamId = nullableLongAdapter.fromJson(reader)
                1 -> teamName = nullableStringAdapter.fromJson(reader)
                2 -> teamLeaderName = nullableStringAdapter.fromJson(reader)
                3 -> teamLeaderId = nullableLongAdapter.fromJson(reader)
                4 -> {
                    teamCategory = nullableListOfTeamCategoryAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -17, which is -1 without bit 4, so this branch runs exactly when
        // teamCategory appeared, even as JSON null; without it the mask stays -1 and the
        // reflective path runs.
        if (mask == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QRCodeV2.TeamInfo(
                teamId = teamId,
                teamName = teamName,
                teamLeaderName = teamLeaderName,
                teamLeaderId = teamLeaderId,
                teamCategory = teamCategory
            )
        }

        // Reflectively invoke the synthetic defaults constructor with the parameters provided
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: QRCodeV2.TeamInfo::class.java.getDeclaredConstructor(java.lang.Long::class.java,
            String::class.java, String::class.java, java.lang.Long::class.java,
            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The arguments follow the signature looked up above: the five properties, then the mask,
        // then null for the marker parameter.
        return constructor.newInstance(
                teamId,
                teamName,
                teamLeaderName,
                teamLeaderId,
                teamCategory,
                mask,
                null
            )
    }

    /**
     * A null TeamInfo is rejected instead of being written as JSON null; otherwise all five names
     * are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: QRCodeV2.TeamInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("teamId")
        nullableLongAdapter.toJson(writer, value_.teamId)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value_.teamName)
        writer.name("teamLeaderName")
        nullableStringAdapter.toJson(writer, value_.teamLeaderName)
        writer.name("teamLeaderId")
        nullableLongAdapter.toJson(writer, value_.teamLeaderId)
        writer.name("teamCategory")
        nullableListOfTeamCategoryAdapter.toJson(writer, value_.teamCategory)
        writer.endObject()
    }
}
