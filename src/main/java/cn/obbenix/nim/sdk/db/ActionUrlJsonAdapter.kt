/*
 * Reads and writes ActionUrl as a JSON object with a single url key and skips any unknown keys.
 * fromJson uses a one-bit mask to tell whether url appeared. If it did, it calls the plain
 * constructor. If not, it uses the reflective defaults constructor, which is looked up once and
 * kept in a volatile field.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ActionUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructor: Constructor<ActionUrl>? = null

  override fun fromJson(reader: JsonReader): ActionUrl {
    var url: String? = null
    // All bits start set. Bit 0 is cleared once url is read, whether its value is a string or
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means url was present. An object with no url key, or with only unknown keys,
    // leaves the mask at -1 and takes the other branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return ActionUrl(
          url = url
      )
    } else {
      // The set bit tells this constructor to use url's default. Concurrent first calls may each
      // perform the lookup before one result is cached.
      val localConstructor: Constructor<ActionUrl> = this.constructor ?:
          ActionUrl::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructor = it
      }
      return localConstructor.newInstance(
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ActionUrl").append(')') }
}
