/*
 * Converts LeaveResult to and from JSON with Moshi, handing each of the four properties to a
 * nullable adapter fetched once from the Moshi instance at construction. Reading walks the object
 * once, matches keys against a prebuilt name table and records which keys appeared in a bit mask.
 * It then calls either the plain constructor, when all four appeared, or a reflective defaults
 * constructor cached in a volatile field. Writing emits all four keys in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LeaveResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaveResult>() {
    /**
     * The position of each name is the index selectName returns, and the branches in fromJson
     * depend on it, so reordering these names would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "bizMsg", "result",
        "fails")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "bizCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bizMsg")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")
    /**
     * A parameterized List type makes each element decode through the adapter Moshi supplies for
     * FailedReason.
     */
    private val nullableListOfFailedReasonAdapter: JsonAdapter<List<FailedReason>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FailedReason::class.java),
        emptySet(), "fails")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads that
     * race on the first call may each look it up, and the later write simply replaces the earlier
     * one.
     */
    @Volatile
    private var constructorRef: Constructor<LeaveResult>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LeaveResult").append(')')
    }

    override fun fromJson(reader: JsonReader): LeaveResult {
        var bizCode: Long? = null
        var bizMsg: String? = null
        var result: Boolean? = null
        var fails: List<FailedReason>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bizCode = this.nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present and replaces the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bizMsg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fails = this.nullableListOfFailedReasonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // When all four keys are present, the mask is 0xfffffff0, because bits 0 to 3 are cleared.
        if (mask0 == 0xfffffff0.toInt()) {
            return LeaveResult(
                bizCode = bizCode,
                bizMsg = bizMsg,
                result = result,
                fails = fails
            )
        }
        // Missing properties: use the synthetic defaults constructor
        val localConstructor: Constructor<LeaveResult> = this.constructorRef ?:
                LeaveResult::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // Set bits tell the constructor which arguments to replace with defaults; for example, if
        // only bizCode and result appear, the mask is 0xfffffffa, so bizMsg and fails take their
        // defaults, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            bizCode,
            bizMsg,
            result,
            fails,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeaveResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those whose value is null.
        writer.beginObject()
        writer.name("bizCode")
        this.nullableLongAdapter.toJson(writer, value_.bizCode)
        writer.name("bizMsg")
        this.nullableStringAdapter.toJson(writer, value_.bizMsg)
        writer.name("result")
        this.nullableBooleanAdapter.toJson(writer, value_.result)
        writer.name("fails")
        this.nullableListOfFailedReasonAdapter.toJson(writer, value_.fails)
        writer.endObject()
    }
}
