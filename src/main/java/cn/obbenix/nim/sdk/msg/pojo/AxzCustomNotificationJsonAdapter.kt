/*
 * Converts AxzCustomNotification to and from JSON for Moshi. Reading matches each key against
 * options and dispatches on the returned index. The three string fields go through one nullable
 * String adapter, and bizType goes through the BizType adapter obtained from moshi. Writing emits
 * all four names in a fixed order.
 */
package cn.obbenix.nim.sdk.msg.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AxzCustomNotificationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AxzCustomNotification>() {
  /**
   * The index order here must match the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("toImAccount", "personId",
      "bizType", "payload")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "toImAccount")

  private val bizTypeAdapter: JsonAdapter<BizType> = moshi.adapter(BizType::class.java, emptySet(),
      "bizType")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AxzCustomNotification").append(')')
  }

  public override fun fromJson(reader: JsonReader): AxzCustomNotification {
    var toImAccount: String? = null
    var personId: String? = null
    var bizType: BizType? = null
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> toImAccount = nullableStringAdapter.fromJson(reader)
        1 -> personId = nullableStringAdapter.fromJson(reader)
        // bizType may not be null: an explicit JSON null throws here, and a missing key throws
        // when the object is built below.
        2 -> bizType = bizTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bizType", "bizType",
            reader)
        3 -> payload = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AxzCustomNotification(
        toImAccount = toImAccount,
        personId = personId,
        bizType = bizType ?: throw Util.missingProperty("bizType", "bizType", reader),
        payload = payload
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AxzCustomNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toImAccount")
    nullableStringAdapter.toJson(writer, value_.toImAccount)
    writer.name("personId")
    nullableStringAdapter.toJson(writer, value_.personId)
    writer.name("bizType")
    bizTypeAdapter.toJson(writer, value_.bizType)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
