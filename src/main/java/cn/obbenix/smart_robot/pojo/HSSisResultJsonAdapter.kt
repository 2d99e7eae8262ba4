/*
 * Reads and writes HSSisResult as a JSON object, passing nested values to adapters for strings,
 * ints, Addition and a list of Result. fromJson collects each known key into a nullable local,
 * then picks a constructor after endObject. It uses the primary constructor when result was
 * present, and otherwise the Kotlin default-argument constructor found by reflection, so result
 * gets its emptyList() default. Required fields that are missing or explicitly null fail with a
 * Moshi error on either path. toJson writes all six keys, including result when it is empty.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class HSSisResultJsonAdapter(moshi: Moshi) : JsonAdapter<HSSisResult>() {
    val options: JsonReader.Options = JsonReader.Options.of("reqid", "result",
        "sequence", "addition", "code", "message")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "reqid")
    /**
     * Built from a parameterized List<Result> type so Moshi resolves an element adapter for
     * Result.
     */
    val resultListAdapter: JsonAdapter<List<Result>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Result::class.java), emptySet(), "result")
    /**
     * Shared by sequence and code, both non-null Int.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "sequence")
    val additionAdapter: JsonAdapter<Addition> =
        moshi.adapter(Addition::class.java, emptySet(), "addition")

    /**
     * Caches the default-argument constructor, looked up on the first call that needs it. It is
     * volatile so other threads see the stored reference, though concurrent first calls may each
     * look it up.
     */
    @Volatile
    var constructorRef: Constructor<HSSisResult>? = null

    override fun fromJson(reader: JsonReader): HSSisResult {
        var result0: List<Result>? = null
        // Bit mask of defaulted parameters that are still unset. It starts at -1 with all bits on,
        // and bit 1, the parameter index of result, is cleared once result is read.
        var mask0 = -1
        reader.beginObject()
        var reqid: String? = null
        var sequence: Int? = null
        var addition: Addition? = null
        var code: Int? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reqid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reqid",
                    "reqid", reader)
                1 -> {
                    // An explicit "result": null is an error rather than a fallback to the
                    // default.
                    result0 = resultListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("result", "result", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence",
                        reader)
                3 -> addition = additionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addition", "addition",
                        reader)
                4 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present: call the primary constructor directly
        return if (mask0 == 0xfffffffd.toInt()) {

            // Example: with "result":[] present, mask0 is -1 and ~2 = 0xfffffffd, so this direct
            // call runs. result0 is non-null on this path, which makes the cast hold.
            HSSisResult(
                reqid = reqid ?: throw Util.missingProperty("reqid", "reqid", reader),
                result = result0 as List<Result>,
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                addition = addition ?: throw Util.missingProperty("addition", "addition", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
            )
        } else {
            // Parameter types mirror the JVM signature: sequence and code are primitive int,
            // followed by the int mask and the marker type that identifies this synthetic
            // constructor.
            val constructorRef = this.constructorRef
                ?: HSSisResult::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Addition::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON without a result key leaves mask0 at -1, so result0 is passed as null
            // and the set bit 1 makes the constructor use emptyList(). The trailing null fills the
            // marker slot.
            constructorRef.newInstance(
                reqid ?: throw Util.missingProperty("reqid", "reqid", reader),
                result0,
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                addition ?: throw Util.missingProperty("addition", "addition", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                mask0,
                null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: HSSisResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reqid")
        stringAdapter.toJson(writer, value.reqid)
        writer.name("result")
        resultListAdapter.toJson(writer, value.result)
        writer.name("sequence")
        intAdapter.toJson(writer, value.sequence)
        writer.name("addition")
        additionAdapter.toJson(writer, value.addition)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HSSisResult").append(')') }
}
