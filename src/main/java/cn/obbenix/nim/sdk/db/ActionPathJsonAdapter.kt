/*
 * Reads and writes ActionPath as a JSON object with the keys platform and url, both handled by one
 * nullable string adapter. fromJson records in a bit mask which keys it met. When both keys
 * appeared it calls the constructor directly; otherwise it passes the mask to a defaults
 * constructor found by reflection and cached. toJson always names both keys in fixed order.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ActionPathJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionPath>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  @Volatile
  private var constructor: Constructor<ActionPath>? = null

  override fun fromJson(reader: JsonReader): ActionPath {
    var platform: String? = null
    var url: String? = null
    // Every bit starts set, meaning use the default. Bit 0 is cleared when platform is read and
    // bit 1 when url is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          platform = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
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
    // Both bits are cleared, as in {"platform":"a","url":"b"}, so no default is needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return ActionPath(
          platform = platform,
          url = url
      )
    } else {
      // With only url present the mask is 0xfffffffd, and the set bit 0 tells this constructor to
      // give platform its default. Concurrent first calls may each look the constructor up, and
      // either result is stored.
      val localConstructor: Constructor<ActionPath> = this.constructor ?:
          ActionPath::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructor = it
      }
      return localConstructor.newInstance(
          platform,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionPath?) {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe lets it
    // write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ActionPath").append(')') }
}
