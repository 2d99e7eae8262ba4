/*
 * Converts NimInfo to and from a JSON object using Moshi's streaming reader and writer. All four
 * fields are strings, so one nullable String adapter reads and writes every value. fromJson
 * collects values into locals until the object closes, then builds NimInfo. toJson writes the four
 * names in a fixed order.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NimInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NimInfo>() {
    /**
     * The position of each key gives the index that fromJson switches on: userId is 0 and desc is
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId","imAccount","token","desc")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    /**
     * Capacity 29 is the text's exact length: 21 for the prefix, 7 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("NimInfo").append(')') }

    override fun fromJson(reader: JsonReader): NimInfo {
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        var userId: String? = null
        var imAccount: String? = null
        var token: String? = null
        var desc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> imAccount = nullableStringAdapter.fromJson(reader)
                2 -> token = nullableStringAdapter.fromJson(reader)
                3 -> desc = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NimInfo(
            userId = userId,
            imAccount = imAccount,
            token = token,
            desc = desc
        )
    }

    override fun toJson(writer: JsonWriter, value_: NimInfo?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("imAccount")
        nullableStringAdapter.toJson(writer, value_.imAccount)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }
}
