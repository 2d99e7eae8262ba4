/*
 * Converts NavigateBean to and from a JSON object with the keys text, isAMap and isBaidu. While
 * reading, it tracks in a bit mask which flags appeared. When both appeared, it calls the normal
 * constructor. Otherwise it calls the Kotlin defaults constructor through cached reflection, so
 * that absent flags get false.
 */
package cn.obbenix.map.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class NavigateBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NavigateBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "isAMap", "isBaidu")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isAMap")

  @Volatile
  private var constructorRef: Constructor<NavigateBean>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NavigateBean").append(')')
  }

  public override fun fromJson(reader: JsonReader): NavigateBean {
    var text: String? = null
    var isAMap: Boolean? = false
    var isBaidu: Boolean? = false
    // All bits start set. Reading isAMap clears bit 1 and reading isBaidu clears bit 2, and a bit
    // left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, and a repeated known key simply
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        1 -> {
          isAMap = booleanAdapter.fromJson(reader)
          if (isAMap == null) {
            throw Util.unexpectedNull("isAMap", "isAMap", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          isBaidu = booleanAdapter.fromJson(reader)
          if (isBaidu == null) {
            throw Util.unexpectedNull("isBaidu", "isBaidu", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared. For example, input with only text and isAMap
    // leaves 0xFFFFFFFD with bit 2 still set, so the reflective path gives isBaidu false.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NavigateBean(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        isAMap = isAMap as Boolean,
        isBaidu = isBaidu as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<NavigateBean> = this.constructorRef ?:
          NavigateBean::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup is cached in a volatile field, so concurrent first calls may each perform
          // it and store equivalent constructors.
          this.constructorRef = it
          }
      // A missing text key throws here as it does in the direct path, since text has no default.
      return localConstructor.newInstance(
      text ?: throw Util.missingProperty("text", "text", reader),
      isAMap,
      isBaidu,
      mask0,
      null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NavigateBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("isAMap")
    booleanAdapter.toJson(writer, value_.isAMap)
    writer.name("isBaidu")
    booleanAdapter.toJson(writer, value_.isBaidu)
    writer.endObject()
  }
}
