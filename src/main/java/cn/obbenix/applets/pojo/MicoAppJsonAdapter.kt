/*
 * Reads and writes MicoApp as a JSON object, field by field. fromJson matches each name against a
 * fixed option list and hands the value to a per-type delegate adapter taken from the Moshi
 * instance. It keeps the values in local nullable variables and checks the three required fields
 * only after the object ends, then builds the instance. toJson writes all six fields in a fixed
 * order through the same delegates. One nullable string delegate serves downloadUrl, url7zip and
 * domain.
 */
package cn.obbenix.applets.pojo

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.math.BigDecimal

public class MicoAppJsonAdapter(moshi: Moshi) : JsonAdapter<MicoApp>() {
    /**
     * The order here fixes the indexes selectName returns, from 0 for appId to 5 for domain, and
     * the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "appId", "versionCode", "downloadUrl", "url7zip", "preDownload", "domain")

    /**
     * Used only for appId; a JSON null read through it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appId")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "versionCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "downloadUrl")

    /**
     * Looked up by the primitive boolean type; a null read for preDownload is treated as an error
     * below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "preDownload")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("MicoApp").append(')')
    }

    override fun fromJson(reader: JsonReader): MicoApp {
        var appId: String? = null
        var versionCode: BigDecimal? = null
        var downloadUrl: String? = null
        var url7zip: String? = null
        var preDownload: Boolean? = null
        var domain: String? = null

        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails at once with unexpectedNull, while a
                // missing field is caught after the loop with missingProperty.
                0 -> {
                    appId = stringAdapter.fromJson(reader)
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "appId", reader)
                    }
                }
                1 -> {
                    versionCode = bigDecimalAdapter.fromJson(reader)
                    if (versionCode == null) {
                        throw Util.unexpectedNull("versionCode", "versionCode", reader)
                    }
                }
                // Optional strings accept null and stay null when the name is absent.
                2 -> downloadUrl = nullableStringAdapter.fromJson(reader)
                3 -> url7zip = nullableStringAdapter.fromJson(reader)
                4 -> {
                    preDownload = booleanAdapter.fromJson(reader)
                    if (preDownload == null) {
                        throw Util.unexpectedNull("preDownload", "preDownload", reader)
                    }
                }
                5 -> domain = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, {"appId":"a","versionCode":1} leaves preDownload null, so the third check
        // throws missingProperty.
        if (appId == null)
            throw Util.missingProperty("appId", "appId", reader)
        if (versionCode == null)
            throw Util.missingProperty("versionCode", "versionCode", reader)
        if (preDownload == null)
            throw Util.missingProperty("preDownload", "preDownload", reader)


        return MicoApp(appId, versionCode, downloadUrl, url7zip, preDownload, domain)
    }

    override fun toJson(writer: JsonWriter, value: MicoApp?) {
        // A null value throws instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as the options list.
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("versionCode")
        bigDecimalAdapter.toJson(writer, value.versionCode)
        writer.name("downloadUrl")
        nullableStringAdapter.toJson(writer, value.downloadUrl)
        writer.name("url7zip")
        nullableStringAdapter.toJson(writer, value.url7zip)
        writer.name("preDownload")
        booleanAdapter.toJson(writer, value.preDownload)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value.domain)
        writer.endObject()
    }
}
