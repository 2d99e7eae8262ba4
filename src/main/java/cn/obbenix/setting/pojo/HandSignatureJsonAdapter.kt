/*
 * Reads and writes HandSignature as a JSON object with the string fields name and url. Both fields
 * go through one String adapter taken from the Moshi instance. Reading collects each field into a
 * local variable first and builds the object only after the whole JSON object has been consumed.
 */
package cn.obbenix.setting.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HandSignatureJsonAdapter(moshi: Moshi) : JsonAdapter<HandSignature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HandSignature").append(')')
  }

  override fun fromJson(reader: JsonReader): HandSignature {
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for name, 1 for url), or -1 for a key not
      // listed.
      when (reader.selectName(this.options)) {
        // A JSON null for either field throws at once, because both properties are non-null.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields in the input do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, which throws missingProperty here. If a
    // key repeats, the last value wins.
    return HandSignature(name ?: throw Util.missingProperty("name", "name", reader), url ?:
        throw Util.missingProperty("url", "url", reader))
  }

  override fun toJson(writer: JsonWriter, value: HandSignature?) {
    if (value == null) {
      // A null HandSignature cannot be written directly.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
