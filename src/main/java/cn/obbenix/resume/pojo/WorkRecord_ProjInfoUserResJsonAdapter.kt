/*
 * Converts WorkRecord.ProjInfoUserRes to and from a JSON object, in the same way as the WorkRecord
 * adapter. Values are collected per key into nullable locals, and the object is built after
 * endObject. The property projName travels under the JSON key name.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkRecord_ProjInfoUserResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkRecord.ProjInfoUserRes>() {
  /**
   * The indexes in this list must match the when branches in fromJson; name is index 4 and feeds
   * projName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entId", "entLogo", "entName",
      "projId", "name", "userCount")

  /**
   * entId and projId share this Long adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "entId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entLogo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userCount")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WorkRecord.ProjInfoUserRes").append(')') }

  override fun fromJson(reader: JsonReader): WorkRecord.ProjInfoUserRes {
    // Fields absent from the JSON stay null, so an empty object yields an instance with every
    // property null.
    var entId: Long? = null
    var entLogo: String? = null
    var entName: String? = null
    var projId: Long? = null
    var projName: String? = null
    var userCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 result means the key is not in options.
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
          // Skipping both the name and its value lets unknown keys, nested objects included, pass
          // without ending the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WorkRecord.ProjInfoUserRes(
        entId = entId,
        entLogo = entLogo,
        entName = entName,
        projId = projId,
        projName = projName,
        userCount = userCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkRecord.ProjInfoUserRes?) {
    // Null is refused here, so a nullable project property reaches this method only through an
    // adapter that handles null first.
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
    // Writing projName under name keeps the output readable by fromJson above.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.projName)
    writer.name("userCount")
    nullableIntAdapter.toJson(writer, value_.userCount)
    writer.endObject()
  }
}
