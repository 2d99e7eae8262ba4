/*
 * Reads and writes JoinWorkerResultBean as a JSON object with five keys, using shared nullable
 * adapters for Int, String and List<String> values. fromJson clears one mask bit for each
 * recognised key and skips the rest. If all five keys appeared it calls the constructor directly.
 * Otherwise it passes the mask to a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes every key in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class JoinWorkerResultBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinWorkerResultBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "teamOwnerName",
      "teamCategory", "profession", "errorMsg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "teamOwnerName")

  /**
   * Used for both teamCategory and profession.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "teamCategory")

  @Volatile
  private var constructorRef: Constructor<JoinWorkerResultBean>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("JoinWorkerResultBean").append(')')
  }

  override fun fromJson(reader: JsonReader): JoinWorkerResultBean {
    var errorCode: Int? = null
    var teamOwnerName: String? = null
    var teamCategory: List<String>? = null
    var profession: List<String>? = null
    var errorMsg: String? = null
    // Bits 0 to 4 (0x1 to 0x10) follow the options order: errorCode, teamOwnerName, teamCategory,
    // profession, errorMsg.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so errorCode becomes null rather than its
          // declared default of 0.
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          teamOwnerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          teamCategory = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          profession = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          errorMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared. For example, {"errorMsg":"x"} gives mask0 =
    // 0xffffffef, so the reflective branch runs: errorCode falls back to 0 and the other fields to
    // null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return JoinWorkerResultBean(
          errorCode = errorCode,
          teamOwnerName = teamOwnerName,
          teamCategory = teamCategory,
          profession = profession,
          errorMsg = errorMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (ugly code)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          JoinWorkerResultBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, List::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // The five field values come first, then mask0, then null for the marker, matching the order
      // of types in getDeclaredConstructor; a set bit makes that parameter use its declared
      // default.
      return localConstructor.newInstance(
          errorCode,
          teamOwnerName,
          teamCategory,
          profession,
          errorMsg,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws; wrap the adapter with nullSafe() for nullable output.
   */
  override fun toJson(writer: JsonWriter, value_: JoinWorkerResultBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)

    writer.name("teamOwnerName")
    nullableStringAdapter.toJson(writer, value_.teamOwnerName)

    writer.name("teamCategory")
    nullableListOfStringAdapter.toJson(writer, value_.teamCategory)

    writer.name("profession")
    nullableListOfStringAdapter.toJson(writer, value_.profession)

    writer.name("errorMsg")
    nullableStringAdapter.toJson(writer, value_.errorMsg)

    writer.endObject()
  }
}
