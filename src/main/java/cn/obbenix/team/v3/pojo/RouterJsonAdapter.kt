/*
 * Converts Router to and from a JSON object with keys routerUrl, routerParam and routerType. A
 * shared nullable string adapter handles the first two keys and a nullable Int adapter handles the
 * third. fromJson records each key it sees by clearing a bit in a mask. It then calls the primary
 * constructor when all three keys arrived, or passes the mask to the cached Kotlin defaults
 * constructor.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class RouterJsonAdapter(moshi: Moshi) : JsonAdapter<Router>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routerUrl", "routerParam",
      "routerType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "routerUrl")

  /**
   * Uses the boxed Integer type so that a JSON null decodes to null instead of failing as a
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "routerType")

  @Volatile
  private var constructorRef: Constructor<Router>? = null

  /**
   * 28 is the exact length of GeneratedJsonAdapter(Router).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Router").append(')') }

  override fun fromJson(reader: JsonReader): Router {
    var routerUrl: String? = null
    var routerParam: String? = null
    var routerType: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          routerUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          routerParam = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          routerType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0x1, 0x2 and 0x4 cleared is -8, so this branch runs only when all three keys
    // were read, explicit nulls included.
    if (mask0 == -8) {
      return Router(
          routerUrl = routerUrl,
          routerParam = routerParam,
          routerType = routerType
      )
    }
    // Some properties were missing: let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<Router> = this.constructorRef
        ?: Router::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(routerUrl, routerParam, routerType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Router?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routerUrl")
    nullableStringAdapter.toJson(writer, value.routerUrl)
    writer.name("routerParam")
    nullableStringAdapter.toJson(writer, value.routerParam)
    writer.name("routerType")
    nullableIntAdapter.toJson(writer, value.routerType)
    writer.endObject()
  }
}
