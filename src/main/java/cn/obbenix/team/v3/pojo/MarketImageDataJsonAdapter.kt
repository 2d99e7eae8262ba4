/*
 * Converts MarketImageData to and from JSON objects with Moshi, using one nullable string adapter
 * for all four properties. Reading records in a bit mask which keys appeared. It then either calls
 * the constructor directly or reflectively calls the Kotlin defaults constructor, so that absent
 * keys fall back to null. Writing emits the four names in table order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MarketImageDataJsonAdapter(moshi: Moshi) : JsonAdapter<MarketImageData>() {
  /**
   * The capacity 37 is the exact result length: 21 prefix characters, 15 of the type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MarketImageData").append(')')
  }

  /**
   * Table position is both the selectName index and the mask bit cleared in fromJson, so any
   * reordering needs matching changes in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "width", "url",
      "height")

  /**
   * Serves all four properties; the name given is only the first one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "size")

  @Volatile
  private var constructorRef: Constructor<MarketImageData>? = null

  public override fun fromJson(reader: JsonReader): MarketImageData {
    var size: String? = null
    var width: String? = null
    var url: String? = null
    var height: String? = null
    // All bits start set, and bit n is cleared once key n is read, even when its value is JSON
    // null, so a remaining low bit marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys come back as -1 and are skipped together with their values.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          size = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x01.inv())
        }
        1 -> {
          width = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x02.inv())
        }
        2 -> {
          url = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04.inv())
        }
        3 -> {
          height = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x08.inv())
        }
            else -> {

            }
    }
  }
  reader.endObject()
  // The value 0xFFFFFFF0 is -1 with the four low bits cleared, meaning all four keys appeared. For
  // example, a payload with only url leaves 0xFFFFFFFB, so size, width and height take their null
  // defaults through the reflective path.
  if (mask0 == 0xFFFFFFF0.toInt()) {
    // All parameters with defaults are set, invoke the constructor directly
    return MarketImageData(
        size = size,
        width = width,
        url = url,
        height = height)
  } else {
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MarketImageData> =
        this.constructorRef ?: MarketImageData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Cached after the first lookup; concurrent first reads may each store one, and whichever is
      // stored serves later calls.
      this.constructorRef = it
    }
    // Set bits in the mask make the defaults constructor ignore the matching argument, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        size,
        width,
        url,
        height,
        mask0,
        /* DefaultConstructorMarker */ null)
  }
}

/**
 * A null instance throws instead of writing JSON null, while null properties are still named and
 * handed to the writer.
 */
public override fun toJson(writer: JsonWriter, value_: MarketImageData?) {
  if (value_ == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("size")
  this.nullableStringAdapter.toJson(writer, value_.size)
  writer.name("width")
  this.nullableStringAdapter.toJson(writer, value_.width)
  writer.name("url")
  this.nullableStringAdapter.toJson(writer, value_.url)
  writer.name("height")
  this.nullableStringAdapter.toJson(writer, value_.height)
  writer.endObject()
}
}
