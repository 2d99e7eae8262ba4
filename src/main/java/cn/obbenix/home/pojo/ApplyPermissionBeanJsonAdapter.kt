/*
 * Reads and writes ApplyPermissionBean as a JSON object with title, desc and isPass, while params
 * never appears in JSON. fromJson records in a bit mask which keys arrived. If all three arrived
 * it calls the constructor directly; otherwise it calls Kotlin's default-arguments constructor
 * through reflection, so missing values fall back to the class defaults. The reflective
 * constructor is looked up once and then cached.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ApplyPermissionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyPermissionBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc", "isPass")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPass")

  @Volatile
  private var constructorRef: Constructor<ApplyPermissionBean>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApplyPermissionBean").append(')') }

  override fun fromJson(reader: JsonReader): ApplyPermissionBean {
    var title: String? = null
    var desc: String? = null
    var isPass: Boolean? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when title, desc and isPass are read;
    // bit 3, for params, is never cleared, so params always takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          isPass = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with only the three low bits cleared, meaning all three keys were present,
    // even if some of them held JSON null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApplyPermissionBean(
          title = title,
          desc = desc,
          isPass = isPass
      )
    } else {
      // Looked up by the exact parameter list: the four properties, then the int mask and the
      // marker type. @Volatile lets other threads see the cached value, and concurrent first calls
      // may each repeat the lookup.
      val localConstructor: Constructor<ApplyPermissionBean> = this.constructorRef ?:
          ApplyPermissionBean::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only title arrived, the mask is 0xfffffffe, so bits 1 to 3 make the
      // constructor ignore the passed nulls and use the defaults for desc, isPass and params.
      return localConstructor.newInstance(
          title,
          desc,
          isPass,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * params is not written, which matches its exclusion when reading.
   */
  override fun toJson(writer: JsonWriter, value_: ApplyPermissionBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("isPass")
    nullableBooleanAdapter.toJson(writer, value_.isPass)
    writer.endObject()
  }
}
