/*
 * Converts ProjectExperiences.LocalProfession to and from a JSON object whose three keys, id, name
 * and skillLabel, are all required and non-null. fromJson fills locals from any key order and
 * skips unknown names. It throws when a key holds null or is still missing once the object ends.
 * skillLabel is read as a list of LocalPricingMannerBean.WorkType.Skill through a parameterized
 * list adapter. toJson writes the three keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProjectExperiences_LocalProfessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectExperiences.LocalProfession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "skillLabel")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The element type comes from LocalPricingMannerBean, so that class's own Skill adapter decides
   * how each list entry is read and written.
   */
  private val listOfSkillAdapter: JsonAdapter<List<LocalPricingMannerBean.WorkType.Skill>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LocalPricingMannerBean.WorkType.Skill::class.java), emptySet(), "skillLabel")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ProjectExperiences.LocalProfession").append(')') }

  override fun fromJson(reader: JsonReader): ProjectExperiences.LocalProfession {
    var id: Long? = null
    var name: String? = null
    var skillLabel: List<LocalPricingMannerBean.WorkType.Skill>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from a delegate is rejected at once, reporting the reader's path. This is
        // separate from the missing-key check after the loop, so a present null and an absent key
        // raise different errors.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> skillLabel = listOfSkillAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skillLabel", "skillLabel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property needs this check because a local stays null when its key never appeared. No
    // defaults apply here, since this adapter has no mask or default-constructor path.
    return ProjectExperiences.LocalProfession(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        skillLabel = skillLabel ?: throw Util.missingProperty("skillLabel", "skillLabel", reader)
    )
  }

  /**
   * A null value is refused rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProjectExperiences.LocalProfession?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, in the same order fromJson's options list them.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("skillLabel")
    listOfSkillAdapter.toJson(writer, value.skillLabel)
    writer.endObject()
  }
}
