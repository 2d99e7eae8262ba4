/*
 * Converts ConditionBean.Items to and from a JSON object with Moshi, reading six optional string
 * or integer fields by name. fromJson records in a bitmask which fields appeared. It then calls
 * the constructor directly, or, if any field is missing, a reflectively found defaults constructor
 * whose mask tells Kotlin which parameters to fill from their defaults. toJson writes the same six
 * names in a fixed order. The String and Int adapters are each shared by every field of their
 * type.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.job_hunting.pojo.ConditionBean.Items
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionBean_ItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionBean.Items>() {
  /**
   * Option indexes 0–5 follow this name order, and they are what the when branches in fromJson
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "key", "order",
      "parentCode", "title", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  /**
   * Caches the defaults constructor; it is volatile so other threads see it once set, and a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Items>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConditionBean.Items").append(')')
  }

  override fun fromJson(reader: JsonReader): ConditionBean.Items {
    var code: String? = null
    var key: String? = null
    var order: Int? = null
    var parentCode: String? = null
    var title: String? = null
    var value: String? = null
    // Starts with every bit set; each field found clears the bit of its constructor parameter
    // position, so a bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          parentCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          value = nullableStringAdapter.fromJson(reader)
          // value is the seventh constructor parameter (index 6), after an unnamed Boolean, so its
          // bit is 64 rather than 32.
          mask0 = mask0 and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffa0 is -1 with bits 0–4 and 6 cleared, meaning all six fields were read; bit 5, for
    // the Boolean parameter, stays set on every path. For example, if "order" is absent, bit 2
    // stays set, mask0 is 0xffffffa4, and the reflective branch runs.
    return if (mask0 == 0xffffffa0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Items(
          code = code,
          key = key,
          order = order,
          parentCode = parentCode,
          title = title,
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Items> = this.constructorRef ?:
          Items::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // false only fills the Boolean slot; because that parameter's mask bit is set, the
      // constructor uses its default instead.
      localConstructor.newInstance(
          code,
          key,
          order,
          parentCode,
          title,
          false,
          value,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConditionBean.Items?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("parentCode")
    nullableStringAdapter.toJson(writer, value_.parentCode)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
