/*
 * Converts between JSON objects and Res, whose eight fields are all nullable strings handled by
 * one shared string adapter. fromJson clears one mask bit per recognized key and builds Res
 * directly when all eight keys were seen. If any key was missing, it goes through a reflectively
 * found defaults constructor, cached in constructorRef. toJson writes all eight keys back in the
 * options order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Res>() {
  /**
   * selectName maps these keys to indexes 0 to 7 in this order, matching the when branches below;
   * any other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("temperature", "temperatureTime",
      "weather", "weatherPic", "windDirection", "windPower", "dayAirTemperature",
      "nightAirTemperature")

  /**
   * Serves all eight fields, so a JSON null for any key is stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "temperature")

  @Volatile
  private var constructorRef: Constructor<Res>? = null

  /**
   * 25 is the exact label length: 21 + 3 + 1 characters.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Res").append(')')
  }

  override fun fromJson(reader: JsonReader): Res {
    var temperature: String? = null
    var temperatureTime: String? = null
    var weather: String? = null
    var weatherPic: String? = null
    var windDirection: String? = null
    var windPower: String? = null
    var dayAirTemperature: String? = null
    var nightAirTemperature: String? = null

    // Each recognized key clears bit i for its index i; bits 8 and up stay set throughout, which
    // the check after the loop depends on.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          temperature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          temperatureTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          weather = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          weatherPic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          windDirection = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          windPower = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          dayAirTemperature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          nightAirTemperature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 are all cleared, so every key was present. Example: if only
    // temperature and weather arrive, mask0 is 0xfffffffa, bits 1 and 3 to 7 stay set, and the
    // reflective path runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
            return Res(
                temperature = temperature,
                temperatureTime = temperatureTime,
                weather = weather,
                weatherPic = weatherPic,
                windDirection = windDirection,
                windPower = windPower,
                dayAirTemperature = dayAirTemperature,
                nightAirTemperature = nightAirTemperature
            )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Res::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
        // Passes the eight values in declared order, then the mask whose set bits pick the
        // parameters that take their defaults, then null for the marker parameter.
        return localConstructor.newInstance(
            temperature,
            temperatureTime,
            weather,
            weatherPic,
            windDirection,
            windPower,
            dayAirTemperature,
            nightAirTemperature,
            mask0,
            null
        ) as Res
    }
  }

  /**
   * Writes every field in the options order even when null; with the writer's serializeNulls off,
   * a null field's name is dropped along with its value.
   */
  override fun toJson(writer: JsonWriter, value_: Res?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("temperature")
    nullableStringAdapter.toJson(writer, value_.temperature)
    writer.name("temperatureTime")
    nullableStringAdapter.toJson(writer, value_.temperatureTime)
    writer.name("weather")
    nullableStringAdapter.toJson(writer, value_.weather)
    writer.name("weatherPic")
    nullableStringAdapter.toJson(writer, value_.weatherPic)
    writer.name("windDirection")
    nullableStringAdapter.toJson(writer, value_.windDirection)
    writer.name("windPower")
    nullableStringAdapter.toJson(writer, value_.windPower)
    writer.name("dayAirTemperature")
    nullableStringAdapter.toJson(writer, value_.dayAirTemperature)
    writer.name("nightAirTemperature")
    nullableStringAdapter.toJson(writer, value_.nightAirTemperature)
    writer.endObject()
  }
}
