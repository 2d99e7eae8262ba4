/*
 * Reads and writes CardItem as a JSON object with optional "label" and "value" keys, both handled
 * by one nullable String adapter. fromJson tracks which keys appeared in a two-bit mask and builds
 * through the normal constructor only when both did, otherwise through a cached reflective
 * constructor that applies the null defaults.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class CardItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<CardItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CardItem").append(')') }

  override fun fromJson(reader: JsonReader): CardItem {
    reader.beginObject()
    var label: String? = null
    var value_: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0x01 and 0x02 cleared. Example: {"label":"Price"} leaves 0xfffffffe, so
    // the reflective path runs and value falls back to null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardItem(
        label = label,
        value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardItem> = this.constructorRef ?:
          CardItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 marks the omitted parameters for default substitution; the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
        label,
        value_,
        mask0,
        null
      )
    }
  }

  /**
   * Always writes both names; a null property goes out as JSON null, subject to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CardItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
