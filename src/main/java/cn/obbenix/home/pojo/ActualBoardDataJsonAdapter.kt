/*
 * Reads and writes ActualBoardData as a JSON object with sysUpdateTime and boardData, passing each
 * value to a Moshi adapter fetched once at construction. fromJson records in a bitmask which keys
 * appeared. It then builds the object directly, or through the Kotlin defaults constructor, whose
 * reflective lookup is kept in constructorRef for later calls.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ActualBoardDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActualBoardData>() {

  /**
   * selectName returns the index of a matched key: 0 for sysUpdateTime, 1 for boardData, and -1
   * for any other key, so the when branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sysUpdateTime", "boardData")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
    emptySet(), "sysUpdateTime")

  private val nullableListOfBoardDataAdapter: JsonAdapter<List<BoardData>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, BoardData::class.java), emptySet(), "boardData")

  @Volatile
  private var constructorRef: Constructor<ActualBoardData>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ActualBoardData").append(')')
  }

  override fun fromJson(reader: JsonReader): ActualBoardData {
    reader.beginObject()
    var sysUpdateTime: Long? = null
    var boardData: List<BoardData>? = null
    // Every bit starts set; bit 0 is cleared once sysUpdateTime is read and bit 1 once boardData
    // is read, even when the JSON value is null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sysUpdateTime = nullableLongAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          boardData = nullableListOfBoardDataAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the defaults constructor.
    return if (mask == 0xFFFFFFFC.toInt()) {
      // Both bits cleared leaves 0xFFFFFFFC; if only sysUpdateTime appeared, the mask is -2 and
      // the else branch runs.
      ActualBoardData(
        sysUpdateTime,
        boardData
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor: Constructor<ActualBoardData> = localConstructorRef
        ?: ActualBoardData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // Set bits in the mask tell the defaults constructor which parameters, those for absent
      // keys, take their declared defaults; the trailing null fills the marker parameter.
      constructor.newInstance(sysUpdateTime, boardData, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActualBoardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sysUpdateTime")
    nullableLongAdapter.toJson(writer, value_.sysUpdateTime)
    writer.name("boardData")
    nullableListOfBoardDataAdapter.toJson(writer, value_.boardData)
    writer.endObject()
  }
}
