/*
 * Converts RecruitJob objects to and from JSON objects with Moshi, using one delegate adapter per
 * property type, each taken from the Moshi instance at construction. fromJson reads keys in any
 * order into local variables, matching them by index against the options table. It records in
 * mask0 which defaulted properties were seen, then either calls the RecruitJob constructor
 * directly or, when any of them was absent, reflectively calls the synthetic constructor that
 * fills in defaults. toJson writes all thirty properties back under the same names in a fixed
 * order. The only state kept across calls is the cached reflective constructor.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

class RecruitJobJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitJob>() {
  /**
   * The position of each name here is what selectName returns and what the when branches in
   * fromJson switch on, so inserting or reordering a name shifts every later branch and its mask
   * bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "jobId", "jobQuoteRequires", "jobQuoteVO", "jobStar", "jobStatus", "jobStatusText",
      "publishDate", "quoteWorkDuration", "quoteType", "quoteTypeText", "browse", "collect",
      "communicate", "bargain", "recruitJobProfession", "recruitPersonId", "sex", "sexText",
      "starId", "totalWorkers", "version", "ageRequireMin", "ageRequireMax", "qualityRequire",
      "qualityRequireText", "contentRequireUnitCode", "contentRequireUnitTitle",
      "contentRequireValue")

  /**
   * Reused for every nullable String property, not just title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Typed non-null so that fromJson rejects a JSON null for description instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Reused for jobId, publishDate and recruitPersonId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "jobId")

  /**
   * Built with Types.newParameterizedType so the JobQuoteRequire element type survives Java
   * erasure when Moshi picks the list adapter.
   */
  private val nullableListOfJobQuoteRequireAdapter: JsonAdapter<List<JobQuoteRequire>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobQuoteRequire::class.java),
      emptySet(), "jobQuoteRequires")

  private val nullableJobQuoteVOAdapter: JsonAdapter<JobQuoteVO?> = moshi.adapter(JobQuoteVO::class.java, emptySet(),
      "jobQuoteVO")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "jobStar")

  /**
   * Reused for quoteWorkDuration and for the four counters browse, collect, communicate and
   * bargain.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "quoteWorkDuration")

  private val nullableRecruitJobProfessionAdapter: JsonAdapter<RecruitJobProfession?> =
      moshi.adapter(RecruitJobProfession::class.java, emptySet(), "recruitJobProfession")

  /**
   * Resolved for Any, so starId holds whatever generic object this Moshi instance builds for that
   * JSON value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "starId")

  /**
   * Reused for totalWorkers, version, ageRequireMin and ageRequireMax.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalWorkers")

  /**
   * Looked up on the first fromJson call that needs defaults, then cached. It is volatile so other
   * threads see it, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecruitJob>? = null

  /**
   * Names the adapter in diagnostics and debugging output.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RecruitJob").append(')')
    }

  override fun fromJson(reader: JsonReader): RecruitJob {
    var title: String? = null
    var description: String? = null
    // Each local starts as null, so a null after the loop can mean an absent key or an explicit
    // JSON null; only mask0 tells these apart.
    var jobId: Long? = null
    var jobQuoteRequires: List<JobQuoteRequire>? = null
    var jobQuoteVO: JobQuoteVO? = null
    var jobStar: Boolean? = null
    var jobStatus: String? = null
    var jobStatusText: String? = null
    var publishDate: Long? = null
    var quoteWorkDuration: BigDecimal? = null
    var quoteType: String? = null
    var quoteTypeText: String? = null
    var browse: BigDecimal? = null
    var collect: BigDecimal? = null
    var communicate: BigDecimal? = null
    var bargain: BigDecimal? = null
    var recruitJobProfession: RecruitJobProfession? = null
    var recruitPersonId: Long? = null
    var sex: String? = null
    var sexText: String? = null
    var starId: Any? = null
    var totalWorkers: Int? = null
    var version: Int? = null
    var ageRequireMin: Int? = null
    var ageRequireMax: Int? = null
    var qualityRequire: String? = null
    var qualityRequireText: String? = null
    var contentRequireUnitCode: String? = null
    var contentRequireUnitTitle: String? = null
    var contentRequireValue: String? = null
    // mask0 starts with every bit set. Bit i matches options index i and is cleared when that key
    // is read, so a bit that stays set marks a property absent from the JSON. A duplicate key
    // overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // Only a JSON null reaches this point as null, and it is rejected; an absent description
          // is caught later by missingProperty.
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
        }
        2 -> {
          jobId = nullableLongAdapter.fromJson(reader)
          // 4 is 1 shl 2, the bit for index 2, and each later branch clears 1 shl its own index.
          // An explicit JSON null still clears the bit, so a present null is passed on as null
          // rather than replaced by a default.
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          jobQuoteRequires = nullableListOfJobQuoteRequireAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          jobQuoteVO = nullableJobQuoteVOAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          jobStar = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          jobStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          jobStatusText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          publishDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          quoteWorkDuration = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          quoteType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          quoteTypeText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        // Indices 12 to 15 clear no bit, like title and description, so their bits stay set and
        // are part of the constant checked after the loop.
        12 -> browse = nullableBigDecimalAdapter.fromJson(reader)
        13 -> collect = nullableBigDecimalAdapter.fromJson(reader)
        14 -> communicate = nullableBigDecimalAdapter.fromJson(reader)
        15 -> bargain = nullableBigDecimalAdapter.fromJson(reader)
        16 -> {
          recruitJobProfession = nullableRecruitJobProfessionAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          recruitPersonId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          sex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          sexText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          starId = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          totalWorkers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          version = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          ageRequireMin = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        24 -> {
          ageRequireMax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16777216.inv())
        }
        25 -> {
          qualityRequire = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (33554432.inv())
        }
        26 -> {
          qualityRequireText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (67108864.inv())
        }
        27 -> {
          contentRequireUnitCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (134217728.inv())
        }
        28 -> {
          contentRequireUnitTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (268435456.inv())
        }
        29 -> {
          contentRequireValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (536870912.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so that the reader stays aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the object is built, leaving the reader positioned after
    // this object.
    reader.endObject()
    // 0xc000f003 has bits 0, 1, 12 to 15, 30 and 31 set, exactly the bits no branch clears, so
    // equality means all 24 defaulted keys were present. Example: if only jobId is missing, bit 2
    // stays set, mask0 becomes 0xc000f007, and the reflective path runs.
    if (mask0 == 0xc000f003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecruitJob(
          title = title,
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          jobId = jobId,
          jobQuoteRequires = jobQuoteRequires,
          jobQuoteVO = jobQuoteVO,
          jobStar = jobStar,
          jobStatus = jobStatus,
          jobStatusText = jobStatusText,
          publishDate = publishDate,
          quoteWorkDuration = quoteWorkDuration,
          quoteType = quoteType,
          quoteTypeText = quoteTypeText,
          browse = browse,
          collect = collect,
          communicate = communicate,
          bargain = bargain,
          recruitJobProfession = recruitJobProfession,
          recruitPersonId = recruitPersonId,
          sex = sex,
          sexText = sexText,
          starId = starId,
          totalWorkers = totalWorkers,
          version = version,
          ageRequireMin = ageRequireMin,
          ageRequireMax = ageRequireMax,
          qualityRequire = qualityRequire,
          qualityRequireText = qualityRequireText,
          contentRequireUnitCode = contentRequireUnitCode,
          contentRequireUnitTitle = contentRequireUnitTitle,
          contentRequireValue = contentRequireValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecruitJob> = this.constructorRef ?:
          RecruitJob::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaObjectType,
          List::class.java, JobQuoteVO::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType, BigDecimal::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, RecruitJobProfession::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, Any::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the Kotlin synthetic constructor, each set bit in mask0 makes it use that parameter's
      // declared default, and the trailing null fills the DefaultConstructorMarker slot. The
      // argument order must match the parameter types listed in the lookup above.
      return localConstructor.newInstance(
          title,
          description ?: throw Util.missingProperty("description", "description", reader),
          jobId,
          jobQuoteRequires,
          jobQuoteVO,
          jobStar,
          jobStatus,
          jobStatusText,
          publishDate,
          quoteWorkDuration,
          quoteType,
          quoteTypeText,
          browse,
          collect,
          communicate,
          bargain,
          recruitJobProfession,
          recruitPersonId,
          sex,
          sexText,
          starId,
          totalWorkers,
          version,
          ageRequireMin,
          ageRequireMax,
          qualityRequire,
          qualityRequireText,
          contentRequireUnitCode,
          contentRequireUnitTitle,
          contentRequireValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecruitJob?) {
    // A null RecruitJob is refused here; wrapping the adapter with nullSafe() handles null before
    // this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not, in the same order as the options table. Whether null
    // values actually appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("jobId")
    nullableLongAdapter.toJson(writer, value_.jobId)
    writer.name("jobQuoteRequires")
    nullableListOfJobQuoteRequireAdapter.toJson(writer, value_.jobQuoteRequires)
    writer.name("jobQuoteVO")
    nullableJobQuoteVOAdapter.toJson(writer, value_.jobQuoteVO)
    writer.name("jobStar")
    nullableBooleanAdapter.toJson(writer, value_.jobStar)
    writer.name("jobStatus")
    nullableStringAdapter.toJson(writer, value_.jobStatus)
    writer.name("jobStatusText")
    nullableStringAdapter.toJson(writer, value_.jobStatusText)
    writer.name("publishDate")
    nullableLongAdapter.toJson(writer, value_.publishDate)
    writer.name("quoteWorkDuration")
    nullableBigDecimalAdapter.toJson(writer, value_.quoteWorkDuration)
    writer.name("quoteType")
    nullableStringAdapter.toJson(writer, value_.quoteType)
    writer.name("quoteTypeText")
    nullableStringAdapter.toJson(writer, value_.quoteTypeText)
    writer.name("browse")
    nullableBigDecimalAdapter.toJson(writer, value_.browse)
    writer.name("collect")
    nullableBigDecimalAdapter.toJson(writer, value_.collect)
    writer.name("communicate")
    nullableBigDecimalAdapter.toJson(writer, value_.communicate)
    writer.name("bargain")
    nullableBigDecimalAdapter.toJson(writer, value_.bargain)
    writer.name("recruitJobProfession")
    nullableRecruitJobProfessionAdapter.toJson(writer, value_.recruitJobProfession)
    writer.name("recruitPersonId")
    nullableLongAdapter.toJson(writer, value_.recruitPersonId)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("sexText")
    nullableStringAdapter.toJson(writer, value_.sexText)
    writer.name("starId")
    nullableAnyAdapter.toJson(writer, value_.starId)
    writer.name("totalWorkers")
    nullableIntAdapter.toJson(writer, value_.totalWorkers)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.name("ageRequireMin")
    nullableIntAdapter.toJson(writer, value_.ageRequireMin)
    writer.name("ageRequireMax")
    nullableIntAdapter.toJson(writer, value_.ageRequireMax)
    writer.name("qualityRequire")
    nullableStringAdapter.toJson(writer, value_.qualityRequire)
    writer.name("qualityRequireText")
    nullableStringAdapter.toJson(writer, value_.qualityRequireText)
    writer.name("contentRequireUnitCode")
    nullableStringAdapter.toJson(writer, value_.contentRequireUnitCode)
    writer.name("contentRequireUnitTitle")
    nullableStringAdapter.toJson(writer, value_.contentRequireUnitTitle)
    writer.name("contentRequireValue")
    nullableStringAdapter.toJson(writer, value_.contentRequireValue)
    writer.endObject()
  }
}
