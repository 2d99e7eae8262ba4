/*
 * Converts JobQuoteRequire to and from a JSON object with two nested fields, each handled by the
 * Moshi adapter for its own type. fromJson records which names appeared in a two-bit mask. If
 * either name is missing, it builds the object through Kotlin's reflective defaults constructor,
 * cached in constructorRef. toJson writes both names.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class JobQuoteRequireJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobQuoteRequire>() {
    /**
     * Indexes 0 and 1 here select the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jobQuoteVO", "requireVO")

    private val nullableJobQuoteVOAdapter: JsonAdapter<JobQuoteVO?> =
        moshi.adapter(JobQuoteVO::class.java, emptySet(), "jobQuoteVO")

    private val nullableRequireVOAdapter: JsonAdapter<RequireVO?> =
        moshi.adapter(RequireVO::class.java, emptySet(), "requireVO")

    @Volatile
    private var constructorRef: Constructor<JobQuoteRequire>? = null

    /**
     * 37 is the exact length: 21 for the prefix, 15 for JobQuoteRequire and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("JobQuoteRequire").append(')')
    }

    override fun fromJson(reader: JsonReader): JobQuoteRequire {
        var jobQuoteVO: JobQuoteVO? = null
        var requireVO: RequireVO? = null

        // Reading jobQuoteVO clears bit 0 and reading requireVO clears bit 1; a set bit means
        // absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    jobQuoteVO = nullableJobQuoteVOAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    requireVO = nullableRequireVOAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. For example, a body with only requireVO leaves
        // the mask at 0xfffffffe, so jobQuoteVO takes its default, null, which is the same value
        // the local already holds.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters were read, invoke the constructor directly.
            return JobQuoteRequire(
                jobQuoteVO = jobQuoteVO,
                requireVO = requireVO
            )
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<JobQuoteRequire> = this.constructorRef ?:
        JobQuoteRequire::class.java.getDeclaredConstructor(JobQuoteVO::class.java, RequireVO::class.java,
                Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                    // Caching skips the reflective lookup on later partial reads.
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            jobQuoteVO,
            requireVO,
            // Puts mask as the last argument to the JobQuoteRequire constructor
            mask,
            null)            // Default constructor marker
    }

    override fun toJson(writer: JsonWriter, value_: JobQuoteRequire?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always emitted in options order, and nested values are written by their
        // own adapters.
        writer.beginObject()
        writer.name("jobQuoteVO")
        nullableJobQuoteVOAdapter.toJson(writer, value_.jobQuoteVO)
        writer.name("requireVO")
        nullableRequireVOAdapter.toJson(writer, value_.requireVO)
        writer.endObject()
    }
}
