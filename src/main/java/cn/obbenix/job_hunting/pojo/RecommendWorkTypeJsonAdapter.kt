/*
 * Converts RecommendWorkType to and from JSON with Moshi. fromJson records in a bit mask which
 * keys it has read. When both keys were read it calls the primary constructor. Otherwise it calls
 * the Kotlin defaults constructor through reflection and caches that constructor for later calls.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendWorkTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendWorkType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("professionId", "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "professionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RecommendWorkType>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RecommendWorkType)"

  override fun fromJson(reader: JsonReader): RecommendWorkType {
    var professionId: Long? = null
    var name: String? = null
    // Every bit of mask0 starts set. Bit 0 stands for professionId and bit 1 for name, and a
    // cleared bit means that value was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          professionId = nullableLongAdapter.fromJson(reader)
          // Clearing bit 0, as in -1 and 0xfffffffe giving 0xfffffffe, marks professionId as
          // supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits are cleared, so every parameter came from JSON and no
    // defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return RecommendWorkType(
          professionId = professionId,
          name = name
      )
    } else {
      // The defaults constructor takes the two values, the mask and a marker, and uses the
      // declared default for each parameter whose mask bit is still set. Concurrent first calls
      // may each look it up; each then stores the same constructor.
      val localConstructor: Constructor<RecommendWorkType> = this.constructorRef ?:
          RecommendWorkType::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For example, when only name was read, mask0 is 0xfffffffd, so bit 0 stays set and
      // professionId takes its default null.
      return localConstructor.newInstance(professionId, name, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendWorkType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("professionId")
    nullableLongAdapter.toJson(writer, value_.professionId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
