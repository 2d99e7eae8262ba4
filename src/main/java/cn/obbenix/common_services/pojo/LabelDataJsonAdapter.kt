/*
 * Reads and writes LabelData as a JSON object with the keys label and value, both through one
 * nullable String adapter. Unknown keys are skipped. When both keys are seen, the class is built
 * directly. Otherwise a cached default-arguments constructor fills in whatever is missing.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LabelData>() {


    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<LabelData>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LabelData").append(')') }

    override fun fromJson(reader: JsonReader): LabelData {
        reader.beginObject()
        var label: String? = null
        var value: String? = null
        // Bit 0 tracks label and bit 1 tracks value; clearing a bit means that key was read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. If only label was read, the mask stays 0xfffffffe
        // and value falls back to its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return LabelData(
                label = label,
                value = value
            )
        } else {
            // Signature: label, value, the int mask, and then the marker. It is resolved by
            // reflection on first use and cached in constructorRef.
            val localConstructor: Constructor<LabelData> = this.constructorRef ?:
            LabelData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                label,
                value,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes both keys; a null LabelData throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LabelData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
