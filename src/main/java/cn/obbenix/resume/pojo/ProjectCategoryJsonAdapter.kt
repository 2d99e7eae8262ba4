/*
 * Converts a ProjectCategory to and from a JSON object with the keys "name" and "code". While
 * reading, fromJson clears one bit in a mask for each key it finds. When both keys are present it
 * calls the constructor directly. Otherwise it passes the mask to a reflective constructor so that
 * absent fields take their defaults. That constructor is cached in a volatile field and reused
 * across calls.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProjectCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ProjectCategory>? = null

  override fun toString(): String {
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("ProjectCategory").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ProjectCategory {
    var name: String? = null
    var code: String? = null
    // Every bit starts set; bit 0 is cleared when "name" is read and bit 1 when "code" is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Keys that are not in options are skipped together with their values, so extra JSON
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. For example, JSON with only "name" leaves
    // 0xfffffffe and goes to the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProjectCategory(
        name = name,
        code = code,
      )

    } else {
      // The lookup matches two String parameters, a primitive boolean, the int mask and the marker
      // type.
      val localConstructor = constructorRef ?: ProjectCategory::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
        name,
        code,
        false,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProjectCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
