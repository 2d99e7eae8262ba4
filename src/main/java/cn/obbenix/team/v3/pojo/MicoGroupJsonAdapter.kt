/*
 * Converts MicoGroup to and from a JSON object using Moshi. Each of the two keys is matched by its
 * index in a prebuilt name table. Each value is handed to a nested adapter taken from the supplied
 * Moshi instance. fromJson collects both fields in locals and builds the group only after the
 * object closes. toJson writes the two keys in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MicoGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MicoGroup>() {
  /**
   * Indices 0 and 1 must match the when branches in fromJson, so reordering these names would swap
   * the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupName","appItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupName")

  /**
   * Elements are decoded by whatever adapter Moshi resolves for MicoApp.
   */
  private val nullableListOfMicoAppAdapter: JsonAdapter<List<MicoApp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MicoApp::class.java),
      emptySet(), "appItems")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MicoGroup").append(')') }

  override fun fromJson(reader: JsonReader): MicoGroup {
    var groupName: String? = null
    var appItems: List<MicoApp>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options yield -1, so an object such as {"extra":1} is skipped rather than
      // failing.
      when (reader.selectName(options)) {
        0 -> groupName = nullableStringAdapter.fromJson(reader)
        1 -> appItems = nullableListOfMicoAppAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key leaves its field null, and a repeated key keeps the last value read.
    return MicoGroup(groupName, appItems)
  }

  override fun toJson(writer: JsonWriter, value: MicoGroup?) {
    if (value == null) {
      // Null is rejected here, and nullSafe() handles it instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("groupName")
    nullableStringAdapter.toJson(writer, value.groupName)
    writer.name("appItems")
    nullableListOfMicoAppAdapter.toJson(writer, value.appItems)
    writer.endObject()
  }
}
