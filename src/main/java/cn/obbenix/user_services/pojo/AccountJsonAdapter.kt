/*
 * Reads and writes Account as a JSON object through typed delegate adapters taken from Moshi.
 * fromJson reads each known key, and for each key it finds it clears one bit in mask0. Then it
 * calls the constructor directly when all eight keys were present. Otherwise it calls the defaults
 * constructor by reflection and passes the mask, so that absent fields take the Kotlin defaults.
 * toJson writes all eight fields in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
  /**
   * The index of each name here is both its when-branch in fromJson and its bit in mask0, so
   * reordering the names breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorities", "faceUrl", "id",
      "roles", "terminal", "verifiedStatus", "identityId", "identityType")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "authorities")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "faceUrl")

  /**
   * javaObjectType gives a boxed Long adapter, which lets the nullable id and identityId accept
   * JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "verifiedStatus")

  /**
   * A primitive int adapter, because identityType is non-null; a JSON null for it is rejected in
   * fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "identityType")

  /**
   * Caches the reflective constructor after its first lookup. Threads that race may each look it
   * up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Account>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')') }

  override fun fromJson(reader: JsonReader): Account {
    // Starts non-null because the defaults constructor takes a primitive int, which cannot be
    // null.
    var identityType: Int? = 0
    reader.beginObject()
    // All bits start set; a set bit i means parameter i was absent and should take its default.
    var mask0 = -1
    var authorities: List<String>? = null
    var faceUrl: String? = null
    var id: Long? = null
    var roles: List<String>? = null
    var terminal: String? = null
    var verifiedStatus: Int? = null
    var identityId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          authorities = nullableListOfStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null becomes null
          // and not the empty-list default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          faceUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          roles = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          terminal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          verifiedStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          identityId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // Unlike the other fields, an explicit JSON null here throws instead of being stored.
          identityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityType",
              "identityType", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means the low eight bits are all clear, that is, every key was seen. If only
    // "terminal" is missing, bit 4 stays set, the mask is 0xffffff10 and the reflective path is
    // taken.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Account(
          authorities = authorities,
          faceUrl = faceUrl,
          id = id,
          roles = roles,
          terminal = terminal,
          verifiedStatus = verifiedStatus,
          identityId = identityId,
          identityType = identityType!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          Account::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Long::class.javaObjectType, List::class.java, String::class.java, Int::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments are the eight values, then the mask, then null for the marker parameter. For
      // each set bit, the constructor ignores the value passed and uses the default.
      return localConstructorRef.newInstance(
          authorities,
          faceUrl,
          id,
          roles,
          terminal,
          verifiedStatus,
          identityId,
          identityType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: Account?) {
    if (`value_` == null) {
      // A null Account can't be written directly; the message names nullSafe() as the wrapper for
      // nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorities")
    // Null field values are handed to the nullable delegates, so keys are written even when their
    // values are null.
    nullableListOfStringAdapter.toJson(writer, `value_`.authorities)
    writer.name("faceUrl")
    nullableStringAdapter.toJson(writer, `value_`.faceUrl)
    writer.name("id")
    nullableLongAdapter.toJson(writer, `value_`.id)
    writer.name("roles")
    nullableListOfStringAdapter.toJson(writer, `value_`.roles)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, `value_`.terminal)
    writer.name("verifiedStatus")
    nullableIntAdapter.toJson(writer, `value_`.verifiedStatus)
    writer.name("identityId")
    nullableLongAdapter.toJson(writer, `value_`.identityId)
    writer.name("identityType")
    intAdapter.toJson(writer, `value_`.identityType)
    writer.endObject()
  }
}
