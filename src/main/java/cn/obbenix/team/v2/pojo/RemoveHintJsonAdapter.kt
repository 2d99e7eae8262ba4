/*
 * Converts between JSON objects with a single data key and RemoveHint, passing the list to an
 * adapter for List<Data>. Reading skips unknown keys and uses a mask to record whether data
 * appeared. If it did, the plain constructor is called; otherwise a reflected defaults
 * constructor, cached in constructorRef, applies RemoveHint's default empty list.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi适配器
 */
public class RemoveHintJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoveHint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfDataAdapter: JsonAdapter<List<Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<RemoveHint>? = null

  override fun toString(): String {
    // 32 is the exact length: 21 for the prefix, 10 for the class name and 1 for the parenthesis.
    val result = StringBuilder(32)
    result.append("GeneratedJsonAdapter(").append("RemoveHint").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): RemoveHint {
    reader.beginObject()
    var mask = -1
    var data: List<Data>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key clears bit 1 even when its value is null, so an explicit null gives data
          // = null and not the empty list.
          data = nullableListOfDataAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
      }
    }
    reader.endObject()

    if (mask == -2) {
      return RemoveHint(data = data)
    }

    // Reaching here means mask is still -1 because data was absent, and the set bit makes the
    // constructor apply emptyList().
    val localConstructor: Constructor<RemoveHint>? = this.constructorRef
    return if (localConstructor == null) {
      val constructor = RemoveHint::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

      this.constructorRef = constructor
      constructor.newInstance(
          data,
          mask,
          null
      )
    } else {
      localConstructor.newInstance(
          data,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoveHint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
