/*
 * Reads and writes BizMessageWrapper JSON, delegating messages to a List<BizMessage> adapter from
 * Moshi and the cursor to a boxed Long adapter. fromJson requires a non-null messages array and
 * keeps a bitmask recording whether minCursorId appeared. If it did, the primary constructor is
 * called directly. Otherwise a reflected synthetic constructor lets Kotlin apply the default, and
 * that constructor is looked up once and then cached.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BizMessageWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BizMessageWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "minCursorId")

  private val listOfBizMessageAdapter: JsonAdapter<List<BizMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BizMessage::class.java), emptySet(),
      "messages")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "minCursorId")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BizMessageWrapper>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BizMessageWrapper").append(')') }

  override fun fromJson(reader: JsonReader): BizMessageWrapper {
    var messages: List<BizMessage>? = null
    var minCursorId: Long? = null
    // Starts with all bits set; bit 1 (value 2) stands for minCursorId and is cleared when that
    // key is read, so -1 becomes 0xfffffffd, which is -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for messages throws at once, while a missing key is only caught after
            // the loop.
            messages = listOfBizMessageAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("messages", "messages", reader)
        }
        1 -> {
            minCursorId = nullableLongAdapter.fromJson(reader)
            // Clear bit 1: minCursorId was present, so its default is not used
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return BizMessageWrapper(
          messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
          minCursorId = minCursorId
      )
    } else {
      // Reaching here means minCursorId was absent; with bit 1 still set in the mask, the
      // synthetic constructor uses the declared default of null.
      val localConstructor: Constructor<BizMessageWrapper> =
          this.constructorRef ?:
          BizMessageWrapper::class.java.getDeclaredConstructor(List::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          messages ?: throw Util.missingProperty("messages", "messages", reader),
          minCursorId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BizMessageWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfBizMessageAdapter.toJson(writer, value.messages)

    writer.name("minCursorId")
    nullableLongAdapter.toJson(writer, value.minCursorId)

    writer.endObject()
  }
}
