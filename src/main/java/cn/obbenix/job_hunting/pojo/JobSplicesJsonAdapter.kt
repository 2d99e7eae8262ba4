/*
 * Reads and writes JobSplices as a JSON object with fieldType, fieldValue and pics through Moshi.
 * fromJson walks the object, skips unknown keys and clears one mask bit per recognised key. A
 * fully cleared mask selects the ordinary constructor; otherwise a cached reflective
 * default-argument constructor receives the mask, so missing fields keep their declared defaults.
 * toJson writes the three keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class JobSplicesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JobSplices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fieldType",
      "fieldValue", "pics")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "fieldType")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "pics")

  @Volatile
  private var constructorRef: Constructor<JobSplices>? = null

  /**
   * Capacity 32 is the exact length: 21 characters of prefix, 10 of the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("JobSplices").append(')') }

  override fun fromJson(reader: JsonReader): JobSplices {
    var fieldType: String? = null
    var fieldValue: String? = null
    var pics: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fieldType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          fieldValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          pics = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // If only fieldType and fieldValue arrive, mask0 is -4, leaving bit 2 set, so pics takes its
    // default null.
    return if (mask0 == -8) {
      JobSplices(fieldType, fieldValue, pics)
    } else {
      val localConstructor = this.constructorRef ?: JobSplices::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, which only sets this constructor's signature
      // apart.
      localConstructor.newInstance(fieldType,
          fieldValue,
          pics,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: JobSplices?) {
    // Null input is rejected rather than written as JSON null; wrapping with nullSafe() handles
    // that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldType")
    nullableStringAdapter.toJson(writer, value_.fieldType)

    writer.name("fieldValue")
    nullableStringAdapter.toJson(writer, value_.fieldValue)

    writer.name("pics")
    nullableListOfStringAdapter.toJson(writer, value_.pics)

    writer.endObject()
  }
}
