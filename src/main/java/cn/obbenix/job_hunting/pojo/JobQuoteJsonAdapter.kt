/*
 * Converts JobQuote objects to and from JSON objects with thirteen named fields. Each field goes
 * through one of four shared nullable Moshi adapters (Long, String, Boolean and BigDecimal), all
 * built once from the Moshi instance passed in. fromJson collects values into locals and clears
 * one bit of a mask for each field it sees. When every field appeared it calls the JobQuote
 * constructor directly; otherwise it passes the mask to Kotlin's defaults constructor, which is
 * found by reflection on first need and cached in constructorRef.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

internal class JobQuoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobQuote>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson and the bit each branch clears; any name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jobQuoteId",
        "skillCode",
        "skillTitle",
        "needBargain",
        "bargainMinPrice",
        "bargainMaxPrice",
        "quoteUnitCode",
        "quoteUnitCodeTitle",
        "quoteUnitCodeTitleV2",
        "quoteValue",
        "quoteWorkDuration",
        "quoteWorkDurationUnitCodeTitle",
        "fillQuoteUnit")

    /**
     * javaObjectType asks for the boxed Long so a JSON null can become a null id; the last
     * argument names the field in Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "jobQuoteId")

    /**
     * One String adapter serves all seven text fields, so the field name given is only the first
     * of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "skillCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needBargain")

    /**
     * Shared by the four decimal fields: both bargain prices, quoteValue and quoteWorkDuration.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "bargainMinPrice")

    @Volatile
    private var constructorRef: Constructor<JobQuote>? = null

    /**
     * 30 is the exact length: 21 characters of prefix, 8 for JobQuote and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("JobQuote").append(')')
    }

    override fun fromJson(reader: JsonReader): JobQuote {
        var jobQuoteId: Long? = null
        var skillCode: String? = null
        var skillTitle: String? = null
        var needBargain: Boolean? = null
        var bargainMinPrice: BigDecimal? = null
        var bargainMaxPrice: BigDecimal? = null
        var quoteUnitCode: String? = null
        var quoteUnitCodeTitle: String? = null
        var quoteUnitCodeTitleV2: String? = null
        var quoteValue: BigDecimal? = null
        var quoteWorkDuration: BigDecimal? = null
        var quoteWorkDurationUnitCodeTitle: String? = null
        var fillQuoteUnit: String? = null

        // Bit i is cleared when the name at options index i is read, so a bit still set marks an
        // absent field; an explicit JSON null still clears its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // With a reader set to fail on unknown names, skipValue throws instead of
                    // skipping.
                    reader.skipValue()
                }
                0 -> {
                    jobQuoteId = nullableLongAdapter.fromJson(reader)
                    // A repeated name overwrites the local with the later value and leaves the bit
                    // cleared.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    skillCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    skillTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    needBargain = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    bargainMinPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    bargainMaxPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    quoteUnitCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    quoteUnitCodeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    quoteUnitCodeTitleV2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    quoteValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    quoteWorkDuration = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    quoteWorkDurationUnitCodeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    fillQuoteUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with the low 13 bits cleared, so this holds only when all thirteen
        // names appeared. For example, if only jobQuoteId and skillCode appeared, the mask is
        // 0xfffffffc and the reflective path below runs.
        if (mask == 0xffffe000.toInt()) {
            // All parameters were read, invoke the constructor directly.
            return JobQuote(
                jobQuoteId = jobQuoteId,
                skillCode = skillCode,
                skillTitle = skillTitle,
                needBargain = needBargain,
                bargainMinPrice = bargainMinPrice,
                bargainMaxPrice = bargainMaxPrice,
                quoteUnitCode = quoteUnitCode,
                quoteUnitCodeTitle = quoteUnitCodeTitle,
                quoteUnitCodeTitleV2 = quoteUnitCodeTitleV2,
                quoteValue = quoteValue,
                quoteWorkDuration = quoteWorkDuration,
                quoteWorkDurationUnitCodeTitle = quoteWorkDurationUnitCodeTitle,
                fillQuoteUnit = fillQuoteUnit
            )
        }
        // Kotlin compiles a constructor with default arguments into an extra one taking the same
        // parameters plus an Int mask and a DefaultConstructorMarker. This list must give the
        // thirteen boxed types in declaration order, or getDeclaredConstructor throws
        // NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<JobQuote> = this.constructorRef ?:
        JobQuote::class.java.getDeclaredConstructor(java.lang.Long::class.java, String::class.java,
                String::class.java, java.lang.Boolean::class.java, BigDecimal::class.java,
                BigDecimal::class.java, String::class.java, String::class.java,
                String::class.java, BigDecimal::class.java, BigDecimal::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
        // Each parameter whose mask bit is still set takes its default inside JobQuote rather than
        // the null passed here.
        return localConstructor.newInstance(
            jobQuoteId,
            skillCode,
            skillTitle,
            needBargain,
            bargainMinPrice,
            bargainMaxPrice,
            quoteUnitCode,
            quoteUnitCodeTitle,
            quoteUnitCodeTitleV2,
            quoteValue,
            quoteWorkDuration,
            quoteWorkDurationUnitCodeTitle,
            fillQuoteUnit,
            // Puts mask as the last argument to the JobQuote constructor
            mask,
            null)            // Default constructor marker
    }

    override fun toJson(writer: JsonWriter, value_: JobQuote?) {
        // A null value is rejected, not written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options; whether a null value's name appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("jobQuoteId")
        nullableLongAdapter.toJson(writer, value_.jobQuoteId)
        writer.name("skillCode")
        nullableStringAdapter.toJson(writer, value_.skillCode)
        writer.name("skillTitle")
        nullableStringAdapter.toJson(writer, value_.skillTitle)
        writer.name("needBargain")
        nullableBooleanAdapter.toJson(writer, value_.needBargain)
        writer.name("bargainMinPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.bargainMinPrice)
        writer.name("bargainMaxPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.bargainMaxPrice)
        writer.name("quoteUnitCode")
        nullableStringAdapter.toJson(writer, value_.quoteUnitCode)
        writer.name("quoteUnitCodeTitle")
        nullableStringAdapter.toJson(writer, value_.quoteUnitCodeTitle)
        writer.name("quoteUnitCodeTitleV2")
        nullableStringAdapter.toJson(writer, value_.quoteUnitCodeTitleV2)
        writer.name("quoteValue")
        nullableBigDecimalAdapter.toJson(writer, value_.quoteValue)
        writer.name("quoteWorkDuration")
        nullableBigDecimalAdapter.toJson(writer, value_.quoteWorkDuration)
        writer.name("quoteWorkDurationUnitCodeTitle")
        nullableStringAdapter.toJson(writer, value_.quoteWorkDurationUnitCodeTitle)
        writer.name("fillQuoteUnit")
        nullableStringAdapter.toJson(writer, value_.fillQuoteUnit)
        writer.endObject()
    }
}
