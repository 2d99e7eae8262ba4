/*
 * Reads and writes HardwareInfo as an object with float "cpu" and "memory" keys. Unknown keys are
 * skipped. Present values replace the defaults of a fresh HardwareInfo(), and absent keys leave
 * those defaults in place. Writing emits both keys in a fixed order.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class HardwareInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HardwareInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cpu", "memory")

    /**
     * A single primitive-float adapter handles both properties.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "cpu")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HardwareInfo)"
    }

    override fun fromJson(reader: JsonReader): HardwareInfo {
        var cpu: Float? = null

        var memory: Float? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null coming back from the adapter is turned into Moshi's missing-property
                    // exception, so a float field is never set to null.
                    cpu = floatAdapter.fromJson(reader)
                            ?: throw Util.missingProperty("cpu", "cpu", reader)
                }
                1 -> memory = floatAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("memory", "memory", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return HardwareInfo().apply {
            // Here null only means the key never appeared, so the instance keeps its own value.
            // For example, {"cpu":12.5} gives cpu 12.5 and the default memory.
            this.cpu = cpu ?: this.cpu
            this.memory = memory ?: this.memory
        }
    }

    override fun toJson(writer: JsonWriter, value_: HardwareInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        writer.beginObject()

        writer.name("cpu")
        floatAdapter.toJson(writer, value_.cpu)

        writer.name("memory")
        floatAdapter.toJson(writer, value_.memory)

        writer.endObject()
    }
}
