/*
 * Converts MapBean to and from JSON with Moshi. The key goes through a String adapter, and the
 * data array goes through a List-of-Cause adapter taken from the supplied Moshi. fromJson reads
 * the object's names once and matches each one by position against the options table. It builds
 * the MapBean only after endObject, so both fields must have been seen by then. toJson writes the
 * two names in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MapBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MapBean>() {
  /**
   * The index order here fixes the when branches below: 0 is key and 1 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val listOfCauseAdapter: JsonAdapter<List<DeleteTeamCategoryCause.Cause>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeleteTeamCategoryCause.Cause::class.java), emptySet(), "data")

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(MapBean): 21 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("MapBean").append(')')
  }

  public override fun fromJson(reader: JsonReader): MapBean {
    var key: String? = null
    var data: List<DeleteTeamCategoryCause.Cause>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws at once instead of waiting for the missing-property
        // check, and a repeated name overwrites the earlier value.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> data = listOfCauseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here, so the elvis throws a missing-property error
    // instead of building a partial object.
    return MapBean(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Passing a null object throws; a caller that needs nulls must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: MapBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("data")
    listOfCauseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
