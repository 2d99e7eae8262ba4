/*
 * Reads and writes ApplyCount as a JSON object with three required integer fields through Moshi.
 * Reading fills nullable locals by matching field names and builds the object once all three are
 * known. Writing emits the fields in a fixed order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApplyCountJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyCount>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApplyCount").append(')')
  }

  /**
   * The index order here must match the when branches in fromJson: 0 is inCount, 1 is outCount and
   * 2 is outProjectTeamCount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inCount", "outCount", "outProjectTeamCount")

  /**
   * One Int adapter serves all three fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "inCount")

  public override fun fromJson(reader: JsonReader): ApplyCount {
    reader.beginObject()
    var inCount: Int? = null
    var outCount: Int? = null
    var outProjectTeamCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws instead of being stored.
        0 -> inCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inCount", "inCount", reader)
        1 -> outCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outCount", "outCount", reader)
        2 -> outProjectTeamCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outProjectTeamCount", "outProjectTeamCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the object throws, because ApplyCount has no defaults; a repeated field
    // keeps its last value.
    return ApplyCount(
        inCount = inCount ?: throw Util.missingProperty("inCount", "inCount", reader),
        outCount = outCount ?: throw Util.missingProperty("outCount", "outCount", reader),
        outProjectTeamCount = outProjectTeamCount ?: throw Util.missingProperty("outProjectTeamCount", "outProjectTeamCount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApplyCount?) {
    // Null values are rejected here; callers that need to write null must use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inCount")
    intAdapter.toJson(writer, value_.inCount)
    writer.name("outCount")
    intAdapter.toJson(writer, value_.outCount)
    writer.name("outProjectTeamCount")
    intAdapter.toJson(writer, value_.outProjectTeamCount)
    writer.endObject()
  }
}
