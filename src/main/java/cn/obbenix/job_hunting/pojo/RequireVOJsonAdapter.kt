/*
 * Converts RequireVO objects to and from JSON objects with seventeen named entries. Strings,
 * decimals and one boolean are read and written through three value adapters taken from the Moshi
 * instance given at construction. Reading walks the object once, keeps each recognized value in a
 * local variable and clears one mask bit per name seen. It then builds the object through the
 * primary constructor when every name appeared, and otherwise through the constructor that accepts
 * a default mask, so absent entries fall back to the class defaults. Writing emits every property
 * in a fixed order, and the cached reflective constructor is the only state that changes after
 * construction.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

public class RequireVOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequireVO>() {
  /**
   * The order of names here fixes the index that selectName returns, and each index is tied to a
   * property in fromJson and to mask bit 1 shl index; inserting or reordering a name without
   * changing those cases sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("capacityRequireCustomized",
      "capacityRequireUnitCode", "capacityRequireUnitCodeTitle", "capacityRequireValue",
      "contentRequireUnitCode", "contentRequireUnitTitle", "contentRequireValue", "description",
      "exceedRequiredCapacityPrice", "exceedRequiredCapacityPriceUnitCodeTitle", "jobRequireId",
      "skillCode", "skillTitle", "specsRequireCode", "specsRequireTitle", "specCustomized",
      "needBargainCapacity")

  /**
   * One String adapter reads and writes all thirteen string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "capacityRequireCustomized")

  /**
   * Shared by the three BigDecimal properties.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "capacityRequireValue")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read into needBargainCapacity
   * instead of failing as a primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needBargainCapacity")

  /**
   * Reflective handle on the default-mask constructor, looked up on the first read that misses a
   * name and reused afterwards; Volatile makes the stored reference visible to other threads
   * sharing this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<RequireVO>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RequireVO").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequireVO {
    var capacityRequireCustomized: String? = null
    var capacityRequireUnitCode: String? = null
    var capacityRequireUnitCodeTitle: String? = null
    var capacityRequireValue: BigDecimal? = null
    var contentRequireUnitCode: String? = null
    var contentRequireUnitTitle: String? = null
    var contentRequireValue: BigDecimal? = null
    var description: String? = null
    var exceedRequiredCapacityPrice: BigDecimal? = null
    var exceedRequiredCapacityPriceUnitCodeTitle: String? = null
    var jobRequireId: String? = null
    var skillCode: String? = null
    var skillTitle: String? = null
    var specsRequireCode: String? = null
    var specsRequireTitle: String? = null
    var specCustomized: String? = null
    var needBargainCapacity: Boolean? = null
    // All 32 bits start set, and each recognized name clears bit 1 shl index, so after the loop
    // any set low bit marks a property absent from the JSON. An explicit JSON null still clears
    // its bit, so that property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown names, index -1, are skipped together with their whole value, including nested
          // objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
        // If a name repeats, the later value replaces the earlier one and the bit simply stays
        // cleared.
        0 -> {
          capacityRequireCustomized = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          capacityRequireUnitCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          capacityRequireUnitCodeTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          capacityRequireValue = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          contentRequireUnitCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          contentRequireUnitTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          contentRequireValue = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          exceedRequiredCapacityPrice = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          exceedRequiredCapacityPriceUnitCodeTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          jobRequireId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          skillCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          skillTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          specsRequireCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          specsRequireTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          specCustomized = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          needBargainCapacity = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // With all 17 low bits cleared the mask equals 0xfffe0000, meaning every property was present,
    // so the primary constructor is called directly without reflection.
    if (mask0 == 0xfffe0000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RequireVO(
        capacityRequireCustomized = capacityRequireCustomized,
        capacityRequireUnitCode = capacityRequireUnitCode,
        capacityRequireUnitCodeTitle = capacityRequireUnitCodeTitle,
        capacityRequireValue = capacityRequireValue,
        contentRequireUnitCode = contentRequireUnitCode,
        contentRequireUnitTitle = contentRequireUnitTitle,
        contentRequireValue = contentRequireValue,
        description = description,
        exceedRequiredCapacityPrice = exceedRequiredCapacityPrice,
        exceedRequiredCapacityPriceUnitCodeTitle = exceedRequiredCapacityPriceUnitCodeTitle,
        jobRequireId = jobRequireId,
        skillCode = skillCode,
        skillTitle = skillTitle,
        specsRequireCode = specsRequireCode,
        specsRequireTitle = specsRequireTitle,
        specCustomized = specCustomized,
        needBargainCapacity = needBargainCapacity
      )
    } else {
      // Some name was missing: for example, JSON lacking only description leaves bit 7 set, giving
      // 0xfffe0080. Kotlin's synthetic default constructor takes the 17 values plus this int and a
      // DefaultConstructorMarker, and uses the declared default for every parameter whose bit is
      // set.
      val localConstructor: Constructor<RequireVO> = this.constructorRef ?:
          RequireVO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, BigDecimal::class.java, String::class.java, String::class.java,
          BigDecimal::class.java, String::class.java, BigDecimal::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Values for absent names are passed as null but ignored, because their set bits tell the
      // constructor to use defaults; the marker argument is always null.
      return localConstructor.newInstance(
        capacityRequireCustomized,
        capacityRequireUnitCode,
        capacityRequireUnitCodeTitle,
        capacityRequireValue,
        contentRequireUnitCode,
        contentRequireUnitTitle,
        contentRequireValue,
        description,
        exceedRequiredCapacityPrice,
        exceedRequiredCapacityPriceUnitCodeTitle,
        jobRequireId,
        skillCode,
        skillTitle,
        specsRequireCode,
        specsRequireTitle,
        specCustomized,
        needBargainCapacity,
        mask0,
        null
      )
    }
  }

  /**
   * Nulls must be handled by a nullSafe wrapper, because this method rejects them outright.
   */
  public override fun toJson(writer: JsonWriter, value_: RequireVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seventeen names are written in the order of options; whether entries with null values
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("capacityRequireCustomized")
    this.nullableStringAdapter.toJson(writer, value_.capacityRequireCustomized)
    writer.name("capacityRequireUnitCode")
    this.nullableStringAdapter.toJson(writer, value_.capacityRequireUnitCode)
    writer.name("capacityRequireUnitCodeTitle")
    this.nullableStringAdapter.toJson(writer, value_.capacityRequireUnitCodeTitle)
    writer.name("capacityRequireValue")
    this.nullableBigDecimalAdapter.toJson(writer, value_.capacityRequireValue)
    writer.name("contentRequireUnitCode")
    this.nullableStringAdapter.toJson(writer, value_.contentRequireUnitCode)
    writer.name("contentRequireUnitTitle")
    this.nullableStringAdapter.toJson(writer, value_.contentRequireUnitTitle)
    writer.name("contentRequireValue")
    this.nullableBigDecimalAdapter.toJson(writer, value_.contentRequireValue)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("exceedRequiredCapacityPrice")
    this.nullableBigDecimalAdapter.toJson(writer, value_.exceedRequiredCapacityPrice)
    writer.name("exceedRequiredCapacityPriceUnitCodeTitle")
    this.nullableStringAdapter.toJson(writer, value_.exceedRequiredCapacityPriceUnitCodeTitle)
    writer.name("jobRequireId")
    this.nullableStringAdapter.toJson(writer, value_.jobRequireId)
    writer.name("skillCode")
    this.nullableStringAdapter.toJson(writer, value_.skillCode)
    writer.name("skillTitle")
    this.nullableStringAdapter.toJson(writer, value_.skillTitle)
    writer.name("specsRequireCode")
    this.nullableStringAdapter.toJson(writer, value_.specsRequireCode)
    writer.name("specsRequireTitle")
    this.nullableStringAdapter.toJson(writer, value_.specsRequireTitle)
    writer.name("specCustomized")
    this.nullableStringAdapter.toJson(writer, value_.specCustomized)
    writer.name("needBargainCapacity")
    this.nullableBooleanAdapter.toJson(writer, value_.needBargainCapacity)
    writer.endObject()
  }
}
