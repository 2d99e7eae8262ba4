/*
 * Converts WorkerGroup objects to and from JSON objects with Moshi. The constructor obtains three
 * delegate adapters from Moshi, for nullable Int, nullable String and a nullable list of
 * WorkGroupType. Both directions pass every field through these adapters. Reading matches keys by
 * their index in a fixed options table, and writing emits the same six keys in that same order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class WorkerGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkerGroup>() {
  /**
   * Each name's position here is the index that selectName returns and that fromJson's when
   * branches expect, so reordering this list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workerGroupId",
      "organizationalUnitId", "serialNo", "avatarUrl", "name", "workGroupTypeList")

  /**
   * javaObjectType requests the boxed Integer adapter so the fields can be Int?; both id fields
   * share this instance, as the three string fields share the next one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "workerGroupId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serialNo")

  private val nullableListOfWorkGroupTypeAdapter: JsonAdapter<List<WorkGroupType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkGroupType::class.java),
      emptySet(), "workGroupTypeList")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WorkerGroup").append(')') }

  public override fun fromJson(reader: JsonReader): WorkerGroup {
    // Keys absent from the input leave their variable null, and a key repeated in the input keeps
    // its last value.
    var workerGroupId: Int? = null
    var organizationalUnitId: Int? = null
    var serialNo: String? = null
    var avatarUrl: String? = null
    var name: String? = null
    var workGroupTypeList: List<WorkGroupType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> workerGroupId = nullableIntAdapter.fromJson(reader)
        1 -> organizationalUnitId = nullableIntAdapter.fromJson(reader)
        2 -> serialNo = nullableStringAdapter.fromJson(reader)
        3 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> workGroupTypeList = nullableListOfWorkGroupTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WorkerGroup(
        workerGroupId = workerGroupId,
        organizationalUnitId = organizationalUnitId,
        serialNo = serialNo,
        avatarUrl = avatarUrl,
        name = name,
        workGroupTypeList = workGroupTypeList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WorkerGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written for every value, including null fields; whether a null entry
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("workerGroupId")
    nullableIntAdapter.toJson(writer, value_.workerGroupId)
    writer.name("organizationalUnitId")
    nullableIntAdapter.toJson(writer, value_.organizationalUnitId)
    writer.name("serialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("workGroupTypeList")
    nullableListOfWorkGroupTypeAdapter.toJson(writer, value_.workGroupTypeList)
    writer.endObject()
  }
}
