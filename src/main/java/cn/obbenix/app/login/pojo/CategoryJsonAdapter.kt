/*
 * Converts Category to and from a JSON object with five fields, using Moshi delegate adapters for
 * strings, ints and the child list. fromJson maps each field name to an index through options,
 * skips unknown names, and applies the data class defaults for an absent type (1) or showType
 * (-1). toJson always writes all five fields in the same order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  /**
   * The order here fixes the indexes 0 to 4 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "type",
      "childCategoryList", "showType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Shared by type and showType; it does not accept JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * The parameterized type makes Moshi convert each element with its ChildCategory adapter.
   */
  private val nullableListOfChildCategoryAdapter: JsonAdapter<List<ChildCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChildCategory::class.java),
      emptySet(), "childCategoryList")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')') }

  override fun fromJson(reader: JsonReader): Category {
    var code: String? = null
    var name: String? = null
    var type: Int? = null
    var childCategoryList: List<ChildCategory>? = null
    var showType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // An explicit null throws; only a missing key falls back to the default.
        2 -> type = intAdapter.fromJson(reader) ?: throw Util.missingProperty("type", "type", reader)
        3 -> childCategoryList = nullableListOfChildCategoryAdapter.fromJson(reader)
        4 -> showType = intAdapter.fromJson(reader) ?: throw Util.missingProperty("showType", "showType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":"A"} yields type 1 and showType -1, so initShowType will still compute it.
    return Category(
        code = code,
        name = name,
        type = type ?: 1,
        childCategoryList = childCategoryList,
        showType = showType ?: -1
    )
  }

  override fun toJson(writer: JsonWriter, value: Category?) {
    // Null values throw here; they can be written only through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("childCategoryList")
    nullableListOfChildCategoryAdapter.toJson(writer, value.childCategoryList)
    writer.name("showType")
    // showType is written as well, so a computed value survives a round trip and is not computed
    // again.
    intAdapter.toJson(writer, value.showType)
    writer.endObject()
  }
}
