/*
 * Reads and writes RnBundle as a JSON object for Moshi. RnBundle has no default values, so
 * fromJson needs no mask or reflective constructor. It collects four nullable locals by option
 * index, skips unknown names, and calls the constructor directly once the object ends. toJson
 * writes the four fields in declaration order.
 */
package cn.obbenix.applets_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RnBundleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RnBundle>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("needBackUpgrade", "bundlePath", "version", "versionCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "needBackUpgrade")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bundlePath")

  override fun fromJson(reader: JsonReader): RnBundle {
    var needBackUpgrade: Boolean? = null
    var bundlePath: String? = null
    var version: String? = null
    var versionCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name that is not listed
      // there.
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws unexpectedNull at the point where it is read.
        0 -> needBackUpgrade = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("needBackUpgrade", "needBackUpgrade",
            reader)

        1 -> bundlePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundlePath",
            "bundlePath", reader)

        2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)

        3 -> versionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
            "versionCode", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are checked in declaration order, so an object missing both needBackUpgrade
    // and versionCode reports needBackUpgrade.
    return RnBundle(
        needBackUpgrade = needBackUpgrade ?:
            throw Util.missingProperty("needBackUpgrade", "needBackUpgrade",
            reader),
        bundlePath = bundlePath ?: throw Util.missingProperty("bundlePath", "bundlePath", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        versionCode = versionCode ?:
            throw Util.missingProperty("versionCode", "versionCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RnBundle?) {
    // A null value throws; wrapping the adapter with nullSafe() lets null be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needBackUpgrade")
    booleanAdapter.toJson(writer, value_.needBackUpgrade)
    writer.name("bundlePath")
    stringAdapter.toJson(writer, value_.bundlePath)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("versionCode")
    stringAdapter.toJson(writer, value_.versionCode)
    writer.endObject()
  }

  /**
   * 30 is the length of GeneratedJsonAdapter(RnBundle): 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("RnBundle").append(')') }
}
