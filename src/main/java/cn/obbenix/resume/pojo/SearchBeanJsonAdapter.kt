/*
 * Converts SearchBean to and from JSON with Moshi. Unlike the other adapters shown, neither field
 * is required: a missing key or an explicit null leaves the property null. toJson passes each
 * property, null or not, to its delegate.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SearchBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchContent", "searchTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchContent")

  /**
   * javaObjectType selects the boxed java.lang.Long, so this delegate can yield null instead of
   * failing the way the primitive Long adapter would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "searchTime")

  /**
   * Capacity 32 is 21 for the prefix, 10 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SearchBean").append(')')
    }

  override fun fromJson(reader: JsonReader): SearchBean {
    var searchContent: String? = null
    var searchTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so {"searchContent":null} simply yields null.
        0 -> searchContent = nullableStringAdapter.fromJson(reader)
        1 -> searchTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchBean(
        searchContent = searchContent,
        searchTime = searchTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchContent")
    nullableStringAdapter.toJson(writer, value_.searchContent)
    writer.name("searchTime")
    nullableLongAdapter.toJson(writer, value_.searchTime)
    writer.endObject()
  }
}
