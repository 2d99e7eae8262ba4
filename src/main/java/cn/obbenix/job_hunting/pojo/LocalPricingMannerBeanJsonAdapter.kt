/*
 * Converts LocalPricingMannerBean to and from a JSON object with eight keys, handing each value to
 * an adapter obtained from the Moshi instance passed in. fromJson reads keys in any order into
 * locals and records in a bit mask which of the last five keys were seen. That mask decides
 * between the plain constructor and a reflectively looked-up default-arguments constructor, which
 * is cached between calls. toJson writes all eight keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LocalPricingMannerBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LocalPricingMannerBean>() {
  /**
   * The index in this list is what selectName returns, so the when branches in fromJson must keep
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "number", "unit",
      "workType", "pictures", "picCreateAt", "picFrequency", "isPicFrequency")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "method")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  private val nullableUnitAdapter: JsonAdapter<LocalPricingMannerBean.Unit?> =
      moshi.adapter(LocalPricingMannerBean.Unit::class.java, emptySet(), "unit")

  private val nullableWorkTypeAdapter: JsonAdapter<LocalPricingMannerBean.WorkType?> =
      moshi.adapter(LocalPricingMannerBean.WorkType::class.java, emptySet(), "workType")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "pictures")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "picCreateAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPicFrequency")

  /**
   * Filled on the first fromJson call that needs the default-arguments constructor; concurrent
   * calls may each look it up, and the stored one is reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<LocalPricingMannerBean>? = null

  /**
   * The capacity 44 equals the length of the built text: 21 characters of prefix, 22 for the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LocalPricingMannerBean").append(')')
  }

  override fun fromJson(reader: JsonReader): LocalPricingMannerBean {
    reader.beginObject()
    var method: Int? = null
    var number: String? = null
    var unit: LocalPricingMannerBean.Unit? = null
    var workType: LocalPricingMannerBean.WorkType? = null
    var pictures: List<String>? = null
    var picCreateAt: Long? = null
    var picFrequency: Int? = null
    var isPicFrequency: Boolean? = null
    // All bits start set, and a set bit n tells the default-arguments constructor to use the
    // declared default for parameter n. Only bits 3 to 7 are cleared below, one for each key from
    // workType to isPicFrequency.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the whole value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and an absent key leaves null.
        0 -> method = nullableIntAdapter.fromJson(reader)
        1 -> number = nullableStringAdapter.fromJson(reader)
        2 -> unit = nullableUnitAdapter.fromJson(reader)
        3 -> {
          workType = nullableWorkTypeAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null replaces
          // any default while a missing key keeps it.
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          pictures = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          picCreateAt = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          picFrequency = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          isPicFrequency = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 3 to 7 are all cleared, meaning all five of those keys were present.
    // Example: reading only workType and pictures leaves mask 0xffffffe7, so the reflective branch
    // runs.
    if (mask == 0xffffff07.toInt()) {
      return LocalPricingMannerBean(method, number, unit, workType, pictures, picCreateAt,
          picFrequency, isPicFrequency)
    } else {
      val localConstructor: Constructor<LocalPricingMannerBean> = this.constructorRef ?:
          LocalPricingMannerBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, LocalPricingMannerBean.Unit::class.java,
          LocalPricingMannerBean.WorkType::class.java, List::class.java, Long::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(method, number, unit, workType, pictures, picCreateAt,
          picFrequency, isPicFrequency, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocalPricingMannerBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order; whether a null-valued key appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("method")
    nullableIntAdapter.toJson(writer, value_.method)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("unit")
    nullableUnitAdapter.toJson(writer, value_.unit)
    writer.name("workType")
    nullableWorkTypeAdapter.toJson(writer, value_.workType)
    writer.name("pictures")
    nullableListOfStringAdapter.toJson(writer, value_.pictures)
    writer.name("picCreateAt")
    nullableLongAdapter.toJson(writer, value_.picCreateAt)
    writer.name("picFrequency")
    nullableIntAdapter.toJson(writer, value_.picFrequency)
    writer.name("isPicFrequency")
    nullableBooleanAdapter.toJson(writer, value_.isPicFrequency)
    writer.endObject()
  }
}
