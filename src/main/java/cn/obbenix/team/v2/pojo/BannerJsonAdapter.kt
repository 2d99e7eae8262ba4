/*
 * Converts between JSON objects and Banner values for Moshi. Adapters for Int and nullable String
 * are fetched from the Moshi instance once, at construction, and reused on every call. fromJson
 * matches each key against options, stores the value in a local variable, and builds the Banner
 * only after the object ends. toJson writes all seven keys in a fixed order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    /**
     * The branch indices in fromJson follow this order, so reordering or inserting names here
     * without renumbering those branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clickType",
            "icon", "title", "content", "jumpUrl", "secondContent", "secondJumpUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "clickType")

    /**
     * This one adapter serves all six string fields, even though its lookup is labelled "icon".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')') }

    public override fun fromJson(reader: JsonReader): Banner {
        // The locals start as null so the code can tell after the loop whether clickType was ever
        // seen; clickType is therefore a boxed Int?.
        var clickType: Int? = null
        var icon: String? = null
        var title: String? = null
        var content: String? = null
        var jumpUrl: String? = null
        var secondContent: String? = null
        var secondJumpUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both calls are needed to drop an unknown key together with its whole value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for clickType fails here, at once, instead of falling
                // through to the missing-property check.
                0 -> clickType = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clickType", "clickType", reader)
                // A JSON null and an absent key both leave the field null, so the resulting Banner
                // cannot tell these two cases apart.
                1 -> icon = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> content = this.nullableStringAdapter.fromJson(reader)
                4 -> jumpUrl = this.nullableStringAdapter.fromJson(reader)
                5 -> secondContent = this.nullableStringAdapter.fromJson(reader)
                // If a key appears more than once, each branch overwrites the earlier value, so
                // the last occurrence wins.
                6 -> secondJumpUrl = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"title":"x"} throws here because clickType was never set, while
        // {"clickType":2} yields a Banner whose six strings are all null.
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

    public override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            // A null Banner is rejected here; wrapping the adapter with nullSafe() writes a JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clickType")
        this.intAdapter.toJson(writer, value_.clickType)
        writer.name("icon")
        // Whether a null string shows up in the output as "icon":null or is dropped depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.name("jumpUrl")
        this.nullableStringAdapter.toJson(writer, value_.jumpUrl)
        writer.name("secondContent")
        this.nullableStringAdapter.toJson(writer, value_.secondContent)
        writer.name("secondJumpUrl")
        this.nullableStringAdapter.toJson(writer, value_.secondJumpUrl)
        writer.endObject()
    }
}
