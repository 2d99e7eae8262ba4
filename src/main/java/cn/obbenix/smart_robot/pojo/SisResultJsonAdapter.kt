/*
 * Reads and writes SisResult JSON using snake_case keys, routing each known key to a delegate
 * adapter created once from the supplied Moshi. fromJson collects values into locals and uses a
 * bitmask to track which defaulted properties appeared. The two required strings are checked
 * separately and raise a missing-property error when absent. If all three defaulted keys appeared,
 * the plain constructor is used; otherwise the cached reflective default-arguments constructor
 * fills the gaps. toJson writes all five keys in declaration order.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SisResultJsonAdapter(moshi: Moshi) : JsonAdapter<SisResult>() {

    /**
     * The index of each key picks its branch in fromJson. Only indexes 0, 3 and 4 touch mask bits
     * (0x1, 0x8 and 0x10), matching the three properties that declare defaults.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "results_recognition",
        "result_type",
        "best_result",
        "sn",
        "error"
    )

    val resultsRecognitionAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "resultsRecognition"
        )

    /**
     * Shared by result_type and best_result, and fromJson turns a null read into an error.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "resultType")

    val snAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sn")

    val errorAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "error")

    /**
     * Cache for the reflective constructor, filled on the first read that lacks a defaulted key.
     */
    @Volatile
    var constructorRef: Constructor<SisResult>? = null

    override fun fromJson(reader: JsonReader): SisResult {
        var resultsRecognition: List<String>? = null

        var resultType: String? = null
        var bestResult: String? = null
        var sn: String? = null
        // The 0 is only a placeholder. When the key is missing, bit 0x10 stays set and the
        // constructor substitutes the declared default of -1.
        var error: Int = 0

        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is rejected rather than replaced by the empty default, and the
                    // bit is cleared only after a non-null value is stored.
                    resultsRecognition = resultsRecognitionAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "resultsRecognition",
                            "results_recognition",
                            reader
                        )
                    mask = mask and 0x1.inv()
                }

                // There is no mask bit here because a required parameter has no default to select.
                // Its presence is checked when the object is built.
                1 ->
                    // 语音识别结果类型
                    resultType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "resultType",
                        "result_type",
                        reader
                    )

                2 ->
                    // 语音识别结果最好的内容
                    bestResult = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bestResult",
                        "best_result",
                        reader
                    )

                3 -> {
                    sn = snAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                // A JSON null is rejected here rather than mapped to -1.
                4 -> {
                    // 状态码
                    error = errorAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "error",
                        "error",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // -26 is ~0x19, meaning bits 0x1, 0x8 and 0x10 are all cleared. Bits 0x2 and 0x4 are never
        // cleared, so only the three defaulted keys decide this branch.
        return if (mask == -26) {
            // resultsRecognition!! cannot fail here because bit 0x1 is cleared only after a
            // non-null read. If both required keys are missing, resultType is the one reported.
            SisResult(
                resultsRecognition = resultsRecognition!!,
                resultType = resultType ?: throw missingProperty("resultType", "result_type", reader),
                bestResult = bestResult ?: throw missingProperty("bestResult", "best_result", reader),
                sn = sn,
                error = error
            )
        } else {
            // {"result_type":"x","best_result":"y"} leaves mask at -1, so this path runs with an
            // empty list, a null sn and an error of -1. The set bits for the two required
            // parameters are ignored because those parameters declare no default.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: SisResult::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The required strings are checked before the call, so a missing one throws
            // missingProperty rather than passing null into a non-null parameter.
            constructor.newInstance(
                resultsRecognition,
                resultType ?: throw missingProperty("resultType", "result_type", reader),
                bestResult ?: throw missingProperty("bestResult", "best_result", reader),
                sn,
                error,
                mask,
                null
            )
        }
    }

    /**
     * sn is the only property that can be null, so it is the only key a writer with default
     * settings may leave out.
     */
    override fun toJson(writer: JsonWriter, value: SisResult?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("results_recognition")
        resultsRecognitionAdapter.toJson(writer, value.resultsRecognition)

        writer.name("result_type")
        stringAdapter.toJson(writer, value.resultType)

        writer.name("best_result")
        stringAdapter.toJson(writer, value.bestResult)

        writer.name("sn")
        snAdapter.toJson(writer, value.sn)

        writer.name("error")
        errorAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    /**
     * Capacity 31 equals the length of GeneratedJsonAdapter(SisResult): 21 plus 9 plus 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SisResult").append(')')
    }
}
