/*
 * Reads and writes UserBasicInfo as a JSON object with five optional string keys. fromJson records
 * in a bit mask which keys appeared. If all appeared, it calls the primary constructor; otherwise
 * it calls the Kotlin default-argument constructor through reflection, so absent keys take the
 * class defaults. That reflective constructor is looked up once and cached in constructorRef for
 * later calls.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class UserBasicInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserBasicInfo>() {
  /**
   * Capacity 35 is 21 characters for "GeneratedJsonAdapter(", 13 for "UserBasicInfo" and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserBasicInfo").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("axzoUserId", "rawIdCard",
      "rawPhone", "realName", "currentPhone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "axzoUserId")

  @Volatile
  private var constructorRef: Constructor<UserBasicInfo>? = null

  public override fun fromJson(reader: JsonReader): UserBasicInfo {
    var axzoUserId: String? = null
    var rawIdCard: String? = null
    var rawPhone: String? = null
    var realName: String? = null
    var currentPhone: String? = null
    // All bits start set, and each key seen clears its own bit, from bit 0 for axzoUserId to bit 4
    // for currentPhone; a bit still set later tells the constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is kept as null and still clears the bit, so it does not fall
          // back to the empty-string default.
          axzoUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          rawIdCard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          rawPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          realName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          currentPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 means bits 0 to 4 are all clear, so every key appeared and no default is needed.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      return UserBasicInfo(
          axzoUserId = axzoUserId,
          rawIdCard = rawIdCard,
          rawPhone = rawPhone,
          realName = realName,
          currentPhone = currentPhone
      )
    } else {
      // Example: if only rawPhone and realName appear, bits 2 and 3 are cleared, giving
      // 0xFFFFFFF3; bits 0, 1 and 4 stay set, so axzoUserId, rawIdCard and currentPhone get ""
      // instead of the null locals passed for them.
      val localConstructor = constructorRef
      // The looked-up signature is the five strings, the int mask and the marker type; the null
      // passed last fills the marker slot.
      return (localConstructor ?: UserBasicInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so the reflective lookup runs once per adapter, apart from concurrent first
        // calls.
        constructorRef = it
      }).newInstance(
          axzoUserId, 
          rawIdCard, 
          rawPhone, 
          realName, 
          currentPhone, 
          mask0, 
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserBasicInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, the null ones through the nullable adapter, so the writer's
    // serializeNulls setting decides whether null fields appear.
    writer.beginObject()
    writer.name("axzoUserId")
    nullableStringAdapter.toJson(writer, value_.axzoUserId)
    writer.name("rawIdCard")
    nullableStringAdapter.toJson(writer, value_.rawIdCard)
    writer.name("rawPhone")
    nullableStringAdapter.toJson(writer, value_.rawPhone)
    writer.name("realName")
    nullableStringAdapter.toJson(writer, value_.realName)
    writer.name("currentPhone")
    nullableStringAdapter.toJson(writer, value_.currentPhone)
    writer.endObject()
  }
}
