/*
 * Moshi JSON adapter for BaseHomeDataBoard. When reading, it walks the object's keys and matches
 * only data through the options table. It hands that value to a nested list adapter and skips
 * every other key. When writing, it emits a single data field.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BaseHomeDataBoardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseHomeDataBoard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * This adapter is resolved once, at construction, from the given Moshi, so HomeDataBoardBean
   * must already be adaptable by that instance.
   */
  private val listOfHomeDataBoardBeanAdapter: JsonAdapter<List<HomeDataBoardBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeDataBoardBean::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BaseHomeDataBoard)"

  override fun fromJson(reader: JsonReader): BaseHomeDataBoard {
    var data: List<HomeDataBoardBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data throws here at once instead of being stored.
        0 -> data = listOfHomeDataBoardBeanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data never appeared, for example with input {}, construction fails with a
    // missing-property error.
    return BaseHomeDataBoard(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseHomeDataBoard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHomeDataBoardBeanAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
