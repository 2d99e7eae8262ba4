/*
 * Maps Complaint to and from JSON, requiring a non-null content string and accepting an optional
 * but non-null choice boolean. A bitmask tracks whether choice appeared. A present key goes
 * straight to the primary constructor, and a missing key falls back to the Kotlin default through
 * a reflected constructor that is cached after the first lookup.
 */
package cn.obbenix.nim.api.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ComplaintJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Complaint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "choice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "choice")

  @Volatile
  private var constructorRef: Constructor<Complaint>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Complaint").append(')') }

  override fun fromJson(reader: JsonReader): Complaint {
    var content: String? = null
    // Starts as false, so the !! below never fails; when choice is absent this value is passed
    // too, but the set mask bit makes the default apply instead.
    var choice: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Null content or null choice in the JSON throws unexpectedNull; missing content
            // throws missingProperty after the loop.
            content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "content", reader)
        }
        1 -> {
            choice = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("choice", "choice", reader)
            // Clear bit 1: choice was present, so its default is not used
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
    if (mask0 == 0xfffffffd.toInt()) {
      return Complaint(
          content = content ?: throw Util.missingProperty("content", "content", reader),
          choice = choice!!
      )
    } else {
      val localConstructor: Constructor<Complaint> = this.constructorRef ?:
          Complaint::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          content ?: throw Util.missingProperty("content", "content", reader),
          choice,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Complaint?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value.content)

    writer.name("choice")
    booleanAdapter.toJson(writer, value.choice)

    writer.endObject()
  }
}
