/*
 * Reads and writes BizEntity JSON objects with Moshi, using one delegate adapter per field type
 * that is fetched once from the given Moshi. Every BizEntity parameter is nullable and has no
 * default, so fromJson leaves absent keys null, skips unknown keys and always calls the
 * constructor directly. toJson writes all five keys in a fixed order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BizEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BizEntity>() {
  /**
   * The key order sets the indexes that selectName returns, so the when branches in fromJson must
   * follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "bizMsg", "fails",
      "dissolveTeamFails", "result")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bizCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizMsg")

  /**
   * One list adapter serves both fails and dissolveTeamFails; it is typed for MutableList, which
   * is why toJson copies the lists first.
   */
  private val nullableMutableListOfDissolveTeamFailAdapter:
      JsonAdapter<MutableList<DissolveTeamFail>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, DissolveTeamFail::class.java),
      emptySet(), "fails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BizEntity").append(')') }

  override fun fromJson(reader: JsonReader): BizEntity {
    var bizCode: Int? = null
    var bizMsg: String? = null
    var fails: MutableList<DissolveTeamFail>? = null
    var dissolveTeamFails: MutableList<DissolveTeamFail>? = null
    var result: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bizCode = nullableIntAdapter.fromJson(reader)
        1 -> bizMsg = nullableStringAdapter.fromJson(reader)
        2 -> fails = nullableMutableListOfDissolveTeamFailAdapter.fromJson(reader)
        // fails and dissolveTeamFails are read independently, so a payload may carry one, both or
        // neither, and absent ones stay null.
        3 -> dissolveTeamFails = nullableMutableListOfDissolveTeamFailAdapter.fromJson(reader)
        4 -> result = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask is needed because no parameter has a default, so missing keys simply pass null.
    return BizEntity(
        bizCode = bizCode,
        bizMsg = bizMsg,
        fails = fails,
        dissolveTeamFails = dissolveTeamFails,
        result = result
    )
  }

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
    // toMutableList() copies the list to fit the adapter's MutableList type; the safe call passes
    // a null list through unchanged.
    nullableMutableListOfDissolveTeamFailAdapter.toJson(writer, value_.fails?.toMutableList())
    writer.name("dissolveTeamFails")
    nullableMutableListOfDissolveTeamFailAdapter.toJson(writer, value_.dissolveTeamFails?.toMutableList())
    writer.name("result")
    nullableBooleanAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
