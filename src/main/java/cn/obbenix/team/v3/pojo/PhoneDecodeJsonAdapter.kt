/*
 * Converts PhoneDecode to and from a JSON object whose only key is phoneDecode, and reads and
 * writes its value through a nullable String adapter.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneDecodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneDecode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneDecode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneDecode")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PhoneDecode").append(')') }

  override fun fromJson(reader: JsonReader): PhoneDecode {
    var phoneDecode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only known key. A repeated phoneDecode key overwrites the earlier value,
      // and a missing one leaves the field null.
      when (reader.selectName(options)) {
        0 -> phoneDecode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneDecode(
        phoneDecode = phoneDecode
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneDecode?) {
    // A null PhoneDecode is rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneDecode")
    nullableStringAdapter.toJson(writer, value_.phoneDecode)
    writer.endObject()
  }
}
