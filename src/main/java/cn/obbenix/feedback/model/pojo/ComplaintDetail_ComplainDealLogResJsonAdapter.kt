/*
 * Moshi adapter that converts ComplaintDetail.ComplainDealLogRes to and from a JSON object.
 * fromJson walks the object once, routing each known name by its options index to either the
 * nullable Int adapter or the shared nullable String adapter. It collects results in locals and
 * builds the record only after endObject. toJson emits all nine names in declaration order through
 * the same two delegates. ComplaintDetailJsonAdapter reaches this adapter through Moshi for its
 * complainDealLogRes property.
 */
package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComplaintDetail_ComplainDealLogResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComplaintDetail.ComplainDealLogRes>() {
    /**
     * Order must match the 0 to 8 branches in fromJson, since selectName reports a position in
     * this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("complainStatus",
            "complainStatusMsg", "createAt", "createName", "dealImgUrl", "dealMsg", "dealTime",
            "dealUserJob", "dealUserName")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null for complainStatus reads
     * as null instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "complainStatus")

    /**
     * Shared by all eight string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "complainStatusMsg")

    /**
     * The capacity of 56 equals the result length: 21 for "GeneratedJsonAdapter(", 34 for
     * "ComplaintDetail.ComplainDealLogRes" and 1 for ")".
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("ComplaintDetail.ComplainDealLogRes").append(')')
            }

    /**
     * Every property starts as null, so an empty object {} yields a record whose nine fields are
     * all null.
     */
    override fun fromJson(reader: JsonReader): ComplaintDetail.ComplainDealLogRes {
        var complainStatus: Int? = null
        var complainStatusMsg: String? = null
        var createAt: String? = null
        var createName: String? = null
        var dealImgUrl: String? = null
        var dealMsg: String? = null
        var dealTime: String? = null
        var dealUserJob: String? = null
        var dealUserName: String? = null
        // beginObject requires the next token to be an object; any other token makes the reader
        // throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"complainStatus":2,"dealMsg":null,"extra":[1]}, complainStatus becomes 2 and
            // dealMsg stays null. extra hits -1, and skipValue discards its whole array.
            when (reader.selectName(options)) {
                0 -> complainStatus = nullableIntAdapter.fromJson(reader)
                1 -> complainStatusMsg = nullableStringAdapter.fromJson(reader)
                2 -> createAt = nullableStringAdapter.fromJson(reader)
                3 -> createName = nullableStringAdapter.fromJson(reader)
                4 -> dealImgUrl = nullableStringAdapter.fromJson(reader)
                5 -> dealMsg = nullableStringAdapter.fromJson(reader)
                6 -> dealTime = nullableStringAdapter.fromJson(reader)
                7 -> dealUserJob = nullableStringAdapter.fromJson(reader)
                8 -> dealUserName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the
        // enclosing adapter.
        reader.endObject()
        return ComplaintDetail.ComplainDealLogRes(
                complainStatus = complainStatus,
                complainStatusMsg = complainStatusMsg,
                createAt = createAt,
                createName = createName,
                dealImgUrl = dealImgUrl,
                dealMsg = dealMsg,
                dealTime = dealTime,
                dealUserJob = dealUserJob,
                dealUserName = dealUserName
        )
    }

    /**
     * A null argument throws. Otherwise one object with all nine names is written, with null
     * properties passed to the writer to handle under its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ComplaintDetail.ComplainDealLogRes?) {
        if (value_
                        == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
