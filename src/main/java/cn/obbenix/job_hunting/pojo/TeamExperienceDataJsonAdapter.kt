/*
 * Converts TeamExperienceData to and from JSON with the keys key, value and maxLines. fromJson
 * requires both strings and throws on a null or missing one. Only maxLines is tracked in mask0,
 * because it is the sole property with a default. The result comes from the primary constructor
 * when maxLines was read, and otherwise from a cached reflective constructor that fills in the
 * default.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamExperienceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamExperienceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "maxLines")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "maxLines")

  @Volatile
  private var constructorRef: Constructor<TeamExperienceData>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("TeamExperienceData").append(')')
  }

  override fun fromJson(reader: JsonReader): TeamExperienceData {
    var key: String? = null
    var value: String? = null
    // Starts at 0 so that a primitive can be passed to the reflective constructor; when the key is
    // absent, bit 2 stays set and the constructor uses Int.MAX_VALUE instead.
    var maxLines: Int? = 0
    // A cleared bit marks a defaulted property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // key and value clear no bits because they have no defaults; if either is missing, the error
      // is thrown when the object is built after the loop.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("key", "key", reader)
        1 -> value = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        2 -> {
          maxLines = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maxLines", "maxLines", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 2, the third parameter, is ever cleared, so 0xfffffffb means maxLines was read.
    // Otherwise mask0 stays -1, and the extra set bits for key and value are ignored because those
    // parameters have no defaults.
    return if (mask0 == 0xfffffffb.toInt()) {
      TeamExperienceData(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          maxLines = maxLines!!
      )
    } else {
      val localConstructor: Constructor<TeamExperienceData> = this.constructorRef ?:
          TeamExperienceData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          maxLines,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeamExperienceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("maxLines")
    intAdapter.toJson(writer, value_.maxLines)
    writer.endObject()
  }
}
