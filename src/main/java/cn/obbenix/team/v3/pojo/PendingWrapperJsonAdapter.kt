/*
 * Converts PendingWrapper to and from a JSON object with the keys pageNum, pageSize, totalElements
 * and list, and passes each value to a Moshi adapter that is built once in the constructor.
 * fromJson records in a bit mask which of the keys it saw. If all four appeared, it calls the
 * constructor directly. Otherwise it calls a defaults constructor that is found by reflection on
 * first need and kept in constructorRef. toJson writes the four keys in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PendingWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageNum", "pageSize",
      "totalElements", "list")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNum")

  private val nullableListOfWorkerPendingDataAdapter:
      JsonAdapter<List<WorkerPendingData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      WorkerPendingData::class.java), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<PendingWrapper>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PendingWrapper").append(')') }

  override fun fromJson(reader: JsonReader): PendingWrapper {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var totalElements: Int? = null
    var list: List<WorkerPendingData>? = null
    // The mask starts with every bit set, and each known key clears its own bit, from pageNum at
    // bit 0 to list at bit 3. A key sent with a JSON null still counts as present, and a repeated
    // key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageNum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          totalElements = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          list = nullableListOfWorkerPendingDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 0 to 3 are all cleared. For a body with just pageNum and list,
    // the mask is 0xfffffff6. The else branch then runs, and the set bits 1 and 2 tell the
    // constructor to use PendingWrapper's default values for pageSize and totalElements.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PendingWrapper(
          pageNum = pageNum,
          pageSize = pageSize,
          totalElements = totalElements,
          list = list
      )
    } else {
      // The lookup runs only while constructorRef is null. Two threads arriving first may both
      // look it up, and each stores an equal constructor.
      val localConstructor: Constructor<PendingWrapper> = this.constructorRef ?:
          PendingWrapper::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, java.util.List::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          pageNum,
          pageSize,
          totalElements,
          list,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PendingWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageNum")
    nullableIntAdapter.toJson(writer, value_.pageNum)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("totalElements")
    nullableIntAdapter.toJson(writer, value_.totalElements)
    writer.name("list")
    nullableListOfWorkerPendingDataAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
