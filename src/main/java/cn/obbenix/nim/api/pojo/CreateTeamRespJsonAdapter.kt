/*
 * Converts CreateTeamResp to and from a JSON object using Moshi's streaming reader and writer.
 * Reading matches each key against a fixed option table and passes the value to one of two
 * adapters: a shared nullable String adapter or a nullable Int adapter. The data class is built
 * only after the object closes. Writing emits all six names in a fixed order through the same two
 * adapters.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateTeamRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateTeamResp>() {
    /**
     * The order here sets the indices 0 to 5 that fromJson switches on, so adding or reordering a
     * key must change that switch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tid","code","groupName","avatarUrl","desc","faccid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "tid")

    /**
     * javaObjectType selects the boxed Integer, so a JSON null for code reads as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    /**
     * Capacity 36 is the exact length of the text: 21 for the prefix, 14 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CreateTeamResp").append(')') }

    override fun fromJson(reader: JsonReader): CreateTeamResp {
        // Keys missing from the input leave these as null, and a repeated key keeps its last
        // value.
        var tid: String? = null
        var code: Int? = null
        var groupName: String? = null
        var avatarUrl: String? = null
        var desc: String? = null
        var faccid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options has its name and value skipped, so extra server fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tid = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableIntAdapter.fromJson(reader)
                2 -> groupName = nullableStringAdapter.fromJson(reader)
                3 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                4 -> desc = nullableStringAdapter.fromJson(reader)
                5 -> faccid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CreateTeamResp(
            tid = tid,
            code = code,
            groupName = groupName,
            avatarUrl = avatarUrl,
            desc = desc,
            faccid = faccid
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateTeamResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tid")
        nullableStringAdapter.toJson(writer, value_.tid)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("faccid")
        nullableStringAdapter.toJson(writer, value_.faccid)
        writer.endObject()
    }
}
