/*
 * Reads and writes HomeBean.Banner as a JSON object with one required string key, "url". fromJson
 * skips other keys and throws if url is null or absent, and toJson writes only url.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UnusedImport", "RedundantUnitReturnType", "RemoveExplicitTypeArguments")
public class HomeBean_BannerJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBean.Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "url")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HomeBean.Banner").append(')')
    }

    public override fun fromJson(reader: JsonReader): HomeBean.Banner {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for url fails right here with unexpectedNull. A missing
                // key fails only after endObject, with missingProperty.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // If "url" appears more than once, the last value wins, because each read overwrites the
        // local variable.
        return HomeBean.Banner(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HomeBean.Banner?): Unit {
        // A null Banner is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
