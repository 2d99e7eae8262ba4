/*
 * Converts ExpectAddress to and from a JSON object with Moshi. fromJson walks the object's names,
 * stores city or province through one nullable String adapter and skips any other name. Both
 * fields stay null when absent or explicitly null, so reading never fails on missing data. toJson
 * writes both names every time and emits JSON null for a null field.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpectAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpectAddress>() {
    /**
     * Positions 0 and 1 here are the values matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "province")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ExpectAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpectAddress {
        var city: String? = null
        var province: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, so the last one wins.
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> province = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpectAddress(
                city = city,
                province = province
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpectAddress?) {
        // Callers with nullable values are expected to wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.endObject()
    }
}
