/*
 * Reads and writes Banner as a JSON object. fromJson matches keys against options, skips unknown
 * ones and requires clickType, failing when it is null or absent; the six string fields need no
 * tracking because Banner gives them no defaults, so a missing key and an explicit null both yield
 * null. toJson writes all seven keys in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    /**
     * Positions here are the indexes selectName returns, so reordering this list also means
     * changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clickType", "icon", "title", "content", "jumpUrl", "secondContent", "secondJumpUrl"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "clickType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "icon")

    override fun toString(): String = "GeneratedJsonAdapter(Banner)"

    override fun fromJson(reader: JsonReader): Banner {
        // Boxed Int? so that null can mean the key has not been read yet, which the constructor
        // call checks.
        var clickType: Int? = null
        var icon: String? = null
        var title: String? = null
        var content: String? = null
        var jumpUrl: String? = null
        var secondContent: String? = null
        var secondJumpUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for clickType throws unexpectedNull here, distinct from the
                // missingProperty error raised below when the key never appears.
                0 -> clickType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clickType", "clickType", reader)
                // Repeated keys overwrite earlier values, so the last occurrence wins.
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                5 -> secondContent = nullableStringAdapter.fromJson(reader)
                6 -> secondJumpUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Banner(
            clickType = clickType ?: throw Util.missingProperty("clickType", "clickType", reader),
            icon = icon,
            title = title,
            content = content,
            jumpUrl = jumpUrl,
            secondContent = secondContent,
            secondJumpUrl = secondJumpUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in the same order as options, and each name is passed to the writer even
        // when its value is null.
        writer.beginObject()
        writer.name("clickType")
        intAdapter.toJson(writer, value_.clickType)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, value_.jumpUrl)
        writer.name("secondContent")
        nullableStringAdapter.toJson(writer, value_.secondContent)
        writer.name("secondJumpUrl")
        nullableStringAdapter.toJson(writer, value_.secondJumpUrl)
        writer.endObject()
    }
}
