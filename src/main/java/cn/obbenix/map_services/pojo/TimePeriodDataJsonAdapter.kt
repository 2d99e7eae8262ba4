/*
 * Converts TimePeriodData to and from JSON with Moshi, reading startTime and endTime through one
 * shared nullable String adapter. fromJson clears a mask bit for each key found. It uses the plain
 * constructor when both keys appear, and otherwise a cached synthetic constructor that supplies
 * defaults. toJson always writes both keys.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TimePeriodDataJsonAdapter(moshi: Moshi) : JsonAdapter<TimePeriodData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  @Volatile
  private var constructorRef: Constructor<TimePeriodData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"TimePeriodData"})"

  override fun fromJson(reader: JsonReader): TimePeriodData {
    var startTime: String? = null
    var endTime: String? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          // -2 clears bit 0, marking startTime as seen, and the -3 below clears bit 1 for endTime.
          mask0 = mask0 and -2
        }
        1 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared, so both keys appeared, even if their values were null.
    return if (mask0 == -4) {
      TimePeriodData(
        startTime = startTime,
        endTime = endTime
      )
    } else {
      // For example, if only startTime is present, mask0 is -2. Bit 1 stays set, so the
      // constructor applies endTime's default instead of the null held locally.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TimePeriodData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments are the two values, then the mask selecting defaults, then null for the marker
      // parameter.
      localConstructor.newInstance(startTime, endTime, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimePeriodData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)

    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)

    writer.endObject()
  }
}
