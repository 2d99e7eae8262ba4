/*
 * Reads and writes CardUrlData as a JSON object with one key, url, whose value goes to the Moshi
 * adapter for PendingUrlData. fromJson records in a bit mask whether url appeared, then builds the
 * object either directly or through the default-argument constructor. toJson writes the url name
 * and hands the value to that same adapter.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CardUrlDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardUrlData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullablePendingUrlDataAdapter: JsonAdapter<PendingUrlData?> =
      moshi.adapter(PendingUrlData::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<CardUrlData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CardUrlData").append(')') }

  override fun fromJson(reader: JsonReader): CardUrlData {
    var url: PendingUrlData? = null
    // All bits start set; a cleared bit 0 means url was present, even when its JSON value was
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          url = this.nullablePendingUrlDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 1.inv() only when bit 0 was cleared, so the plain constructor runs.
    if (mask0 == 1.inv()) {
      return CardUrlData(
        url = url
      )
    } else {
      // Otherwise the reflective constructor fills url from its default; it is looked up once and
      // then cached.
      val localConstructor: Constructor<CardUrlData> = this.constructorRef ?:
          CardUrlData::class.java.getDeclaredConstructor(PendingUrlData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardUrlData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    this.nullablePendingUrlDataAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
