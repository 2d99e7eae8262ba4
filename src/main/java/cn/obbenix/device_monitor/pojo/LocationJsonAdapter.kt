/*
 * Maps Location to and from an object with double "lat" and "lng" keys. Unknown keys are skipped.
 * A present coordinate replaces the matching field on a new Location(), and an absent one keeps
 * that field's initial value. Writing always emits both keys, lat first.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * One primitive-double adapter reads and writes both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lat")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Location)"
    }

    override fun fromJson(reader: JsonReader): Location {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null coordinate ends parsing with Moshi's missing-property exception instead
                // of being stored.
                0 -> lat = doubleAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("lat", "lat", reader)

                1 -> lng = doubleAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("lng", "lng", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Location().apply {
            // For example, {"lng":2.5} yields lng 2.5 while lat keeps what Location() set.
            this.lat = lat ?: this.lat
            this.lng = lng ?: this.lng
        }
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("lat")
        // Each coordinate goes through the same double adapter, so any limits it applies to values
        // hold for both.
        doubleAdapter.toJson(writer, value_.lat)

        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)

        writer.endObject()
    }
}
