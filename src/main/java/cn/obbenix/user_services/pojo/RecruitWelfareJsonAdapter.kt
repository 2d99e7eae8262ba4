/*
 * Converts RecruitWelfare to and from JSON with Moshi and treats all three properties as required.
 * fromJson reads keys into nullable locals and rejects an explicit JSON null for any of them. It
 * then builds the object only if every key appeared. toJson writes code, isCustomer and name in
 * that order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecruitWelfareJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecruitWelfare>() {
    /**
     * The indexes 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "isCustomer", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean type, so this adapter does not read
     * JSON null as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isCustomer")

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(RecruitWelfare)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RecruitWelfare").append(')')
    }

    override fun fromJson(reader: JsonReader): RecruitWelfare {
        var code: String? = null
        var isCustomer: Boolean? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null throws at once via unexpectedNull, which names the
                // property and the reader's path.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> isCustomer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCustomer",
                        "isCustomer", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // A key that never appeared throws via missingProperty. The checks run in code,
        // isCustomer, name order, so the first absent one is the one reported.
        return RecruitWelfare(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            isCustomer = isCustomer ?: throw Util.missingProperty("isCustomer", "isCustomer", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecruitWelfare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("isCustomer")
        booleanAdapter.toJson(writer, value_.isCustomer)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
