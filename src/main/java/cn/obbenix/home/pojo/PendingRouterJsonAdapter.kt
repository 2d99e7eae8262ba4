/*
 * Converts JSON objects to and from PendingRouter: two string fields and one integer field, each
 * optional and defaulting to null. fromJson clears one bit of mask0 for each recognized name. If
 * all three are present it builds the object directly. Otherwise it uses the cached synthetic
 * defaults constructor so that missing fields keep their defaults. toJson writes the three names
 * in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PendingRouterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingRouter>() {
  /**
   * The index of each name here is the when branch that handles it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("routerUrl", "routerParam",
      "routerType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "routerUrl")

  /**
   * This uses the boxed Integer type so that a JSON null can be read into the nullable routerType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "routerType")

  /**
   * This is cached after the first reflective lookup and is volatile so other threads see it.
   */
  @Volatile
  private var constructorRef: Constructor<PendingRouter>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("PendingRouter").append(')')
  }

  override fun fromJson(reader: JsonReader): PendingRouter {
    // If only routerUrl arrives, this ends as 0xFFFFFFFE. Bits 1 and 2 stay set, so routerParam
    // and routerType fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    var routerUrl: String? = null
    var routerParam: String? = null
    var routerType: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This drops an unknown name together with its whole value, including nested values.
          reader.skipValue()
        }
        0 -> {
          routerUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          routerParam = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          routerType = nullableIntAdapter.fromJson(reader)
          // Reading a null still clears the bit, so that null is kept instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means bits 0 to 2 are cleared, so all three fields were read.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PendingRouter(
          routerUrl = routerUrl,
          routerParam = routerParam,
          routerType = routerType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PendingRouter> = this.constructorRef ?:
          PendingRouter::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the three fields, the mask and a null marker, matching the lookup above.
      // routerType is passed boxed and the mask as a primitive int.
      localConstructor.newInstance(
          routerUrl,
          routerParam,
          routerType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PendingRouter?) {
    if (value_ == null) {
      // Null values are refused unless the adapter is wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routerUrl")
    nullableStringAdapter.toJson(writer, value_.routerUrl)
    writer.name("routerParam")
    nullableStringAdapter.toJson(writer, value_.routerParam)
    writer.name("routerType")
    nullableIntAdapter.toJson(writer, value_.routerType)
    writer.endObject()
  }
}
