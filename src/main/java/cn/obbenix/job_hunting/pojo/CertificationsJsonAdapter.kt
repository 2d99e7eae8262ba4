/*
 * Converts a Certifications object to and from a JSON object with the keys name, oldName and pics,
 * sharing one nullable string adapter between the first two. fromJson records in a bit mask which
 * keys appeared. It then calls the plain constructor, or calls a defaults constructor found by
 * reflection and cached in constructorRef when any key is missing. toJson always writes all three
 * keys.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CertificationsJsonAdapter(moshi: Moshi) : JsonAdapter<Certifications>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "oldName", "pics")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "pics")

  /**
   * Looked up on the first read that lacks a key and reused afterwards; a race between threads
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Certifications>? = null

  /**
   * Capacity 36 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("Certifications")
      append(')')
  }

  override fun fromJson(reader: JsonReader): Certifications {
    var name: String? = null
    var oldName: String? = null
    var pics: List<String>? = null
    // Starts with every bit set; reading key i clears bit i, so an object with only name gives
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unrecognised name unread, so both the name and its value must be
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          oldName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          pics = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff8 only when all three low bits were cleared, meaning every key was present,
    // even with a null value.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Certifications(
          name = name,
          oldName = oldName,
          pics = pics
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Certifications::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which parameters to replace with their
      // declared defaults.
      return localConstructor.newInstance(
          name,
          oldName,
          pics,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Certifications?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("oldName")
    nullableStringAdapter.toJson(writer, value_.oldName)
    writer.name("pics")
    nullableListOfStringAdapter.toJson(writer, value_.pics)
    writer.endObject()
  }
}
