/*
 * Reads and writes OnlyIdQrCode as a JSON object. The three string fields share one nullable
 * String adapter, and the nested value goes through a nullable OnlyIdValue adapter taken from the
 * same Moshi instance.
 */
package cn.obbenix.common.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnlyIdQrCodeJsonAdapter(moshi: Moshi) : JsonAdapter<OnlyIdQrCode>() {
  /**
   * Option indexes 0 to 3 follow this name order, and the when branches in fromJson depend on it.
   * Reordering names here changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "scene", "type",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val nullableOnlyIdValueAdapter: JsonAdapter<OnlyIdValue?> =
      moshi.adapter(OnlyIdValue::class.java, emptySet(), "value")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OnlyIdQrCode").append(')')
    }

  override fun fromJson(reader: JsonReader): OnlyIdQrCode {
    // Locals start as null, so a key that is absent from the JSON leaves its property null instead
    // of failing.
    var content: String? = null
    var scene: String? = null
    var type: String? = null
    var value_: OnlyIdValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> scene = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> value_ = nullableOnlyIdValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects or arrays, so extra keys
          // don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnlyIdQrCode(
        content = content,
        scene = scene,
        type = type,
        value = value_
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnlyIdQrCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null; the nullable delegates emit JSON null
    // for it.
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("scene")
    nullableStringAdapter.toJson(writer, value_.scene)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableOnlyIdValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
