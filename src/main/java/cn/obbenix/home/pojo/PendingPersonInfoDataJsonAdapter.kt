/*
 * Converts JSON objects to and from PendingPersonInfoData, which has four optional string fields.
 * fromJson matches each name against the options table, decodes the value with the shared string
 * adapter and clears one bit of mask0 for each field it sees. If all four fields appeared, it
 * calls the normal constructor. Otherwise it calls the synthetic defaults constructor by
 * reflection, so fields that were absent get their declared defaults. toJson writes the four names
 * in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * [PendingPersonInfoData] 对应的 Json 数据解析类
 */
class PendingPersonInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingPersonInfoData>() {
  /**
   * The order of these names sets the indexes 0 to 3 that the when in fromJson matches on, so the
   * two must change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("realName", "avatar", "mobilePhone", "mobilePhoneCiphertext")

  /**
   * This one adapter decodes and encodes all four string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "realName")

  /**
   * This is looked up lazily the first time an object arrives with fields missing, then reused.
   * Volatile makes the cached value visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PendingPersonInfoData>? = null

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("PendingPersonInfoData").append(')')
  }

  override fun fromJson(reader: JsonReader): PendingPersonInfoData {
    // All bits start set, and bit i is cleared when field i is read. With only realName and avatar
    // present, this ends as 0xFFFFFFFC, so bits 2 and 3 tell the defaults constructor to use
    // defaults for the two phone fields.
    var mask0 = -1
    reader.beginObject()
    var realName: String? = null
    var avatar: String? = null
    var mobilePhone: String? = null
    var mobilePhoneCiphertext: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would stop on a value it
          // never read.
          reader.skipValue()
        }
        0 -> {
          realName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mobilePhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          mobilePhoneCiphertext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means the low four bits were all cleared, so every field was present. A duplicate
    // name only overwrites the value and leaves the mask unchanged.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PendingPersonInfoData(
          realName = realName,
          avatar = avatar,
          mobilePhone = mobilePhone,
          mobilePhoneCiphertext = mobilePhoneCiphertext
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PendingPersonInfoData> = this.constructorRef ?:
          PendingPersonInfoData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types looked up above: four fields, then the mask, then
      // null for the marker.
      localConstructor.newInstance(
          realName,
          avatar,
          mobilePhone,
          mobilePhoneCiphertext,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PendingPersonInfoData?) {
    if (value_ == null) {
      // Nulls are rejected here, so callers that need them must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed by these calls and does not depend on the order of the input.
    writer.beginObject()
    writer.name("realName")
    nullableStringAdapter.toJson(writer, value_.realName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("mobilePhone")
    nullableStringAdapter.toJson(writer, value_.mobilePhone)
    writer.name("mobilePhoneCiphertext")
    nullableStringAdapter.toJson(writer, value_.mobilePhoneCiphertext)
    writer.endObject()
  }
}
