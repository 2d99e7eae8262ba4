/*
 * Converts between JSON objects and RecruitJobProfession values for Moshi, reading and writing
 * professionId, professionName and jobSkills through one nested adapter per property type.
 * fromJson records which keys it found in a bit mask. When all three are present it calls the
 * primary constructor. Otherwise it hands the mask to a constructor found by reflection and cached
 * in constructorRef, so the absent properties take their defaults.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RecruitJobProfessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecruitJobProfession>() {
  /**
   * selectName gives 0, 1 or 2 for these names and -1 for any other key, so this order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("professionId", "professionName", "jobSkills")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "professionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "professionName")

  private val nullableListOfJobSkillBeanAdapter: JsonAdapter<List<JobSkillBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobSkillBean::class.java),
      emptySet(), "jobSkills")

  /**
   * Set on the first reflective lookup and volatile, so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RecruitJobProfession>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RecruitJobProfession").append(')')
      }

  override fun fromJson(reader: JsonReader): RecruitJobProfession {
    var professionId: Long? = null
    var professionName: String? = null
    var jobSkills: List<JobSkillBean>? = null
    // Bits 0, 1 and 2 are cleared when professionId, professionName and jobSkills appear, even
    // when the value is JSON null. Example: if only professionId is present, the mask ends as
    // 0xfffffffe, which fails the check below, so bits 1 and 2 mark the other two properties as
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          professionId = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          professionName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          jobSkills = this.nullableListOfJobSkillBeanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // All three properties were present: the primary constructor can be used directly
    if (mask0 == 0xfffffff8.toInt()) {
      return RecruitJobProfession(
        professionId = professionId,
        professionName = professionName,
        jobSkills = jobSkills
      )
    }
    // Looks up a constructor that takes the three property types, an int mask and the marker
    // class; getDeclaredConstructor throws NoSuchMethodException if no constructor has that shape.
    val localConstructor: Constructor<RecruitJobProfession> = this.constructorRef ?:
        RecruitJobProfession::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      professionId,
      professionName,
      jobSkills,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecruitJobProfession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("professionId")
    this.nullableLongAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    this.nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("jobSkills")
    this.nullableListOfJobSkillBeanAdapter.toJson(writer, value_.jobSkills)
    writer.endObject()
  }
}
