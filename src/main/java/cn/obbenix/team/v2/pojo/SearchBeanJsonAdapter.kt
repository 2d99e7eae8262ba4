/*
 * Converts a SearchBean to and from a JSON object with the keys "searchContent" and "searchTime".
 * fromJson matches each name against the options table, keeps whichever values appear and then
 * builds the bean. toJson writes both keys in a fixed order. Both fields are nullable, so a
 * missing key and an explicit JSON null both end up as null.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [SearchBean].
 */
public class SearchBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchBean>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is searchContent and 1 is
   * searchTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchContent", "searchTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchContent")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "searchTime")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SearchBean").append(')') }

  public override fun fromJson(reader: JsonReader): SearchBean {
    var searchContent: String? = null
    var searchTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchContent = nullableStringAdapter.fromJson(reader)
        1 -> searchTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader positioned on the next key.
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

  public override fun toJson(writer: JsonWriter, value_: SearchBean?) {
    // A null bean is rejected here instead of being written as JSON null; a nullSafe wrapper
    // handles null before this method is reached.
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
