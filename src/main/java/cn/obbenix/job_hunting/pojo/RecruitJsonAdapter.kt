/*
 * Converts between JSON objects and Recruit values for Moshi, handling 33 keys through nested
 * adapters chosen by property type, with several keys sharing one adapter. fromJson fills one
 * local per key and uses two int masks to track which of the last ten keys, browse through
 * jobExtend, were present; no other key touches a mask. When all ten appear it calls the primary
 * constructor. Otherwise it passes both masks to a constructor found by reflection and cached in
 * constructorRef after the first lookup, so the absent ones take their defaults. toJson writes
 * every key back in one fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal

class RecruitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recruit>() {
  /**
   * selectName returns a key's index in this list, 0 to 32, or -1 for any other name, so this
   * order must stay in step with the when branches in fromJson and with the mask bits cleared
   * there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("browseCount", "description",
      "distanceOff", "isAxzoProject", "jobId", "professionId", "professionName", "publishDate",
      "quoteType", "quoteUnitDesc", "quoteValue", "recruitAddress", "recruitId", "recruitPerson",
      "recruitWelfare", "skills", "status", "title", "totalWorkers", "updateDate",
      "workDurationType", "workDurationTypeTitle", "showTitle", "browse", "collect", "bargain",
      "already", "lack", "ageRequireMin", "ageRequireMax", "sexTitle", "jobDescription",
      "jobExtend")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "browseCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Reads whatever JSON shape distanceOff holds into Moshi's generic values, such as maps, lists,
   * strings, doubles or booleans, and writes a value back according to its runtime type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "distanceOff")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAxzoProject")

  /**
   * Shared by jobId, professionId, publishDate, recruitId and updateDate.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "jobId")

  /**
   * One BigDecimal adapter serves quoteValue and the five counters browse, collect, bargain,
   * already and lack.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "quoteValue")

  private val nullableRecruitAddressXAdapter: JsonAdapter<RecruitAddressX?> =
      moshi.adapter(RecruitAddressX::class.java, emptySet(), "recruitAddress")

  private val nullableRecruitPersonXAdapter: JsonAdapter<RecruitPersonX?> =
      moshi.adapter(RecruitPersonX::class.java, emptySet(), "recruitPerson")

  private val nullableListOfWelfareBeanAdapter: JsonAdapter<List<WelfareBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WelfareBean::class.java),
      emptySet(), "recruitWelfare")

  private val nullableListOfSkillBeanAdapter: JsonAdapter<List<SkillBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkillBean::class.java), emptySet(),
      "skills")

  private val nullableCharSequenceAdapter: JsonAdapter<CharSequence?> =
      moshi.adapter(CharSequence::class.java, emptySet(), "showTitle")

  private val nullableJobExtendAdapter: JsonAdapter<JobExtend?> =
      moshi.adapter(JobExtend::class.java, emptySet(), "jobExtend")

  /**
   * Null until fromJson first needs the reflective path; volatile, so a constructor stored by one
   * thread is visible to others, and a race between threads at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Recruit>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Recruit").append(')')
      }

  override fun fromJson(reader: JsonReader): Recruit {
    var browseCount: Int? = null
    var description: String? = null
    var distanceOff: Any? = null
    var isAxzoProject: Boolean? = null
    var jobId: Long? = null
    var professionId: Long? = null
    var professionName: String? = null
    var publishDate: Long? = null
    var quoteType: String? = null
    var quoteUnitDesc: String? = null
    var quoteValue: BigDecimal? = null
    var recruitAddress: RecruitAddressX? = null
    var recruitId: Long? = null
    var recruitPerson: RecruitPersonX? = null
    var recruitWelfare: List<WelfareBean>? = null
    var skills: List<SkillBean>? = null
    var status: String? = null
    var title: String? = null
    var totalWorkers: Int? = null
    var updateDate: Long? = null
    var workDurationType: String? = null
    var workDurationTypeTitle: String? = null
    var showTitle: CharSequence? = null
    var browse: BigDecimal? = null
    var collect: BigDecimal? = null
    var bargain: BigDecimal? = null
    var already: BigDecimal? = null
    var lack: BigDecimal? = null
    var ageRequireMin: Int? = null
    var ageRequireMax: Int? = null
    var sexTitle: String? = null
    var jobDescription: String? = null
    var jobExtend: JobExtend? = null
    // Bit i of mask0 stands for constructor parameter i, for i from 0 to 31, and bit 0 of mask1
    // stands for parameter 32, jobExtend; all bits start set, and a bit still set when the
    // reflective constructor runs marks that parameter as absent.
    var mask0 = 0.inv()
    var mask1 = 0.inv()
    reader.beginObject()
    // A key that appears twice is read twice and the later value replaces the earlier one; its
    // mask bit is already cleared.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped along with their whole value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
        // Keys 0 to 22 clear no mask bit: when absent, their locals stay null and are passed as
        // null on either path, and the direct-constructor check does not depend on them.
        0 -> browseCount = this.nullableIntAdapter.fromJson(reader)
        1 -> description = this.nullableStringAdapter.fromJson(reader)
        2 -> distanceOff = this.nullableAnyAdapter.fromJson(reader)
        3 -> isAxzoProject = this.nullableBooleanAdapter.fromJson(reader)
        4 -> jobId = this.nullableLongAdapter.fromJson(reader)
        5 -> professionId = this.nullableLongAdapter.fromJson(reader)
        6 -> professionName = this.nullableStringAdapter.fromJson(reader)
        7 -> publishDate = this.nullableLongAdapter.fromJson(reader)
        8 -> quoteType = this.nullableStringAdapter.fromJson(reader)
        9 -> quoteUnitDesc = this.nullableStringAdapter.fromJson(reader)
        10 -> quoteValue = this.nullableBigDecimalAdapter.fromJson(reader)
        11 -> recruitAddress = this.nullableRecruitAddressXAdapter.fromJson(reader)
        12 -> recruitId = this.nullableLongAdapter.fromJson(reader)
        13 -> recruitPerson = this.nullableRecruitPersonXAdapter.fromJson(reader)
        14 -> recruitWelfare = this.nullableListOfWelfareBeanAdapter.fromJson(reader)
        15 -> skills = this.nullableListOfSkillBeanAdapter.fromJson(reader)
        16 -> status = this.nullableStringAdapter.fromJson(reader)
        17 -> title = this.nullableStringAdapter.fromJson(reader)
        18 -> totalWorkers = this.nullableIntAdapter.fromJson(reader)
        19 -> updateDate = this.nullableLongAdapter.fromJson(reader)
        20 -> workDurationType = this.nullableStringAdapter.fromJson(reader)
        21 -> workDurationTypeTitle = this.nullableStringAdapter.fromJson(reader)
        22 -> showTitle = this.nullableCharSequenceAdapter.fromJson(reader)
        23 -> {
          browse = this.nullableBigDecimalAdapter.fromJson(reader)
          // Clears bit 23 to match index 23; each following branch clears the next bit up, so
          // index n clears bit n.
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          collect = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          bargain = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          already = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          lack = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // ageRequireMin and ageRequireMax use the same Int adapter as browseCount and
          // totalWorkers, but unlike those two they clear mask bits 28 and 29.
          ageRequireMin = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          ageRequireMax = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          sexTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          jobDescription = this.nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit; 0x7fffffff already fits in an Int, so unlike the other masks
          // it needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          jobExtend = this.nullableJobExtendAdapter.fromJson(reader)
          // jobExtend is parameter 32, one past the 32 bits of the first mask, so it clears bit 0
          // of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
      }
    }
    // endObject expects the reader to be at the end of the object, which the loop ensures by
    // consuming every name and value.
    reader.endObject()
    // Every property with a default value was present: the primary constructor can be used directly
    if (mask0 == 0x007fffff && mask1 == 0xfffffffe.toInt()) {
      // The check compares against 0x007fffff because bits 0 to 22 are never cleared, so that
      // value means bits 23 to 31 were all cleared; mask1 must have only bit 0 cleared. A JSON
      // null for browse still counts as present here.
      @Suppress("UNCHECKED_CAST")
      return Recruit(
        browseCount = browseCount,
        description = description,
        distanceOff = distanceOff,
        isAxzoProject = isAxzoProject,
        jobId = jobId,
        professionId = professionId,
        professionName = professionName,
        publishDate = publishDate,
        quoteType = quoteType,
        quoteUnitDesc = quoteUnitDesc,
        quoteValue = quoteValue,
        recruitAddress = recruitAddress,
        recruitId = recruitId,
        recruitPerson = recruitPerson,
        recruitWelfare = recruitWelfare,
        skills = skills,
        status = status,
        title = title,
        totalWorkers = totalWorkers,
        updateDate = updateDate,
        workDurationType = workDurationType,
        workDurationTypeTitle = workDurationTypeTitle,
        showTitle = showTitle,
        browse = browse,
        collect = collect,
        bargain = bargain,
        already = already,
        lack = lack,
        ageRequireMin = ageRequireMin,
        ageRequireMax = ageRequireMax,
        sexTitle = sexTitle,
        jobDescription = jobDescription,
        jobExtend = jobExtend
      )
    }
    // The lookup lists the 33 property types in the same order as the arguments below, then two
    // primitive ints for the masks and the marker class; if Recruit has no constructor of exactly
    // that shape, getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<Recruit> = this.constructorRef ?:
        Recruit::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        Any::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
        String::class.java, String::class.java, BigDecimal::class.java,
        RecruitAddressX::class.java, Long::class.javaObjectType, RecruitPersonX::class.java,
        List::class.java, List::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, CharSequence::class.java, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
        JobExtend::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: JSON with every key except lack leaves bit 27 set, so mask0 is 0x087fffff and mask1
    // is 0xfffffffe; the check above fails and this call runs with lack marked absent. The final
    // null fills the marker parameter.
    return localConstructor.newInstance(
      browseCount,
      description,
      distanceOff,
      isAxzoProject,
      jobId,
      professionId,
      professionName,
      publishDate,
      quoteType,
      quoteUnitDesc,
      quoteValue,
      recruitAddress,
      recruitId,
      recruitPerson,
      recruitWelfare,
      skills,
      status,
      title,
      totalWorkers,
      updateDate,
      workDurationType,
      workDurationTypeTitle,
      showTitle,
      browse,
      collect,
      bargain,
      already,
      lack,
      ageRequireMin,
      ageRequireMax,
      sexTitle,
      jobDescription,
      jobExtend,
      mask0,
      mask1,
      null
    )
  }

  /**
   * Throws rather than writing JSON null for a missing Recruit; callers that may hold null need
   * the nullSafe() wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: Recruit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 33 keys in the order of options; a null property goes to its nested adapter, and
    // whether its name then appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("browseCount")
    this.nullableIntAdapter.toJson(writer, value_.browseCount)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("distanceOff")
    this.nullableAnyAdapter.toJson(writer, value_.distanceOff)
    writer.name("isAxzoProject")
    this.nullableBooleanAdapter.toJson(writer, value_.isAxzoProject)
    writer.name("jobId")
    this.nullableLongAdapter.toJson(writer, value_.jobId)
    writer.name("professionId")
    this.nullableLongAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    this.nullableStringAdapter.toJson(writer, value_.professionName)
    writer.name("publishDate")
    this.nullableLongAdapter.toJson(writer, value_.publishDate)
    writer.name("quoteType")
    this.nullableStringAdapter.toJson(writer, value_.quoteType)
    writer.name("quoteUnitDesc")
    this.nullableStringAdapter.toJson(writer, value_.quoteUnitDesc)
    writer.name("quoteValue")
    this.nullableBigDecimalAdapter.toJson(writer, value_.quoteValue)
    writer.name("recruitAddress")
    this.nullableRecruitAddressXAdapter.toJson(writer, value_.recruitAddress)
    writer.name("recruitId")
    this.nullableLongAdapter.toJson(writer, value_.recruitId)
    writer.name("recruitPerson")
    this.nullableRecruitPersonXAdapter.toJson(writer, value_.recruitPerson)
    writer.name("recruitWelfare")
    this.nullableListOfWelfareBeanAdapter.toJson(writer, value_.recruitWelfare)
    writer.name("skills")
    this.nullableListOfSkillBeanAdapter.toJson(writer, value_.skills)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("totalWorkers")
    this.nullableIntAdapter.toJson(writer, value_.totalWorkers)
    writer.name("updateDate")
    this.nullableLongAdapter.toJson(writer, value_.updateDate)
    writer.name("workDurationType")
    this.nullableStringAdapter.toJson(writer, value_.workDurationType)
    writer.name("workDurationTypeTitle")
    this.nullableStringAdapter.toJson(writer, value_.workDurationTypeTitle)
    writer.name("showTitle")
    this.nullableCharSequenceAdapter.toJson(writer, value_.showTitle)
    writer.name("browse")
    this.nullableBigDecimalAdapter.toJson(writer, value_.browse)
    writer.name("collect")
    this.nullableBigDecimalAdapter.toJson(writer, value_.collect)
    writer.name("bargain")
    this.nullableBigDecimalAdapter.toJson(writer, value_.bargain)
    writer.name("already")
    this.nullableBigDecimalAdapter.toJson(writer, value_.already)
    writer.name("lack")
    this.nullableBigDecimalAdapter.toJson(writer, value_.lack)
    writer.name("ageRequireMin")
    this.nullableIntAdapter.toJson(writer, value_.ageRequireMin)
    writer.name("ageRequireMax")
    this.nullableIntAdapter.toJson(writer, value_.ageRequireMax)
    writer.name("sexTitle")
    this.nullableStringAdapter.toJson(writer, value_.sexTitle)
    writer.name("jobDescription")
    this.nullableStringAdapter.toJson(writer, value_.jobDescription)
    writer.name("jobExtend")
    this.nullableJobExtendAdapter.toJson(writer, value_.jobExtend)
    // Closes the object begun above; each name written before it has already been followed by its
    // value, which JsonWriter requires before endObject.
    writer.endObject()
  }
}
