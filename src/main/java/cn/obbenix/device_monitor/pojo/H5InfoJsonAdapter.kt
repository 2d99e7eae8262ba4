/*
 * Turns a JSON object into an H5Info and writes an H5Info back as JSON, covering six string
 * fields. During reading, each recognised key fills a local value and raises a matching flag. Once
 * the object is closed, a fresh H5Info is built and only the flagged fields are assigned. A key
 * that is missing therefore keeps whatever H5Info() starts with, while a key given as JSON null
 * overwrites it with null. Writing always emits all six names in a fixed order.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [H5Info] class to handle serialization and deserialization of its instances.
 * Only properties present in the JSON are set on the created [H5Info].
 *
 * @param moshi An instance of Moshi, used to look up the adapters for the property types.
 */
@Suppress("unused")
class H5InfoJsonAdapter(moshi: Moshi) : JsonAdapter<H5Info>() {

    /**
     * The position of each name here is the number selectName returns, so it must match the 0–5
     * branches below. Reordering or adding a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("h5AppId", "h5Version", "mode", "url", "extras", "name")

    /**
     * This one nullable String adapter serves all six fields, because every property is read and
     * written as String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "h5AppId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(H5Info)"
    }

    /**
     * A key that appears twice is read twice and the last value wins, since the local is simply
     * reassigned.
     */
    override fun fromJson(reader: JsonReader): H5Info {
        var h5AppId: String? = null
        var h5Version: String? = null
        var mode: String? = null
        var url: String? = null
        var extras: String? = null
        var name: String? = null

        // These flags separate "key absent" from "key present with null". Both leave the local as
        // null, so without the flags an explicit null could not clear a default that H5Info sets.
        var h5AppIdSet = false
        var h5VersionSet = false
        var modeSet = false
        var urlSet = false
        var extrasSet = false
        var nameSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the option index for a known name and -1 otherwise.
            when (reader.selectName(this.options)) {
                0 -> {
                    h5AppId = this.nullableStringAdapter.fromJson(reader)
                    h5AppIdSet = true
                }

                1 -> {
                    h5Version = this.nullableStringAdapter.fromJson(reader)
                    h5VersionSet = true
                }

                2 -> {
                    mode = this.nullableStringAdapter.fromJson(reader)
                    modeSet = true
                }

                3 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }

                4 -> {
                    extras = this.nullableStringAdapter.fromJson(reader)
                    extrasSet = true
                }

                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }

                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be
                    // misaligned for the next hasNext/selectName call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"mode":null,"url":"u"} sets mode to null and url to "u", while the other
        // four keep H5Info()'s initial values.
        return H5Info().apply {
            if (h5AppIdSet) {
                this.h5AppId = h5AppId
            }
            if (h5VersionSet) {
                this.h5Version = h5Version
            }
            if (modeSet) {
                this.mode = mode
            }
            if (urlSet) {
                this.url = url
            }
            if (extrasSet) {
                this.extras = extras
            }
            if (nameSet) {
                this.name = name
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: H5Info?) {
        if (value_ == null) {
            // A null H5Info is rejected outright instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        writer.beginObject()

        // Null fields are still passed to the adapter, so whether the pair appears in the output
        // is left to the writer's null handling.
        writer.name("h5AppId")
        this.nullableStringAdapter.toJson(writer, value_.h5AppId)
        writer.name("h5Version")
        this.nullableStringAdapter.toJson(writer, value_.h5Version)
        writer.name("mode")
        this.nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("extras")
        this.nullableStringAdapter.toJson(writer, value_.extras)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
