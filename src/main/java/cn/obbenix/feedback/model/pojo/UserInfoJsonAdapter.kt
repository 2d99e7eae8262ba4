/*
 * Reads and writes UserInfo as a JSON object of three optional string fields, realName, phone and
 * faceUrl, all through one shared string adapter. fromJson fills locals by key and builds the
 * object at the end, and toJson writes the same three keys in order.
 */
package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

 class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * The index order here is what selectName returns, and it must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("realName", "phone", "faceUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "realName")


    public override fun toString(): String {
        // Capacity 30 equals 21 prefix characters, 8 for the class name and 1 for the parenthesis.
        val result = StringBuilder(30).append("GeneratedJsonAdapter(").append("UserInfo").
        append(')').toString()
        return result
    }

    public override fun fromJson(reader: JsonReader): UserInfo {
        reader.beginObject()
        var realName: String? = null
        var phone: String? = null
        var faceUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> realName = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> faceUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key absent from the input yields a null property rather than an error.
        return UserInfo(realName, phone, faceUrl)
    }

    public override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("realName")
        nullableStringAdapter.toJson(writer, value_.realName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)
        writer.endObject()
    }
}
