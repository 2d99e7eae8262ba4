/*
 * Reads and writes PostRequestBean as a JSON object with keys "type" and "value", skipping unknown
 * keys. Both keys must appear with non-null values, otherwise Moshi's Util helpers throw, naming
 * the property and key.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.labour.model.PostRequestType

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class PostRequestBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PostRequestBean>() {
  public override fun fromJson(reader: JsonReader): PostRequestBean {
    var type: PostRequestType? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once, before the rest of the object is read; a repeated key
          // keeps its last value.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so the object is rejected here as missing a property
    // rather than built.
    return PostRequestBean(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostRequestBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "PostRequestBean" and
   * 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PostRequestBean").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val typeAdapter: JsonAdapter<PostRequestType> = moshi.adapter(PostRequestType::class.java,
      emptySet(), "type")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")
}
