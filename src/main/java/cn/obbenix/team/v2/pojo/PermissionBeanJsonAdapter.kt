/*
 * Reads and writes PermissionBean through Moshi, with one adapter per property type built in the
 * constructor. fromJson collects the three properties into locals, skipping unknown keys, and then
 * builds the bean; toJson writes them back in a fixed order. projectResources is the only required
 * property, so either a JSON null or a missing key makes the read fail.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class PermissionBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermissionBean>() {
  /**
   * Indices in this list match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectId", "projectName",
      "projectResources")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "projectId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectName")

  /**
   * Parameterized over MutableList<PerData>, so list elements are read with whatever adapter Moshi
   * supplies for PerData.
   */
  private val mutableListOfPerDataAdapter: JsonAdapter<MutableList<PerData>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, PerData::class.java),
      emptySet(), "projectResources")

  override fun toString(): String = "GeneratedJsonAdapter(PermissionBean)"

  override fun fromJson(reader: JsonReader): PermissionBean {
    var projectId: Int? = null
    var projectName: String? = null
    var projectResources: MutableList<PerData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> projectId = nullableIntAdapter.fromJson(reader)
        1 -> projectName = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit null fails here; a missing key fails at construction with missingProperty.
          projectResources = mutableListOfPerDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("projectResources", "projectResources", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // projectId and projectName stay null when their keys are absent.
    return PermissionBean(
        projectId = projectId,
        projectName = projectName,
        projectResources = projectResources ?: throw Util.missingProperty("projectResources",
            "projectResources", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PermissionBean?) {
    // A null bean is rejected; wrapping the adapter with nullSafe writes null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectId")
    nullableIntAdapter.toJson(writer, value_.projectId)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("projectResources")
    mutableListOfPerDataAdapter.toJson(writer, value_.projectResources)
    writer.endObject()
  }
}
