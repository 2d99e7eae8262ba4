/*
 * Converts JobRequireBean to and from a JSON object with Moshi, using one delegate adapter per
 * value type that every property of that type shares. Reading matches each key against a fixed
 * name table, stores the value in a local and clears that property's bit in a mask. The mask then
 * picks either the plain constructor or a cached reflective one that fills absent properties with
 * their defaults. Writing emits all eighteen names in table order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Takes the Moshi instance only to resolve the four delegate adapters when the adapter is built;
 * no reference to it is kept.
 */
class JobRequireBeanJsonAdapter(moshi: Moshi) : JsonAdapter<JobRequireBean>() {
  /**
   * Index i here is the branch number selectName returns, bit i of the mask in fromJson and
   * parameter i of the constructor, so adding or reordering a name must change all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jobRequireId", "skillCode",
      "skillTitle", "specsRequireCode", "specsRequireTitle", "capacityRequireValue",
      "capacityRequireUnitCode", "capacityRequireUnitCodeTitle", "exceedRequiredCapacityPrice",
      "exceedRequiredCapacityPriceUnitCodeTitle", "contentRequireValue", "contentRequireUnitCode",
      "contentRequireUnitTitle", "description", "needBargainCapacity", "needBargainCapacityChange",
      "specCustomized", "capacityRequireCustomized")

  /**
   * The third argument only names the property in Moshi's error messages; this one adapter serves
   * every Long? property.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "jobRequireId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "skillCode")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "capacityRequireValue")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needBargainCapacity")

  /**
   * The reflective default-argument constructor is looked up on the first read that misses a key
   * and reused afterwards; concurrent first reads may each look it up, and whichever stores last
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<JobRequireBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "JobRequireBean" + ")"

  override fun fromJson(reader: JsonReader): JobRequireBean {
    var jobRequireId: Long? = null
    var skillCode: String? = null
    var skillTitle: String? = null
    var specsRequireCode: String? = null
    var specsRequireTitle: String? = null
    var capacityRequireValue: BigDecimal? = null
    var capacityRequireUnitCode: String? = null
    var capacityRequireUnitCodeTitle: String? = null
    var exceedRequiredCapacityPrice: BigDecimal? = null
    var exceedRequiredCapacityPriceUnitCodeTitle: String? = null
    var contentRequireValue: BigDecimal? = null
    var contentRequireUnitCode: String? = null
    var contentRequireUnitTitle: String? = null
    var description: String? = null
    var needBargainCapacity: Boolean? = null
    var needBargainCapacityChange: Boolean? = null
    var specCustomized: String? = null
    var capacityRequireCustomized: String? = null
    // All bits start set, meaning "use the default"; reading a key clears its bit even when its
    // JSON value is null, so an explicit null is passed on rather than replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the key's index in options, or -1 for a name not in it; a repeated key is read again
      // and its later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          jobRequireId = nullableLongAdapter.fromJson(reader)
          // Bit 0 stands for jobRequireId; each later branch clears the next power of two, up to
          // 131072 (bit 17) for capacityRequireCustomized.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          skillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          skillTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          specsRequireCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          specsRequireTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          capacityRequireValue = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          capacityRequireUnitCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          capacityRequireUnitCodeTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          exceedRequiredCapacityPrice = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          exceedRequiredCapacityPriceUnitCodeTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          contentRequireValue = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          contentRequireUnitCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          contentRequireUnitTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          needBargainCapacity = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          needBargainCapacityChange = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          specCustomized = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          capacityRequireCustomized = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 has bits 0 to 17 clear and bits 18 to 31 set, which is what remains once all
    // eighteen keys were seen; only then is every argument passed straight to the constructor.
    if (mask0 == 0xfffc0000.toInt()) {
      return JobRequireBean(jobRequireId, skillCode, skillTitle, specsRequireCode,
          specsRequireTitle, capacityRequireValue, capacityRequireUnitCode,
          capacityRequireUnitCodeTitle, exceedRequiredCapacityPrice,
          exceedRequiredCapacityPriceUnitCodeTitle, contentRequireValue, contentRequireUnitCode,
          contentRequireUnitTitle, description, needBargainCapacity, needBargainCapacityChange,
          specCustomized, capacityRequireCustomized)
    } else {
      // The lookup lists the eighteen parameter types in declaration order, then the Int mask and
      // DefaultConstructorMarker, which is the signature Kotlin gives the synthetic
      // default-argument constructor; it must change whenever the bean's constructor does.
      val localConstructor: Constructor<JobRequireBean> = this.constructorRef ?: JobRequireBean::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, BigDecimal::class.java, String::class.java, String::class.java, BigDecimal::class.java, String::class.java, BigDecimal::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Example: JSON holding only jobRequireId and skillCode leaves mask0 = -1 and not 1 and not
      // 2 = -4, so bits 2 to 17 stay set and the constructor supplies defaults for the other
      // sixteen properties; the trailing null fills the marker slot.
      return localConstructor.newInstance(jobRequireId, skillCode, skillTitle, specsRequireCode,
          specsRequireTitle, capacityRequireValue, capacityRequireUnitCode,
          capacityRequireUnitCodeTitle, exceedRequiredCapacityPrice,
          exceedRequiredCapacityPriceUnitCodeTitle, contentRequireValue, contentRequireUnitCode,
          contentRequireUnitTitle, description, needBargainCapacity, needBargainCapacityChange,
          specCustomized, capacityRequireCustomized, mask0, null)
    }
  }

  /**
   * A null bean throws instead of producing JSON null; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: JobRequireBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written whether null or not; whether null values actually appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("jobRequireId")
    nullableLongAdapter.toJson(writer, value_.jobRequireId)
    writer.name("skillCode")
    nullableStringAdapter.toJson(writer, value_.skillCode)
    writer.name("skillTitle")
    nullableStringAdapter.toJson(writer, value_.skillTitle)
    writer.name("specsRequireCode")
    nullableStringAdapter.toJson(writer, value_.specsRequireCode)
    writer.name("specsRequireTitle")
    nullableStringAdapter.toJson(writer, value_.specsRequireTitle)
    writer.name("capacityRequireValue")
    nullableBigDecimalAdapter.toJson(writer, value_.capacityRequireValue)
    writer.name("capacityRequireUnitCode")
    nullableStringAdapter.toJson(writer, value_.capacityRequireUnitCode)
    writer.name("capacityRequireUnitCodeTitle")
    nullableStringAdapter.toJson(writer, value_.capacityRequireUnitCodeTitle)
    writer.name("exceedRequiredCapacityPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.exceedRequiredCapacityPrice)
    writer.name("exceedRequiredCapacityPriceUnitCodeTitle")
    nullableStringAdapter.toJson(writer, value_.exceedRequiredCapacityPriceUnitCodeTitle)
    writer.name("contentRequireValue")
    nullableBigDecimalAdapter.toJson(writer, value_.contentRequireValue)
    writer.name("contentRequireUnitCode")
    nullableStringAdapter.toJson(writer, value_.contentRequireUnitCode)
    writer.name("contentRequireUnitTitle")
    nullableStringAdapter.toJson(writer, value_.contentRequireUnitTitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("needBargainCapacity")
    nullableBooleanAdapter.toJson(writer, value_.needBargainCapacity)
    writer.name("needBargainCapacityChange")
    nullableBooleanAdapter.toJson(writer, value_.needBargainCapacityChange)
    writer.name("specCustomized")
    nullableStringAdapter.toJson(writer, value_.specCustomized)
    writer.name("capacityRequireCustomized")
    nullableStringAdapter.toJson(writer, value_.capacityRequireCustomized)
    writer.endObject()
  }
}
