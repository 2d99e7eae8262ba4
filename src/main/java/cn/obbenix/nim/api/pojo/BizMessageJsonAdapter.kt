/*
 * Converts BizMessage to and from JSON objects by matching key names by hand, reading all five
 * keys through two shared nullable delegate adapters taken from the given Moshi. fromJson collects
 * values into locals, so absent or null keys stay null and unknown keys are skipped. toJson writes
 * all five names in a fixed order, and whether null values reach the output depends on the
 * writer's serializeNulls setting.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BizMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BizMessage>() {
  /**
   * selectName returns the position in this list, so this order must match the when branches in
   * fromJson: 0 is msgBody and 4 is dataVersion, while -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgBody", "id", "updateTime",
      "bizMessageId", "dataVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msgBody")

  /**
   * javaObjectType asks for boxed Long, whose Moshi adapter reads a JSON null as null instead of
   * failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BizMessage").append(')') }

  override fun fromJson(reader: JsonReader): BizMessage {
    var msgBody: String? = null
    var id: Long? = null
    var updateTime: Long? = null
    var bizMessageId: String? = null
    var dataVersion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> msgBody = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableLongAdapter.fromJson(reader)
        2 -> updateTime = nullableLongAdapter.fromJson(reader)
        3 -> bizMessageId = nullableStringAdapter.fromJson(reader)
        4 -> dataVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null, so an empty object {} gives a BizMessage with all five fields
    // null.
    return BizMessage(
        msgBody = msgBody,
        id = id,
        updateTime = updateTime,
        bizMessageId = bizMessageId,
        dataVersion = dataVersion
    )
  }

  override fun toJson(writer: JsonWriter, value: BizMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgBody")
    nullableStringAdapter.toJson(writer, value.msgBody)

    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)

    writer.name("updateTime")
    nullableLongAdapter.toJson(writer, value.updateTime)

    writer.name("bizMessageId")
    nullableStringAdapter.toJson(writer, value.bizMessageId)

    writer.name("dataVersion")
    nullableStringAdapter.toJson(writer, value.dataVersion)
    writer.endObject()
  }
}
