/*
 * Converts ActualData to and from a JSON object keyed sysUpdateTime and content. Keys read are
 * tracked with bit flags. When either key is absent, the object is made by the reflective defaults
 * constructor, which is looked up on first need and then kept in constructorRef.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ActualDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActualData>() {

  /**
   * Key order fixes the indices selectName yields: 0 for sysUpdateTime and 1 for content, while
   * unknown keys give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sysUpdateTime", "content")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
    emptySet(), "sysUpdateTime")

  private val nullableListOfBoardDataAdapter: JsonAdapter<List<BoardData>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, BoardData::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<ActualData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ActualData").append(')')
    }

  override fun fromJson(reader: JsonReader): ActualData {
    reader.beginObject()
    var sysUpdateTime: Long? = null
    var content: List<BoardData>? = null
    // The value -1 sets all 32 bits; each key read clears its own bit, bit 0 or bit 1.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sysUpdateTime = nullableLongAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          content = nullableListOfBoardDataAdapter.fromJson(reader)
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
      // Reached only when both keys were read, giving mask 0xFFFFFFFC; an object with just content
      // leaves mask -3, because bit 0 is still set.
      ActualData(
        sysUpdateTime,
        content
      )
    } else {
      val localConstructorRef = constructorRef
      // On first use, the lookup matches the synthetic signature (Long, List, int mask, marker)
      // and stores the result for later parses.
      val constructor: Constructor<ActualData> = localConstructorRef ?:
      ActualData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // Bits still set make the constructor use the declared default, null, for those properties.
      constructor.newInstance(sysUpdateTime, content, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActualData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sysUpdateTime")
    nullableLongAdapter.toJson(writer, value_.sysUpdateTime)
    writer.name("content")
    nullableListOfBoardDataAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
