/*
 * Reads and writes RegionWrapper as a JSON object for Moshi. fromJson walks the object's keys,
 * matches each one to an index through options, and hands the value to the adapter for its type.
 * children goes through the list adapter, so nested regions are parsed by this same flow. code,
 * name, parentCode and children must be present and non-null, while longitude and latitude may be
 * absent or null. toJson always writes all six keys in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegionWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegionWrapper>() {
  /**
   * The key order fixes the indexes 0 to 5 that selectName returns, so reordering the keys means
   * changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "longitude",
      "latitude", "parentCode", "children")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The boxed Float class lets a JSON null become a null Float instead of failing on a primitive.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "longitude")

  private val listOfRegionWrapperAdapter: JsonAdapter<List<RegionWrapper>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegionWrapper::class.java),
      emptySet(), "children")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RegionWrapper").append(')') }

  override fun fromJson(reader: JsonReader): RegionWrapper {
    // Each value starts as null to mean "not seen", so a required key that never appears is caught
    // after the loop.
    var code: String? = null
    var name: String? = null
    var longitude: Float? = null
    var latitude: Float? = null
    var parentCode: String? = null
    var children: List<RegionWrapper>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, because the variable is just reassigned.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here through unexpectedNull, while an
        // absent key fails later through missingProperty.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> longitude = nullableFloatAdapter.fromJson(reader)
        3 -> latitude = nullableFloatAdapter.fromJson(reader)
        4 -> parentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentCode",
            "parentCode", reader)
        5 -> children = listOfRegionWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "children", "children", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegionWrapper(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        longitude = longitude,
        latitude = latitude,
        parentCode = parentCode ?: throw Util.missingProperty("parentCode", "parentCode", reader),
        children = children ?: throw Util.missingProperty("children", "children", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RegionWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("longitude")
    nullableFloatAdapter.toJson(writer, value.longitude)
    writer.name("latitude")
    nullableFloatAdapter.toJson(writer, value.latitude)
    writer.name("parentCode")
    stringAdapter.toJson(writer, value.parentCode)
    writer.name("children")
    listOfRegionWrapperAdapter.toJson(writer, value.children)
    writer.endObject()
  }
}
