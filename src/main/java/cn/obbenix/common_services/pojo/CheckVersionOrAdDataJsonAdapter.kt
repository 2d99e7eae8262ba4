/*
 * Converts CheckVersionOrAdData to and from JSON with Moshi, using one adapter per field type.
 * Reading records in a bit mask which of the three keys appeared. When all three appear, the plain
 * constructor runs. Otherwise a defaults constructor is found by reflection, cached in
 * constructorRef, and fills in the missing values. Writing always emits all three keys in the same
 * order.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CheckVersionOrAdDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckVersionOrAdData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAd", "appVersionData",
      "bannerData")

  /**
   * Reads isAd as a primitive boolean; unlike the other two fields, it has no nullable form.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAd")

  private val nullableAppVersionAdapter: JsonAdapter<AppVersion?> =
      moshi.adapter(AppVersion::class.java, emptySet(), "appVersionData")

  private val nullableBannerDataAdapter: JsonAdapter<BannerData?> =
      moshi.adapter(BannerData::class.java, emptySet(), "bannerData")

  @Volatile
  private var constructorRef: Constructor<CheckVersionOrAdData>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckVersionOrAdData").append(')') }

  override fun fromJson(reader: JsonReader): CheckVersionOrAdData {
    // Starts as false only to fill the constructor slot. When the key is absent, bit 0 stays set
    // and the constructor applies its own default instead.
    var isAd: Boolean? = false
    var appVersionData: AppVersion? = null
    var bannerData: BannerData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for isAd throws a JsonDataException naming the field, because isAd cannot
          // hold null.
          isAd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isAd", "isAd", reader)
          // 0xfffffffe clears bit 0; the next two branches clear bits 1 and 2 the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appVersionData = nullableAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bannerData = nullableBannerDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so the cast of isAd below cannot fail. For
    // {"isAd":true}, mask0 ends as 0xfffffffe, so appVersionData and bannerData take their
    // defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckVersionOrAdData(
          isAd = isAd as Boolean,
          appVersionData = appVersionData,
          bannerData = bannerData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list must follow the data class order, then the int mask and the marker,
        // or the lookup throws NoSuchMethodException.
        localConstructor = CheckVersionOrAdData::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,  // isAd: Boolean
            AppVersion::class.java,  // appVersionData: AppVersion?
            BannerData::class.java,  // bannerData: BannerData?
            Int::class.javaPrimitiveType,  // mask0: Int
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { constructorRef = it }
      }
      return localConstructor.newInstance(
          isAd,
          appVersionData,
          bannerData,
          mask0,
          null,
      )
    }
  }

  /**
   * Throws on a null value; otherwise writes isAd, appVersionData and bannerData in that order.
   */
  override fun toJson(writer: JsonWriter, value_: CheckVersionOrAdData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAd")
    booleanAdapter.toJson(writer, value_.isAd)
    writer.name("appVersionData")
    nullableAppVersionAdapter.toJson(writer, value_.appVersionData)
    writer.name("bannerData")
    nullableBannerDataAdapter.toJson(writer, value_.bannerData)
    writer.endObject()
  }
}
