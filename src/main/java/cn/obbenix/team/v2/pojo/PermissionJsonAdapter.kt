/*
 * Reads and writes Permission as a JSON object with the keys id, name, havaAuth and parent,
 * passing each value to a Moshi adapter. fromJson records which optional keys arrived in a
 * bitmask, then builds the object through the plain constructor or through a cached reflective one
 * that applies defaults.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PermissionJsonAdapter(moshi: Moshi) : JsonAdapter<Permission>() {
  /**
   * The index order here matches the when branches in fromJson, and toJson writes the same
   * havaAuth spelling.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "havaAuth", "parent")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "haveAuth")

  private val nullableProjectPermissionGroupAdapter: JsonAdapter<ProjectPermissionGroup?> =
      moshi.adapter(ProjectPermissionGroup::class.java, emptySet(), "parent")

  /**
   * Looked up by reflection on first need and reused after that; volatile so that other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Permission>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Permission").append(')') }

  override fun fromJson(reader: JsonReader): Permission {
    var id: Long? = null
    var name: String? = null
    // Starts as false rather than null, so the assertion below cannot fail; if the key is absent,
    // the constructor's default replaces it.
    var haveAuth: Boolean? = false
    var parent: ProjectPermissionGroup? = null
    // A set bit marks a parameter whose default applies: bit 2 is haveAuth and bit 3 is parent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          haveAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("haveAuth",
              "havaAuth", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          parent = nullableProjectPermissionGroupAdapter.fromJson(reader)
          // This bit is cleared even for an explicit JSON null, so parent then stays null instead
          // of taking its default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional keys were seen: -1 with bits 2 and 3 cleared gives 0xfffffff3, so no default
    // is needed.
    if (mask0 == 0xfffffff3.toInt()) {
      return Permission(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          haveAuth = haveAuth!!,
          parent = parent
      )
    } else {
      // JSON holding only id and name leaves mask0 at -1, which sends it down this path to the
      // constructor that takes the mask and a marker.
      val localConstructor: Constructor<Permission> = this.constructorRef ?:
          Permission::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaPrimitiveType,
              ProjectPermissionGroup::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // id and name are still required; missing either one throws here instead of taking a
      // default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          haveAuth,
          parent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Permission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("havaAuth")
    booleanAdapter.toJson(writer, value_.haveAuth)
    writer.name("parent")
    nullableProjectPermissionGroupAdapter.toJson(writer, value_.parent)
    writer.endObject()
  }
}
