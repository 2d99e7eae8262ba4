/*
 * Maps JobUnits to and from a JSON object with name and shortName keys through Moshi, using one
 * nullable string adapter for both. fromJson skips unknown keys and tracks the keys it sees in a
 * bitmask. It uses the plain constructor when both keys appeared and otherwise a cached
 * default-argument constructor. toJson always writes both keys, name first.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class JobUnitsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JobUnits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "shortName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<JobUnits>? = null

  /**
   * 30 is the exact length: 21 prefix characters, 8 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("JobUnits").append(')') }

  override fun fromJson(reader: JsonReader): JobUnits {
    var name: String? = null
    var shortName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Reading only shortName clears bit 1 alone, giving -3, so name falls back to its default
    // null.
    return if (mask0 == -4) {
      JobUnits(name, shortName)
    } else {
      val localConstructor = this.constructorRef ?: JobUnits::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(name, shortName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: JobUnits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("shortName")
    nullableStringAdapter.toJson(writer, value_.shortName)

    writer.endObject()
  }
}
