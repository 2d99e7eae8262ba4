/*
 * Reads and writes RemoveBean as a JSON object in which projectWorkerIds and projectTeamId are
 * both required. The worker ids pass through Moshi's adapter for Any, so they keep whatever JSON
 * shape arrives, such as a list or a single number. The team id goes through the Long adapter.
 * Reading collects values in locals and skips unknown keys, then checks after endObject that both
 * keys were seen.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("projectWorkerIds",
      "projectTeamId")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "projectWorkerIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "projectTeamId")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RemoveBean").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoveBean {
      var projectWorkerIds: Any? = null
      var projectTeamId: Long? = null
      reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here with unexpectedNull, which is a separate error from an
        // absent key; an absent key fails below with missingProperty.
        0 -> projectWorkerIds = anyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("projectWorkerIds", "projectWorkerIds", reader)
        1 -> projectTeamId = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("projectTeamId", "projectTeamId", reader)
      }
    }
      reader.endObject()
      // Both presence checks run only after the whole object has been consumed, so an input
      // lacking projectWorkerIds is rejected even when projectTeamId is valid.
      var result = RemoveBean(
          projectWorkerIds = projectWorkerIds ?: throw Util.missingProperty("projectWorkerIds", "projectWorkerIds", reader),
          projectTeamId = projectTeamId ?: throw Util.missingProperty("projectTeamId", "projectTeamId", reader)
        )
      return result
  }

  override fun toJson(writer: JsonWriter, value_: RemoveBean?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("projectWorkerIds")
      anyAdapter.toJson(writer, value_.projectWorkerIds)
      writer.name("projectTeamId")
      longAdapter.toJson(writer, value_.projectTeamId)
      writer.endObject()
  }
}
