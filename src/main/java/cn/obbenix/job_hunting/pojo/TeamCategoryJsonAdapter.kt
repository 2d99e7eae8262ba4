/*
 * Reads and writes TeamCategory as a JSON object with four nullable string keys, all routed
 * through one shared string adapter. While reading, a bitmask records which keys appeared. If all
 * four appeared, the primary constructor is called. Otherwise the Kotlin defaults constructor is
 * looked up once by reflection and cached. It is then given the mask so that absent fields take
 * their defaults.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<TeamCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("businessScope", "name",
      "projectCategory", "workScope")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "businessScope")

  @Volatile
  private var constructorRef: Constructor<TeamCategory>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TeamCategory").append(')') }

  override fun fromJson(reader: JsonReader): TeamCategory {
    var _reader = reader
    // All bits start set; bits 0 to 3 are cleared as businessScope, name, projectCategory and
    // workScope are read, so a set bit marks a parameter needing its default.
    var _mask0 = -1
    var _businessScope: String? = null
    var _name: String? = null
    var _projectCategory: String? = null
    var _workScope: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, unlike an absent key.
          _businessScope = nullableStringAdapter.fromJson(_reader)
          _mask0 = _mask0 and (1.inv())
        }
        1 -> {
          _name = nullableStringAdapter.fromJson(_reader)
          _mask0 = _mask0 and (2.inv())
        }
        2 -> {
          _projectCategory = nullableStringAdapter.fromJson(_reader)
          _mask0 = _mask0 and (4.inv())
        }
        3 -> {
          _workScope = nullableStringAdapter.fromJson(_reader)
          _mask0 = _mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Example: if only name is read, bit 1 is cleared, giving 0xfffffffd; that is not 0xfffffff0,
    // so the defaults constructor fills the other three.
    return if (_mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TeamCategory(
          businessScope = _businessScope,
          name = _name,
          projectCategory = _projectCategory,
          workScope = _workScope
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TeamCategory> = this.constructorRef ?:
          TeamCategory::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the defaults constructor's
      // signature apart.
      localConstructor.newInstance(
          _businessScope,
          _name,
          _projectCategory,
          _workScope,
          _mask0,
          null
      )
    }
  }

  /**
   * A null field's key is dropped from output unless the writer has serializeNulls enabled.
   */
  override fun toJson(writer: JsonWriter, value_: TeamCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("businessScope")
    nullableStringAdapter.toJson(writer, value_.businessScope)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("projectCategory")
    nullableStringAdapter.toJson(writer, value_.projectCategory)
    writer.name("workScope")
    nullableStringAdapter.toJson(writer, value_.workScope)
    writer.endObject()
  }
}
