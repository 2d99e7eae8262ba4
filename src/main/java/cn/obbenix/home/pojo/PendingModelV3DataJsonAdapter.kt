/*
 * Converts PendingModelV3Data to and from a JSON object with a single buttons property, handing
 * the list contents to a ButtonsData list adapter obtained from Moshi. fromJson records in a
 * one-bit mask whether buttons appeared. If it did not, the object is built through a cached
 * reflective defaults constructor. toJson always writes the buttons name.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class PendingModelV3DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PendingModelV3Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  private val nullableArrayListOfButtonsDataAdapter: JsonAdapter<ArrayList<ButtonsData>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, ButtonsData::class.java), emptySet(), "buttons")

  @Volatile
  private var constructorRef: Constructor<PendingModelV3Data>? = null

  /**
   * Capacity 40 equals the result's length: 21 + 18 + 1.
   */
  override public fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PendingModelV3Data").append(')')
  }

  override public fun fromJson(reader: JsonReader): PendingModelV3Data {
    var buttons: ArrayList<ButtonsData>? = null
    // Bit 0 stays set while buttons is absent; every other bit stays set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          buttons = nullableArrayListOfButtonsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so buttons was read, possibly as JSON null, and is
    // passed straight in. A missing key leaves mask0 at -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PendingModelV3Data(
          buttons = buttons,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<PendingModelV3Data> = this.constructorRef ?:
          PendingModelV3Data::class.java.getDeclaredConstructor(ArrayList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask0 = -1, bit 0 is set, so the defaults constructor ignores the null buttons
      // argument and applies the data class default of null. The final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          buttons,
          mask0,
          null,
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value_: PendingModelV3Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("buttons")
    // A null buttons list is passed to the list adapter, which writes it as a null value.
    nullableArrayListOfButtonsDataAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
