/*
 * Reads and writes CardElement as a JSON object of name, code, value and type through Moshi, with
 * one string adapter shared by the three text fields. fromJson tracks which keys it read in a
 * four-bit mask. When all four appear, it calls the constructor directly. Otherwise it calls the
 * defaults-aware constructor, which is found by reflection and cached in constructorRef.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CardElementJsonAdapter(moshi: Moshi) : JsonAdapter<CardElement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "value", "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val elementTypeAdapter: JsonAdapter<ElementType> =
      moshi.adapter(ElementType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<CardElement>? = null

  override fun fromJson(reader: JsonReader): CardElement {
    var name: String? = null
    var code: String? = null
    var value_: String? = null
    var type: ElementType? = null
    // Each set bit marks a property not yet read; repeated keys just overwrite the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          value_ = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // An explicit JSON null for type throws, so type stays null only when the key is absent.
          type = elementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"a"} leaves mask at 0xfffffffe with bits 0x2, 0x4 and 0x8 set, so code and
    // value take null and type becomes ElementType.TEXT from the declared defaults.
    if (mask == 0xfffffff0.toInt()) {
      return CardElement(
          name = name,
          code = code,
          value = value_,
          type = type as ElementType
      )
    } else {
      // Each set bit tells the constructor to ignore that argument and use the default instead, so
      // the null type passed here never reaches the object.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardElement> = this.constructorRef ?:
          CardElement::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, ElementType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          name,
          code,
          value_,
          type,
          mask,
          null
      )
    }
  }

  /**
   * Always writes all four names in this order, handing a null name, code or value to the string
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CardElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    elementTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardElement").append(')') }
}
