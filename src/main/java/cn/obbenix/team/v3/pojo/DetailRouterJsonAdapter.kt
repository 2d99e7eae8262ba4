/*
 * Maps DetailRouter to and from a JSON object with eight keys. Seven string fields share one
 * nullable String adapter, and style uses a List<String> adapter built with
 * Types.newParameterizedType. fromJson walks the object once, stores each recognised value, clears
 * one bit of mask0 per key and skips unknown names. It then calls the plain constructor or
 * reflectively invokes the cached default-argument constructor with the mask. toJson emits all
 * eight names in the order of options.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DetailRouterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailRouter>() {
  /**
   * Each name's position here is the index selectName returns, and the k-th name owns mask bit 1
   * shl k; reordering this list without also changing the branches and masks would mix up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showStrategy",
      "jumpStrategy", "url", "terminalType", "desc", "style", "category", "presetButtonType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "showStrategy")

  /**
   * The parameterized type tells Moshi the element type is String, so the list adapter handles
   * each element with a String adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "style")

  /**
   * Filled lazily on the first input that lacks a key; concurrent first calls may each look it up,
   * and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<DetailRouter>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DetailRouter").append(')') }

  override fun fromJson(reader: JsonReader): DetailRouter {
    var showStrategy: String? = null
    var jumpStrategy: String? = null
    var url: String? = null
    var terminalType: String? = null
    var desc: String? = null
    var style: List<String>? = null
    var category: String? = null
    var presetButtonType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          showStrategy = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          jumpStrategy = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          url = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          terminalType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          desc = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          style = this.nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          category = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          presetButtonType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when all eight keys are present, bits 0x01 through 0x80 are cleared, so mask0
    // equals 0xff.inv() and the plain constructor runs; if style is missing, bit 0x20 stays set
    // and the reflective path gives style its default.
    if (mask0 == 0xff.inv()) {
      return DetailRouter(
        showStrategy = showStrategy,
        jumpStrategy = jumpStrategy,
        url = url,
        terminalType = terminalType,
        desc = desc,
        style = style,
        category = category,
        presetButtonType = presetButtonType
      )
    } else {
      // The parameter types must follow the constructor's field order, then the int mask and the
      // marker type; the trailing null passed to newInstance fills the marker slot.
      val localConstructor: Constructor<DetailRouter> =
          this.constructorRef ?:
          DetailRouter::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          showStrategy, jumpStrategy, url, terminalType, desc, style, category, presetButtonType,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DetailRouter?) {
    // A null top-level value is rejected; nullSafe() returns a wrapper that writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showStrategy")
    this.nullableStringAdapter.toJson(writer, value_.showStrategy)
    writer.name("jumpStrategy")
    this.nullableStringAdapter.toJson(writer, value_.jumpStrategy)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("terminalType")
    this.nullableStringAdapter.toJson(writer, value_.terminalType)
    writer.name("desc")
    this.nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("style")
    this.nullableListOfStringAdapter.toJson(writer, value_.style)
    writer.name("category")
    this.nullableStringAdapter.toJson(writer, value_.category)
    writer.name("presetButtonType")
    this.nullableStringAdapter.toJson(writer, value_.presetButtonType)
    writer.endObject()
  }
}
