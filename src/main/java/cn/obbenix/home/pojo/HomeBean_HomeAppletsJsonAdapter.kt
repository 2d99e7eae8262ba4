/*
 * Reads and writes HomeBean.HomeApplets as a JSON object with seven required keys: an integer
 * clickType and six strings. fromJson reads each known key into a nullable local variable and
 * skips unknown keys. It builds the object only after the whole JSON object is consumed, so every
 * key must be present and non-null. One string adapter taken from Moshi serves all six string
 * keys, and toJson writes the seven keys in the same order as options.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UnusedImport", "RedundantUnitReturnType", "RemoveExplicitTypeArguments")
public class HomeBean_HomeAppletsJsonAdapter(moshi: Moshi) :
        JsonAdapter<HomeBean.HomeApplets>() {
    /**
     * selectName returns indices in this order: 0 is clickType, 1 is icon, and so on up to 6 for
     * secondJumpUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clickType", "icon", "title",
        "content", "jumpUrl", "secondContent", "secondJumpUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            kotlin.collections.emptySet(), "clickType")

    /**
     * Requested once under the "icon" name but reused for every string property, since it is
     * requested by the String type with no annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "icon")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HomeBean.HomeApplets").append(')')
    }

    public override fun fromJson(reader: JsonReader): HomeBean.HomeApplets {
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
                // A key present with a JSON null fails immediately, and the error names both the
                // property and the JSON key.
                0 -> clickType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickType", "clickType",
                        reader)
                1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
                        reader)
                4 -> jumpUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpUrl", "jumpUrl",
                        reader)
                5 -> secondContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondContent",
                        "secondContent", reader)
                6 -> secondJumpUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondJumpUrl",
                        "secondJumpUrl", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both "title" and "jumpUrl" are absent, the
        // exception reports title. An object with all seven keys present passes every check.
        return HomeBean.HomeApplets(
            clickType = clickType ?: throw Util.missingProperty("clickType", "clickType", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            jumpUrl = jumpUrl ?: throw Util.missingProperty("jumpUrl", "jumpUrl", reader),
            secondContent = secondContent ?: throw Util.missingProperty("secondContent", "secondContent", reader),
            secondJumpUrl = secondJumpUrl ?: throw Util.missingProperty("secondJumpUrl", "secondJumpUrl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HomeBean.HomeApplets?): Unit {
        // A null HomeApplets is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so each of the seven keys is always written with a value.
        writer.beginObject()
        writer.name("clickType")
        intAdapter.toJson(writer, value_.clickType)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("jumpUrl")
        stringAdapter.toJson(writer, value_.jumpUrl)
        writer.name("secondContent")
        stringAdapter.toJson(writer, value_.secondContent)
        writer.name("secondJumpUrl")
        stringAdapter.toJson(writer, value_.secondJumpUrl)
        writer.endObject()
    }
}
