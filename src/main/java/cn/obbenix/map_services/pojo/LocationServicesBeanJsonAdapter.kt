/*
 * Converts LocationServicesBean to and from a JSON object with the keys isEnable and authTime,
 * using one Moshi adapter per value. fromJson records in a bitmask which keys appeared. When both
 * appeared it calls the constructor directly; otherwise it calls the Kotlin synthetic defaults
 * constructor, so absent fields take their declared defaults. toJson always writes both keys.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LocationServicesBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationServicesBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnable", "authTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnable")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "authTime")

  @Volatile
  private var constructorRef: Constructor<LocationServicesBean>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LocationServicesBean").append(')')
  }

  override fun fromJson(reader: JsonReader): LocationServicesBean {
    var isEnable: Boolean? = null
    // The 0L is only a placeholder so the defaults constructor has a value to receive when the key
    // is absent.
    var authTime: Long? = 0L
    // Every bit starts set; isEnable clears bit 0 and authTime clears bit 1. With both read the
    // mask is 0xfffffffc; with only isEnable read it is 0xfffffffe, which tells the defaults
    // constructor to use authTime's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isEnable
          isEnable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // authTime
          authTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "authTime", "authTime", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LocationServicesBean(
          isEnable = isEnable,
          authTime = authTime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LocationServicesBean::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The looked-up constructor is cached in constructorRef for later calls; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          isEnable,
          authTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocationServicesBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnable")
    nullableBooleanAdapter.toJson(writer, value_.isEnable)
    writer.name("authTime")
    longAdapter.toJson(writer, value_.authTime)
    writer.endObject()
  }
}
