/*
 * Converts ProjectBean to and from a JSON object keyed projectId, projectName and workspaceId.
 * fromJson accepts keys in any order and skips unknown ones. It tracks which keys were present in
 * a bit mask, which picks between the plain constructor and the cached reflective defaults
 * constructor. toJson writes all three keys in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProjectBeanJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ProjectBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("projectId", "projectName",
      "workspaceId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "projectId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectName")

  /**
   * Cached after the first reflective lookup so later partial objects reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<ProjectBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ProjectBean"})"

  override fun fromJson(reader: JsonReader): ProjectBean {
    var projectId: Long? = null
    var projectName: String? = null
    var workspaceId: Long? = null
    // Starts with every bit set; bits 0, 1 and 2 are cleared when projectId, projectName and
    // workspaceId are read, even if the JSON value is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          projectId = nullableLongAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          projectName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits are cleared, so every key was present; for example,
    // reading only projectId leaves mask at -2 and takes the else path.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProjectBean(
        projectId = projectId,
        projectName = projectName,
        workspaceId = workspaceId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProjectBean> = this.constructorRef ?:
          ProjectBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in mask tell the defaults constructor which arguments to replace with their
      // declared defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        projectId,
        projectName,
        workspaceId,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProjectBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectId")
    nullableLongAdapter.toJson(writer, value_.projectId)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.endObject()
  }
}
