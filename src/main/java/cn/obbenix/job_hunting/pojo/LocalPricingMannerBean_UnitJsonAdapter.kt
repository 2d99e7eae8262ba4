/*
 * Converts LocalPricingMannerBean.Unit to and from a JSON object with the keys code, name and
 * pricingType. fromJson collects them in any order and always builds the result through the plain
 * constructor, so an absent key gives null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalPricingMannerBean_UnitJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalPricingMannerBean.Unit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "pricingType")

    /**
     * One adapter serves both string keys, code and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "pricingType"
    )

    /**
     * The capacity 49 is the outer adapter's 44 plus five for ".Unit".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LocalPricingMannerBean.Unit").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalPricingMannerBean.Unit {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var pricingType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped whole, name first and then value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key keeps its last value.
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> pricingType = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LocalPricingMannerBean.Unit(
            code,
            name,
            pricingType
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalPricingMannerBean.Unit?) {
        if (value_ == null) {
            // Null input is rejected; wrapping the adapter with nullSafe() allows it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pricingType")
        nullableIntAdapter.toJson(writer, value_.pricingType)
        writer.endObject()
    }
}
