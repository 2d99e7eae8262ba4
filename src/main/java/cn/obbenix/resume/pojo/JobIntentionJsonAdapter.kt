/*
 * Converts JobIntention to and from JSON with Moshi, handing each property to a nullable adapter
 * built once from the given Moshi. fromJson records in a bit mask which of the five known keys
 * appeared. It calls the plain constructor when all five did and the Kotlin defaults constructor
 * otherwise, caching that constructor after its first lookup. toJson writes all five keys in a
 * fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class JobIntentionJsonAdapter(moshi: Moshi) :
    JsonAdapter<JobIntention>() {

    /**
     * Each name's position is both the index selectName returns and the mask bit fromJson clears,
     * so this order must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("expectSalary", "workerId", "professions", "expectJobRegion", "jobIntentionStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "expectSalary"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet(), "workerId"
        )

    private val nullableProfessionsAdapter: JsonAdapter<Professions?> =
        moshi.adapter(Professions::class.java, emptySet(), "professions")

    private val nullableExpectJobRegionAdapter: JsonAdapter<ExpectJobRegion?> =
        moshi.adapter(ExpectJobRegion::class.java, emptySet(), "expectJobRegion")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "jobIntentionStatus"
    )

    @Volatile
    private var constructorRef: Constructor<JobIntention>? = null

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(JobIntention).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JobIntention").append(')')
    }

    override fun fromJson(reader: JsonReader): JobIntention {
        var expectSalary: String? = null
        var workerId: Long? = null
        var professions: Professions? = null
        var expectJobRegion: ExpectJobRegion? = null
        var jobIntentionStatus: Int? = null

        // All bits start set; reading key i clears bit i even when its value is JSON null, so bits
        // still set mark absent keys.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expectSalary = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    workerId = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    professions = nullableProfessionsAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    expectJobRegion = nullableExpectJobRegionAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    jobIntentionStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 has only the low five bits clear, meaning every key appeared. Example: a body
        // with only expectSalary and workerId leaves mask 0xFFFFFFFC, so the else branch runs.
        if (mask == 0xFFFFFFE0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return JobIntention(
                expectSalary = expectSalary,
                workerId = workerId,
                professions = professions,
                expectJobRegion = expectJobRegion,
                jobIntentionStatus = jobIntentionStatus
            )
        } else {
            // The defaults constructor takes the five properties, then the mask as a primitive Int
            // and a marker passed as null; each set bit makes that property take its declared
            // default instead of the passed value.
            val constructor = constructorRef ?: JobIntention::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Professions::class.java,
                ExpectJobRegion::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            return constructor.newInstance(
                expectSalary,
                workerId,
                professions,
                expectJobRegion,
                jobIntentionStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobIntention?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its property is null, leaving null handling to the
        // nullable adapters and the writer.
        writer.beginObject()
        writer.name("expectSalary")
        nullableStringAdapter.toJson(writer, value_.expectSalary)
        writer.name("workerId")
        nullableLongAdapter.toJson(writer, value_.workerId)
        writer.name("professions")
        nullableProfessionsAdapter.toJson(writer, value_.professions)
        writer.name("expectJobRegion")
        nullableExpectJobRegionAdapter.toJson(writer, value_.expectJobRegion)
        writer.name("jobIntentionStatus")
        nullableIntAdapter.toJson(writer, value_.jobIntentionStatus)
        writer.endObject()
    }
}
