/*
 * Converts UserTagData to and from a JSON object with eight optional keys using Moshi. Reading
 * fills one local per key through the shared nullable String or Int adapter and clears a bit in
 * mask0 for each key seen. The mask then picks either the plain constructor or a defaults
 * constructor found by reflection and cached in constructorRef. Writing emits all eight keys in a
 * fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UserTagDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserTagData>() {
  /**
   * Key order here fixes the indexes selectName returns, so it must match the when branches in
   * fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectTagName", "effectAt",
      "expireAt", "totalCount", "tagValueCode", "displayTagText", "displayTagIcon", "tagRoute")

  /**
   * Shared by all seven String keys, both for reading and for writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "objectTagName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalCount")

  @Volatile
  private var constructorRef: Constructor<UserTagData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserTagData").append(')') }

  override fun fromJson(reader: JsonReader): UserTagData {
    var objectTagName: String? = null
    var effectAt: String? = null
    var expireAt: String? = null
    var totalCount: Int? = null
    var tagValueCode: String? = null
    var displayTagText: String? = null
    var displayTagIcon: String? = null
    var tagRoute: String? = null
    // Starts with all bits set, and bit n stands for the key at options index n, so a bit still
    // set after the loop means that key was absent. A JSON null still clears the bit, so the
    // property gets null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          objectTagName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          effectAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          expireAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          tagValueCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          displayTagText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          displayTagIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          tagRoute = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping both name and value drops an unknown key together with any nested value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 has the low eight bits clear, so every key appeared and all values can go to the plain
    // constructor.
    if (mask0 == -256) {
      return UserTagData(
          objectTagName = objectTagName,
          effectAt = effectAt,
          expireAt = expireAt,
          totalCount = totalCount,
          tagValueCode = tagValueCode,
          displayTagText = displayTagText,
          displayTagIcon = displayTagIcon,
          tagRoute = tagRoute
      )
    }
    // The trailing int and marker match Kotlin's synthetic defaults constructor, where each set
    // mask bit means that parameter takes its default. For example, with only objectTagName and
    // totalCount read, mask0 = -1 & ~1 & ~8 = -10, so the other six take defaults.
    val localConstructor: Constructor<UserTagData> = this.constructorRef ?:
        UserTagData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    val result = localConstructor.newInstance(
        objectTagName,
        effectAt,
        expireAt,
        totalCount,
        tagValueCode,
        displayTagText,
        displayTagIcon,
        tagRoute,
        mask0,
        null
    )
    return result
  }

  /**
   * Null is rejected rather than written; nullSafe() wraps this adapter to allow null values.
   */
  override fun toJson(writer: JsonWriter, value_: UserTagData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectTagName")
    nullableStringAdapter.toJson(writer, value_.objectTagName)
    writer.name("effectAt")
    nullableStringAdapter.toJson(writer, value_.effectAt)
    writer.name("expireAt")
    nullableStringAdapter.toJson(writer, value_.expireAt)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("tagValueCode")
    nullableStringAdapter.toJson(writer, value_.tagValueCode)
    writer.name("displayTagText")
    nullableStringAdapter.toJson(writer, value_.displayTagText)
    writer.name("displayTagIcon")
    nullableStringAdapter.toJson(writer, value_.displayTagIcon)
    writer.name("tagRoute")
    nullableStringAdapter.toJson(writer, value_.tagRoute)
    writer.endObject()
  }
}
