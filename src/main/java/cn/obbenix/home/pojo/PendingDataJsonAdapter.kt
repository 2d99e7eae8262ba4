/*
 * Converts PendingData to and from a JSON object using three delegate adapters that are built once
 * from the given Moshi instance. fromJson matches each key to an index in options and, for each
 * field it reads, clears that index's bit in mask0. If all twelve fields were present it calls the
 * primary constructor directly. Otherwise it builds the object through Kotlin's defaults
 * constructor, which it looks up by reflection and caches in constructorRef. toJson writes all
 * twelve names in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PendingDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingData>() {
  /**
   * The order here sets the index that selectName returns (msgId is 0 and terminalId is 11), and
   * each index is the bit cleared in mask0, so the names and the bits must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgId", "title", "moduleName",
      "content", "receiveType", "terminalType", "state", "terminalName", "tempBizCategory", "router",
      "createTimestamp", "terminalId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "msgId")

  /**
   * This one String adapter serves all eight String fields, and the Long adapter above serves
   * msgId, createTimestamp and terminalId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullablePendingRouterAdapter: JsonAdapter<PendingRouter?> =
      moshi.adapter(PendingRouter::class.java, emptySet(), "router")

  /**
   * The field is volatile so that a constructor found on one thread is seen by the others; if two
   * threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<PendingData>? = null

  /**
   * The capacity of 33 is the exact length of "GeneratedJsonAdapter(PendingData)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PendingData").append(')') }

  override fun fromJson(reader: JsonReader): PendingData {
    var msgId: Long? = null
    var title: String? = null
    var moduleName: String? = null
    var content: String? = null
    var receiveType: String? = null
    var terminalType: String? = null
    var state: String? = null
    var terminalName: String? = null
    var tempBizCategory: String? = null
    var router: PendingRouter? = null
    var createTimestamp: Long? = null
    var terminalId: Long? = null
    // All bits start set. For example, reading only msgId and state clears bits 0 and 6, which
    // leaves -0x42.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a key that is not listed
      // there.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field is treated as present with a
          // null value.
          msgId = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and -0x2
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and -0x3
        }
        2 -> {
          moduleName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -0x5
        }
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and -0x9
        }
        4 -> {
          receiveType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and -0x11
        }
        5 -> {
          terminalType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and -0x21
        }
        6 -> {
          state = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and -0x41
        }
        7 -> {
          terminalName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and -0x81
        }
        8 -> {
          tempBizCategory = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and -0x101
        }
        9 -> {
          router = nullablePendingRouterAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and -0x201
        }
        10 -> {
          createTimestamp = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and -0x401
        }
        11 -> {
          terminalId = nullableLongAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and -0x801
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together with skipName, this discards an unlisted key and its whole value, including
          // any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -0x1000 means bits 0 through 11 are all clear, so every field appeared and no
    // default is needed.
    if (mask0 == -0x1000) {
      return PendingData(
          msgId = msgId,
          title = title,
          moduleName = moduleName,
          content = content,
          receiveType = receiveType,
          terminalType = terminalType,
          state = state,
          terminalName = terminalName,
          tempBizCategory = tempBizCategory,
          router = router,
          createTimestamp = createTimestamp,
          terminalId = terminalId
      )
    }
    // The looked-up constructor takes the twelve values, an int mask and a
    // DefaultConstructorMarker; each bit that is still set in the mask tells it to use that
    // parameter's declared default instead.
    val localConstructor: Constructor<PendingData> = this.constructorRef ?:
        PendingData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        PendingRouter::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef =
        it }
    // The trailing null fills the marker parameter, and the passed values for absent fields are
    // ignored in favour of their defaults.
    return localConstructor.newInstance(
        msgId,
        title,
        moduleName,
        content,
        receiveType,
        terminalType,
        state,
        terminalName,
        tempBizCategory,
        router,
        createTimestamp,
        terminalId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingData?) {
    // Null is rejected here rather than written as a JSON null, so a nullable use needs the
    // adapter wrapped.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is written with the same delegate adapter that reads it, in the same order as the
    // constructor parameters.
    writer.beginObject()
    writer.name("msgId")
    nullableLongAdapter.toJson(writer, value_.msgId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("moduleName")
    nullableStringAdapter.toJson(writer, value_.moduleName)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("receiveType")
    nullableStringAdapter.toJson(writer, value_.receiveType)
    writer.name("terminalType")
    nullableStringAdapter.toJson(writer, value_.terminalType)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("terminalName")
    nullableStringAdapter.toJson(writer, value_.terminalName)
    writer.name("tempBizCategory")
    nullableStringAdapter.toJson(writer, value_.tempBizCategory)
    writer.name("router")
    nullablePendingRouterAdapter.toJson(writer, value_.router)
    writer.name("createTimestamp")
    nullableLongAdapter.toJson(writer, value_.createTimestamp)
    writer.name("terminalId")
    nullableLongAdapter.toJson(writer, value_.terminalId)
    writer.endObject()
  }
}
