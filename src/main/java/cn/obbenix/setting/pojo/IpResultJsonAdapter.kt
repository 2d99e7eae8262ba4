/*
 * Converts IpResult to and from a JSON object with a single nullable origin key. Reading skips any
 * other keys. Writing always emits the origin name followed by its value.
 */
package cn.obbenix.setting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IpResultJsonAdapter(moshi: Moshi) : JsonAdapter<IpResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("origin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "origin")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("IpResult").append(')')
  }

  override fun fromJson(reader: JsonReader): IpResult {
    var origin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null is stored as null here instead of throwing, unlike a required field.
        0 -> origin = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If origin is absent, the result carries null rather than failing.
    return IpResult(origin)
  }

  override fun toJson(writer: JsonWriter, value: IpResult?) {
    if (value == null) {
      // Only the IpResult itself must be non-null. A null origin is still handed to the nullable
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    nullableStringAdapter.toJson(writer, value.origin)
    writer.endObject()
  }
}
