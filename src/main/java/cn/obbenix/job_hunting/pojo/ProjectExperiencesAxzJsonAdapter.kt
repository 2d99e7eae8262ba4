/*
 * Converts ProjectExperiencesAxz to and from a JSON object with two keys, data and isAxzSkill.
 * fromJson reads the keys in any order into local holders and skips unknown names. It then rejects
 * an explicit null or an absent key for either field before building the object. toJson writes
 * both keys in a fixed order through the same two delegate adapters.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProjectExperiencesAxzJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProjectExperiencesAxz>() {
  /**
   * The order here fixes what selectName returns: 0 for data, 1 for isAxzSkill and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "isAxzSkill")

  private val charSequenceAdapter: JsonAdapter<CharSequence> = moshi.adapter(CharSequence::class.java,
      emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAxzSkill")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProjectExperiencesAxz").append(')') }

  override fun fromJson(reader: JsonReader): ProjectExperiencesAxz {
    var data: CharSequence? = null
    var isAxzSkill: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> data = charSequenceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> isAxzSkill = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isAxzSkill", "isAxzSkill", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local is still null here only when its key never appeared, because an explicit null
    // already threw inside the loop.
    return ProjectExperiencesAxz(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        isAxzSkill = isAxzSkill ?: throw Util.missingProperty("isAxzSkill", "isAxzSkill", reader)
    )
  }

  /**
   * A null value is refused rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProjectExperiencesAxz?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    charSequenceAdapter.toJson(writer, value.data)
    writer.name("isAxzSkill")
    booleanAdapter.toJson(writer, value.isAxzSkill)
    writer.endObject()
  }
}
