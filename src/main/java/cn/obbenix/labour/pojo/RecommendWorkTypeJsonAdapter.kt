/*
 * Reads and writes RecommendWorkType as a JSON object with the keys "professionId" and "name".
 * fromJson matches keys against a prepared options table, skips unknown ones and records in a bit
 * mask which of the two keys it saw. Only when both appear does it call the constructor directly.
 * Otherwise a cached reflective constructor receives the mask, so absent properties keep their
 * declared defaults. toJson needs a non-null value and writes both keys.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Json 解析器
 */
class RecommendWorkTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendWorkType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("professionId", "name")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "professionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RecommendWorkType>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("RecommendWorkType").append(')')
  }

  override fun fromJson(reader: JsonReader): RecommendWorkType {
    reader.beginObject()
    var mask0: Int = -1
    var professionId: Long? = null
    var name: String? = null

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          professionId = nullableLongAdapter.fromJson(reader)
          // Clears bit 0. An explicit JSON null also clears this bit, so a null read here is
          // passed on instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    var result: RecommendWorkType
    if (mask0 == 0xfffffffc.toInt()) {
      result = RecommendWorkType(
              professionId = professionId,
              name = name
              )
    }
    else {
      // The constructor looked up here takes both properties, then the mask as a primitive int,
      // then a marker parameter that is passed as null.
      val localConstructor: Constructor<RecommendWorkType> = this.constructorRef ?:
          RecommendWorkType::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(
              professionId,
              name,
              mask0,
              null
              )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RecommendWorkType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // When the writer's serializeNulls setting is off, a null value drops its name as well, so the
    // key may be left out.
    writer.name("professionId")
    nullableLongAdapter.toJson(writer, value_.professionId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
