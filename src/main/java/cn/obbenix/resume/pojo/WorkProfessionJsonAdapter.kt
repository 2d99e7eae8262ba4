/*
 * Converts WorkProfession to and from a JSON object whose only known key is professionList, read
 * through a List-of-Skills adapter built from Moshi. Unknown keys are skipped, a missing key
 * leaves the field null, and a repeated key keeps its last value. toJson writes the professionList
 * name and then hands the list to the same adapter.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WorkProfessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkProfession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("professionList")

  /**
   * The parameterized List type lets Moshi pick the Skills adapter for each element.
   */
  private val nullableMutableListOfSkillsAdapter: JsonAdapter<List<Skills>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Skills::class.java), emptySet(), "professionList")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WorkProfession").append(')') }

  override fun fromJson(reader: JsonReader): WorkProfession {
    var professionList: List<Skills>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> professionList = nullableMutableListOfSkillsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return WorkProfession(
        professionList = professionList
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkProfession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("professionList")
    nullableMutableListOfSkillsAdapter.toJson(writer, value_.professionList)
    writer.endObject()
  }
}
