/*
 * Reads and writes BizEntity as JSON with Moshi. The reader matches each key against a fixed name
 * table and hands it to a per-type adapter. Missing keys stay null. Unknown keys are skipped.
 * Writing emits all five keys in a fixed order, including null values.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * moshi-kotlin-codegen 生成的 json 解析 (Moshi 序列化)
 */
class BizEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BizEntity>() {

  /**
   * The order of these names sets the indexes that selectName returns, so the when branches in
   * fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "bizMsg", "fails",
      "dissolveTeamFails", "result")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bizCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizMsg")

  /**
   * fails and dissolveTeamFails share this single adapter, built for List of DissolveTeamFail.
   */
  private val nullableMutableListOfDissolveTeamFailAdapter:
      JsonAdapter<MutableList<DissolveTeamFail>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DissolveTeamFail::class.java), emptySet(), "fails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BizEntity")
      append(')')
    }

  /**
   * No field is required, so an empty object {} gives a BizEntity with every property null.
   */
  override fun fromJson(reader: JsonReader): BizEntity {
    reader.beginObject()
    var bizCode: Int? = null
    var bizMsg: String? = null
    var fails: MutableList<DissolveTeamFail>? = null
    var dissolveTeamFails: MutableList<DissolveTeamFail>? = null
    var result: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bizCode = nullableIntAdapter.fromJson(reader)
        1 -> bizMsg = nullableStringAdapter.fromJson(reader)
        2 -> fails = nullableMutableListOfDissolveTeamFailAdapter.fromJson(reader)
        3 -> dissolveTeamFails = nullableMutableListOfDissolveTeamFailAdapter.fromJson(reader)
        4 -> result = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must run after the loop has used up all names, or the reader is left inside the object.
    reader.endObject()
    return BizEntity(
        bizCode = bizCode,
        bizMsg = bizMsg,
        fails = fails,
        dissolveTeamFails = dissolveTeamFails,
        result = result
    )
  }

  /**
   * A null entity throws instead of writing JSON null; null fields inside a non-null entity are
   * still written as their keys.
   */
  override fun toJson(writer: JsonWriter, value_: BizEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizCode")
    nullableIntAdapter.toJson(writer, value_.bizCode)
    writer.name("bizMsg")
    nullableStringAdapter.toJson(writer, value_.bizMsg)
    writer.name("fails")
    nullableMutableListOfDissolveTeamFailAdapter.toJson(writer, value_.fails)
    writer.name("dissolveTeamFails")
    nullableMutableListOfDissolveTeamFailAdapter.toJson(writer, value_.dissolveTeamFails)
    writer.name("result")
    nullableBooleanAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
