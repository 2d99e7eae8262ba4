package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads the message page (a JSON array) into a MessageListBean, one Data per element.
 */
class MessageListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageListBean>() {
  private val dataAdapter: JsonAdapter<MessageListBean.Data> =
      moshi.adapter(MessageListBean.Data::class.java)

  override fun toString(): String = "GeneratedJsonAdapter(MessageListBean)"

  override fun fromJson(reader: JsonReader): MessageListBean {
    val result = MessageListBean()
    reader.beginArray()
    while (reader.hasNext()) {
      dataAdapter.fromJson(reader)?.let { result.add(it) }
    }
    reader.endArray()
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MessageListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginArray()
    value_.forEach { dataAdapter.toJson(writer, it) }
    writer.endArray()
  }
}
