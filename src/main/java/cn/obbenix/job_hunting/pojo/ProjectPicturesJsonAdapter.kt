/*
 * Converts ProjectPictures to and from JSON with Moshi, reading only the projectUrl key and
 * skipping all others. The mask records whether projectUrl was seen. If it was, the plain
 * constructor is called; otherwise a reflective constructor applies the default null. So {} and
 * {"projectUrl":null} both give a null projectUrl, but by different paths.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProjectPicturesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectPictures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("projectUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectUrl")

  /**
   * This constructor is cached on the first use of the default-applying path.
   */
  @Volatile
  private var constructorRef: Constructor<ProjectPictures>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProjectPictures").append(')') }

  override fun fromJson(reader: JsonReader): ProjectPictures {
    var projectUrl: String? = null
    // Bit 0 stays set when projectUrl is absent, so the mask remains -1 and the else branch runs.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          projectUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return when (mask) {
      0xfffffffe.toInt() -> ProjectPictures(
          projectUrl = projectUrl
      )
      else -> {
        val localConstructor: Constructor<ProjectPictures> = constructorRef ?:
            ProjectPictures::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The arguments are the value, the mask and a null marker, matching the lookup above.
        localConstructor.newInstance(
            projectUrl,
            mask,
            null
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProjectPictures?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectUrl")
    nullableStringAdapter.toJson(writer, value_.projectUrl)
    writer.endObject()
  }
}
