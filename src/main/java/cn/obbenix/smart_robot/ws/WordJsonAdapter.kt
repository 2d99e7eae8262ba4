/*
 * Converts a Word to and from a JSON object with the keys blank_duration, end_time, start_time and
 * text. fromJson matches each name by index through options, decodes it with the nullable Long or
 * String adapter, and clears one bit of mask per key seen. toJson always writes all four keys in a
 * fixed order.
 */
package cn.obbenix.smart_robot.ws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/** Moshi [JsonAdapter] for [Word]. */
class WordJsonAdapter(moshi: Moshi) : JsonAdapter<Word>() {
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Word").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("blank_duration", "end_time",
      "start_time", "text")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "blankDuration")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<Word>? = null

  override fun fromJson(reader: JsonReader): Word {
    // Starts with every bit set. Bits 0 to 3 stand for the four keys in options order and are
    // cleared when that key is read.
    var mask: Int = -1
    var blankDuration: Long? = null
    var endTime: Long? = null
    var startTime: Long? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blankDuration = longAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          endTime = longAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          startTime = longAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          text = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all four keys were seen, the mask is -1 with its low four bits cleared, which is
    // 0xfffffff0. If start_time is missing, bit 4 stays set and the mask becomes 0xfffffff4, which
    // takes the reflective branch.
    return if (mask == 0xfffffff0.toInt()) {
      Word(
          blankDuration = blankDuration,
          endTime = endTime,
          startTime = startTime,
          text = text
      )
    } else {
      // Uses Kotlin's synthetic default-argument constructor, which takes the mask, so parameters
      // whose bits remain set get Word's defaults. The constructor is looked up once and cached in
      // the volatile field.
      val localConstructor: Constructor<Word> = this.constructorRef ?:
          Word::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      localConstructor.newInstance(blankDuration, endTime, startTime, text, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Word?) {
    // Only a non-null Word can be written; nullSafe() is required for nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blank_duration")
    longAdapter.toJson(writer, value_.blankDuration)
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("start_time")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
