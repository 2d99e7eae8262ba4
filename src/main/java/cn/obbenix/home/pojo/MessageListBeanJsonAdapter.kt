package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads one page of the message centre ({"data": [message, ...]}) into a MessageListBean.
 */
class MessageListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageListBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfDataAdapter: JsonAdapter<List<MessageListBean.Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageListBean.Data::class.java))

  override fun toString(): String = "GeneratedJsonAdapter(MessageListBean)"

  override fun fromJson(reader: JsonReader): MessageListBean {
    var data: List<MessageListBean.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfDataAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageListBean(data)
  }

  override fun toJson(writer: JsonWriter, value_: MessageListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
