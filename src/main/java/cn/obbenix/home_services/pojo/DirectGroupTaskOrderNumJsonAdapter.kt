/*
 * Moshi JSON adapter for DirectGroupTaskOrderNum. When reading, it matches num and showType by
 * their index in the options table, decodes both with one shared Int adapter and skips any other
 * key. When writing, it emits both fields, num first and then showType.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DirectGroupTaskOrderNumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectGroupTaskOrderNum>() {
    private val options: JsonReader.Options = JsonReader.Options.of("num", "showType")

    /**
     * Both fields are Int, so this one adapter serves num and showType alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "num")

    override fun toString(): String = "GeneratedJsonAdapter(DirectGroupTaskOrderNum)"

    override fun fromJson(reader: JsonReader): DirectGroupTaskOrderNum {
        var num: Int? = null
        var showType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for num, 1 for showType and -1 for any key not in the options
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here rather than falling through to the
                // missing-property check below.
                0 -> num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "num", reader)
                1 -> showType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showType", "showType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields must have appeared. For example, {"num":3} fails on showType even though num
        // was read.
        return DirectGroupTaskOrderNum(
            num = num ?: throw Util.missingProperty("num", "num", reader),
            showType = showType ?: throw Util.missingProperty("showType", "showType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DirectGroupTaskOrderNum?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num")
        intAdapter.toJson(writer, value_.num)
        writer.name("showType")
        intAdapter.toJson(writer, value_.showType)
        writer.endObject()
    }
}
