/*
 * Converts between IpResult and a JSON object with one "origin" string key. IpResult takes origin
 * through its constructor, so the value is gathered first and the object is created once the JSON
 * object ends. All other keys are skipped. Writing emits only "origin".
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IpResultJsonAdapter(moshi: Moshi) : JsonAdapter<IpResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("origin")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "origin")

    override fun toString(): String {
        return "GeneratedJsonAdapter(IpResult)"
    }

    override fun fromJson(reader: JsonReader): IpResult {

        // This stays null when "origin" is absent, so a missing key and an explicit null both
        // produce IpResult(origin = null). If the key repeats, the last value wins.
        var origin: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> origin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return IpResult(
            origin = origin
        )
    }

    override fun toJson(writer: JsonWriter, value_: IpResult?) {
        if (value_ == null) {
            // A null IpResult is rejected. Callers needing null support wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)

        writer.endObject()
    }
}
