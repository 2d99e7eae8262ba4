/*
 * Reads and writes ProductVersion as a JSON object with "code" and "name", sharing one nullable
 * String adapter for both properties. fromJson walks the object once, skips unknown names, and
 * tracks in a bit mask which of the two properties appeared. That mask picks either the primary
 * constructor or the reflective defaults constructor, which is looked up once and kept in a
 * volatile field. toJson writes both names in declaration order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductVersionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  /**
   * A single String adapter serves both code and name, since they share a type and carry no
   * qualifier annotations.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<ProductVersion>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductVersion").append(')') }

  public override fun fromJson(reader: JsonReader): ProductVersion {
    reader.beginObject()
    var code: String? = null
    var name: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A repeated name simply overwrites the value read earlier.
          name = nullableStringAdapter.fromJson(reader)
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
    // For example, {"name":"x"} clears only bit 1, giving 0xfffffffd, so the defaults constructor
    // is called with bit 0 still set and code takes its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProductVersion(
        code = code,
        name = name,
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ProductVersion::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        code,
        name,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
