/*
 * Converts TopicBean to and from a JSON object with four keys. fromJson tracks in mask0 which keys
 * were present. If all four were present, it calls the constructor directly; otherwise it calls a
 * cached reflective constructor that applies the class defaults to the missing ones. toJson writes
 * every key in declaration order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TopicBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicBean>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("topicId", "topicName", "projectFlag", "isSelect")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "topicId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "topicName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "projectFlag")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelect")

  /**
   * Cached on first use by the defaults path, so later calls skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopicBean>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TopicBean").append(')')
  }

  override fun fromJson(reader: JsonReader): TopicBean {
    // Pre-set to false so the reflective path has a value to pass even when the key is absent; the
    // defaults constructor then substitutes the class default.
    var projectFlag: Boolean? = false
    reader.beginObject()
    var topicId: Long? = null
    var topicName: String? = null
    var isSelect: Boolean? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topicId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topicName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for projectFlag throws through Util.missingProperty instead of producing a
          // value.
          projectFlag = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("projectFlag",
              "projectFlag", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isSelect = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. For example, {"topicName":"a"} leaves mask0 at
    // 0xfffffffd, so topicId, projectFlag and isSelect get their defaults 0, false and false. A
    // key that is present but null, such as "topicId":null, clears its bit and keeps the null.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopicBean(
          topicId = topicId,
          topicName = topicName,
          projectFlag = projectFlag!!,
          isSelect = isSelect
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @kotlin.Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopicBean> = this.constructorRef ?:
          TopicBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the defaults constructor.
      return localConstructor.newInstance(
          topicId,
          topicName,
          projectFlag,
          isSelect,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topicId")
    nullableLongAdapter.toJson(writer, value_.topicId)
    writer.name("topicName")
    nullableStringAdapter.toJson(writer, value_.topicName)
    writer.name("projectFlag")
    booleanAdapter.toJson(writer, value_.projectFlag)
    writer.name("isSelect")
    nullableBooleanAdapter.toJson(writer, value_.isSelect)
    writer.endObject()
  }
}
