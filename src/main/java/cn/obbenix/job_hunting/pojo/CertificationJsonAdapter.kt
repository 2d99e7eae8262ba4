/*
 * Converts Certification to and from a JSON object for Moshi. fromJson reads the name and urls
 * keys into locals and skips any other key. It always calls the constructor directly because
 * Certification declares no default values, so a missing key leaves its property null. toJson
 * writes both keys in a fixed order through the nullable String and List<String> adapters.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CertificationJsonAdapter(moshi: Moshi) : JsonAdapter<Certification>() {
    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("Certification").append(')').toString() // ktlint-disable max-line-length

    private val options: JsonReader.Options = JsonReader.Options.of("name", "urls")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Built from a parameterized List<String> type, so each element is read and written as a
     * string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "urls")

    override fun fromJson(reader: JsonReader): Certification {
        var name: String? = null
        var urls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    urls = this.nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is discarded with its whole value, nested objects or arrays
                    // included; a repeated name or urls key keeps the last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Certification(
            name = name,
            urls = urls
        )
    }

    override fun toJson(writer: JsonWriter, value_: Certification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("urls")
        this.nullableListOfStringAdapter.toJson(writer, value_.urls)

        writer.endObject()
    }
}
