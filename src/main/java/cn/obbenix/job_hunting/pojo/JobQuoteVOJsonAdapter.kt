/*
 * Converts JobQuoteVO to and from JSON objects with Moshi. fromJson matches each name against a
 * fixed option table, hands the value to an adapter shared by every property of that type, and
 * records in a bitmask which properties appeared. The mask then selects either the primary
 * constructor or the Kotlin defaults constructor, which is looked up reflectively once and cached.
 * toJson writes the thirteen properties in declaration order through the same adapters. The cached
 * constructor is the adapter's only mutable state.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class JobQuoteVOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobQuoteVO>() {
    /**
     * A name's position here is the index that selectName returns, and fromJson uses that index
     * both as its when branch and as the bit it clears (index n clears bit 1 shl n). Reordering or
     * inserting a name means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bargainMaxPrice",
        "bargainMinPrice", "jobQuoteId", "needBargain", "quoteUnitCode", "quoteUnitCodeTitle",
        "quoteUnitCodeTitleV2", "fillQuoteUnit", "quoteValue", "quoteWorkDuration",
        "quoteWorkDurationUnitCodeTitle", "skillTitle", "jobRequireId")

    /**
     * This one BigDecimal adapter serves all four decimal properties; the trailing property name
     * only labels the lookup, for example in error messages.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "bargainMaxPrice")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null comes back as null instead of failing
     * as a primitive; the Boolean adapter below does the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "jobQuoteId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needBargain")

    /**
     * Shared by all six String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "quoteUnitCode")

    @Volatile
    private var constructorRef: Constructor<JobQuoteVO>? = null

    /**
     * Returns the fixed text GeneratedJsonAdapter(JobQuoteVO); 32 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JobQuoteVO").append(')') }

    /**
     * Reads exactly one JSON object and fails if the reader is not positioned at one. Every local
     * starts null, and if a name repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): JobQuoteVO {
        var bargainMaxPrice: BigDecimal? = null
        var bargainMinPrice: BigDecimal? = null
        var jobQuoteId: Int? = null
        var needBargain: Boolean? = null
        var quoteUnitCode: String? = null
        var quoteUnitCodeTitle: String? = null
        var quoteUnitCodeTitleV2: String? = null
        var fillQuoteUnit: String? = null
        var quoteValue: BigDecimal? = null
        var quoteWorkDuration: BigDecimal? = null
        var quoteWorkDurationUnitCodeTitle: String? = null
        var skillTitle: String? = null
        var jobRequireId: String? = null
        // All bits start set, and reading a property clears its own bit. After the loop, a set bit
        // among the low 13 means that property never appeared. An explicit JSON null still clears
        // the bit, because the name was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 marks a name that is not in options; both the name and its whole value,
                    // nested or not, are skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bargainMaxPrice = nullableBigDecimalAdapter.fromJson(reader)
                    // 0x00000001.inv() has every bit set except bit 0, so the and clears only this
                    // property's flag; each branch below clears the next bit up.
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    bargainMinPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    jobQuoteId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    needBargain = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    quoteUnitCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    quoteUnitCodeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    quoteUnitCodeTitleV2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    fillQuoteUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    quoteValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    quoteWorkDuration = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    quoteWorkDurationUnitCodeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    skillTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    jobRequireId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after the object for any enclosing
        // adapter.
        reader.endObject()
        // Every property was read, so the primary constructor can be used directly
        if (mask == 0xffffe000.toInt()) {
            return JobQuoteVO(
                bargainMaxPrice = bargainMaxPrice,
                bargainMinPrice = bargainMinPrice,
                jobQuoteId = jobQuoteId,
                needBargain = needBargain,
                quoteUnitCode = quoteUnitCode,
                quoteUnitCodeTitle = quoteUnitCodeTitle,
                quoteUnitCodeTitleV2 = quoteUnitCodeTitleV2,
                fillQuoteUnit = fillQuoteUnit,
                quoteValue = quoteValue,
                quoteWorkDuration = quoteWorkDuration,
                quoteWorkDurationUnitCodeTitle = quoteWorkDurationUnitCodeTitle,
                skillTitle = skillTitle,
                jobRequireId = jobRequireId
            )
        }

        // Missing properties fall back to their defaults via the synthetic constructor
        val localConstructor: Constructor<JobQuoteVO> = this.constructorRef ?:
        JobQuoteVO::class.java.getDeclaredConstructor(BigDecimal::class.java,
            BigDecimal::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            // The parameter list mirrors JobQuoteVO's thirteen parameters followed by a primitive
            // Int mask and DefaultConstructorMarker. Storing the result here lets later partial
            // objects skip the reflective lookup.
            this.constructorRef = it }

        // Kotlin's defaults constructor uses the declared default for each parameter whose mask
        // bit is set. For example, if only jobQuoteId was present, the mask is 0xfffffffb, so the
        // other twelve parameters take their default of null. The final null fills the marker
        // slot.
        return localConstructor.newInstance(bargainMaxPrice, bargainMinPrice, jobQuoteId,
             needBargain, quoteUnitCode, quoteUnitCodeTitle, quoteUnitCodeTitleV2, fillQuoteUnit,
             quoteValue, quoteWorkDuration, quoteWorkDurationUnitCodeTitle, skillTitle,
             jobRequireId, mask, null)
    }

    /**
     * A null top-level value throws rather than being written; nulls inside the object are handed
     * to the per-type adapters.
     */
    override fun toJson(writer: JsonWriter, value_: JobQuoteVO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names written here must match the options table so that the output can be read back
        // by fromJson; null properties are passed on to the adapters rather than skipped at this
        // point.
        writer.beginObject()
        writer.name("bargainMaxPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.bargainMaxPrice)
        writer.name("bargainMinPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.bargainMinPrice)
        writer.name("jobQuoteId")
        nullableIntAdapter.toJson(writer, value_.jobQuoteId)
        writer.name("needBargain")
        nullableBooleanAdapter.toJson(writer, value_.needBargain)
        writer.name("quoteUnitCode")
        nullableStringAdapter.toJson(writer, value_.quoteUnitCode)
        writer.name("quoteUnitCodeTitle")
        nullableStringAdapter.toJson(writer, value_.quoteUnitCodeTitle)
        writer.name("quoteUnitCodeTitleV2")
        nullableStringAdapter.toJson(writer, value_.quoteUnitCodeTitleV2)
        writer.name("fillQuoteUnit")
        nullableStringAdapter.toJson(writer, value_.fillQuoteUnit)
        writer.name("quoteValue")
        nullableBigDecimalAdapter.toJson(writer, value_.quoteValue)
        writer.name("quoteWorkDuration")
        nullableBigDecimalAdapter.toJson(writer, value_.quoteWorkDuration)
        writer.name("quoteWorkDurationUnitCodeTitle")
        nullableStringAdapter.toJson(writer, value_.quoteWorkDurationUnitCodeTitle)
        writer.name("skillTitle")
        nullableStringAdapter.toJson(writer, value_.skillTitle)
        writer.name("jobRequireId")
        nullableStringAdapter.toJson(writer, value_.jobRequireId)
        writer.endObject()
    }
}
