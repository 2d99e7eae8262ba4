/*
 * Converts MenuItemBean to and from a JSON object with the keys "title" and "data", using value
 * adapters obtained from the given Moshi instance. fromJson matches each key against a prebuilt
 * options table, skips unknown keys, and builds the bean only after the object is closed. toJson
 * always writes both keys in a fixed order.
 */
package cn.obbenix.user.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuItemBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuItemBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfOperateAdapter: JsonAdapter<List<Operate>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Operate::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "MenuItemBean" + ")"

    override fun fromJson(reader: JsonReader): MenuItemBean {
        var title: String? = null
        var data: List<Operate>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for title, 1 for data, and -1 for
            // any other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null title fails here. A title that is absent is caught only after
                    // the loop ends.
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> data = nullableListOfOperateAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A missing title throws here. A missing or null data key leaves data as null.
        return MenuItemBean(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MenuItemBean?,
    ) {
        // This adapter does not accept null values; callers that need null support must wrap it
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("data")
        nullableListOfOperateAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
