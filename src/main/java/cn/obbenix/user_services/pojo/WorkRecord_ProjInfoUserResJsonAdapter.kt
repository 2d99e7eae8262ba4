/*
 * Reads and writes WorkRecord.ProjInfoUserRes as a flat JSON object of six optional fields, using
 * nullable Long, String and Int adapters taken from Moshi. No parameter relies on a default, so
 * fromJson always calls the constructor directly with whatever was found, and absent keys stay
 * null.
 */
package cn.obbenix.user_services.pojo

import cn.obbenix.user_services.pojo.WorkRecord.ProjInfoUserRes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkRecord_ProjInfoUserResJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProjInfoUserRes>() {
  /**
   * The JSON key "name" (index 4) maps to projName in both directions; the other five keys match
   * their property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entId", "entLogo", "entName",
      "projId", "name", "userCount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "entId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entLogo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userCount")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WorkRecord.ProjInfoUserRes").append(')') }

  override fun fromJson(reader: JsonReader): ProjInfoUserRes {
    var entId: Long? = null
    var entLogo: String? = null
    var entName: String? = null
    var projId: Long? = null
    var projName: String? = null
    var userCount: Int? = null
    reader.beginObject()
    // Unknown keys are skipped with their values. A key seen twice keeps its last value, and
    // explicit JSON nulls are stored as null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entId = nullableLongAdapter.fromJson(reader)
        1 -> entLogo = nullableStringAdapter.fromJson(reader)
        2 -> entName = nullableStringAdapter.fromJson(reader)
        3 -> projId = nullableLongAdapter.fromJson(reader)
        4 -> projName = nullableStringAdapter.fromJson(reader)
        5 -> userCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProjInfoUserRes(
        entId = entId,
        entLogo = entLogo,
        entName = entName,
        projId = projId,
        projName = projName,
        userCount = userCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProjInfoUserRes?) {
    // Throws for a null value instead of writing JSON null; wrapping with nullSafe() adds that
    // handling.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entId")
    nullableLongAdapter.toJson(writer, value_.entId)
    writer.name("entLogo")
    nullableStringAdapter.toJson(writer, value_.entLogo)
    writer.name("entName")
    nullableStringAdapter.toJson(writer, value_.entName)
    writer.name("projId")
    nullableLongAdapter.toJson(writer, value_.projId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.projName)
    writer.name("userCount")
    nullableIntAdapter.toJson(writer, value_.userCount)
    writer.endObject()
  }
}
