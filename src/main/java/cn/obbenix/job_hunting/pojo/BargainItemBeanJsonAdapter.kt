/*
 * Converts BargainItemBean to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each against options by index, reads its value with the delegate adapter for that type, and
 * clears one bit of mask0 for each property seen. The mask then picks between the plain
 * constructor and Kotlin's defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all thirteen properties in the same order as options. Delegate
 * adapters are resolved once from the passed Moshi instance and shared by all fields of the same
 * type.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("unused")
class BargainItemBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BargainItemBean>() {
  /**
   * Index order here is the case number in fromJson and the bit position in mask0 (index n clears
   * bit 1 shl n), so adding or reordering a key must change all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargeUnit","chargeValue","jobVersion",
      "operateTime","operatorId","productionCapacity","productionCapacityUnitV2","reason",
      "recordDesc","recordType","equivalentValue","equivalentUnit","itemType")

  /**
   * Shared by all seven String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "chargeUnit")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "chargeValue")

  /**
   * The boxed Long type lets a JSON null read as null for both jobVersion and operateTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "jobVersion")

  /**
   * Used only for itemType; if it returns null, fromJson turns that into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemType")

  @Volatile
  private var constructorRef: Constructor<BargainItemBean>? = null

  /**
   * Capacity 37 is the exact length of "GeneratedJsonAdapter(BargainItemBean)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BargainItemBean").append(')')
    }

  override fun fromJson(reader: JsonReader): BargainItemBean {
    var chargeUnit: String? = null
    var chargeValue: BigDecimal? = null
    var jobVersion: Long? = null
    var operateTime: Long? = null
    var operatorId: String? = null
    var productionCapacity: BigDecimal? = null
    var productionCapacityUnitV2: String? = null
    var reason: String? = null
    var recordDesc: String? = null
    var recordType: String? = null
    
    var equivalentValue: BigDecimal? = null
    var equivalentUnit: String? = null

    // Placeholder only: if itemType is absent, its mask bit stays set and the constructor's
    // default TYPE_ITEM is used, not 0.
    var itemType: Int? = 0
    // All bits set means every property is still absent; reading one clears its bit, so a key seen
    // twice clears the same bit and the later value wins.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null still clears the bit; since every default here is null, the result
        // matches an absent key.
        0 -> {
          chargeUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          chargeValue = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          jobVersion = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          operateTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          operatorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          productionCapacity = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          productionCapacityUnitV2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          recordDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          recordType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          equivalentValue= nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          equivalentUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          // A JSON null for itemType throws here instead of falling back to the default.
          itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType","itemType",
              reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value drops the unknown key together with its whole
          // value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with the low 13 bits cleared, so it matches only when all 13 keys were
    // present; for example, JSON with only itemType leaves mask0 = 0xffffefff and goes to the else
    // branch.
    if (mask0 == 0xffffe000.toInt()) {
      // Every parameter with a default value was read, call constructor directly
      return BargainItemBean(
          chargeUnit = chargeUnit,
          chargeValue = chargeValue,
          jobVersion = jobVersion,
          operateTime = operateTime,
          operatorId = operatorId,
          productionCapacity = productionCapacity,
          productionCapacityUnitV2 = productionCapacityUnitV2,
          reason = reason,
          recordDesc = recordDesc,
          recordType = recordType,
          equivalentValue = equivalentValue,
          equivalentUnit = equivalentUnit,
          itemType = itemType!!,
      )
    } else {
      // Reflectively invoke constructor as at least one parameter was absent and takes its default
      // value (selected by the passed mask)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list is the 13 properties, then the int mask, then the marker; it must
        // match BargainItemBean's constructor exactly or getDeclaredConstructor throws
        // NoSuchMethodException.
        localConstructor = BargainItemBean::class.java.getDeclaredConstructor(
            String::class.java, BigDecimal::class.java, Long::class.javaObjectType,
            Long::class.javaObjectType, String::class.java, BigDecimal::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            BigDecimal::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // Kotlin's constructor gives each parameter whose bit is set in mask0 its default value, so
      // absent fields become null and an absent itemType becomes TYPE_ITEM; the values passed for
      // those slots are ignored.
      return localConstructor.newInstance(
          chargeUnit,
          chargeValue,
          jobVersion,
          operateTime,
          operatorId,
          productionCapacity,
          productionCapacityUnitV2,
          reason,
          recordDesc,
          recordType,
          equivalentValue,
          equivalentUnit,
          itemType,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BargainItemBean?) {
    // Callers that may hold a null bean must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is passed on in options order, null or not; whether a null value appears in
    // the output depends on the writer's settings.
    writer.beginObject()
    writer.name("chargeUnit")
    nullableStringAdapter.toJson(writer, value_.chargeUnit)
    writer.name("chargeValue")
    nullableBigDecimalAdapter.toJson(writer, value_.chargeValue)
    writer.name("jobVersion")
    nullableLongAdapter.toJson(writer, value_.jobVersion)
    writer.name("operateTime")
    nullableLongAdapter.toJson(writer, value_.operateTime)
    writer.name("operatorId")
    nullableStringAdapter.toJson(writer, value_.operatorId)
    writer.name("productionCapacity")
    nullableBigDecimalAdapter.toJson(writer, value_.productionCapacity)
    writer.name("productionCapacityUnitV2")
    nullableStringAdapter.toJson(writer, value_.productionCapacityUnitV2)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("recordDesc")
    nullableStringAdapter.toJson(writer, value_.recordDesc)
    writer.name("recordType")
    nullableStringAdapter.toJson(writer, value_.recordType)
    writer.name("equivalentValue")
    nullableBigDecimalAdapter.toJson(writer, value_.equivalentValue)
    writer.name("equivalentUnit")
    nullableStringAdapter.toJson(writer, value_.equivalentUnit)
    writer.name("itemType")
    intAdapter.toJson(writer, value_.itemType)
    writer.endObject()
  }
}
