/*
 * Converts TeamStatistics objects to and from JSON objects with the keys "total" and "workType",
 * handing each value to an adapter obtained from the Moshi instance at construction. fromJson
 * matches names against a prebuilt options table and collects values into locals. It then tracks
 * in a bitmask whether workType appeared, and uses that mask to pick between a direct constructor
 * call and a reflectively found constructor. That reflective constructor is looked up once and
 * cached in a volatile field that later calls share.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TeamStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamStatistics>() {
    /**
     * Position in this table fixes what selectName returns: 0 for "total" and 1 for "workType".
     * Reordering it means updating the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "workType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "total")

    /**
     * Elements of the list are parsed by whatever adapter Moshi resolves for
     * TeamStatistics.WorkType.
     */
    private val mutableListOfWorkTypeAdapter: JsonAdapter<List<TeamStatistics.WorkType>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, TeamStatistics.WorkType::class.java), emptySet(),
        "workType")

    /**
     * Racing threads may each look the constructor up, but they store equivalent results. The
     * volatile write makes the cached value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TeamStatistics>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TeamStatistics)"

    override fun fromJson(reader: JsonReader): TeamStatistics {
        var total: Int? = null
        var workType: List<TeamStatistics.WorkType>? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for total throws here. A missing total is reported later by
                    // missingProperty.
                    total = intAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
                }
                1 -> {
                    workType = mutableListOfWorkTypeAdapter.fromJson(reader) ?:
                            throw unexpectedNull("workType", "workType", reader)
                    // Clearing bit 1 records that workType came from the JSON. total has no bit,
                    // so the mask goes from -1 to -1 & ~2 = -3.
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -3 means workType was present, so every argument is known and the plain constructor
        // runs. With -1 (workType absent), the mask-taking constructor lets the class supply
        // workType itself.
        return if (mask0 == -3) {
            TeamStatistics(
                total = total ?: throw missingProperty("total", "total", reader),
                workType = workType as MutableList<TeamStatistics.WorkType>
            )
        } else {
            // The lookup asks for the parameters (int, MutableList, int mask, marker). If the
            // class declares no such constructor, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<TeamStatistics> = this.constructorRef ?:
                    TeamStatistics::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // workType may be null here. Its bit is still set in mask0, and the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                total ?: throw missingProperty("total", "total", reader),
                workType,
                mask0,
                null)
        }
    }

    /**
     * Only non-null values are accepted. Callers that need null output wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TeamStatistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in the order total, then workType, whatever order the input
        // used.
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("workType")
        mutableListOfWorkTypeAdapter.toJson(writer, value_.workType)
        writer.endObject()
    }
}
