/*
 * Converts OnlyIdValue to and from a JSON object with the keys workspaceId and router. The number
 * goes to a nullable Long adapter, and the nested object goes to whichever adapter Moshi supplies
 * for OnlyIdRouter.
 */
package cn.obbenix.common.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnlyIdValueJsonAdapter(moshi: Moshi) : JsonAdapter<OnlyIdValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("workspaceId", "router")

  /**
   * javaObjectType asks for the boxed Long, so JSON null can decode to null rather than fail as a
   * primitive long would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "workspaceId")

  private val nullableOnlyIdRouterAdapter: JsonAdapter<OnlyIdRouter?> =
      moshi.adapter(OnlyIdRouter::class.java, emptySet(), "router")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OnlyIdValue").append(')')
    }

  override fun fromJson(reader: JsonReader): OnlyIdValue {
    var workspaceId: Long? = null
    var router: OnlyIdRouter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value wins, because each match simply overwrites the
        // local.
        0 -> workspaceId = nullableLongAdapter.fromJson(reader)
        1 -> router = nullableOnlyIdRouterAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnlyIdValue(
        workspaceId = workspaceId,
        router = router
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnlyIdValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, with null emitted for null properties.
    writer.beginObject()
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("router")
    nullableOnlyIdRouterAdapter.toJson(writer, value_.router)
    writer.endObject()
  }
}
