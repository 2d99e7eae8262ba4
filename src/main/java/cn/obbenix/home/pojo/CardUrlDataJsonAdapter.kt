/*
 * Maps CardUrlData to and from a JSON object with a single "url" key, whose contents are handled
 * by the PendingUrlData adapter from the given Moshi instance. Unknown keys are skipped on read,
 * and a one-bit mask selects the plain constructor or the cached reflective one.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class CardUrlDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardUrlData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullablePendingUrlDataAdapter: JsonAdapter<PendingUrlData?> =
      moshi.adapter(PendingUrlData::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<CardUrlData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardUrlData").append(')') }

  override fun fromJson(reader: JsonReader): CardUrlData {
    reader.beginObject()
    var url: PendingUrlData? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = nullablePendingUrlDataAdapter.fromJson(reader)
          // Example: clearing bit 0x01 from -1 gives 0xfffffffe, the value the check after
          // endObject looks for.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // An object without "url" keeps mask0 at -1, so the reflective constructor receives -1 and
    // substitutes the default for url.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardUrlData(
        url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardUrlData> = this.constructorRef ?:
          CardUrlData::class.java.getDeclaredConstructor(PendingUrlData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        url,
        mask0,
        null
      )
    }
  }

  /**
   * The NullPointerException means a null CardUrlData must go through nullSafe(); url itself may
   * be null and is written through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CardUrlData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullablePendingUrlDataAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
