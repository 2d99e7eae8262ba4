/*
 * Converts RequestRemoveHint to and from a JSON object with Moshi. fromJson matches each name
 * against options, decodes the value with the matching delegate adapter, and builds the data class
 * only after endObject, so both keys are required. toJson writes both fields back in a fixed
 * order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestRemoveHintJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRemoveHint>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is projectWorkerId and 1 is
   * workspaceId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectWorkerId", "workspaceId")

  /**
   * This delegate is untyped, so a JSON number such as 12 comes back as the Double 12.0.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "projectWorkerId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "workspaceId")

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RequestRemoveHint").append(')')
    }

  override fun fromJson(reader: JsonReader): RequestRemoveHint {
    var projectWorkerId: Any? = null
    var workspaceId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a repeated key just overwrites the earlier
        // value.
        0 -> projectWorkerId = anyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("projectWorkerId", "projectWorkerId", reader)
        1 -> workspaceId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("workspaceId", "workspaceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestRemoveHint(
        projectWorkerId = projectWorkerId ?: throw Util.missingProperty("projectWorkerId",
            "projectWorkerId", reader),
        workspaceId = workspaceId ?: throw Util.missingProperty("workspaceId", "workspaceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestRemoveHint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectWorkerId")
    anyAdapter.toJson(writer, value_.projectWorkerId)
    writer.name("workspaceId")
    longAdapter.toJson(writer, value_.workspaceId)
    writer.endObject()
  }
}
