/*
 * Reads and writes EmptyEntInfo as a JSON object with two Boolean keys, defaultView and
 * isTeamInfo. fromJson builds the instance with its no-argument constructor and then overwrites
 * only the properties whose keys appeared. Absent keys keep the values construction gave them, and
 * toJson always writes both.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [EmptyEntInfo]
 */
public class EmptyEntInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmptyEntInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("defaultView", "isTeamInfo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "defaultView")

  /**
   * Capacity 34 is the length of GeneratedJsonAdapter(EmptyEntInfo).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EmptyEntInfo").append(')') }

  override fun fromJson(reader: JsonReader): EmptyEntInfo {
    var defaultView: Boolean? = null
    var isTeamInfo: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws through Util.unexpectedNull instead of
        // keeping the current value.
        0 -> defaultView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultView", "defaultView", reader)
        1 -> isTeamInfo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTeamInfo", "isTeamInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis fallback reassigns the constructed value when a key was absent; for example, JSON
    // {"isTeamInfo":true} changes only isTeamInfo.
    return EmptyEntInfo().apply {
        this.defaultView = defaultView ?: this.defaultView
        this.isTeamInfo = isTeamInfo ?: this.isTeamInfo
      }
  }

  override fun toJson(writer: JsonWriter, value_: EmptyEntInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultView")
    booleanAdapter.toJson(writer, value_.defaultView)
    writer.name("isTeamInfo")
    booleanAdapter.toJson(writer, value_.isTeamInfo)
    writer.endObject()
  }
}
