/*
 * Converts UserTopicBean to and from JSON, using one Int adapter for page, pageSize and totalCount
 * and a list adapter for the TopicBean list. fromJson tracks which keys it has seen in mask0. It
 * falls back to a reflective default-argument constructor whenever any of the four keys is
 * missing. toJson writes all four names in fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class UserTopicBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserTopicBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "totalCount",
      "list")

  /**
   * javaObjectType requests the boxed Integer adapter, which matches the nullable Int? fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  /**
   * The parameterized type lets Moshi resolve the TopicBean adapter for each list element.
   */
  private val nullableMutableListOfTopicBeanAdapter: JsonAdapter<MutableList<TopicBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, TopicBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<UserTopicBean>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserTopicBean").append(')') }

  override fun fromJson(reader: JsonReader): UserTopicBean {
    var page: Int? = null
    var pageSize: Int? = null
    var totalCount: Int? = null
    var list: MutableList<TopicBean>? = null
    // Bits 1, 2, 4 and 8 stand for page, pageSize, totalCount and list, and each key read clears
    // its bit. An explicit JSON null therefore counts as present and leaves the field null instead
    // of taking its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          list = nullableMutableListOfTopicBeanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return UserTopicBean(
        page = page,
        pageSize = pageSize,
        totalCount = totalCount,
        list = list,
      )
    } else {
      // For {"page":3}, mask0 is 0xfffffffe, and this constructor fills pageSize 0, totalCount 0
      // and list null from the bean's defaults. The nullable Int? parameters appear here as boxed
      // Integer.
      val localConstructor: Constructor<UserTopicBean> = this.constructorRef ?:
          UserTopicBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        page,
        pageSize,
        totalCount,
        list,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserTopicBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("list")
    nullableMutableListOfTopicBeanAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
