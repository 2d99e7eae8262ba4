/*
 * Converts AppVersion to and from JSON objects with Moshi. fromJson matches each name against a
 * fixed option table, hands its value to a per-type delegate adapter built once in the
 * constructor, and records in a bit mask whether isForce was seen. When isForce was present it
 * calls the AppVersion constructor directly. Otherwise it looks up the defaults constructor by
 * reflection once, caches it, and lets the mask give isForce its declared default. toJson writes
 * all fourteen properties back in the same order.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {
  /**
   * Index order here is the contract for the when branches in fromJson, so inserting or reordering
   * a name shifts every branch after it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "versionCode", "name", "packageCode", "size", "url32", "url64",
      "isForce", "description", "version", "platform", "opSystem", "releaseTime", "jumpUrl")

  /**
   * Shared by id and versionCode, and the boxed Long type lets a JSON null map to null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One delegate serves all nine String properties; the trailing name only labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "size")

  /**
   * This delegate is for a non-null Int, and fromJson rejects a JSON null for isForce instead of
   * storing it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isForce")

  /**
   * Each list element is decoded by whatever adapter Moshi resolves for LabelData.
   */
  private val nullableListOfLabelDataAdapter: JsonAdapter<List<LabelData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LabelData::class.java), emptySet(),
      "jumpUrl")

  /**
   * Caches the reflected defaults constructor after first use. It is volatile so a value stored by
   * one thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AppVersion>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AppVersion").append(')') }

  override fun fromJson(reader: JsonReader): AppVersion {
    // Locals start at null, or 0 for isForce, so a name absent from the JSON leaves its property
    // at that start value; isForce's real default comes through the mask instead.
    var id: Long? = null
    var versionCode: Long? = null
    var name: String? = null
    var packageCode: String? = null
    var size: BigDecimal? = null
    var url32: String? = null
    var url64: String? = null
    var isForce: Int = 0
    var description: String? = null
    var version: String? = null
    var platform: String? = null
    var opSystem: String? = null
    var releaseTime: String? = null
    var jumpUrl: List<LabelData>? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index of the next name, or -1 when it matches none.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> versionCode = nullableLongAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> packageCode = nullableStringAdapter.fromJson(reader)
        4 -> size = nullableBigDecimalAdapter.fromJson(reader)
        5 -> url32 = nullableStringAdapter.fromJson(reader)
        6 -> url64 = nullableStringAdapter.fromJson(reader)
        7 -> {
          isForce = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isForce", "isForce", reader)
          // Clears bit 7, which is the position of isForce among the constructor parameters; for
          // example, -1 becomes -129.
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> description = nullableStringAdapter.fromJson(reader)
        9 -> version = nullableStringAdapter.fromJson(reader)
        10 -> platform = nullableStringAdapter.fromJson(reader)
        11 -> opSystem = nullableStringAdapter.fromJson(reader)
        12 -> releaseTime = nullableStringAdapter.fromJson(reader)
        13 -> jumpUrl = nullableListOfLabelDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -129 is -1 with only bit 7 cleared, so this holds exactly when isForce was read.
    if (mask0 == -129) {
      // All defaulted parameters were present, call the constructor directly
      return AppVersion(
          id = id,
          versionCode = versionCode,
          name = name,
          packageCode = packageCode,
          size = size,
          url32 = url32,
          url64 = url64,
          isForce = isForce,
          description = description,
          version = version,
          platform = platform,
          opSystem = opSystem,
          releaseTime = releaseTime,
          jumpUrl = jumpUrl
      )
    }
    // Otherwise go through the synthetic defaults constructor
    val localConstructor: Constructor<AppVersion> = this.constructorRef
        ?: AppVersion::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaObjectType, String::class.java, String::class.java,
            BigDecimal::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Each set bit in mask0 tells the constructor to use that parameter's declared default, and
    // the final null fills the marker parameter. For example, if isForce was absent, mask0 stays
    // -1 and isForce becomes 0 from the data class.
    return localConstructor.newInstance(
        id,
        versionCode,
        name,
        packageCode,
        size,
        url32,
        url64,
        isForce,
        description,
        version,
        platform,
        opSystem,
        releaseTime,
        jumpUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written even when its value is null, and the writer's null setting
    // decides whether such a pair appears in the output.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("versionCode")
    nullableLongAdapter.toJson(writer, value_.versionCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("packageCode")
    nullableStringAdapter.toJson(writer, value_.packageCode)
    writer.name("size")
    nullableBigDecimalAdapter.toJson(writer, value_.size)
    writer.name("url32")
    nullableStringAdapter.toJson(writer, value_.url32)
    writer.name("url64")
    nullableStringAdapter.toJson(writer, value_.url64)
    writer.name("isForce")
    // isForce goes through the non-null delegate because the property can never be null.
    intAdapter.toJson(writer, value_.isForce)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("opSystem")
    nullableStringAdapter.toJson(writer, value_.opSystem)
    writer.name("releaseTime")
    nullableStringAdapter.toJson(writer, value_.releaseTime)
    writer.name("jumpUrl")
    nullableListOfLabelDataAdapter.toJson(writer, value_.jumpUrl)
    writer.endObject()
  }
}
