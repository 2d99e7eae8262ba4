/*
 * Reads and writes JobExtend as a JSON object with the keys jobLabel, jobSplices, jobUnits and
 * jobSplice, passing each value to a nested Moshi adapter built once in the constructor. fromJson
 * accepts the keys in any order and uses a bit mask to record which ones appeared. It calls the
 * primary constructor when all four are present, and otherwise a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the four keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class JobExtendJsonAdapter(
        moshi: Moshi
) : JsonAdapter<JobExtend>() {


    /**
     * The key order fixes the indexes that selectName returns, so it must match the branch numbers
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jobLabel", "jobSplices", "jobUnits", "jobSplice")

    private val nullableJobLabelAdapter: JsonAdapter<JobLabel?> = moshi.adapter(JobLabel::class.java, emptySet(),
            "jobLabel")

    private val nullableListOfJobSplicesAdapter: JsonAdapter<List<JobSplices>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, JobSplices::class.java), emptySet(), "jobSplices")

    private val nullableListOfJobUnitsAdapter: JsonAdapter<List<JobUnits>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, JobUnits::class.java), emptySet(), "jobUnits")

    private val nullableJobSplicesAdapter: JsonAdapter<JobSplices?> = moshi.adapter(JobSplices::class.java, emptySet(),
            "jobSplice")

    /**
     * Looked up on the first object with missing keys and reused after that; concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<JobExtend>? = null


    /**
     * The capacity 31 is the exact length of the text built, GeneratedJsonAdapter(JobExtend).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("JobExtend").append(')')
    }

    override fun fromJson(reader: JsonReader): JobExtend {
        reader.beginObject()
        var jobLabel: JobLabel? = null
        var jobSplices: List<JobSplices>? = null
        var jobUnits: List<JobUnits>? = null
        var jobSplice: JobSplices? = null
        // Starts with every bit set, and each key read clears its own bit, from bit 0 for jobLabel
        // to bit 3 for jobSplice. A JSON null still clears the bit, so an explicit null overrides
        // the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jobLabel = nullableJobLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    jobSplices = nullableListOfJobSplicesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    jobUnits = nullableListOfJobUnitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }

                3 -> {
                    jobSplice = nullableJobSplicesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four fields were read: no defaults are needed.
        return if (mask0 == -16) {
            // -16 is -1 with its low four bits cleared.
            JobExtend(
                    jobLabel = jobLabel,
                    jobSplices = jobSplices,
                    jobUnits = jobUnits,
                    jobSplice = jobSplice
            )
        } else {
            // Reading only jobLabel leaves mask0 at -2, so bits 1 to 3 stay set and those three
            // parameters take their defaults.
            val localConstructor: Constructor<JobExtend> = this.constructorRef
                ?: JobExtend::class.java.getDeclaredConstructor(JobLabel::class.java, List::class.java,
                    List::class.java, JobSplices::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and a null marker fill the two trailing parameters that the
            // getDeclaredConstructor signature above expects.
            localConstructor.newInstance(jobLabel,
                    jobSplices,
                    jobUnits,
                    jobSplice,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobExtend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("jobLabel")
        nullableJobLabelAdapter.toJson(writer, value_.jobLabel)

        writer.name("jobSplices")
        nullableListOfJobSplicesAdapter.toJson(writer, value_.jobSplices)

        writer.name("jobUnits")
        nullableListOfJobUnitsAdapter.toJson(writer, value_.jobUnits)

        writer.name("jobSplice")
        nullableJobSplicesAdapter.toJson(writer, value_.jobSplice)

        writer.endObject()
    }


}
