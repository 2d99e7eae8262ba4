/*
 * Converts ApplicationItem to and from a JSON object with eleven keys, reading and writing each
 * value through a Moshi adapter for its type. fromJson takes the keys in any order, maps each one
 * to a local variable through its index in options, skips unknown keys, and builds the item after
 * endObject succeeds. toJson writes every key in one fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ApplicationItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow the same order; reordering or inserting a name without updating them
   * sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("featureId", "name", "icon",
      "routerType", "routerUrl", "routerParams", "versionCode", "downloadUrl", "appId", "domain",
      "type")

  /**
   * Requested for the boxed Long so a JSON null can come back as null; this adapter serves
   * featureId only, while the string adapter is shared by seven fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "featureId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "routerType")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "versionCode")

  /**
   * The capacity 37 is exactly the length of the label: 21 characters for the prefix and opening
   * bracket, 15 for the class name and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ApplicationItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ApplicationItem {
    var featureId: Long? = null
    var name: String? = null
    var icon: String? = null
    var routerType: Int? = null
    var routerUrl: String? = null
    var routerParams: String? = null
    var versionCode: BigDecimal? = null
    var downloadUrl: String? = null
    var appId: String? = null
    var domain: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, and a key that never appears leaves its
      // local null, so the built item gets null for that field.
      when (reader.selectName(options)) {
        0 -> featureId = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        3 -> routerType = nullableIntAdapter.fromJson(reader)
        4 -> routerUrl = nullableStringAdapter.fromJson(reader)
        5 -> routerParams = nullableStringAdapter.fromJson(reader)
        6 -> versionCode = nullableBigDecimalAdapter.fromJson(reader)
        7 -> downloadUrl = nullableStringAdapter.fromJson(reader)
        8 -> appId = nullableStringAdapter.fromJson(reader)
        9 -> domain = nullableStringAdapter.fromJson(reader)
        10 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched name and skipValue consumes its
          // whole value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence tracking is done here; every field is passed to the constructor by name, and
    // absent keys are passed as null.
    return ApplicationItem(
        featureId = featureId,
        name = name,
        icon = icon,
        routerType = routerType,
        routerUrl = routerUrl,
        routerParams = routerParams,
        versionCode = versionCode,
        downloadUrl = downloadUrl,
        appId = appId,
        domain = domain,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApplicationItem?) {
    // A null item is refused instead of being written as JSON null, so callers that may hold null
    // must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("featureId")
    nullableLongAdapter.toJson(writer, value_.featureId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("routerType")
    nullableIntAdapter.toJson(writer, value_.routerType)
    writer.name("routerUrl")
    nullableStringAdapter.toJson(writer, value_.routerUrl)
    writer.name("routerParams")
    nullableStringAdapter.toJson(writer, value_.routerParams)
    writer.name("versionCode")
    nullableBigDecimalAdapter.toJson(writer, value_.versionCode)
    writer.name("downloadUrl")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
