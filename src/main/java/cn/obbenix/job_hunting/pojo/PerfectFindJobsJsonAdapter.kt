/*
 * Reads and writes PerfectFindJobs as a JSON object with the keys professionId and skills, passing
 * each value to an adapter taken from the given Moshi. fromJson records in a bit mask which keys
 * appeared. It calls the plain constructor when both did, and otherwise a default-argument
 * constructor found by reflection and cached in constructorRef.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PerfectFindJobsJsonAdapter(moshi: Moshi) : JsonAdapter<PerfectFindJobs>() {

  private val options: JsonReader.Options = JsonReader.Options.of("professionId", "skills")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "professionId")

  private val nullableListOfJobSkillBeanAdapter: JsonAdapter<List<JobSkillBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobSkillBean::class.java),
      emptySet(), "skills")

  /**
   * Filled on the first reflective lookup; threads that race may each look it up, and either
   * stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<PerfectFindJobs>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PerfectFindJobs").append(')')
  }

  override fun fromJson(reader: JsonReader): PerfectFindJobs {
    var professionId: String? = null
    var skills: List<JobSkillBean>? = null
    // All bits start set; reading professionId clears bit 0 and reading skills clears bit 1, even
    // when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          professionId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          skills = this.nullableListOfJobSkillBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of default values are provided, call the constructor directly.
      return PerfectFindJobs(
          professionId,
          skills
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PerfectFindJobs> = this.constructorRef ?:
          PerfectFindJobs::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Set mask bits make the constructor use that parameter's declared default: with only skills
      // present the mask is -3, so professionId takes its default, and the final null fills the
      // marker slot.
      return localConstructor.newInstance(
          professionId,
          skills,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written; whether null values appear in the output is left to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: PerfectFindJobs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("professionId")
    this.nullableStringAdapter.toJson(writer, value_.professionId)
    writer.name("skills")
    this.nullableListOfJobSkillBeanAdapter.toJson(writer, value_.skills)
    writer.endObject()
  }
}
