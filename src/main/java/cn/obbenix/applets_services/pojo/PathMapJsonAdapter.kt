/*
 * Reads and writes PathMap as a JSON object for Moshi. fromJson matches names against options,
 * skips unknown ones, and records in mask0 whether paramMap appeared. It then builds PathMap with
 * the normal constructor, or, when paramMap is absent, with the reflective default-argument
 * constructor so that the empty default applies. toJson writes both fields.
 */
package cn.obbenix.applets_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class PathMapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PathMap>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("newPath","paramMap")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newPath")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "paramMap")

  @Volatile
  private var constructorRef: Constructor<PathMap>? = null

  override fun fromJson(reader: JsonReader): PathMap {
    var newPath: String? = null
    var paramMap: Map<String, String>? = null
    // A set bit marks a constructor parameter that should take its default; bit 1 (0x2) is
    // paramMap.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> newPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPath",
            "newPath", reader)

        1 -> {
          // An explicit JSON null here throws instead of falling back to the empty default.
          paramMap = nullableMapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paramMap", "paramMap", reader)
          mask0 = mask0 and 0x2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with only bit 1 cleared is 0xfffffffd, so paramMap was read and cannot be null in the
    // cast below.
    if (mask0 == 0xfffffffd.toInt()) {
      return PathMap(
          newPath = newPath ?: throw Util.missingProperty("newPath", "newPath",
              reader),
          paramMap = paramMap as Map<String, String>
      )
    } else {
      // Looked up once and cached in constructorRef. Its parameters are newPath, paramMap, the int
      // mask and a marker that is passed as null.
      val localConstructor = constructorRef ?:
          PathMap::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          newPath ?: throw Util.missingProperty("newPath", "newPath", reader),paramMap, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PathMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPath")
    stringAdapter.toJson(writer, value_.newPath)
    writer.name("paramMap")
    nullableMapOfStringStringAdapter.toJson(writer, value_.paramMap)
    writer.endObject()
  }

  /**
   * 29 is the length of GeneratedJsonAdapter(PathMap): 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PathMap").append(')') }
}
