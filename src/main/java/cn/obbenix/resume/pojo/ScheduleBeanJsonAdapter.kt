/*
 * Reads and writes ScheduleBean as a three-key JSON object through Moshi. fromJson collects each
 * value into a nullable local and skips unknown keys. It constructs the bean only after endObject,
 * and all three keys must be present and non-null, or a Util helper raises an error. toJson writes
 * day, attendance and hasOrder in that order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleBean>() {
  /**
   * Positions 0, 1 and 2 feed the matching when branches in fromJson, so reordering names here
   * requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "attendance", "hasOrder")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "day")

  /**
   * Shared by attendance and hasOrder because both are Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "attendance")

  /**
   * Capacity 34 is 21 for the prefix, 12 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ScheduleBean").append(')')
    }

  override fun fromJson(reader: JsonReader): ScheduleBean {
    var day: Long? = null
    var attendance: Int? = null
    var hasOrder: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> day = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> attendance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendance",
            "attendance", reader)
        2 -> hasOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasOrder", "hasOrder",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected only here, after the whole object has been consumed. For example,
    // {"day":1,"attendance":2} fails on hasOrder.
    reader.endObject()
    return ScheduleBean(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        attendance = attendance ?: throw Util.missingProperty("attendance", "attendance", reader),
        hasOrder = hasOrder ?: throw Util.missingProperty("hasOrder", "hasOrder", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScheduleBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    longAdapter.toJson(writer, value_.day)
    writer.name("attendance")
    intAdapter.toJson(writer, value_.attendance)
    writer.name("hasOrder")
    intAdapter.toJson(writer, value_.hasOrder)
    writer.endObject()
  }
}
