/*
 * Moshi adapter mapping nine JSON keys onto the MineMicoApp constructor. fromJson walks the object
 * once and matches each key by its index in options. It decodes every String field with one shared
 * nullable adapter and routerType with a boxed Int adapter. Unrecognised keys are skipped. toJson
 * emits all nine keys in declaration order. Both nested adapters come from the Moshi instance
 * passed in, so any String or Int adapters registered there also apply here.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MineMicoAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MineMicoApp>() {
  /**
   * A key's position here is the index that selectName returns in fromJson. For example, "name" is
   * 0 and "downloadUrl" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "routerType",
      "routerParams", "routerUrl", "appId", "domain", "type", "downloadUrl")

  /**
   * This single adapter serves all eight String fields, even though it is looked up under "name".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null decodes to null instead of failing
   * as a primitive.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "routerType")

  override fun toString(): String = "GeneratedJsonAdapter(MineMicoApp)"

  override fun fromJson(reader: JsonReader): MineMicoApp {
    var name: String? = null
    var icon: String? = null
    var routerType: Int? = null
    var routerParams: String? = null
    var routerUrl: String? = null
    var appId: String? = null
    var domain: String? = null
    var type: String? = null
    var downloadUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> icon = nullableStringAdapter.fromJson(reader)
        // A non-integral number such as 1.5 makes the Int adapter throw instead of truncating.
        2 -> routerType = nullableIntegerAdapter.fromJson(reader)
        3 -> routerParams = nullableStringAdapter.fromJson(reader)
        4 -> routerUrl = nullableStringAdapter.fromJson(reader)
        5 -> appId = nullableStringAdapter.fromJson(reader)
        6 -> domain = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> downloadUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Keys absent from the input stay null, and a repeated key keeps its last value.
    return MineMicoApp(name, icon, routerType, routerParams, routerUrl, appId, domain, type,
        downloadUrl)
  }

  override fun toJson(writer: JsonWriter, value: MineMicoApp?) {
    if (value == null) {
      // Null input is rejected here, and callers needing it must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("routerType")
    nullableIntegerAdapter.toJson(writer, value.routerType)
    writer.name("routerParams")
    nullableStringAdapter.toJson(writer, value.routerParams)
    writer.name("routerUrl")
    nullableStringAdapter.toJson(writer, value.routerUrl)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value.domain)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value.downloadUrl)
    writer.endObject()
  }
}
