/*
 * Converts ExpectJob to and from a JSON object with five fields. fromJson reads names through the
 * options table into local variables and keeps the last value when a name repeats. chargeMode and
 * professionId must be present and non-null, while the other three become null when absent. The
 * object is built only after endObject, so a missing required field is reported at that point
 * together with the reader's path. toJson writes all five names in a fixed order and rejects a
 * null value.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * Generated class. Do not modify
 * 期望岗位信息
 */
class ExpectJobJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpectJob>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson's when. Unknown names yield -1 and
     * are skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chargeMode", "chargeUnitName",
        "chargeValue", "professionId", "professionName")

    /**
     * This is the adapter for the required chargeMode. A null result from it is turned into an
     * unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "chargeMode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "chargeUnitName")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "chargeValue")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "professionId")

    /**
     * Capacity 31 is the exact length of the result: 21 prefix characters, 9 for ExpectJob and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ExpectJob").append(')')
    }


    override fun fromJson(reader: JsonReader): ExpectJob {
        var chargeMode: String? = null
        var chargeUnitName: String? = null
        var chargeValue: BigDecimal? = null
        // This variable is boxed and nullable although the property is a plain Long, so that null
        // can mean the field has not been seen yet.
        var professionId: Long? = null
        var professionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A value that is present but null fails here at once and names the JSON path.
                    // An absent value is caught only after the loop.
                    chargeMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargeMode",
                        "chargeMode", reader)
                }
                1 -> {
                    chargeUnitName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    chargeValue = nullableBigDecimalAdapter.fromJson(reader)
                }
                3 -> {
                    professionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("professionId",
                        "professionId", reader)
                }
                4 -> {
                    professionName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"chargeMode":"M"} reaches here with professionId still null and throws
        // missingProperty. The three nullable fields need no check.
        return ExpectJob(
            chargeMode = chargeMode ?: throw Util.missingProperty("chargeMode", "chargeMode", reader),
            chargeUnitName = chargeUnitName,
            chargeValue = chargeValue,
            professionId = professionId ?: throw Util.missingProperty("professionId", "professionId",
                    reader),
            professionName = professionName
        )
    }


    override fun toJson(writer: JsonWriter, value_: ExpectJob?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargeMode")
        stringAdapter.toJson(writer, value_.chargeMode)
        writer.name("chargeUnitName")
        nullableStringAdapter.toJson(writer, value_.chargeUnitName)
        writer.name("chargeValue")
        nullableBigDecimalAdapter.toJson(writer, value_.chargeValue)
        writer.name("professionId")
        // professionId is a non-null Long, so it is always written as a number.
        longAdapter.toJson(writer, value_.professionId)
        writer.name("professionName")
        nullableStringAdapter.toJson(writer, value_.professionName)
        writer.endObject()
    }
}
