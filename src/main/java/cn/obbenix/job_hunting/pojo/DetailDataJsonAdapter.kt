/*
 * Maps DetailData to and from a JSON object through Moshi. The item list goes to whatever adapter
 * Moshi supplies for Group, and the flags, timestamp and title go to shared adapters for their
 * types. fromJson tracks which fields are present in a bitmask and builds the object directly only
 * when all six appear. Otherwise it calls the cached defaults constructor, so absent fields keep
 * the data class defaults. toJson emits every property in the same order.
 */
package cn.obbenix.job_hunting.pojo

import com.xwray.groupie.Group
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<DetailData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("items", "isFollow", "isShowFollow", "isLoadMore", "updateTime",
      "title")

  /**
   * The parameterized type makes each list element be read with the adapter for Group.
   */
  private val nullableListOfGroupAdapter: JsonAdapter<List<Group>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java),
      emptySet(), "items")

  /**
   * One Boolean adapter serves isFollow, isShowFollow and isLoadMore.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

  /**
   * updateTime uses the primitive long adapter because the property is non-null.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "updateTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<DetailData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DetailData").append(')')
  }

  override fun fromJson(reader: JsonReader): DetailData {
    var items: List<Group>? = null
    var isFollow: Boolean? = null
    var isShowFollow: Boolean? = null
    var isLoadMore: Boolean? = null
    // Starts at 0L so the variable is non-null when the key is absent; the mask, not this value,
    // decides whether the default applies.
    var updateTime: Long? = 0L
    var title: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfGroupAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          isFollow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          isShowFollow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          isLoadMore = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          // An explicit JSON null for updateTime throws a JsonDataException naming the field and
          // reader path, since the Long property cannot hold null.
          updateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
              "updateTime", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0–5 are all cleared, one per constructor parameter. For example,
    // {"items":[],"updateTime":5} clears only bits 0 and 4, giving 0xffffffee, so isFollow,
    // isShowFollow, isLoadMore and title come from their defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DetailData(
          items = items,
          isFollow = isFollow,
          isShowFollow = isShowFollow,
          isLoadMore = isLoadMore,
          updateTime = updateTime ?: 0L,
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DetailData> = this.constructorRef ?:
          DetailData::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the getDeclaredConstructor lookup: the six properties, then the
      // mask, then a null marker; the boxed updateTime is unboxed into the long slot.
      localConstructor.newInstance(
          items,
          isFollow,
          isShowFollow,
          isLoadMore,
          updateTime,
          title,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfGroupAdapter.toJson(writer, value_.items)
    writer.name("isFollow")
    nullableBooleanAdapter.toJson(writer, value_.isFollow)
    writer.name("isShowFollow")
    nullableBooleanAdapter.toJson(writer, value_.isShowFollow)
    writer.name("isLoadMore")
    nullableBooleanAdapter.toJson(writer, value_.isLoadMore)
    writer.name("updateTime")
    longAdapter.toJson(writer, value_.updateTime)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
