/*
 * Converts a Label to and from a JSON object with a single "name" key. Keys are matched by
 * position in a prebuilt options table, and the string value is handed to a nullable String
 * adapter obtained from Moshi.
 */
package cn.obbenix.nim.sdk.user.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Label>() {
  /**
   * selectName returns 0 for "name" and -1 for any key not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Label").append(')') }

  public override fun fromJson(reader: JsonReader): Label {
    // If the key is absent or its value is JSON null, name stays null.
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Label(
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value: Label?) {
    // Rejects a null Label instead of writing JSON null, so callers that may pass null must wrap
    // the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
