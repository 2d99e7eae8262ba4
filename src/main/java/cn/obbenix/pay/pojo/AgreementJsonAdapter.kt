/*
 * Reads and writes Agreement as a JSON object with the keys agreementName and agreementUrl,
 * sharing one String adapter for both. fromJson skips unknown keys and only builds Agreement after
 * the object ends, so both missing-key checks happen together at that point.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Agreement>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "agreementName", "agreementUrl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "agreementName"
    )

    override fun fromJson(reader: JsonReader): Agreement {
        var agreementName: String? = null
        var agreementUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here with unexpectedNull, unlike an absent
                // key, which fails later with missingProperty.
                0 -> agreementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "agreementName", "agreementName", reader
                )
                1 -> agreementUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "agreementUrl", "agreementUrl", reader
                )
            }
        }

        reader.endObject()
        // For example {"agreementName":"A"} reaches this point with agreementUrl still null and
        // throws missingProperty for agreementUrl.
        return Agreement(
            agreementName = agreementName ?: throw Util.missingProperty(
                "agreementName", "agreementName", reader
            ),
            agreementUrl = agreementUrl ?: throw Util.missingProperty(
                "agreementUrl", "agreementUrl", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Agreement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in fixed order, name first, regardless of the order they were read in.
        writer.beginObject()
        writer.name("agreementName")
        stringAdapter.toJson(writer, value_.agreementName)

        writer.name("agreementUrl")
        stringAdapter.toJson(writer, value_.agreementUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("Agreement").append(')')
        }
    }
}
