/*
 * Converts FeedBackDetail.ComplainDealLogRes to and from a JSON object with Moshi; the object has
 * one integer field and eight string fields. Reading matches each key against a fixed option table
 * and hands the value to the shared int or string adapter. The object is built only after the JSON
 * object closes. Writing emits the same nine keys in the same order. Both directions go through
 * the two delegate adapters, which are built once in the constructor.
 */
package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedBackDetail_ComplainDealLogResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedBackDetail.ComplainDealLogRes>() {
    /**
     * The order of these names is the index that selectName returns, so it must match the branches
     * in fromJson: complainStatus is 0 and dealUserName is 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("complainStatus", "complainStatusMsg", "createAt", "createName", "dealImgUrl", "dealMsg", "dealTime", "dealUserJob", "dealUserName")
    /**
     * Requests the boxed Integer type so that a JSON null or an absent key can be held as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "complainStatus")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "complainStatusMsg")

    public override fun toString(): String {
        // Capacity 55 is the exact length: 21 characters for the prefix, 33 for the class name and
        // 1 for the closing parenthesis.
        val result = StringBuilder(55).append("GeneratedJsonAdapter(").append("FeedBackDetail.ComplainDealLogRes").append(')').toString()
        return result
    }

    public override fun fromJson(reader: JsonReader): FeedBackDetail.ComplainDealLogRes {
        reader.beginObject()
        var complainStatus: Int? = null
        var complainStatusMsg: String? = null
        var createAt: String? = null
        var createName: String? = null
        var dealImgUrl: String? = null
        var dealMsg: String? = null
        var dealTime: String? = null
        var dealUserJob: String? = null
        var dealUserName: String? = null
        while (reader.hasNext()) {
            // A key missing from the JSON leaves its local at null, and a key seen twice keeps the
            // later value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> complainStatus = nullableIntAdapter.fromJson(reader)
                1 -> complainStatusMsg = nullableStringAdapter.fromJson(reader)
                2 -> createAt = nullableStringAdapter.fromJson(reader)
                3 -> createName = nullableStringAdapter.fromJson(reader)
                4 -> dealImgUrl = nullableStringAdapter.fromJson(reader)
                5 -> dealMsg = nullableStringAdapter.fromJson(reader)
                6 -> dealTime = nullableStringAdapter.fromJson(reader)
                7 -> dealUserJob = nullableStringAdapter.fromJson(reader)
                8 -> dealUserName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FeedBackDetail.ComplainDealLogRes(complainStatus, complainStatusMsg, createAt, createName, dealImgUrl, dealMsg, dealTime, dealUserJob, dealUserName)
    }

    public override fun toJson(writer: JsonWriter, value_: FeedBackDetail.ComplainDealLogRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("complainStatus")
        nullableIntAdapter.toJson(writer, value_.complainStatus)
        writer.name("complainStatusMsg")
        nullableStringAdapter.toJson(writer, value_.complainStatusMsg)
        writer.name("createAt")
        nullableStringAdapter.toJson(writer, value_.createAt)
        writer.name("createName")
        nullableStringAdapter.toJson(writer, value_.createName)
        writer.name("dealImgUrl")
        nullableStringAdapter.toJson(writer, value_.dealImgUrl)
        writer.name("dealMsg")
        nullableStringAdapter.toJson(writer, value_.dealMsg)
        writer.name("dealTime")
        nullableStringAdapter.toJson(writer, value_.dealTime)
        writer.name("dealUserJob")
        nullableStringAdapter.toJson(writer, value_.dealUserJob)
        writer.name("dealUserName")
        nullableStringAdapter.toJson(writer, value_.dealUserName)
        writer.endObject()
    }
}
