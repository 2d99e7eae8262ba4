/*
 * Converts InvitationProBean to and from JSON with Moshi. Reading matches each key against a fixed
 * name table and decodes its value with a per-type delegate adapter into a local nullable slot.
 * Once the object closes, it builds the bean, throwing if a required key was missing or null.
 * Writing emits the nine keys in constructor order. The name table and the when branches in
 * fromJson must stay aligned, because selectName returns a position in that table.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InvitationProBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<cn.obbenix.resume.pojo.InvitationProBean>() {
    /**
     * selectName returns the index of a matched name in this list, or -1. Adding or reordering
     * keys means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inviteId", "workspaceName", 
        "teamCategoryList", "entName", "organizationalName", "beginDate", "endDate", "createAt", 
        "status")

    /**
     * Shared by the two Int fields, inviteId and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "inviteId")

    /**
     * One String adapter serves workspaceName, entName, organizationalName and createAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "workspaceName")

    /**
     * Built from a parameterized List<String> type because a plain class literal would lose the
     * element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "teamCategoryList")

    /**
     * The boxed Long type lets a JSON null come back as null, which the primitive type would not.
     * Shared by beginDate and endDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "beginDate")

    /**
     * The capacity is 21 + 17 + 1 = 39 characters, exactly the fixed text, so the builder never
     * grows.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InvitationProBean").append(')') }

    override fun fromJson(reader: JsonReader): cn.obbenix.resume.pojo.InvitationProBean {
        // Every slot starts null, so after the loop null means the key never appeared. For the
        // three optional fields, it can also mean the key appeared with a null value.
        var inviteId: Int? = null
        var workspaceName: String? = null
        var teamCategoryList: List<String>? = null
        var entName: String? = null
        var organizationalName: String? = null
        var beginDate: Long? = null
        var endDate: Long? = null
        var createAt: String? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, before the object
                // is finished.
                0 -> inviteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteId",
                    "inviteId", reader)
                1 -> workspaceName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("workspaceName", "workspaceName", reader)
                // Optional fields take null without a check and pass it straight to the
                // constructor.
                2 -> teamCategoryList = nullableListOfStringAdapter.fromJson(reader)
                3 -> entName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("entName", "entName", reader)
                4 -> organizationalName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("organizationalName", "organizationalName", reader)
                5 -> beginDate = nullableLongAdapter.fromJson(reader)
                6 -> endDate = nullableLongAdapter.fromJson(reader)
                7 -> createAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createAt", "createAt", reader)
                8 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value of an unknown key is skipped, nested or not, so extra keys
                    // never fail the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which must happen before the bean is built.
        reader.endObject()
        // Required keys never seen throw missingProperty here. For example, an object without
        // status fails even when all other keys are present.
        return cn.obbenix.resume.pojo.InvitationProBean(
            inviteId = inviteId ?: throw Util.missingProperty("inviteId", "inviteId", reader),
            workspaceName = workspaceName ?: throw Util.missingProperty("workspaceName",
              "workspaceName", reader),
            teamCategoryList = teamCategoryList,
            entName = entName ?: throw Util.missingProperty("entName", "entName", reader),
            organizationalName = organizationalName ?: throw
                    Util.missingProperty("organizationalName", "organizationalName", reader),
            beginDate = beginDate,
            endDate = endDate,
            createAt = createAt ?: throw Util.missingProperty("createAt", "createAt", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: cn.obbenix.resume.pojo.InvitationProBean?) {
        // A null bean throws instead of writing null, so callers needing null output must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, whatever order they were read in.
        writer.beginObject()
        writer.name("inviteId")
        intAdapter.toJson(writer, value_.inviteId)
        writer.name("workspaceName")
        stringAdapter.toJson(writer, value_.workspaceName)
        writer.name("teamCategoryList")
        nullableListOfStringAdapter.toJson(writer, value_.teamCategoryList)
        writer.name("entName")
        stringAdapter.toJson(writer, value_.entName)
        writer.name("organizationalName")
        stringAdapter.toJson(writer, value_.organizationalName)
        writer.name("beginDate")
        nullableLongAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        nullableLongAdapter.toJson(writer, value_.endDate)
        writer.name("createAt")
        stringAdapter.toJson(writer, value_.createAt)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
