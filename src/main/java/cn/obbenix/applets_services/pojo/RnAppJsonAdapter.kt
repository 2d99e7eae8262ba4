/*
 * Reads and writes RnApp as a JSON object for Moshi. fromJson fills six nullable locals by option
 * index, skips unknown names, and clears bit 0x20 of mask0 when type appears. Every field except
 * type is required: a missing one throws missingProperty, and an explicit null throws
 * unexpectedNull. When type is absent, the cached reflective default-argument constructor supplies
 * RNType.ANDROID. toJson writes all six fields.
 */
package cn.obbenix.applets_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import rn.RNType

internal class RnAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RnApp>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("appId", "name", "version", "versionCode", "url", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "versionCode")

  private val typeAdapter: JsonAdapter<RNType> = moshi.adapter(RNType::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<RnApp>? = null

  override fun fromJson(reader: JsonReader): RnApp {
    var appId: String? = null
    var name: String? = null
    var version: String? = null
    var versionCode: Long? = null
    var url: String? = null
    var type: RNType? = null
    // Bit 5 (0x20) stands for type, the sixth constructor parameter and the only one with a
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
            "appId", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)

        2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)

        // versionCode goes through the Long adapter, unlike the String adapter used for the other
        // four required fields.
        3 -> versionCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
            "versionCode", reader)

        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)

        5 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x20.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with 0x20 cleared is 0xffffffdf, meaning type was read, so the cast below never sees
    // null.
    if (mask0 == 0xffffffdf.toInt()) {
      return RnApp(
          appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          versionCode = versionCode ?: throw Util.missingProperty("versionCode", "versionCode", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          type = type as RNType
      )
    } else {
      // Example: JSON with the five required fields but no type leaves mask0 at -1, so this branch
      // runs and the constructor swaps the null type for RNType.ANDROID. The constructor is found
      // once by its signature (versionCode as a primitive long, then the int mask and the marker)
      // and cached.
      val localConstructor = constructorRef ?: RnApp::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
          RNType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // Required fields are still checked here, in declaration order, before the mask and a null
      // marker are passed.
      return localConstructor.newInstance(
          appId ?: throw Util.missingProperty("appId", "appId", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          versionCode ?: throw Util.missingProperty("versionCode", "versionCode", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          type, mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RnApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("versionCode")
    longAdapter.toJson(writer, value_.versionCode)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 27 is the length of GeneratedJsonAdapter(RnApp): 21 + 5 + 1 characters.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("RnApp").append(')') }
}
