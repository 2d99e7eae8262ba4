/*
 * Converts Banner to and from JSON with Moshi. fromJson matches each key by its index in a fixed
 * option list, stores the value in a local variable, skips unknown keys and builds the Banner only
 * at the end. toJson writes all five fields in a fixed order. The string adapter accepts null
 * values and the int adapter does not.
 */
package cn.obbenix.job_hunting.pojo

import androidx.annotation.Keep
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ClassName: BannerJsonAdapter
 * Description:
 * Banner 的 Moshi 适配器，带 @Keep 注解
 */
@Keep
class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {

    /**
     * The order of these names defines the indexes 0–4 matched in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "content", "jumpType", "imgUrl",
        "jumpUrl"
    )

    /**
     * This one nullable adapter is shared by all four text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Primitive int adapter, so a JSON null for jumpType gives null and triggers unexpectedNull
     * below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "jumpType")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner {
        var title: String? = null
        var content: String? = null
        // Nullable so that a missing jumpType can be told apart from a parsed one.
        var jumpType: Int? = null
        var imgUrl: String? = null
        var jumpUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                // A present but null jumpType fails here; an absent key fails later through
                // missingProperty.
                2 -> jumpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpType",
                    "jumpType", reader)
                3 -> imgUrl = nullableStringAdapter.fromJson(reader)
                4 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be skipped so the reader stays positioned
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Banner(
            title = title,
            content = content,
            jumpType = jumpType ?: throw Util.missingProperty("jumpType", "jumpType", reader),
            imgUrl = imgUrl,
            jumpUrl = jumpUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Banner?) {
        // A null Banner is rejected; callers need nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("jumpType")
        // jumpType is a non-null Int, so it is always written as a number.
        intAdapter.toJson(writer, value.jumpType)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, value.jumpUrl)
        writer.endObject()
    }
}
