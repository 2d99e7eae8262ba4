/*
 * Converts ExpectAddresse values to and from JSON objects with four string keys through Moshi.
 * fromJson matches each key against options by index and keeps its value in a nullable local. It
 * builds the object only once all four keys have been seen. toJson writes the same four keys in a
 * fixed order. Both directions pass every value through the one stringAdapter created from moshi
 * in the constructor.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ReplaceArrayEqualityOpWithArraysEquals", "DEPRECATION")
class ExpectAddresseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpectAddresse>() {
  /**
   * The index of each name here must match the branch numbers in fromJson: 0 city, 1 cityCode, 2
   * province, 3 provinceCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "cityCode", "province",
      "provinceCode")

  /**
   * All four properties share this single String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExpectAddresse").append(')')
  }

  override fun fromJson(reader: JsonReader): ExpectAddresse {
    var city: String? = null
    var cityCode: String? = null
    var province: String? = null
    var provinceCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws here instead of leaving the local null; a
        // repeated key overwrites the earlier value.
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> cityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityCode",
            "cityCode", reader)
        2 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        3 -> provinceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "provinceCode", "provinceCode", reader)
        -1 -> {
          // Unknown name: skip the name and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty. For example,
    // {"city":"A","province":"B"} passes the city check and then fails on cityCode.
    return ExpectAddresse(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        cityCode = cityCode ?: throw Util.missingProperty("cityCode", "cityCode", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        provinceCode = provinceCode ?: throw Util.missingProperty("provinceCode", "provinceCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpectAddresse?) {
    // A null value is rejected rather than written as JSON null, so callers must wrap the adapter
    // to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("cityCode")
    stringAdapter.toJson(writer, value_.cityCode)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("provinceCode")
    stringAdapter.toJson(writer, value_.provinceCode)
    writer.endObject()
  }
}
