/*
 * Reads and writes PicBean as a JSON object with url and itemType, using the same mask scheme so
 * that keys absent from the JSON fall back to constructor defaults.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PicBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PicBean>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url", "itemType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemType")

  @Volatile
  private var constructorRef: Constructor<PicBean>? = null

  /**
   * Capacity 29 is the exact result length: 21 for the prefix, 7 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PicBean").append(')')
  }

  override fun fromJson(reader: JsonReader): PicBean {
    var url: String? = null
    // This 0 is only a placeholder: if itemType is absent, mask bit 1 stays set and the
    // constructor applies its own default, TYPE_ITEM.
    var itemType: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          url = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for itemType throws instead of falling back to the default,
          // because the property is a non-null Int.
          itemType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
              "itemType", reader)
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
    // Reached only when both keys were read, so itemType was assigned a non-null value and the !!
    // below cannot fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of default values are provided, call the constructor directly.
      return PicBean(url, itemType!!)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PicBean> = this.constructorRef ?:
          PicBean::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(url, itemType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PicBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("itemType")
    this.intAdapter.toJson(writer, value_.itemType)
    writer.endObject()
  }
}
