/*
 * Moshi adapter for WeatherBean that reads projectInfo as a string list and weatherPic as a
 * string, marking each key seen in a bitmask. It builds the bean either directly or through a
 * cached reflective defaults constructor, and toJson writes both keys in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WeatherBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("projectInfo", "weatherPic")

  /**
   * The parameterized List<String> type makes Moshi supply a list adapter that also knows the
   * element type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "projectInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "weatherPic")

  @Volatile
  private var constructorRef: Constructor<WeatherBean>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WeatherBean").append(')') }

  override fun fromJson(reader: JsonReader): WeatherBean {
    var projectInfo: List<String>? = null
    var weatherPic: String? = null
    // Bit 0 is projectInfo and bit 1 is weatherPic; reading a key clears its bit even when its
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          projectInfo = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          weatherPic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits are clear. If only weatherPic arrived, mask0 is -3, bit 0 stays set,
    // and the defaults path below gives projectInfo its declared null.
    if (mask0 == -4) {
      return WeatherBean(
          projectInfo = projectInfo,
          weatherPic = weatherPic,

      )
    }
    // Looked up once and cached in constructorRef; the int mask and a null marker follow the two
    // values.
    val localConstructor: Constructor<WeatherBean> = this.constructorRef ?:
        WeatherBean::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    val result = localConstructor.newInstance(
        projectInfo,
        weatherPic,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: WeatherBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectInfo")
    nullableListOfStringAdapter.toJson(writer, value_.projectInfo)
    writer.name("weatherPic")
    nullableStringAdapter.toJson(writer, value_.weatherPic)
    writer.endObject()
  }
}
