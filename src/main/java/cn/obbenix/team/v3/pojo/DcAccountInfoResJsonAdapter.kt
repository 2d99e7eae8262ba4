/*
 * Converts DcAccountInfoRes to and from a JSON object keyed dcTitle, dcPrompt and router. fromJson
 * matches each name by index against options and tracks the keys it has seen in mask0. Both string
 * fields share one nullable String adapter, and router uses the RouterData adapter. The mask then
 * picks between the plain constructor and the cached reflective default-argument constructor.
 * toJson writes all three names in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DcAccountInfoResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DcAccountInfoRes>() {
  /**
   * Indices 0, 1 and 2 here match the when branches and the mask bits 1, 2 and 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dcTitle", "dcPrompt",
      "router")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dcTitle")

  private val nullableRouterDataAdapter: JsonAdapter<RouterData?> =
      moshi.adapter(RouterData::class.java, emptySet(), "router")

  @Volatile
  private var constructorRef: Constructor<DcAccountInfoRes>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DcAccountInfoRes").append(')') }

  override fun fromJson(reader: JsonReader): DcAccountInfoRes {
    var dcTitle: String? = null
    var dcPrompt: String? = null
    var router: RouterData? = null
    // Each key found clears its bit; a repeated key overwrites the value and clears the same bit
    // again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          dcTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          dcPrompt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          router = this.nullableRouterDataAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input {"dcTitle":"a"} leaves mask0 as 1.inv(), not 7.inv(), so the else branch runs
    // with bits 2 and 4 still set, and dcPrompt and router take their defaults.
    if (mask0 == 7.inv()) {
      return DcAccountInfoRes(
        dcTitle = dcTitle,
        dcPrompt = dcPrompt,
        router = router
      )
    } else {
      val localConstructor: Constructor<DcAccountInfoRes> =
          this.constructorRef ?:
          DcAccountInfoRes::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          RouterData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          dcTitle, dcPrompt, router, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DcAccountInfoRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dcTitle")
    this.nullableStringAdapter.toJson(writer, value_.dcTitle)
    writer.name("dcPrompt")
    this.nullableStringAdapter.toJson(writer, value_.dcPrompt)
    writer.name("router")
    this.nullableRouterDataAdapter.toJson(writer, value_.router)
    writer.endObject()
  }
}
