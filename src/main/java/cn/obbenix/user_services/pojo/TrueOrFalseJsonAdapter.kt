/*
 * Reads and writes TrueOrFalse as a JSON object with the single key trueOrFalse. fromJson skips
 * any other key and fails if that key is absent or its value comes back null. toJson refuses a
 * null TrueOrFalse and always writes the one key.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrueOrFalseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrueOrFalse>() {
  /**
   * Capacity 33 is 21 characters of "GeneratedJsonAdapter(" plus 11 for "TrueOrFalse" plus 1 for
   * ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TrueOrFalse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("trueOrFalse")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "trueOrFalse")

  public override fun fromJson(reader: JsonReader): TrueOrFalse {
    var trueOrFalse: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only known key; if it repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          trueOrFalse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trueOrFalse",
              "trueOrFalse", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object such as {} that never contained trueOrFalse, this throws Util.missingProperty.
    return TrueOrFalse(
        trueOrFalse = trueOrFalse ?: throw Util.missingProperty("trueOrFalse", "trueOrFalse",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TrueOrFalse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trueOrFalse")
    booleanAdapter.toJson(writer, value_.trueOrFalse)
    writer.endObject()
  }
}
