/*
 * Reads and writes DefaultRole as a JSON object with keys entInfo and workspaceInfo, passing each
 * value to one shared nullable RoleInfo adapter obtained from Moshi. fromJson matches names by
 * their position in options, and toJson writes both keys in that same order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultRoleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefaultRole>() {
    /**
     * The index order here fixes the numbers matched in fromJson: entInfo is 0 and workspaceInfo
     * is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entInfo", "workspaceInfo")

    private val nullableRoleInfoAdapter: JsonAdapter<RoleInfo?> = moshi.adapter(RoleInfo::class.java, emptySet(), "entInfo")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DefaultRole").append(')')
    }

    override fun fromJson(reader: JsonReader): DefaultRole {
        reader.beginObject()
        var entInfo: RoleInfo? = null
        var workspaceInfo: RoleInfo? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value, and a missing key leaves the field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entInfo = nullableRoleInfoAdapter.fromJson(reader)
                }
                1 -> {
                    workspaceInfo = nullableRoleInfoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DefaultRole(
            entInfo = entInfo,
            workspaceInfo = workspaceInfo,
        )
    }

    /**
     * Both keys are passed to the writer even when a RoleInfo field is null, but a null
     * DefaultRole throws.
     */
    override fun toJson(writer: JsonWriter, value_: DefaultRole?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entInfo")
        nullableRoleInfoAdapter.toJson(writer, value_.entInfo)
        writer.name("workspaceInfo")
        nullableRoleInfoAdapter.toJson(writer, value_.workspaceInfo)
        writer.endObject()
    }
}
