/*
 * Converts CardExtension to and from a two-key JSON object through Moshi, using one string adapter
 * for both fields. fromJson clears one bit for each key it reads. With both keys present it calls
 * the constructor directly. Otherwise it uses the reflective defaults-aware constructor, which is
 * looked up once and kept in constructorRef.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CardExtensionJsonAdapter(moshi: Moshi) : JsonAdapter<CardExtension>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "detail")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<CardExtension>? = null

  override fun fromJson(reader: JsonReader): CardExtension {
    var title: String? = null
    var detail: String? = null
    // Unknown keys are skipped without touching the mask, so extra fields never affect which
    // constructor runs.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          detail = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"detail":"x"} leaves mask at 0xfffffffd with bit 0x1 still set, so title gets its
    // default of null through the reflective constructor.
    if (mask == 0xfffffffc.toInt()) {
      return CardExtension(
          title = title,
          detail = detail
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardExtension> = this.constructorRef ?:
          CardExtension::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          title,
          detail,
          mask,
          null
      )
    }
  }

  /**
   * Writes title then detail, either of which may be null; a null value_ throws instead of writing
   * a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CardExtension?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CardExtension").append(')') }
}
