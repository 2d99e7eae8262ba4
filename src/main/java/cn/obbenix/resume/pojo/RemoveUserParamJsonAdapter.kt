/*
 * Converts RemoveUserParam to and from a JSON object with the keys teamId, type and workerIdLists.
 * fromJson reads the keys in any order into locals and records in a bit mask whether type was
 * seen. It then builds the object through either the ordinary constructor or a reflected
 * constructor that fills in defaults. toJson writes all three keys every time.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class RemoveUserParamJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveUserParam>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering the
   * names changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamId", "type",
      "workerIdLists")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "teamId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  private val mutableListOfNullableLongAdapter: JsonAdapter<MutableList<Long?>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType),
      emptySet(), "workerIdLists")

  /**
   * Looked up on the first object that lacks type and reused after that; volatile so other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<RemoveUserParam>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RemoveUserParam").append(')') }

  override fun fromJson(reader: JsonReader): RemoveUserParam {
    var teamId: Long? = null
    var type: Int = 0
    var workerIdLists: MutableList<Long?>? = null
    // All bits start set, and bit 1 is cleared once type is read; bits still set mark the
    // parameters the constructor should default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options, and its value is skipped whatever its shape.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> teamId = nullableLongAdapter.fromJson(reader)
        1 -> {
          // A JSON null for type is rejected rather than left at 0.
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null throws here, while an absent key throws later at construction.
          workerIdLists = mutableListOfNullableLongAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("workerIdLists", "workerIdLists", reader)
        }
      }
    }
    reader.endObject()
    // Equal only when type was present: -1 and 0xfffffffd gives 0xfffffffd, so no defaults are
    // needed.
    if (mask0 == 0xfffffffd.toInt()) {
      return RemoveUserParam(
        teamId = teamId,
        type = type,
        workerIdLists = workerIdLists ?: throw Util.missingProperty("workerIdLists", "workerIdLists",
            reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RemoveUserParam::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bit 1 in the mask makes the constructor use the default for type, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
        teamId,
        type,
        workerIdLists ?: throw Util.missingProperty("workerIdLists", "workerIdLists", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoveUserParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamId")
    nullableLongAdapter.toJson(writer, value_.teamId)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("workerIdLists")
    mutableListOfNullableLongAdapter.toJson(writer, value_.workerIdLists)
    writer.endObject()
  }
}
