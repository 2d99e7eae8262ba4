/*
 * Converts PricingItemBean to and from a JSON object with six keys. fromJson reads each known key
 * through a delegate adapter and clears one mask0 bit per key. The mask then decides whether the
 * plain constructor can be used or whether the reflective default-argument constructor must fill
 * the missing fields. toJson writes all six names in declaration order through the same delegates,
 * so output always contains every key.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PricingItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PricingItemBean>() {
  /**
   * The indices 0 to 5 match the mask bits 1, 2, 4, 8, 0x10 and 0x20 that fromJson clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pricing", "pricingUnit",
      "workTime", "acceptBargain", "minBargainPrice", "maxBargainPrice")

  /**
   * One instance serves pricing, workTime, minBargainPrice and maxBargainPrice.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pricing")

  /**
   * The nested pricingUnit object is delegated to whatever adapter Moshi supplies for UnitBean.
   */
  private val nullableUnitBeanAdapter: JsonAdapter<UnitBean?> = moshi.adapter(UnitBean::class.java,
      emptySet(), "pricingUnit")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "acceptBargain")

  @Volatile
  private var constructorRef: Constructor<PricingItemBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PricingItemBean").append(')') }

  override fun fromJson(reader: JsonReader): PricingItemBean {
    var pricing: String? = null
    var pricingUnit: UnitBean? = null
    var workTime: String? = null
    var acceptBargain: Boolean? = null
    var minBargainPrice: String? = null
    var maxBargainPrice: String? = null
    // Every bit starts set. A key read with a JSON null still clears its bit, so null overrides
    // the class default for that field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pricing = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pricingUnit = nullableUnitBeanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          workTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          acceptBargain = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          minBargainPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          maxBargainPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low six bits are clear (0xFFFFFFC0) only when all six keys were present. Example: only
    // pricing and workTime clear bits 1 and 4, giving 0xFFFFFFFA, so the remaining four fields
    // come from the class defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      PricingItemBean(
          pricing = pricing,
          pricingUnit = pricingUnit,
          workTime = workTime,
          acceptBargain = acceptBargain,
          minBargainPrice = minBargainPrice,
          maxBargainPrice = maxBargainPrice
      )
    } else {
      // The parameter types must follow the primary constructor order exactly: the six fields,
      // then the Int mask, then the marker whose slot is passed null.
      val localConstructor: Constructor<PricingItemBean> = this.constructorRef ?:
          PricingItemBean::class.java.getDeclaredConstructor(String::class.java, UnitBean::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          pricing,
          pricingUnit,
          workTime,
          acceptBargain,
          minBargainPrice,
          maxBargainPrice,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. Wrap the adapter with nullSafe() for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: PricingItemBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pricing")
    nullableStringAdapter.toJson(writer, value_.pricing)
    writer.name("pricingUnit")
    nullableUnitBeanAdapter.toJson(writer, value_.pricingUnit)
    writer.name("workTime")
    nullableStringAdapter.toJson(writer, value_.workTime)
    writer.name("acceptBargain")
    nullableBooleanAdapter.toJson(writer, value_.acceptBargain)
    writer.name("minBargainPrice")
    nullableStringAdapter.toJson(writer, value_.minBargainPrice)
    writer.name("maxBargainPrice")
    nullableStringAdapter.toJson(writer, value_.maxBargainPrice)
    writer.endObject()
  }
}
