/*
 * Converts SkillLabelContentBean to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table and decodes its value with a child adapter taken from the Moshi
 * instance at construction. It records which of the eleven properties appeared in a bitmask. That
 * mask then chooses between the plain constructor and Kotlin's default-argument constructor, which
 * is looked up by reflection and cached. toJson writes all eleven keys in one fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json解析器
 */
class SkillLabelContentBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SkillLabelContentBean>() {

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Racing threads may
     * each look it up before one of them stores it, and they find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SkillLabelContentBean>? = null

    /**
     * The order here must match the when branches in fromJson. selectName returns a position in
     * this list, from 0 for skillLabelCode to 10 for pricingItemBean.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skillLabelCode",
        "hasPricing",
        "model",
        "capacity",
        "capacityUnit",
        "capacityExceed",
        "capacityExceedUnit",
        "draw",
        "drawUnit",
        "remark",
        "pricingItemBean")
    /**
     * One string adapter serves all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "skillLabelCode")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasPricing")
    private val nullableSpecificationModelBeanAdapter: JsonAdapter<SpecificationModelBean> =
        moshi.adapter<SpecificationModelBean>(SpecificationModelBean::class.java, emptySet(), "model")
    /**
     * Shared by capacityUnit and drawUnit.
     */
    private val nullableOptionBeanAdapter: JsonAdapter<OptionBean> =
        moshi.adapter<OptionBean>(OptionBean::class.java, emptySet(), "capacityUnit")
    private val nullablePricingItemBeanAdapter: JsonAdapter<PricingItemBean> =
        moshi.adapter<PricingItemBean>(PricingItemBean::class.java, emptySet(), "pricingItemBean")

    override fun fromJson(reader: JsonReader): SkillLabelContentBean {
        var skillLabelCode: String? = null
        // Starts at the declared default so the value is non-null even when the key is missing.
        // The mask, not this value, decides whether the default is applied.
        var hasPricing: Boolean? = false
        var model: SpecificationModelBean? = null
        var capacity: String? = null
        var capacityUnit: OptionBean? = null
        var capacityExceed: String? = null
        var capacityExceedUnit: String? = null
        var draw: String? = null
        var drawUnit: OptionBean? = null
        var remark: String? = null
        var pricingItemBean: PricingItemBean? = null
        // -1 has every bit set. Each decoded key clears its own bit, from bit 0 for skillLabelCode
        // up to bit 10 for pricingItemBean, so any bit still set means that property was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, so unknown fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    skillLabelCode = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than taking its default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // hasPricing is non-null in the bean, so a null result is rejected through
                    // Util.unexpectedNull instead of being stored.
                    hasPricing =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasPricing", "hasPricing", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    model = nullableSpecificationModelBeanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    capacity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    capacityUnit = nullableOptionBeanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    capacityExceed = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    capacityExceedUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    draw = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    drawUnit = nullableOptionBeanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    pricingItemBean = nullablePricingItemBeanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low eleven bits cleared, which means every key appeared and
        // the ordinary constructor can take all values directly.
        return if (mask == 0xfffff800.toInt()) {
            SkillLabelContentBean(skillLabelCode = skillLabelCode,
                hasPricing = hasPricing!!,
                model = model,
                capacity = capacity,
                capacityUnit = capacityUnit,
                capacityExceed = capacityExceed,
                capacityExceedUnit = capacityExceedUnit,
                draw = draw,
                drawUnit = drawUnit,
                remark = remark,
                pricingItemBean = pricingItemBean)
        } else {
            // Example: JSON holding only capacity leaves mask 0xfffffff7. Bit 1 and the other
            // unread bits stay set, so this constructor substitutes the defaults (null, or false
            // for hasPricing) for those parameters and keeps capacity as decoded.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SkillLabelContentBean> =
                this.constructorRef ?: SkillLabelContentBean::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType,
                    SpecificationModelBean::class.java,
                    String::class.java,
                    OptionBean::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OptionBean::class.java,
                    String::class.java,
                    PricingItemBean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask and the null marker are the extra trailing parameters that this constructor
            // expects after the eleven property values.
            localConstructor.newInstance(skillLabelCode,
                hasPricing,
                model,
                capacity,
                capacityUnit,
                capacityExceed,
                capacityExceedUnit,
                draw,
                drawUnit,
                remark,
                pricingItemBean,
                mask,
                null)
        }
    }

    /**
     * Every key is written even when its value is null, in the same order as options. How a null
     * is emitted is left to the child adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: SkillLabelContentBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skillLabelCode")
        nullableStringAdapter.toJson(writer, value_.skillLabelCode)
        writer.name("hasPricing")
        booleanAdapter.toJson(writer, value_.hasPricing)
        writer.name("model")
        nullableSpecificationModelBeanAdapter.toJson(writer, value_.model)
        writer.name("capacity")
        nullableStringAdapter.toJson(writer, value_.capacity)
        writer.name("capacityUnit")
        nullableOptionBeanAdapter.toJson(writer, value_.capacityUnit)
        writer.name("capacityExceed")
        nullableStringAdapter.toJson(writer, value_.capacityExceed)
        writer.name("capacityExceedUnit")
        nullableStringAdapter.toJson(writer, value_.capacityExceedUnit)
        writer.name("draw")
        nullableStringAdapter.toJson(writer, value_.draw)
        writer.name("drawUnit")
        nullableOptionBeanAdapter.toJson(writer, value_.drawUnit)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("pricingItemBean")
        nullablePricingItemBeanAdapter.toJson(writer, value_.pricingItemBean)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 characters for the prefix with its opening parenthesis, 21
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("SkillLabelContentBean").append(')')
        }
    }
}
