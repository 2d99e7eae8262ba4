/*
 * Converts a TeamProject to and from a JSON object whose nine keys are all nullable strings,
 * handled by one shared Moshi string adapter. fromJson fills one local per recognised key and
 * passes them by name to the constructor. toJson writes the keys back in the order of options.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TeamProjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamProject>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson must
   * follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ConstructionPermitNo", "area", "constructionOrganization", "developmentOrganization",
      "endTime", "location", "name", "projectType", "startTime")

  /**
   * 33 is the exact result length: 21 characters of prefix, 11 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TeamProject").append(')') }

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ConstructionPermitNo")

  public override fun fromJson(reader: JsonReader): TeamProject {
    var ConstructionPermitNo: String? = null
    var area: String? = null
    var constructionOrganization: String? = null
    var developmentOrganization: String? = null
    var endTime: String? = null
    var location: String? = null
    var name: String? = null
    var projectType: String? = null
    var startTime: String? = null
    reader.beginObject()
    // No presence mask is needed because TeamProject declares no defaults. A key missing from the
    // input leaves its local at null, and the constructor receives that null. A repeated key keeps
    // its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ConstructionPermitNo = nullableStringAdapter.fromJson(reader)
        1 -> area = nullableStringAdapter.fromJson(reader)
        2 -> constructionOrganization = nullableStringAdapter.fromJson(reader)
        3 -> developmentOrganization = nullableStringAdapter.fromJson(reader)
        4 -> endTime = nullableStringAdapter.fromJson(reader)
        5 -> location = nullableStringAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> projectType = nullableStringAdapter.fromJson(reader)
        8 -> startTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeamProject(
        ConstructionPermitNo = ConstructionPermitNo,
        area = area,
        constructionOrganization = constructionOrganization,
        developmentOrganization = developmentOrganization,
        endTime = endTime,
        location = location,
        name = name,
        projectType = projectType,
        startTime = startTime
    )
  }

  /**
   * A null TeamProject throws instead of producing JSON null; wrapping with nullSafe() allows it.
   * A null property sends a name followed by a null value, which Moshi's writer omits unless
   * serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value_: TeamProject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ConstructionPermitNo")
    nullableStringAdapter.toJson(writer, value_.ConstructionPermitNo)
    writer.name("area")
    nullableStringAdapter.toJson(writer, value_.area)
    writer.name("constructionOrganization")
    nullableStringAdapter.toJson(writer, value_.constructionOrganization)
    writer.name("developmentOrganization")
    nullableStringAdapter.toJson(writer, value_.developmentOrganization)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("projectType")
    nullableStringAdapter.toJson(writer, value_.projectType)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.endObject()
  }
}
