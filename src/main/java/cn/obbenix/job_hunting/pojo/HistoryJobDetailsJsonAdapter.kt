/*
 * Converts HistoryJobDetails to and from a JSON object with the keys jobId, jobVersion,
 * structVersion and payload. One Long adapter serves all three numeric fields, and a nested
 * adapter handles payload. fromJson clears one bit of mask0 for each key it reads. If all four
 * keys were seen, it calls the normal constructor. Otherwise it calls the synthetic defaults
 * constructor, which is found by reflection once and cached in constructorRef. toJson rejects a
 * null bean and writes every property in declaration order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class HistoryJobDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryJobDetails>() {
    /**
     * selectName returns the position in this list: 0 is jobId, 1 is jobVersion, 2 is
     * structVersion and 3 is payload. Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jobId", "jobVersion",
        "structVersion", "payload")

    /**
     * Built with the boxed Long class so that the adapter can produce null; jobId, jobVersion and
     * structVersion all reuse it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "jobId")

    private val nullableJonDetailsResponseBeanAdapter: JsonAdapter<JonDetailsResponseBean?> =
        moshi.adapter(JonDetailsResponseBean::class.java, emptySet(), "payload")

    /**
     * The reflective lookup is done at most once per thread race, and the result is published to
     * the other threads through this volatile field.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryJobDetails>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("HistoryJobDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): HistoryJobDetails {
        var jobId: Long? = null
        var jobVersion: Long? = null
        var structVersion: Long? = null
        var payload: JonDetailsResponseBean? = null
        // -1 has every bit set, and bits 0 to 3 stand for the four constructor parameters in
        // order. Each bit that is still set after reading marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, including any nested object or array, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    jobVersion = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    structVersion = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    payload = nullableJonDetailsResponseBeanAdapter.fromJson(reader)
                    // A key given as JSON null still clears its bit, so the field is explicitly
                    // null rather than defaulted.
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared. For example, if only jobId and payload
        // are present, the mask becomes 0xfffffff6, which does not match, so the reflective
        // constructor fills jobVersion and structVersion with their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with reflection-compatible type are present,
            // delegate to the default constructor.
            return HistoryJobDetails(
                jobId = jobId,
                jobVersion = jobVersion,
                structVersion = structVersion,
                payload = payload
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<HistoryJobDetails> = this.constructorRef
            ?: HistoryJobDetails::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                JonDetailsResponseBean::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The argument order must match the parameter types passed to getDeclaredConstructor: the
        // four fields, then the int mask, then null for the DefaultConstructorMarker.
        return localConstructor.newInstance(
            jobId,
            jobVersion,
            structVersion,
            payload,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryJobDetails?) {
        // Rejects a null bean rather than writing JSON null; callers that need null support wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jobId")
        nullableLongAdapter.toJson(writer, value_.jobId)
        writer.name("jobVersion")
        nullableLongAdapter.toJson(writer, value_.jobVersion)
        writer.name("structVersion")
        nullableLongAdapter.toJson(writer, value_.structVersion)
        writer.name("payload")
        nullableJonDetailsResponseBeanAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
