/*
 * Reads and writes ApplyWrapper as a JSON object with the keys totalCount and data, handing each
 * value to an adapter obtained from the Moshi instance. While reading, a bit mask records which
 * keys appeared, so missing keys can fall back to the Kotlin defaults through a reflected
 * constructor that is looked up once and then cached.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ApplyWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyWrapper>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("totalCount", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  private val nullableListOfApplyListBeanAdapter: JsonAdapter<List<ApplyWrapper.ApplyListBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApplyWrapper.ApplyListBean::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ApplyWrapper>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApplyWrapper)"

  override fun fromJson(reader: JsonReader): ApplyWrapper {
    var totalCount: Int? = null
    var data: List<ApplyWrapper.ApplyListBean>? = null
    // All bits start set. Bit 0 is cleared when totalCount is read and bit 1 when data is read,
    // even if the JSON value is null, so an explicit null stays null instead of taking the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = nullableListOfApplyListBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor is used only when both keys were present (mask equals -4). Otherwise
    // the defaults constructor receives the mask, and each bit still set makes it use the declared
    // default; for example, a missing data key gives an empty list.
    return if (mask0 == 0xfffffffc.toInt()) {
      ApplyWrapper(
          totalCount = totalCount,
          data = data
      )
    } else {
      val localConstructor: Constructor<ApplyWrapper> = this.constructorRef ?:
          ApplyWrapper::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          totalCount,
          data,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, and both keys are always written.
   */
  override fun toJson(writer: JsonWriter, value: ApplyWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value.totalCount)
    writer.name("data")
    nullableListOfApplyListBeanAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
