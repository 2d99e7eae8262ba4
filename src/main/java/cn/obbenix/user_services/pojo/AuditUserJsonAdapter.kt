/*
 * Reads and writes AuditUser as a JSON object in which both fields are required and non-null.
 * While reading, unknown keys are skipped and an explicit null for either field throws. After the
 * object ends, a missing key throws. Writing emits userName and then userProfession.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuditUserJsonAdapter(moshi: Moshi) : JsonAdapter<AuditUser>() {
  /**
   * Index 0 selects userName and index 1 selects userProfession in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userName", "userProfession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AuditUser").append(')') }

  override fun fromJson(reader: JsonReader): AuditUser {
    reader.beginObject()
    var userName: String? = null
    var userProfession: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "userName", reader)
        1 -> userProfession = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userProfession", "userProfession", reader)
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so the whole object has been read before a
    // missing field throws.
    return AuditUser(
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
        userProfession = userProfession ?:
            throw Util.missingProperty("userProfession", "userProfession", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: AuditUser?) {
    // A null AuditUser can't be written directly; the message names nullSafe() as the wrapper for
    // nullable values.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userName")
    stringAdapter.toJson(writer, `value_`.userName)
    writer.name("userProfession")
    stringAdapter.toJson(writer, `value_`.userProfession)
    writer.endObject()
  }
}
