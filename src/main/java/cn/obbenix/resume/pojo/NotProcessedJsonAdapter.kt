/*
 * Converts NotProcessed to and from JSON through Moshi, using one nullable String adapter for all
 * three fields. fromJson reads every name in the object, matches it to the options by index, skips
 * unknown names along with their values, and builds the object after endObject. Every field is
 * nullable, so a missing or null field simply stays null and no input is rejected for lacking it.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NotProcessedJsonAdapter(moshi: Moshi) : JsonAdapter<NotProcessed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "routerUrl", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  /**
   * Capacity 34 matches GeneratedJsonAdapter(NotProcessed): 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NotProcessed").append(')')
  }

  public override fun fromJson(reader: JsonReader): NotProcessed {
    var content: String? = null
    var routerUrl: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> routerUrl = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext call would land on
          // the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotProcessed(
        content = content,
        routerUrl = routerUrl,
        title = title
    )
  }

  /**
   * A null object throws, but null fields are still handed to the adapter under their names.
   */
  public override fun toJson(writer: JsonWriter, value_: NotProcessed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("routerUrl")
    nullableStringAdapter.toJson(writer, value_.routerUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
