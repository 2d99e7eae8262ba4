/*
 * Converts ProjectInfoBean to and from JSON objects with Moshi. fromJson matches each key against
 * the options table and reads its value with the shared String, Long or Boolean adapter. It also
 * records in a bit mask which constructor parameters were present. It then builds the object with
 * the plain constructor, or, when any parameter was missing, with a cached reflective constructor
 * that applies the class's defaults. isSelected is not a constructor parameter and is assigned
 * afterwards.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProjectInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectInfoBean>() {
  /**
   * The index of each name here is what selectName returns, and the when branches in fromJson are
   * numbered to match, so reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buildSize",
      "contractEndDate", "contractStartDate", "projectId", "projectName", "categoryName",
      "workspaceId", "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "buildSize")

  /**
   * This one adapter serves all four Long? properties, not only contractEndDate.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "contractEndDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  /**
   * The reflective constructor is looked up on first use and then reused, and it is volatile so
   * that a stored value is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProjectInfoBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProjectInfoBean").append(')') }

  override fun fromJson(reader: JsonReader): ProjectInfoBean {
    var buildSize: String? = null
    var contractEndDate: Long? = null
    var contractStartDate: Long? = null
    var projectId: Long? = null
    var projectName: String? = null
    var categoryName: String? = null
    var workspaceId: Long? = null
    var isSelected: Boolean? = null
    // Bit i stands for constructor parameter i, and a set bit means "use the default". Reading a
    // key clears its bit, so reading only projectId clears bit 3 and leaves 0xfffffff7.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          buildSize = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          contractEndDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          contractStartDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          projectId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          projectName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          // An explicit JSON null here throws, while an absent key leaves isSelected null so the
          // built object keeps its own value.
          isSelected = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSelected", "isSelected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = when (mask) {
      // All seven low bits cleared means every constructor key appeared, even with a null value,
      // so the ordinary constructor is enough.
      0xffffff80.toInt() -> ProjectInfoBean(
          buildSize = buildSize,
          contractEndDate = contractEndDate,
          contractStartDate = contractStartDate,
          projectId = projectId,
          projectName = projectName,
          categoryName = categoryName,
          workspaceId = workspaceId
      )
      else -> {
        // The trailing Int and marker parameters match the constructor Kotlin generates for
        // default arguments, and the mask tells it which arguments to replace with defaults.
        val localConstructor: Constructor<ProjectInfoBean> = constructorRef ?:
            ProjectInfoBean::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructor.newInstance(
            buildSize,
            contractEndDate,
            contractStartDate,
            projectId,
            projectName,
            categoryName,
            workspaceId,
            mask,
            null
        )
      }
    }
    // This runs after construction because isSelected is set on the built object rather than
    // passed in.
    result.isSelected = isSelected ?: result.isSelected
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProjectInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order, and null values are passed to the nullable adapters.
    writer.beginObject()
    writer.name("buildSize")
    nullableStringAdapter.toJson(writer, value_.buildSize)
    writer.name("contractEndDate")
    nullableLongAdapter.toJson(writer, value_.contractEndDate)
    writer.name("contractStartDate")
    nullableLongAdapter.toJson(writer, value_.contractStartDate)
    writer.name("projectId")
    nullableLongAdapter.toJson(writer, value_.projectId)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
