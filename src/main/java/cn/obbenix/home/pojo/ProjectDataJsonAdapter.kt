/*
 * Reads and writes ProjectData as a JSON object with the keys id, name and isSelect. fromJson
 * reads the object once and hands each value to an adapter for its type, clearing one mask bit for
 * each key it finds. The mask then picks either the plain constructor or a defaults constructor
 * found by reflection and cached. toJson writes the same three keys in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ProjectDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectData>() {
  /**
   * The order of these names sets the indexes 0, 1 and 2 that selectName returns in fromJson, so
   * reordering them would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isSelect")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelect")

  /**
   * Filled by the first object that is missing a key, so later objects like it skip the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProjectData>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProjectData").append(')') }

  public override fun fromJson(reader: JsonReader): ProjectData {
    var id: Long? = null
    var name: String? = null
    var isSelect: Boolean? = false
    // Every bit starts set, and bit 0, 1 or 2 is cleared when id, name or isSelect is read, so a
    // bit left set marks a parameter that keeps its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for isSelect throws instead of falling back to the default.
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only name is present, the mask is 0xfffffffd rather than 0xfffffff8, so id and
    // isSelect get their defaults through the reflective constructor with that mask.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProjectData(
          id = id,
          name = name,
          isSelect = isSelect!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor & return the result
      val localConstructor = this.constructorRef ?:
          ProjectData::class.java.getDeclaredConstructor(java.lang.Long::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          name,
          isSelect,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProjectData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value_.isSelect)
    writer.endObject()
  }
}
