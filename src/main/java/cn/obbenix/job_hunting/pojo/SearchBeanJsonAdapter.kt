/*
 * Converts SearchBean to and from a JSON object with searchContent and searchTime entries. Neither
 * constructor parameter has a default, so no mask or reflective constructor is needed, and any
 * absent entry simply arrives as null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchContent", "searchTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchContent")

  /**
   * The boxed Long type lets a JSON null become a null searchTime instead of an error.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "searchTime")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SearchBean").append(')')
  }

  public override fun fromJson(reader: JsonReader): SearchBean {
    var searchContent: String? = null
    var searchTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the name order in options; unknown names are skipped with their
      // values, and a repeated name keeps its last value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> searchContent = this.nullableStringAdapter.fromJson(reader)
        1 -> searchTime = this.nullableLongAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return SearchBean(
      searchContent = searchContent,
      searchTime = searchTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchBean?) {
    // Null values are rejected here; the nullSafe wrapper is what handles them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchContent")
    this.nullableStringAdapter.toJson(writer, value_.searchContent)
    writer.name("searchTime")
    this.nullableLongAdapter.toJson(writer, value_.searchTime)
    writer.endObject()
  }
}
