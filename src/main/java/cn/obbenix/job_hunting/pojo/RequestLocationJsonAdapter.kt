/*
 * Reads and writes RequestLocation as a JSON object with the keys cityCode, city, lat, lng and
 * needToastChange. The first four are nullable and are stored as they are read. Only
 * needToastChange is tracked in a bit mask, because it alone has a default. If that key was
 * present, fromJson calls the primary constructor; otherwise it uses the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so the property becomes true.
 * toJson always writes all five keys.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RequestLocationJsonAdapter(moshi: Moshi) : JsonAdapter<RequestLocation>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("cityCode", "city", "lat", "lng", "needToastChange")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cityCode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "needToastChange")

  @Volatile
  private var constructorRef: Constructor<RequestLocation>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RequestLocation").append(')') }

  override fun fromJson(reader: JsonReader): RequestLocation {
    var cityCode: String? = null
    var city: String? = null
    var lat: Double? = null
    var lng: Double? = null
    // Starts as false rather than null because the reflective call passes it to a primitive
    // boolean parameter; while its mask bit is still set, the constructor ignores this value and
    // uses the default.
    var needToastChange: Boolean? = false
    // Only bit 0x10, for the fifth parameter, is ever cleared; the other set bits belong to
    // parameters without defaults and have no effect.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cityCode = nullableStringAdapter.fromJson(reader)
        1 -> city = nullableStringAdapter.fromJson(reader)
        2 -> lat = nullableDoubleAdapter.fromJson(reader)
        3 -> lng = nullableDoubleAdapter.fromJson(reader)
        4 -> {
          // A JSON null is rejected here because the property is a non-null Boolean.
          needToastChange = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("needToastChange", "needToastChange", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"city":"X"} leaves mask0 at -1, which is not ~0x10, so the defaults constructor
    // runs and needToastChange ends up true. With "needToastChange":false present, the mask equals
    // ~0x10 and false is kept.
    if (mask0 == 0x10.inv()) {
      return RequestLocation(
          cityCode = cityCode,
          city = city,
          lat = lat,
          lng = lng,
          needToastChange = needToastChange as Boolean
      )
    } else {
      val localConstructor: Constructor<RequestLocation> = this.constructorRef ?:
          RequestLocation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          cityCode,
          city,
          lat,
          lng,
          needToastChange,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequestLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.lng)
    writer.name("needToastChange")
    booleanAdapter.toJson(writer, value_.needToastChange)
    writer.endObject()
  }
}
