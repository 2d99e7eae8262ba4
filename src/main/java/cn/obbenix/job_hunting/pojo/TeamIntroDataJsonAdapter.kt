/*
 * Converts a TeamIntroData object to and from a JSON object with the keys type, title, items,
 * intro and subTitle. Moshi supplies the element adapters once, at construction. fromJson collects
 * each key's value into a local and then requires all five before building the result. toJson
 * writes the five keys back in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.xwray.groupie.Group
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TeamIntroDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamIntroData>() {
  /**
   * selectName returns a matched key's index in this list, and the when in fromJson maps that
   * index back to a property, so any reordering here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "items",
      "intro", "subTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * One string adapter is shared by title, intro and subTitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfGroupAdapter: JsonAdapter<List<Group>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TeamIntroData").append(')') }

  override fun fromJson(reader: JsonReader): TeamIntroData {
    var type: Int? = null
    var title: String? = null
    var items: List<Group>? = null
    var intro: String? = null
    var subTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null throws right here, since none of the five
        // properties accepts null. If a key repeats, the later value overwrites the earlier one.
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> items = listOfGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        3 -> intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro", "intro",
            reader)
        4 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle", "subTitle",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are still null here, and each raises a missing-property error. For
    // example, an object holding only type and title fails on items, the first absent property
    // checked.
    return TeamIntroData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
        subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeamIntroData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfGroupAdapter.toJson(writer, value_.items)
    writer.name("intro")
    stringAdapter.toJson(writer, value_.intro)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }
}
