/*
 * Converts JobAddress objects to and from JSON objects with Moshi, mapping eleven keys onto eleven
 * nullable constructor parameters. fromJson matches each key against the options table, reads its
 * value through one of three shared nullable adapters and records in a bit mask which keys
 * appeared. If every key appeared it calls the plain constructor; otherwise it calls a
 * reflectively looked-up constructor that also receives the mask. The options table and adapters
 * are built once from the given Moshi instance, and the looked-up constructor is cached in a field
 * shared by all calls.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class JobAddressJsonAdapter(moshi: Moshi) : JsonAdapter<JobAddress>() {

  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressId", "city",
      "cityCode", "district", "districtCode", "fullName", "lat", "lng", "province", "provinceCode",
      "shortName")

  /**
   * Each value type gets one adapter, reused for every property of that type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<JobAddress>? = null

  /**
   * The capacity 32 equals the result's length: 21 characters before the class name, 10 for it and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("JobAddress").append(')') }

  override fun fromJson(reader: JsonReader): JobAddress {
    var addressId: Int? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var districtCode: String? = null
    var fullName: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var province: String? = null
    var provinceCode: String? = null
    var shortName: String? = null
    // Starts with all bits set; bit i is cleared when the key at index i is read, so a set bit
    // means that key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          addressId = nullableIntAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so null is passed rather than the
          // declared default; a repeated key overwrites the earlier value.
          mask = mask and 0x1.inv()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          district = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          districtCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          lat = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          lng = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          provinceCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // All 11 low bits cleared means every key was seen. Example: JSON holding only city and lat
    // gives -1 with bits 0x2 and 0x40 cleared, 0xffffffbd, which differs, so the reflective branch
    // runs.
    if (mask == 0xfffff800.toInt()) {
      return JobAddress(
          addressId = addressId,
          city = city,
          cityCode = cityCode,
          district = district,
          districtCode = districtCode,
          fullName = fullName,
          lat = lat,
          lng = lng,
          province = province,
          provinceCode = provinceCode,
          shortName = shortName
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Kotlin's constructor with the extra int mask and marker parameter applies the declared
        // default for each parameter whose mask bit is still set.
        localConstructor = JobAddress::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter; values for absent keys are ignored because
      // their bits are set.
      return localConstructor.newInstance(
          addressId,
          city,
          cityCode,
          district,
          districtCode,
          fullName,
          lat,
          lng,
          province,
          provinceCode,
          shortName,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JobAddress?) {
    if (value_ == null) {
      // Thrown instead of writing JSON null; callers wanting null output must use the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written in options order; whether null properties appear depends on the
    // writer's serializeNulls setting.
    writer.name("addressId")
    nullableIntAdapter.toJson(writer, value_.addressId)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)

    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)

    writer.name("district")
    nullableStringAdapter.toJson(writer, value_.district)

    writer.name("districtCode")
    nullableStringAdapter.toJson(writer, value_.districtCode)

    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)

    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)

    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.lng)

    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)

    writer.name("provinceCode")
    nullableStringAdapter.toJson(writer, value_.provinceCode)

    writer.name("shortName")
    nullableStringAdapter.toJson(writer, value_.shortName)

    writer.endObject()
  }
}
