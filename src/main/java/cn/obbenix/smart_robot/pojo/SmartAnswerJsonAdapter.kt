/*
 * Reads and writes SmartAnswer for Moshi, covering only its ten non-ignored properties. fromJson
 * matches keys by index, reads each through a delegate adapter and clears that property's bit in
 * mask. When all keys were seen it calls the constructor directly. Otherwise it calls the
 * default-argument constructor, found by reflection and cached, so that missing keys take the
 * class defaults.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import smart.answer.MessageType
import smart.answer.AnswerStatus
import smart.answer.MessageDirection
import java.lang.reflect.Constructor

class SmartAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<SmartAnswer>() {
  /**
   * Each position here is the branch number in fromJson, from 0 for id to 9 for expendedReference.
   * Any other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "messageId",
      "sessionId", "defaultAnswer", "recommendQuestion", "message", "renderPlay", "showReason",
      "expandThink", "expendedReference")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Used for messageId and defaultAnswer; an explicit JSON null read through it is rejected below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "messageId")

  private val answerMessageAdapter: JsonAdapter<AnswerMessage?> =
      moshi.adapter<AnswerMessage?>(AnswerMessage::class.java, emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "renderPlay")

  /**
   * Set by the first fromJson call that needs the reflective path, then reused by later calls.
   */
  @Volatile
  private var cachedConstructor: Constructor<SmartAnswer>? = null

  override fun fromJson(reader: JsonReader): SmartAnswer {
    // When a key is absent these starting values are not used, because its mask bit stays set. A
    // missing expendedReference therefore becomes true, not false.
    var renderPlay: Boolean? = false
    var showReason: Boolean? = false
    var expandThink: Boolean? = false
    var expendedReference: Boolean? = false
    // Bit n stands for constructor parameter n, and a set bit means "use the default". Bits 0 to 5
    // belong to the ignored properties and are never cleared.
    var mask = -1
    var id: String? = null
    var messageId: String? = null
    var sessionId: String? = null
    var defaultAnswer: String? = null
    var recommendQuestion: String? = null
    var message: AnswerMessage? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // id is parameter 6, hence 0x40. Later keys clear bits up to 0x8000, which stands for
          // parameter 15.
          mask = mask and 0x40.inv()
        }
        1 -> {
          messageId = stringAdapter.fromJson(reader)
          if (messageId == null) {
            throw Util.unexpectedNull("messageId", "messageId", reader)
          }
          mask = mask and 0x80.inv()
        }
        2 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        3 -> {
          defaultAnswer = stringAdapter.fromJson(reader)
          if (defaultAnswer == null) {
            throw Util.unexpectedNull("defaultAnswer", "defaultAnswer", reader)
          }
          mask = mask and 0x200.inv()
        }
        4 -> {
          recommendQuestion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        5 -> {
          message = answerMessageAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        6 -> {
          renderPlay = booleanAdapter.fromJson(reader)
          if (renderPlay == null) {
            throw Util.unexpectedNull("renderPlay", "renderPlay", reader)
          }
          mask = mask and 0x1000.inv()
        }
        7 -> {
          showReason = booleanAdapter.fromJson(reader)
          if (showReason == null) {
            throw Util.unexpectedNull("showReason", "showReason", reader)
          }
          mask = mask and 0x2000.inv()
        }
        8 -> {
          expandThink = booleanAdapter.fromJson(reader)
          if (expandThink == null) {
            throw Util.unexpectedNull("expandThink", "expandThink", reader)
          }
          mask = mask and 0x4000.inv()
        }
        9 -> {
          expendedReference = booleanAdapter.fromJson(reader)
          if (expendedReference == null) {
            throw Util.unexpectedNull("expendedReference", "expendedReference", reader)
          }
          mask = mask and 0x8000.inv()
        }
      }
    }
    reader.endObject()
    // This value has bits 6 to 15 cleared, meaning all ten keys were read. For example, JSON with
    // only messageId leaves mask at -1 with only 0x80 cleared, so it takes the reflective path.
    if (mask == 0xffff003f.toInt()) {
      // All parameters with reflection defaults are provided.
      return SmartAnswer(
        id = id,
        messageId = messageId!!,
        sessionId = sessionId,
        defaultAnswer = defaultAnswer!!,
        recommendQuestion = recommendQuestion,
        message = message,
        renderPlay = renderPlay!!,
        showReason = showReason!!,
        expandThink = expandThink!!,
        expendedReference = expendedReference!!,
      )
    }

    // The order is three enums, eight Strings, AnswerMessage, four booleans, then the int mask and
    // the marker that select the default-argument constructor.
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    val localConstructor: Constructor<SmartAnswer> = this.cachedConstructor ?:
        SmartAnswer::class.java.getDeclaredConstructor(MessageDirection::class.java,
        MessageType::class.java, AnswerStatus::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, AnswerMessage::class.java,
        Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!,
        Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.cachedConstructor = it
    }
    // Nulls fill the ignored and absent parameters; their set mask bits make the constructor
    // replace them with defaults.
    return localConstructor.newInstance(null, null, null, null, null, null, id, messageId,
        sessionId, defaultAnswer, recommendQuestion, message, renderPlay, showReason, expandThink,
        expendedReference, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: SmartAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // direct, msgType, answerStatus, content and the reasoning fields are not written, so after a
    // write and read they come back as their defaults.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("defaultAnswer")
    stringAdapter.toJson(writer, value_.defaultAnswer)
    writer.name("recommendQuestion")
    nullableStringAdapter.toJson(writer, value_.recommendQuestion)
    writer.name("message")
    answerMessageAdapter.toJson(writer, value_.message)
    writer.name("renderPlay")
    booleanAdapter.toJson(writer, value_.renderPlay)
    writer.name("showReason")
    booleanAdapter.toJson(writer, value_.showReason)
    writer.name("expandThink")
    booleanAdapter.toJson(writer, value_.expandThink)
    writer.name("expendedReference")
    booleanAdapter.toJson(writer, value_.expendedReference)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(SmartAnswer).
   */
  override fun toString(): String = StringBuilder(33).apply {
      append("GeneratedJsonAdapter(").append("SmartAnswer").append(')')
    }.toString()
}
