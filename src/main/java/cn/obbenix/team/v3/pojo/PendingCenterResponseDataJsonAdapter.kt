/*
 * Converts between JSON objects and PendingCenterResponseData, reading twelve known keys and
 * writing them back in a fixed order. fromJson matches each key against the options table and
 * decodes it with one of four delegate adapters. For each key it finds, it clears that key's bit
 * in a mask, so the mask records which fields were present. When all twelve were seen it calls the
 * ordinary constructor; otherwise it passes the mask to a defaults constructor found by reflection
 * and cached in constructorRef, and toJson writes with the same delegates.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class PendingCenterResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingCenterResponseData>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns 0 for msgId up
   * to 11 for completeCnt, and -1 for any key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgId", "title", "content",
      "receiveType", "terminalType", "state", "terminalName", "tempBizCategory", "router",
      "createTimestamp", "unCompleteCnt", "completeCnt")

  /**
   * Shared by msgId and createTimestamp; asking for the boxed Long type lets a JSON null decode to
   * a null field.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "msgId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Nested router objects are decoded and written by whatever adapter Moshi supplies for Router.
   */
  private val nullableRouterAdapter: JsonAdapter<Router?> = moshi.adapter(Router::class.java,
      emptySet(), "router")

  /**
   * Used only for the two counts, whose null results fromJson rejects instead of storing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unCompleteCnt")

  @Volatile
  private var constructorRef: Constructor<PendingCenterResponseData>? = null

  /**
   * Capacity 47 is the exact length of the label built here: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PendingCenterResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): PendingCenterResponseData {
    var msgId: Long? = null
    var title: String? = null
    var content: String? = null
    var receiveType: String? = null
    var terminalType: String? = null
    var state: String? = null
    var terminalName: String? = null
    var tempBizCategory: String? = null
    var router: Router? = null
    var createTimestamp: Long? = null
    var unCompleteCnt: Int? = 0
    var completeCnt: Int? = 0

    // Starts with all 32 bits set; each matched key clears bit i for its option index i, so only
    // the low twelve bits carry information and the rest stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          msgId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          receiveType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          terminalType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          terminalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          tempBizCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          router = nullableRouterAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          createTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // A JSON null for this count throws a JsonDataException naming the field and the reader
          // path, so the non-null Int parameter never receives null.
          unCompleteCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unCompleteCnt",
              "unCompleteCnt", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          completeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completeCnt",
              "completeCnt", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means bits 0 to 11 are all cleared, so every key arrived; a duplicate key
    // overwrites the value and clears the same bit again. Example: with only msgId and title
    // present, mask0 is 0xfffffffc and the reflective branch runs.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
            return PendingCenterResponseData(
                msgId = msgId,
                title = title,
                content = content,
                receiveType = receiveType,
                terminalType = terminalType,
                state = state,
                terminalName = terminalName,
                tempBizCategory = tempBizCategory,
                router = router,
                createTimestamp = createTimestamp,
                unCompleteCnt = unCompleteCnt!!,
                completeCnt = completeCnt!!
            )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PendingCenterResponseData::class.java.getDeclaredConstructor(
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Router::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
        // Arguments follow the declared parameter order, then the mask, whose still-set bits tell
        // the constructor which parameters take their defaults, then null for the marker slot.
        return localConstructor.newInstance(
            msgId,
            title,
            content,
            receiveType,
            terminalType,
            state,
            terminalName,
            tempBizCategory,
            router,
            createTimestamp,
            unCompleteCnt,
            completeCnt,
            mask0,
            null
        ) as PendingCenterResponseData
    }
  }

  /**
   * Writes all twelve keys in the options order; with the writer's serializeNulls off, a null
   * field's name is left out, so output may omit keys.
   */
  override fun toJson(writer: JsonWriter, value_: PendingCenterResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgId")
    nullableLongAdapter.toJson(writer, value_.msgId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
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
    nullableRouterAdapter.toJson(writer, value_.router)
    writer.name("createTimestamp")
    nullableLongAdapter.toJson(writer, value_.createTimestamp)
    writer.name("unCompleteCnt")
    intAdapter.toJson(writer, value_.unCompleteCnt)
    writer.name("completeCnt")
    intAdapter.toJson(writer, value_.completeCnt)
    writer.endObject()
  }
}
