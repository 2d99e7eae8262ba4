/*
 * Converts SaveHuntCardCode to and from a JSON object with a single errorCode entry, using the
 * string adapter from the given Moshi and a mask bit to tell a missing entry from a present one.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class SaveHuntCardCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveHuntCardCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<SaveHuntCardCode>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SaveHuntCardCode").append(')')
  }

  public override fun fromJson(reader: JsonReader): SaveHuntCardCode {
    var errorCode: String? = null
    // Bit 0 is cleared when errorCode is read, even when its value is JSON null; any unknown name
    // is skipped.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          errorCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffffe means errorCode was present. When it is absent the mask stays -1, and the
    // default-mask constructor cached in constructorRef applies the declared default, which is
    // null, so both branches yield the same errorCode for a missing entry.
    if (mask0 == 0xfffffffe.toInt()) {
      return SaveHuntCardCode(
        errorCode = errorCode
      )
    } else {
      val localConstructor: Constructor<SaveHuntCardCode> = this.constructorRef ?:
          SaveHuntCardCode::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
        errorCode,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SaveHuntCardCode?) {
    // Null input is rejected here; wrap the adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    this.nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
