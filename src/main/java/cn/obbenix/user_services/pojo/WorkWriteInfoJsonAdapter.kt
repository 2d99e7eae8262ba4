/*
 * Converts WorkWriteInfo to and from a JSON object with the single key trueOrFalse, using Moshi's
 * boolean adapter. On reading, unknown keys are skipped and the key is required.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class WorkWriteInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkWriteInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trueOrFalse")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "trueOrFalse")

  /**
   * 35 is the exact length: 21 prefix characters, 13 for the type name and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WorkWriteInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): WorkWriteInfo {
    var trueOrFalse: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here fails at once, while a missing key fails only after the object ends,
        // through missingProperty.
        0 -> trueOrFalse = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trueOrFalse", "trueOrFalse", reader)
      }
    }
    reader.endObject()
    return WorkWriteInfo(
      trueOrFalse = trueOrFalse ?: throw Util.missingProperty("trueOrFalse", "trueOrFalse",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkWriteInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trueOrFalse")
    booleanAdapter.toJson(writer, value_.trueOrFalse)
    writer.endObject()
  }
}
