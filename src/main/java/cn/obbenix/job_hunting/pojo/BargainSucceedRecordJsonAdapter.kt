/*
 * Converts BargainSucceedRecord to and from a JSON object for Moshi. Reading matches keys against
 * the options table, fills six locals and records in a bitmask which keys appeared. It then builds
 * the record through the primary constructor, or through Kotlin's defaults constructor, which is
 * found once by reflection and cached. Writing emits all six properties in a fixed order, handing
 * each value to a shared nullable String or BigDecimal adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BargainSucceedRecordJsonAdapter(moshi: Moshi) :
    JsonAdapter<BargainSucceedRecord>() {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering the names
     * would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chargeUnit", "chargeValue", "productionCapacity", "productionCapacityUnitV2", "equivalentValue", "equivalentUnit")
    /**
     * One adapter is shared by all three String properties, and the BigDecimal adapter below is
     * shared the same way by the three amounts.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "chargeUnit")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "chargeValue")

    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("BargainSucceedRecord").append(')').toString() // ktlint-disable max-line-length

    override fun fromJson(reader: JsonReader): BargainSucceedRecord {
        var chargeUnit: String? = null
        var chargeValue: BigDecimal? = null
        var productionCapacity: BigDecimal? = null
        var productionCapacityUnitV2: String? = null
        var equivalentValue: BigDecimal? = null
        var equivalentUnit: String? = null
        // Every bit starts set, and each key found clears its own bit, from chargeUnit at bit 0 to
        // equivalentUnit at bit 5. A bit still set marks a property left to its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    chargeUnit = this.nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still counts as present, because the bit is cleared whatever
          // value was read; a repeated key overwrites the earlier value.
          mask = mask and (1.inv())
        }
                1 -> {
                    chargeValue = this.nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
                2 -> {
                    productionCapacity = this.nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
                3 -> {
                    productionCapacityUnitV2 = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
                4 -> {
                    equivalentValue = this.nullableBigDecimalAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
                5 -> {
                    equivalentUnit = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
                -1 -> {
                    // A key not in options is dropped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
        }
      }
    }
        reader.endObject()
        // With all six keys present the mask is -1 with its low six bits cleared, which is -64, so
        // the primary constructor is used. If only chargeUnit appeared, the mask is -2 and reading
        // takes the defaults branch.
        if (mask == -64) {
            return BargainSucceedRecord(
            chargeUnit = chargeUnit,
            chargeValue = chargeValue,
            productionCapacity = productionCapacity,
            productionCapacityUnitV2 = productionCapacityUnitV2,
            equivalentValue = equivalentValue,
            equivalentUnit = equivalentUnit)
        } else {
            // Not every field was present: use the defaults constructor with the missing-field bitmask
            val localConstructor: Constructor<BargainSucceedRecord> = this.constructorRef ?: BargainSucceedRecord::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, BigDecimal::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in the mask tells the defaults constructor to use that parameter's
            // declared default, which is null for every property here. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(chargeUnit, chargeValue, productionCapacity, productionCapacityUnitV2, equivalentValue, equivalentUnit, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BargainSucceedRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written even when its value is null; whether null entries reach
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("chargeUnit")
        this.nullableStringAdapter.toJson(writer, value_.chargeUnit)
        writer.name("chargeValue")
        this.nullableBigDecimalAdapter.toJson(writer, value_.chargeValue)
        writer.name("productionCapacity")
        this.nullableBigDecimalAdapter.toJson(writer, value_.productionCapacity)
        writer.name("productionCapacityUnitV2")
        this.nullableStringAdapter.toJson(writer, value_.productionCapacityUnitV2)
        writer.name("equivalentValue")
        this.nullableBigDecimalAdapter.toJson(writer, value_.equivalentValue)
        writer.name("equivalentUnit")
        this.nullableStringAdapter.toJson(writer, value_.equivalentUnit)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BargainSucceedRecord>? = null
}
