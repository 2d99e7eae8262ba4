/*
 * Reads and writes AuthorizationBean as a JSON object with four keys. fromJson clears one mask bit
 * per key read and rejects a null authorized or joined. If all four keys arrived it calls the
 * constructor directly; otherwise it calls Kotlin's default-arguments constructor reflectively, so
 * absent keys take the class defaults. toJson always writes all four keys.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AuthorizationBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("personId",
      "organizationalNodeId", "authorized", "joined")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "personId")

  /**
   * Adapter for primitive booleans. In fromJson a null result from it becomes Util.unexpectedNull
   * naming the field, because these properties are non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "authorized")

  @Volatile
  private var constructorRef: Constructor<AuthorizationBean>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AuthorizationBean").append(')') }

  override fun fromJson(reader: JsonReader): AuthorizationBean {
    var personId: Long? = null
    var organizationalNodeId: Long? = null
    // false is only a placeholder so the reflective call has a value to pass; when a key is absent
    // its mask bit stays set and the constructor substitutes the default instead.
    var authorized: Boolean? = false
    var joined: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          personId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          organizationalNodeId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          authorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorized", "authorized", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          joined = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joined", "joined", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every key was read. In that case authorized
    // and joined came from the throwing branches, and the !! cannot fail.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthorizationBean(
          personId = personId,
          organizationalNodeId = organizationalNodeId,
          authorized = authorized!!,
          joined = joined!!
      )
    } else {
      // The parameter types must match the constructor exactly: boxed Long for the nullable ids,
      // primitive boolean for the flags, then the int mask and the marker class.
      val localConstructor: Constructor<AuthorizationBean> = this.constructorRef ?:
          AuthorizationBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Example: for a body with only personId, the mask is 0xfffffffe. Bits 1 to 3 make
      // organizationalNodeId null and both flags false from the defaults, and the passed
      // placeholders are ignored.
      return localConstructor.newInstance(
          personId,
          organizationalNodeId,
          authorized,
          joined,
          mask0,
          null
      )
    }
  }

  /**
   * Writing has no missing case: all four keys are emitted in order, with the flags always written
   * as true or false.
   */
  override fun toJson(writer: JsonWriter, value_: AuthorizationBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("organizationalNodeId")
    nullableLongAdapter.toJson(writer, value_.organizationalNodeId)
    writer.name("authorized")
    booleanAdapter.toJson(writer, value_.authorized)
    writer.name("joined")
    booleanAdapter.toJson(writer, value_.joined)
    writer.endObject()
  }
}
