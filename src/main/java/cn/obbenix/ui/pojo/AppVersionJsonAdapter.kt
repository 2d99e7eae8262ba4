/*
 * Converts AppVersion to and from JSON for Moshi, handing each field to a delegate adapter
 * obtained from the Moshi instance at construction. fromJson records in a bit mask whether isForce
 * was present. It then calls either the plain constructor or a defaults constructor found by
 * reflection and cached for reuse. toJson writes the same keys back.
 */
package cn.obbenix.ui.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class AppVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppVersion>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * these exact positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "versionCode", "name",
      "packageCode", "size", "url32", "url64", "isForce", "description")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "size")

  /**
   * Used for the non-null isForce, so fromJson rejects a JSON null for it instead of falling back
   * to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isForce")

  @Volatile
  private var constructorRef: Constructor<AppVersion>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AppVersion").append(')') }

  public override fun fromJson(reader: JsonReader): AppVersion {
    reader.beginObject()
    // Each bit stands for one constructor parameter and starts set; only bit 7, for isForce, the
    // one defaulted parameter, is ever cleared.
    var mask0 = -1
    var id: Long? = null
    var versionCode: Long? = null
    var name: String? = null
    var versionName: String? = null
    var size: BigDecimal? = null
    var url32: String? = null
    var url64: String? = null
    var isForce: Int = 0
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.nullableLongAdapter.fromJson(reader)
        1 -> versionCode = this.nullableLongAdapter.fromJson(reader)
        2 -> name = this.nullableStringAdapter.fromJson(reader)
        3 -> versionName = this.nullableStringAdapter.fromJson(reader)
        4 -> size = this.nullableBigDecimalAdapter.fromJson(reader)
        5 -> url32 = this.nullableStringAdapter.fromJson(reader)
        6 -> url64 = this.nullableStringAdapter.fromJson(reader)
        7 -> {
          // An explicit JSON null for isForce raises an error from Util.unexpectedNull instead of
          // being stored.
          isForce = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isForce", "isForce", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> description = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isForce":1} leaves mask0 at 0xffffff7f, so the plain constructor runs; without
    // isForce mask0 stays -1 and the reflective branch lets AppVersion apply isForce = 0.
    if (mask0 == 0xffffff7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppVersion(
          id = id,
          versionCode = versionCode,
          name = name,
          versionName = versionName,
          size = size,
          url32 = url32,
          url64 = url64,
          isForce = isForce,
          description = description
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AppVersion> = this.constructorRef ?:
          AppVersion::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java, BigDecimal::class.java,
          String::class.java, String::class.java, Int::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter types must match AppVersion's declared parameters in order, followed by
          // the int mask and the marker type, or the lookup fails.
          this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          versionCode,
          name,
          versionName,
          size,
          url32,
          url64,
          isForce,
          description,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value, so nullable AppVersion values need the nullSafe wrapper; versionName
   * goes out under packageCode to match what fromJson reads.
   */
  public override fun toJson(writer: JsonWriter, value_: AppVersion?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value_.id)
    writer.name("versionCode")
    this.nullableLongAdapter.toJson(writer, value_.versionCode)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("packageCode")
    this.nullableStringAdapter.toJson(writer, value_.versionName)
    writer.name("size")
    this.nullableBigDecimalAdapter.toJson(writer, value_.size)
    writer.name("url32")
    this.nullableStringAdapter.toJson(writer, value_.url32)
    writer.name("url64")
    this.nullableStringAdapter.toJson(writer, value_.url64)
    writer.name("isForce")
    this.intAdapter.toJson(writer, value_.isForce)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
