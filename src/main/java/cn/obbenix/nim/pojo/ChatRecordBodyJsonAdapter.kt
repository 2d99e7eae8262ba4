/*
 * Converts ChatRecordBody to and from a JSON object for Moshi, handing each field to a typed
 * sub-adapter built once from the Moshi instance. Reading fills a local variable per key and
 * clears a bit in a mask for each defaulted parameter it sees. If every defaulted key appeared, it
 * calls the primary constructor. Otherwise it looks up and caches Kotlin's synthetic defaults
 * constructor and passes it the mask, so missing fields take their declared defaults. Writing
 * emits all nineteen keys in declaration order.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ChatRecordBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatRecordBody>() {
  /**
   * Key order here fixes the indexes selectName returns, so it must match the when branches in
   * fromJson; unknown keys yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg", "dur", "name", "md5",
      "url", "ext", "w", "h", "size", "title", "lng", "lat", "msgType", "msgHeader", "msgContent",
      "msgBody", "messageExtension", "peer", "isOpMessage")

  /**
   * One adapter serves all ten string fields; the name passed here only appears in lookup error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  /**
   * Shared by dur and size, which are primitive longs in the model.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "dur")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "w")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lng")

  /**
   * Shared by messageExtension and peer; values decode to Moshi's standard types, with JSON
   * numbers becoming Double.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "messageExtension")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOpMessage")

  /**
   * The defaults constructor is found by reflection the first time it is needed and then reused;
   * Volatile lets other threads see the cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChatRecordBody>? = null

  /**
   * Fixed label naming the target type, used when the adapter is printed.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ChatRecordBody").append(')') }

  override fun fromJson(reader: JsonReader): ChatRecordBody {
      // dur, size and isOpMessage start at their model defaults as placeholders, since the
      // defaults constructor takes primitives and cannot receive null for them.
      var dur: Long? = 0L
      var w: Int? = null
      var h: Int? = null
      var size: Long? = 0L
      var lng: Double? = null
      var lat: Double? = null
      var isOpMessage: Boolean? = false
      // Bit mask with one bit per constructor parameter position; -1 marks every defaulted
      // parameter as missing until its key is read.
      var negation: Int = -1
      var msg: String? = null
      var name: String? = null
      var md5: String? = null
      var url: String? = null
      var ext: String? = null
      var title: String? = null
      var msgType: String? = null
      var msgHeader: String? = null
      var msgContent: String? = null
      var msgBody: String? = null
      var messageExtension: Map<String, Any>? = null
      var peer: Map<String, Any>? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null still clears the bit, so null is used rather than the
              // default; a repeated key overwrites the earlier value.
              0 -> { msg = nullableStringAdapter.fromJson(reader)
                  negation = negation and 1.inv() }
              // A JSON null for a primitive field is an error, not a request for the default.
              1 -> { dur = longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("dur", "dur", reader)
                  negation = negation and 2.inv() }
              2 -> { name = nullableStringAdapter.fromJson(reader)
                  negation = negation and 4.inv() }
              3 -> { md5 = nullableStringAdapter.fromJson(reader)
                  negation = negation and 8.inv() }
              4 -> { url = nullableStringAdapter.fromJson(reader)
                  negation = negation and 16.inv() }
              5 -> { ext = nullableStringAdapter.fromJson(reader)
                  negation = negation and 32.inv() }
              6 -> { w = nullableIntAdapter.fromJson(reader)
                  negation = negation and 64.inv() }
              7 -> { h = nullableIntAdapter.fromJson(reader)
                  negation = negation and 128.inv() }
              8 -> { size = longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("size", "size", reader)
                  negation = negation and 256.inv() }
              9 -> { title = nullableStringAdapter.fromJson(reader)
                  negation = negation and 512.inv() }
              10 -> { lng = nullableDoubleAdapter.fromJson(reader)
                  negation = negation and 1024.inv() }
              11 -> { lat = nullableDoubleAdapter.fromJson(reader)
                  negation = negation and 2048.inv() }
              // Bits 12 to 17 are never cleared because these parameters have no defaults; an
              // absent key leaves the value null.
              12 -> msgType = nullableStringAdapter.fromJson(reader)
              13 -> msgHeader = nullableStringAdapter.fromJson(reader)
              14 -> msgContent = nullableStringAdapter.fromJson(reader)
              15 -> msgBody = nullableStringAdapter.fromJson(reader)
              16 -> messageExtension = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
              17 -> peer = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
              18 -> { isOpMessage = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isOpMessage", "isOpMessage", reader)
                  negation = negation and 262144.inv() }
              -1 -> { reader.skipName()
                  reader.skipValue() }
          }
      }
      reader.endObject()
      // All fields with defaults were present, so the primary constructor can be used directly
      return if (negation == -266240) {
          ChatRecordBody(
              msg = msg,
              dur = dur!!,
              name = name,
              md5 = md5,
              url = url,
              ext = ext,
              w = w,
              h = h,
              size = size!!,
              title = title,
              lng = lng,
              lat = lat,
              msgType = msgType,
              msgHeader = msgHeader,
              msgContent = msgContent,
              msgBody = msgBody,
              messageExtension = messageExtension,
              peer = peer,
              isOpMessage = isOpMessage!!
          )
      } else {
          // Parameters follow declaration order, followed by the Int mask and the marker type
          // Kotlin adds to a defaults constructor; any change to the data class signature must be
          // mirrored in this list.
          @Suppress("UNCHECKED_CAST", "RedundantSuppression") val localConstructor: Constructor<ChatRecordBody>
              = this.constructorRef ?:
              ChatRecordBody::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Long::class.javaPrimitiveType, String::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java, Map::class.java,
              Map::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
          // Example: JSON without dur gives mask -266238 (bit 1 set), so 0L is passed and the
          // constructor applies dur's default; the final null fills the marker slot.
          localConstructor.newInstance(
              msg,
              dur,
              name,
              md5,
              url,
              ext,
              w,
              h,
              size,
              title,
              lng,
              lat,
              msgType,
              msgHeader,
              msgContent,
              msgBody,
              messageExtension,
              peer,
              isOpMessage,
              negation,
              null
          )
      }
  }

  /**
   * A null value throws; callers writing nullable values must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ChatRecordBody?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Null fields still have their name written; whether the pair appears in the output depends
      // on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("msg")
      nullableStringAdapter.toJson(writer, value.msg)
      writer.name("dur")
      longAdapter.toJson(writer, value.dur)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value.name)
      writer.name("md5")
      nullableStringAdapter.toJson(writer, value.md5)
      writer.name("url")
      nullableStringAdapter.toJson(writer, value.url)
      writer.name("ext")
      nullableStringAdapter.toJson(writer, value.ext)
      writer.name("w")
      nullableIntAdapter.toJson(writer, value.w)
      writer.name("h")
      nullableIntAdapter.toJson(writer, value.h)
      writer.name("size")
      longAdapter.toJson(writer, value.size)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("lng")
      nullableDoubleAdapter.toJson(writer, value.lng)
      writer.name("lat")
      nullableDoubleAdapter.toJson(writer, value.lat)
      writer.name("msgType")
      nullableStringAdapter.toJson(writer, value.msgType)
      writer.name("msgHeader")
      nullableStringAdapter.toJson(writer, value.msgHeader)
      writer.name("msgContent")
      nullableStringAdapter.toJson(writer, value.msgContent)
      writer.name("msgBody")
      nullableStringAdapter.toJson(writer, value.msgBody)
      writer.name("messageExtension")
      nullableMapOfStringNullableAnyAdapter.toJson(writer, value.messageExtension)
      writer.name("peer")
      nullableMapOfStringNullableAnyAdapter.toJson(writer, value.peer)
      writer.name("isOpMessage")
      booleanAdapter.toJson(writer, value.isOpMessage)
      writer.endObject()
  }
}
