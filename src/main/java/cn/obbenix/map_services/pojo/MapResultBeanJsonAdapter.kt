/*
 * Converts MapResultBean to and from JSON objects with Moshi. fromJson matches each key against
 * options and decodes its value with one of three shared nullable adapters. It clears one bit in
 * mask0 for each key seen, and the final mask picks either the plain constructor or a cached
 * reflective constructor that fills in defaults. toJson writes all thirteen keys in a fixed order.
 * The only mutable state is the lazily cached constructor.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MapResultBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MapResultBean>() {
  /**
   * Key order here fixes the index that selectName returns, and each index is tied to a branch and
   * a mask bit in fromJson. Reordering these names without reordering the when branches would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shortName", "fullName", "lat",
      "lng", "province", "provinceCode", "city", "cityCode", "district", "districtCode", "isSelect",
      "currentLat", "currentLng")

  /**
   * One adapter serves every String property. The Double and Boolean adapters below are likewise
   * shared by all properties of their type, and all three are typed as nullable.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSelect")

  @Volatile
  private var constructorRef: Constructor<MapResultBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"MapResultBean"})"

  override fun fromJson(reader: JsonReader): MapResultBean {
    var shortName: String? = null
    var fullName: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var province: String? = null
    var provinceCode: String? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var districtCode: String? = null
    var isSelect: Boolean? = null
    var currentLat: Double? = null
    var currentLng: Double? = null
    // Starts with every bit set, and each key read clears its own bit. A bit that is still set
    // therefore means the key was absent, and the constructor should use that parameter's default.
    // A key present with a JSON null still clears its bit and passes null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shortName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          lat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          lng = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          provinceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          district = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          districtCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        // Bit 0x400 belongs to the constructor parameter that is not read from JSON.
        10 -> {
          isSelect = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        11 -> {
          currentLat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        12 -> {
          currentLng = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // selectName returned -1 for a name not in options, so both the name and its value are
          // consumed to keep the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -15360 is -1 with every bit from 0x1 to 0x2000 cleared except 0x400, which is never cleared.
    // It therefore means all thirteen keys appeared, and only then does the plain constructor run,
    // leaving the unread parameter at its default.
    return if (mask0 == -15360) {
      MapResultBean(
        shortName = shortName,
        fullName = fullName,
        lat = lat,
        lng = lng,
        province = province,
        provinceCode = provinceCode,
        city = city,
        cityCode = cityCode,
        district = district,
        districtCode = districtCode,
        isSelect = isSelect,
        currentLat = currentLat,
        currentLng = currentLng
      )
    } else {
      // Any missing key leads here. For example, with no isSelect key, bit 0x800 stays set and
      // mask0 is -13312. The lookup targets Kotlin's synthetic defaults constructor: the fourteen
      // declared parameters, then the Int mask and the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: MapResultBean::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, with null in the eleventh slot for the
      // parameter that is not read from JSON. mask0 tells the constructor which slots to replace
      // with defaults, and the trailing null fills the marker.
      localConstructor.newInstance(
          shortName, fullName, lat, lng,
          province, provinceCode, city, cityCode,
          district, districtCode, null,`isSelect`, currentLat, currentLng,
          mask0, null
      )
    }
  }

  /**
   * Writes every property under its key whatever its value. A null property is handed to the
   * adapter as null rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: MapResultBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output key order follows these calls, which match the options order used for reading.
    writer.beginObject()
    writer.name("shortName")
    nullableStringAdapter.toJson(writer, value_.shortName)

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

    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)

    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)

    writer.name("district")
    nullableStringAdapter.toJson(writer, value_.district)

    writer.name("districtCode")
    nullableStringAdapter.toJson(writer, value_.districtCode)

    writer.name("isSelect")
    nullableBooleanAdapter.toJson(writer, value_.isSelect)

    writer.name("currentLat")
    nullableDoubleAdapter.toJson(writer, value_.currentLat)

    writer.name("currentLng")
    nullableDoubleAdapter.toJson(writer, value_.currentLng)

    writer.endObject()
  }
}
