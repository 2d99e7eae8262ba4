package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads one message of the message centre. alarmDto is never sent: alarm entries are made on the
 * device.
 */
class MessageListBean_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageListBean.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msgId", "msgIcon", "msgName",
      "msgTitle", "content", "msgDate", "projectName", "showProjectName", "state", "router",
      "routerType", "paramsMap", "relationId", "terminalId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType)

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType)

  private val nullableMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

  override fun toString(): String = "GeneratedJsonAdapter(MessageListBean.Data)"

  override fun fromJson(reader: JsonReader): MessageListBean.Data {
    var data = MessageListBean.Data()
    reader.beginObject()
    while (reader.hasNext()) {
      data = when (reader.selectName(options)) {
        0 -> data.copy(msgId = nullableLongAdapter.fromJson(reader))
        1 -> data.copy(msgIcon = nullableStringAdapter.fromJson(reader))
        2 -> data.copy(msgName = nullableStringAdapter.fromJson(reader))
        3 -> data.copy(msgTitle = nullableStringAdapter.fromJson(reader))
        4 -> data.copy(content = nullableStringAdapter.fromJson(reader))
        5 -> data.copy(msgDate = nullableLongAdapter.fromJson(reader))
        6 -> data.copy(projectName = nullableStringAdapter.fromJson(reader))
        7 -> data.copy(showProjectName = nullableStringAdapter.fromJson(reader))
        8 -> data.copy(state = nullableIntAdapter.fromJson(reader))
        9 -> data.copy(router = nullableStringAdapter.fromJson(reader))
        10 -> data.copy(routerType = nullableIntAdapter.fromJson(reader))
        11 -> data.copy(paramsMap = nullableMapAdapter.fromJson(reader))
        12 -> data.copy(relationId = nullableIntAdapter.fromJson(reader))
        13 -> data.copy(terminalId = nullableIntAdapter.fromJson(reader))
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          data
        }
      }
    }
    reader.endObject()
    return data
  }

  override fun toJson(writer: JsonWriter, value_: MessageListBean.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgId"); nullableLongAdapter.toJson(writer, value_.msgId)
    writer.name("msgIcon"); nullableStringAdapter.toJson(writer, value_.msgIcon)
    writer.name("msgName"); nullableStringAdapter.toJson(writer, value_.msgName)
    writer.name("msgTitle"); nullableStringAdapter.toJson(writer, value_.msgTitle)
    writer.name("content"); nullableStringAdapter.toJson(writer, value_.content)
    writer.name("msgDate"); nullableLongAdapter.toJson(writer, value_.msgDate)
    writer.name("projectName"); nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("showProjectName"); nullableStringAdapter.toJson(writer, value_.showProjectName)
    writer.name("state"); nullableIntAdapter.toJson(writer, value_.state)
    writer.name("router"); nullableStringAdapter.toJson(writer, value_.router)
    writer.name("routerType"); nullableIntAdapter.toJson(writer, value_.routerType)
    writer.name("paramsMap"); nullableMapAdapter.toJson(writer, value_.paramsMap)
    writer.name("relationId"); nullableIntAdapter.toJson(writer, value_.relationId)
    writer.name("terminalId"); nullableIntAdapter.toJson(writer, value_.terminalId)
    writer.endObject()
  }
}
