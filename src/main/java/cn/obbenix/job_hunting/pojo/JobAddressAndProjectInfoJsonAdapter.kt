/*
 * Converts JobAddressAndProjectInfo to and from JSON with the optional keys address, jobProject
 * and jobUnits, handing each value to Moshi adapters for JobAddress, JobProject and a List of
 * JobUnits. fromJson records in a bit mask which keys were present. When all three were, it calls
 * the constructor directly; otherwise it uses a cached reflective defaults constructor so that
 * absent keys fall back to their declared defaults. toJson writes all three keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
)
public class JobAddressAndProjectInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobAddressAndProjectInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "jobProject",
        "jobUnits")

    private val nullableJobAddressAdapter: JsonAdapter<JobAddress?> = moshi.adapter(JobAddress::class.java,
        emptySet(), "address")

    private val nullableJobProjectAdapter: JsonAdapter<JobProject?> = moshi.adapter(JobProject::class.java,
        emptySet(), "jobProject")

    /**
     * Built from a parameterized List<JobUnits> type, so each element is read and written with the
     * JobUnits adapter.
     */
    private val nullableListOfJobUnitsAdapter: JsonAdapter<List<JobUnits>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JobUnits::class.java), emptySet(),
        "jobUnits")

    @Volatile
    private var constructorRef: Constructor<JobAddressAndProjectInfo>? = null

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("JobAddressAndProjectInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): JobAddressAndProjectInfo {
        var address: JobAddress? = null
        var jobProject: JobProject? = null
        var jobUnits: List<JobUnits>? = null
        // Bits 0, 1 and 2 stand for address, jobProject and jobUnits, and a bit is cleared when
        // its key is read, whether the value is null or not.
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
                    address = nullableJobAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    jobProject = nullableJobProjectAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    jobUnits = nullableListOfJobUnitsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits cleared, so this branch needs every key to be present.
        // If only address is sent, the mask is 0xfffffffe and the defaults constructor fills in
        // jobProject and jobUnits.
        if (mask0 == 0xfffffff8.toInt()) {
            return JobAddressAndProjectInfo(
                address = address,
                jobProject = jobProject,
                jobUnits = jobUnits
            )
        } else {
            // The parameter types must match the Kotlin defaults constructor: the three
            // properties, then the Int mask, then the constructor marker, which is passed as null
            // below.
            val localConstructor: Constructor<JobAddressAndProjectInfo> = this.constructorRef ?:
                JobAddressAndProjectInfo::class.java.getDeclaredConstructor(JobAddress::class.java,
                JobProject::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                address,
                jobProject,
                jobUnits,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: JobAddressAndProjectInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableJobAddressAdapter.toJson(writer, value_.address)
        writer.name("jobProject")
        nullableJobProjectAdapter.toJson(writer, value_.jobProject)
        writer.name("jobUnits")
        nullableListOfJobUnitsAdapter.toJson(writer, value_.jobUnits)
        writer.endObject()
    }
}
