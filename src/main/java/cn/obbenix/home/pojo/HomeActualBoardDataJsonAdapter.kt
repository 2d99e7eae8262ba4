/*
 * Reads and writes HomeActualBoardData as a JSON object with three optional ActualBoardData keys,
 * each parsed by one shared nullable adapter. fromJson clears one mask bit per key it sees, then
 * uses the plain constructor if all three were present. Otherwise it uses a cached reflective
 * constructor that receives the mask, so missing keys get their declared null defaults.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HomeActualBoardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeActualBoardData>() {
  /**
   * The index order here is what fromJson's branches and mask bits rely on: createData is 0, join
   * is 1 and proBoardData is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createData", "join",
      "proBoardData")

  private val nullableActualBoardDataAdapter: JsonAdapter<ActualBoardData?> =
      moshi.adapter(ActualBoardData::class.java, emptySet(), "createData")

  @Volatile
  private var constructorRef: Constructor<HomeActualBoardData>? = null

  /**
   * Capacity 41 equals the length of "GeneratedJsonAdapter(HomeActualBoardData)", which is 21 + 19
   * + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HomeActualBoardData").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeActualBoardData {
    var createData: ActualBoardData? = null
    var join: ActualBoardData? = null
    var proBoardData: ActualBoardData? = null
    // Bit i stays set until option i is read, even when the value read is null.
    var _flag = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          createData = nullableActualBoardDataAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffe.toInt()
        }
        1 -> {
          join = nullableActualBoardDataAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffd.toInt()
        }
        2 -> {
          proBoardData = nullableActualBoardDataAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are cleared. For JSON containing only join, the mask is -1 & ~2
    // = 0xfffffffd, so bits 0 and 2 stay set and createData and proBoardData take their defaults.
    if (_flag == 0xfffffff8.toInt()) {
      return HomeActualBoardData(
        createData,
        join,
        proBoardData
      )
    }
    // The parameter types must match the three fields, followed by the int mask and the marker;
    // the null passed last fills that marker.
    val localConstructor: Constructor<HomeActualBoardData> = this.constructorRef ?:
        HomeActualBoardData::class.java.getDeclaredConstructor(ActualBoardData::class.java,
            ActualBoardData::class.java, ActualBoardData::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      createData,
      join,
      proBoardData,
      _flag,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeActualBoardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createData")
    nullableActualBoardDataAdapter.toJson(writer, value_.createData)
    writer.name("join")
    nullableActualBoardDataAdapter.toJson(writer, value_.join)
    writer.name("proBoardData")
    nullableActualBoardDataAdapter.toJson(writer, value_.proBoardData)
    writer.endObject()
  }
}
