/*
 * Reads and writes ApplyCountResult as JSON, letting missing fields fall back to the zero defaults
 * of the data class. Reading records which fields appeared in a bit mask and then picks either the
 * plain constructor or a reflective default-argument constructor. Writing always emits all three
 * fields.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

internal class ApplyCountResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyCountResult>() {
  /**
   * Holds the reflective constructor, looked up on the first read that has a missing field;
   * Volatile makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ApplyCountResult>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApplyCountResult").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("inCount", "outCount", "outProjectTeamCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "inCount")

  public override fun fromJson(reader: JsonReader): ApplyCountResult {
    // These zeros are only placeholders: for fields that stay unread, the default-argument
    // constructor ignores them and applies its own defaults.
    var inCount: Int? = 0
    reader.beginObject()
    var outCount: Int? = inCount
    var outProjectTeamCount: Int? = outCount
    // Each cleared bit marks a property that was read; set bits fall back to the constructor defaults
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inCount", "inCount", reader)
          // The bits 1, 2 and 4 map to the three fields in declaration order.
          mask = mask and 1.inv()
        }
        1 -> {
          outCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outCount", "outCount", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          outProjectTeamCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outProjectTeamCount", "outProjectTeamCount", reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 gives -8, which means every field was read. If only inCount
    // arrived, the mask is -2 and the reflective path runs instead.
    if (mask == -8) {
      return ApplyCountResult(
          inCount = inCount as Int,
          outCount = outCount as Int,
          outProjectTeamCount = outProjectTeamCount as Int
      )
    }
    val localConstructor: Constructor<ApplyCountResult> = this.constructorRef
        ?: ApplyCountResult::class.java.getDeclaredConstructor(
            Int::class.java,
            Int::class.java,
            Int::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The fourth argument is the mask that tells the constructor which defaults to apply; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(inCount, outCount, outProjectTeamCount, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ApplyCountResult?) {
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
