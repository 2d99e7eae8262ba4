/*
 * Converts WorkStatus to and from JSON, treating both workspaceId and choice as required. fromJson
 * fails on an explicit null as soon as that value is read. After the object ends, it also fails
 * for any key that never appeared. toJson writes both fields every time.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkStatusJsonAdapter(moshi: Moshi) : JsonAdapter<WorkStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("workspaceId", "choice")

  /**
   * Both adapters are non-null. The checks in fromJson turn a null result into an error that names
   * the property and the reader's path.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "workspaceId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "choice")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WorkStatus").append(')') }

  override fun fromJson(reader: JsonReader): WorkStatus {
    var workspaceId: String? = null
    var choice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          workspaceId = stringAdapter.fromJson(reader)
          if (workspaceId == null) {
            throw Util.unexpectedNull("workspaceId", "workspaceId", reader)
          }
        }
        1 -> {
          choice = booleanAdapter.fromJson(reader)
          if (choice == null) {
            throw Util.unexpectedNull("choice", "choice", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each Elvis throws missingProperty when its key was absent. For example, {"choice":true}
    // fails on workspaceId even though choice was read.
    return WorkStatus(
        workspaceId = workspaceId ?: throw Util.missingProperty("workspaceId", "workspaceId",
            reader),
        choice = choice ?: throw Util.missingProperty("choice", "choice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("workspaceId")
    stringAdapter.toJson(writer, value_.workspaceId)
    writer.name("choice")
    booleanAdapter.toJson(writer, value_.choice)
    writer.endObject()
  }
}
