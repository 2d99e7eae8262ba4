/*
 * Converts a ConditionBean to and from JSON with six keys, using one nullable adapter per value
 * type shared by the fields of that type. Only items has a default, so fromJson tracks just that
 * key in its mask. If items is present, the plain constructor is called. Otherwise a defaults
 * constructor is found by reflection, cached in constructorRef and given the mask so that items
 * takes its default. Other missing keys stay null, and toJson writes all six keys in the same
 * order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionBean>() {
  /**
   * The position of each name is the index selectName returns and must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditionType", "key", "maxInputValue",
      "minInputValue", "title", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "conditionType")

  /**
   * The boxed Long type lets a JSON null be read as a null value.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "maxInputValue")

  private val nullableListOfItemsAdapter: JsonAdapter<List<ConditionBean.Items>?> =
      moshi.adapter<List<ConditionBean.Items>?>(Types.newParameterizedType(List::class.java,
      ConditionBean.Items::class.java), emptySet(), "items")

  /**
   * Filled on the first read without an items key and reused afterwards; a race between threads
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConditionBean>? = null

  /**
   * Capacity 35 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("ConditionBean")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ConditionBean {
    var conditionType: String? = null
    var key: String? = null
    var maxInputValue: Long? = null
    var minInputValue: Long? = null
    var title: String? = null
    var items: List<ConditionBean.Items>? = null
    // Only bit 5, for items, is ever cleared; the other fields have no defaults and need no
    // tracking.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unknown name unread, so the name and then its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> conditionType = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        2 -> maxInputValue = nullableLongAdapter.fromJson(reader)
        3 -> minInputValue = nullableLongAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> {
          items = nullableListOfItemsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffdf is -1 with bit 5 cleared, so any object with an items key, even "items": null,
    // takes this direct path.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConditionBean(
          conditionType = conditionType,
          key = key,
          maxInputValue = maxInputValue,
          minInputValue = minInputValue,
          title = title,
          items = items
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ConditionBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 5 is still set here, so the constructor gives items its default while the other
      // arguments pass through as read.
      return localConstructor.newInstance(
          conditionType,
          key,
          maxInputValue,
          minInputValue,
          title,
          items,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConditionBean?) {
    // Throws rather than writing a JSON null; nullable values need an adapter wrapped with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conditionType")
    nullableStringAdapter.toJson(writer, value_.conditionType)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("maxInputValue")
    nullableLongAdapter.toJson(writer, value_.maxInputValue)
    writer.name("minInputValue")
    nullableLongAdapter.toJson(writer, value_.minInputValue)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("items")
    nullableListOfItemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
