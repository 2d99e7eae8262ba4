/*
 * Converts UploadResult to and from JSON with Moshi, reading uploadFrequency through a nullable
 * Long adapter. fromJson records in mask0 whether the key appeared, then chooses the plain
 * constructor or a cached synthetic constructor that supplies defaults. toJson always writes the
 * key.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UploadResultJsonAdapter(moshi: Moshi) : JsonAdapter<UploadResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uploadFrequency")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "uploadFrequency")

  @Volatile
  private var constructorRef: Constructor<UploadResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"UploadResult"})"

  override fun fromJson(reader: JsonReader): UploadResult {
    var uploadFrequency: Long? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped, so only uploadFrequency affects the mask.
      when (reader.selectName(options)) {
        0 -> {
          uploadFrequency = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so uploadFrequency was present, even if its value was null.
    return if (mask0 == -2) {
      UploadResult(
        uploadFrequency = uploadFrequency
      )
    } else {
      // Reached only when the key is absent: mask0 stays -1, so the constructor falls back to
      // uploadFrequency's default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UploadResult::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments are the value, the mask selecting defaults, and null for the marker parameter.
      localConstructor.newInstance(uploadFrequency, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("uploadFrequency")
    nullableLongAdapter.toJson(writer, value_.uploadFrequency)

    writer.endObject()
  }
}
