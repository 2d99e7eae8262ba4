/*
 * Converts ProjectExperiences.Address, which has four optional string fields, to and from a JSON
 * object, using one nullable String adapter for all of them. fromJson records the keys it saw in a
 * bitmask. It calls the primary constructor when all four are present. When any is absent it calls
 * the default-argument constructor, found by reflection and cached in a volatile field. toJson
 * writes the four keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProjectExperiences_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectExperiences.Address>() {
  /**
   * Indexes 0 to 3 are the bits cleared in mask0 for city, cityCode, province and provinceCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "cityCode", "province",
      "provinceCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * Volatile so the constructor found by one thread is reused by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProjectExperiences.Address>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProjectExperiences.Address").append(')') }

  override fun fromJson(reader: JsonReader): ProjectExperiences.Address {
    var city: String? = null
    var cityCode: String? = null
    var province: String? = null
    var provinceCode: String? = null
    // A bit still set after the loop marks a key that never appeared. A key present with a JSON
    // null clears its bit and yields null, not the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          provinceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 are all cleared. Example: JSON holding only city and province leaves
    // bits 1 and 3 set, so mask0 is -6 and the reflective constructor gives cityCode and
    // provinceCode their declared defaults.
    return if (mask0 == -16) {
      ProjectExperiences.Address(
          city = city,
          cityCode = cityCode,
          province = province,
          provinceCode = provinceCode
      )
    } else {
      // The signature is four Strings, the int mask and the marker type. The first lookup is
      // stored in constructorRef so later calls skip reflection.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProjectExperiences.Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Nulls passed for absent keys are ignored because of their set mask bits; the final null
      // fills the marker slot.
      localConstructor.newInstance(city,
          cityCode,
          province,
          provinceCode,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is refused rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProjectExperiences.Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value.cityCode)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    writer.name("provinceCode")
    nullableStringAdapter.toJson(writer, value.provinceCode)
    writer.endObject()
  }
}
