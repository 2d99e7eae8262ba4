/*
 * Converts RecruitJobProfession to and from a JSON object with four keys, using nullable Long and
 * String adapters and two list adapters from Moshi. fromJson collects whichever keys appear, in
 * any order, and marks each one by clearing a bit in mask0. If all four keys were seen it calls
 * the primary constructor. Otherwise it uses a cached reflective constructor that receives the
 * mask and gives each missing property its default. toJson writes the four keys in a fixed order.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Json 解析器
 */
class RecruitJobProfessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecruitJobProfession>() {
  /**
   * Option indices 0 to 3 follow this key order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("professionId", "professionName",
      "skills", "priceConstraints")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "professionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "professionName")

  /**
   * Types.newParameterizedType builds the List<JobSkillBean> type, so Moshi supplies an adapter
   * that knows the element type instead of treating it as a raw list.
   */
  private val nullableListOfJobSkillBeanAdapter: JsonAdapter<List<JobSkillBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobSkillBean::class.java), emptySet(),
      "skills")

  private val nullableListOfHisTaskVoAdapter: JsonAdapter<List<HisTaskVo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HisTaskVo::class.java), emptySet(),
      "priceConstraints")

  @Volatile
  private var constructorRef: Constructor<RecruitJobProfession>? = null

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("RecruitJobProfession").append(')')
  }

  override fun fromJson(reader: JsonReader): RecruitJobProfession {
    reader.beginObject()
    // Bits 0 to 3 stand for the four keys in option order. For example, if only professionId and
    // skills arrive, bits 0 and 2 are cleared and mask0 is 0xfffffffa.
    var mask0: Int = -1
    var professionId: Long? = null
    var professionName: String? = null
    var skills: List<JobSkillBean>? = null
    var priceConstraints: List<HisTaskVo>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          professionId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          professionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          skills = nullableListOfJobSkillBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          priceConstraints = nullableListOfHisTaskVoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    var result: RecruitJobProfession
    // 0xfffffff0 means bits 0 to 3 were all cleared, so every property was read and no default is
    // needed.
    if (mask0 == 0xfffffff0.toInt()) {
      result = RecruitJobProfession(
              professionId = professionId,
              professionName = professionName,
              skills = skills,
              priceConstraints = priceConstraints
              )
    }
    else {
      // Both lists are matched by the raw List class, because generic arguments are erased in the
      // constructor signature.
      val localConstructor: Constructor<RecruitJobProfession> = this.constructorRef ?:
          RecruitJobProfession::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Bits still set in mask0 tell the constructor which parameters take their defaults. The
      // trailing null fills the marker parameter.
      result = localConstructor.newInstance(
              professionId,
              professionName,
              skills,
              priceConstraints,
              mask0,
              null
              )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RecruitJobProfession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("professionId")
    nullableLongAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("skills")
    nullableListOfJobSkillBeanAdapter.toJson(writer, value_.skills)
    writer.name("priceConstraints")
    nullableListOfHisTaskVoAdapter.toJson(writer, value_.priceConstraints)
    writer.endObject()
  }
}
