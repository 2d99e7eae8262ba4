/*
 * Converts UnitBean objects to and from JSON with the keys code, name, pricingType,
 * dailyMinUnitPrice, dailyMaxUnitPrice and isSelected. fromJson reads each known key through a
 * type-specific adapter and skips unknown keys. It tracks the five constructor properties in a bit
 * mask, which picks the direct constructor when all five arrived, or a cached reflective call to
 * Kotlin's defaults constructor otherwise. isSelected is not a constructor argument, so it is set
 * on the built object afterwards. toJson writes all six keys in a fixed order and refuses a null
 * object.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class UnitBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitBean>() {
    /**
     * selectName returns the index in this list, so branches 0 to 5 depend on this exact order;
     * isSelected sits last and takes no mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "pricingType",
            "dailyMinUnitPrice", "dailyMaxUnitPrice", "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "pricingType")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(
        BigDecimal::class.java, emptySet(), "dailyMinUnitPrice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isSelected")

    /**
     * Filled on first need; volatile so that a constructor stored by one thread is visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<UnitBean>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UnitBean").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitBean {
        var code: String? = null
        var name: String? = null
        var pricingType: Int? = null
        var dailyMinUnitPrice: BigDecimal? = null
        var dailyMaxUnitPrice: BigDecimal? = null
        var isSelected: Boolean? = null
        // Bits 0 to 4 stand for code, name, pricingType, dailyMinUnitPrice and dailyMaxUnitPrice.
        // Each bit is cleared when its key is read, even if the value is null, so an explicit null
        // replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pricingType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dailyMinUnitPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    dailyMaxUnitPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    // A JSON null here fails with an unexpected-null error naming the key and
                    // reader path, because isSelected is stored as a non-null Boolean.
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }
            }
        }
        reader.endObject()
        val result: UnitBean
        // Reading all five keys clears bits 0 to 4, and -1 with those bits cleared is 0xffffffe0.
        // If only code and name came, the mask is 0xfffffffc, and the defaults constructor fills
        // the other three properties.
        if (mask0 == 0xffffffe0.toInt()) {
            result = UnitBean(code, name, pricingType, dailyMinUnitPrice, dailyMaxUnitPrice)
        } else {
            val localConstructor: Constructor<UnitBean> = this.constructorRef ?:
                UnitBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            result = localConstructor.newInstance(code, name, pricingType, dailyMinUnitPrice, dailyMaxUnitPrice,
                    mask0, null)
        }
        // When the key was absent, the value set during construction stays in place.
        result.isSelected = isSelected ?: result.isSelected
        return result
    }

    /**
     * All six keys are written, isSelected included, in the order the options list gives them.
     */
    override fun toJson(writer: JsonWriter, value_: UnitBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pricingType")
        nullableIntAdapter.toJson(writer, value_.pricingType)
        writer.name("dailyMinUnitPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.dailyMinUnitPrice)
        writer.name("dailyMaxUnitPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.dailyMaxUnitPrice)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
