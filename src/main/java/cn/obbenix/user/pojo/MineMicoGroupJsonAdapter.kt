/*
 * Reads and writes MineMicoGroup as a two-key JSON object through Moshi. fromJson matches keys by
 * their index in options and buffers both values in locals. Unknown keys are skipped. The result
 * is built once endObject succeeds. toJson writes groupName and then appItems, and each value is
 * delegated to an adapter obtained from the supplied Moshi.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MineMicoGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MineMicoGroup>() {
  /**
   * Index 0 maps to groupName and index 1 to appItems in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupName", "appItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupName")

  private val nullableListOfMineMicoAppAdapter: JsonAdapter<List<MineMicoApp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MineMicoApp::class.java),
      emptySet(), "appItems")

  override fun toString(): String = "GeneratedJsonAdapter(MineMicoGroup)"

  override fun fromJson(reader: JsonReader): MineMicoGroup {
    var groupName: String? = null
    var appItems: List<MineMicoApp>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key returns -1 and its value is skipped whole, including nested arrays or
      // objects.
      when (reader.selectName(options)) {
        0 -> groupName = nullableStringAdapter.fromJson(reader)
        1 -> appItems = nullableListOfMineMicoAppAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An absent key yields a null field, and a repeated key keeps the last value read.
    return MineMicoGroup(groupName, appItems)
  }

  override fun toJson(writer: JsonWriter, value: MineMicoGroup?) {
    if (value == null) {
      // Null values must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("groupName")
    nullableStringAdapter.toJson(writer, value.groupName)
    writer.name("appItems")
    nullableListOfMineMicoAppAdapter.toJson(writer, value.appItems)
    writer.endObject()
  }
}
