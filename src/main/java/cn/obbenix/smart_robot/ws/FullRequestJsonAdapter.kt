/*
 * Converts FullRequest to and from JSON with Moshi, using the keys model_name, enable_itn,
 * enable_ddc, enable_punc, result_type and corpus. Reading collects each field into a local and
 * clears one mask bit per key found. When all six are present, the primary constructor is called
 * directly. Otherwise the defaults-aware constructor is looked up by reflection, cached, and given
 * the mask so that absent fields take their declared defaults. Writing always emits all six keys
 * in a fixed order.
 */
package cn.obbenix.smart_robot.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import kotlin.jvm.Volatile

internal class FullRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FullRequest>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "model_name",
        "enable_itn",
        "enable_ddc",
        "enable_punc",
        "result_type",
        "corpus"
    )

    /**
     * One String adapter serves both model_name and result_type, and one primitive Boolean adapter
     * serves all three flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "modelName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enableItn")

    private val corpusAdapter: JsonAdapter<Corpus> = moshi.adapter(Corpus::class.java, emptySet(),
        "corpus")

    /**
     * Caches the reflective constructor lookup; it is volatile so a lookup done on one thread is
     * visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<FullRequest>? = null

    /**
     * The capacity 33 is the exact length of "GeneratedJsonAdapter(FullRequest)": 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("FullRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): FullRequest {
        var modelName: String? = null
        // These initial values are placeholders. When a key is absent, its mask bit stays set and
        // the constructor substitutes the declared default instead.
        var enableItn: Boolean? = false
        var enableDdc: Boolean? = false
        var enablePunc: Boolean? = false
        var resultType: String? = null
        var corpus: Corpus? = null
        // All bits start set, and each key read clears its own bit: bit 0 for model_name through
        // bit 5 for corpus.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws through Util.unexpectedNull instead of falling
                    // back to the default.
                    modelName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("modelName", "model_name", reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    enableItn = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enableItn", "enable_itn", reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    enableDdc = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enableDdc", "enable_ddc", reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    enablePunc = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enablePunc", "enable_punc", reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    resultType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("resultType", "result_type", reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    corpus = corpusAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("corpus", "corpus", reader)
                    mask0 = mask0 and (0x00000020.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all six keys read, bits 0 to 5 are cleared, and -1 with 0x3F removed is -64. If
        // only model_name and corpus appeared, the mask is -1 without 0x21, which is -34; bits 1
        // to 4 then tell the constructor to use defaults for the three flags and resultType.
        return if (mask0 == -64) {
            FullRequest(
                modelName = modelName!!,
                enableItn = enableItn!!,
                enableDdc = enableDdc!!,
                enablePunc = enablePunc!!,
                resultType = resultType!!,
                corpus = corpus!!
            )
        }
        else {
            // The looked-up signature is the six fields, an Int mask and the marker type; null is
            // passed for the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    FullRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Corpus::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                modelName,
                enableItn,
                enableDdc,
                enablePunc,
                resultType,
                corpus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FullRequest?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model_name")
        stringAdapter.toJson(writer, value_!!.modelName)
        writer.name("enable_itn")
        booleanAdapter.toJson(writer, value_!!.enableItn)
        writer.name("enable_ddc")
        booleanAdapter.toJson(writer, value_!!.enableDdc)
        writer.name("enable_punc")
        booleanAdapter.toJson(writer, value_!!.enablePunc)
        writer.name("result_type")
        stringAdapter.toJson(writer, value_!!.resultType)
        writer.name("corpus")
        corpusAdapter.toJson(writer, value_!!.corpus)
        writer.endObject()
    }
}
