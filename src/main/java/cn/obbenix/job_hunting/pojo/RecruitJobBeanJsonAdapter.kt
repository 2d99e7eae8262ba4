/*
 * Converts RecruitJobBean objects to and from JSON objects with Moshi, one named property per
 * constructor parameter. Reading matches each name against a fixed option list and decodes the
 * value with a delegate adapter that is fetched once from the Moshi instance. It also records in a
 * bit mask which of the sixteen properties appeared. When all of them appeared it calls the
 * constructor directly; otherwise it calls, through reflection, the constructor that takes the
 * mask, so missing properties get their declared defaults. Writing emits all sixteen names in the
 * same fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class RecruitJobBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitJobBean>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so this order must
   * match the when branches and the bit each branch clears; reordering one without the others
   * stores values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jobId",
      "description",
      "jobQuote",
      "quoteType",
      "sex",
      "ageRequireMin",
      "ageRequireMax",
      "qualityRequire",
      "totalWorkers",
      "jobQuoteRequires",
      "recruitJobProfession",
      "jobStatus",
      "publishDate",
      "quoteWorkDuration",
      "contentRequireValue",
      "contentRequireUnitCode")

  /**
   * Long::class.javaObjectType asks for the boxed java.lang.Long so the delegate can yield null
   * for a JSON null; the Int delegate below is requested the same way.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "jobId")

  /**
   * One String delegate serves seven properties, so the name given here only labels the lookup for
   * the first of them.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @Suppress("UNCHECKED_CAST")
  private val nullableJobQuoteAdapter: JsonAdapter<JobQuote?> = moshi.adapter(JobQuote::class.java,
      emptySet(), "jobQuote")

  @Suppress("UNCHECKED_CAST")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ageRequireMin")

  /**
   * Types.newParameterizedType builds List<JobRequireAndQuote> at runtime, because a plain class
   * literal would lose the element type and list items could not be decoded as JobRequireAndQuote.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableListOfJobRequireAndQuoteAdapter: JsonAdapter<List<JobRequireAndQuote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobRequireAndQuote::class.java),
      emptySet(), "jobQuoteRequires")

  @Suppress("UNCHECKED_CAST")
  private val nullableRecruitJobProfessionAdapter: JsonAdapter<RecruitJobProfession?> =
      moshi.adapter(RecruitJobProfession::class.java, emptySet(), "recruitJobProfession")

  /**
   * Shared by quoteWorkDuration and contentRequireValue.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "quoteWorkDuration")

  // Cached constructor that takes the default-value mask.
  @Volatile
  private var constructorRef: Constructor<RecruitJobBean>? = null

  /**
   * Identifies this adapter when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(RecruitJobBean)"

  /**
   * Reads exactly one JSON object; beginObject throws if the next token is not the start of an
   * object.
   */
  override fun fromJson(reader: JsonReader): RecruitJobBean {
    var jobId: Long? = null
    var description: String? = null
    var jobQuote: JobQuote? = null
    var quoteType: String? = null
    var sex: String? = null
    var ageRequireMin: Int? = null
    var ageRequireMax: Int? = null
    var qualityRequire: String? = null
    var totalWorkers: Int? = null
    var jobQuoteRequires: List<JobRequireAndQuote>? = null
    var recruitJobProfession: RecruitJobProfession? = null
    var jobStatus: String? = null
    var publishDate: String? = null
    var quoteWorkDuration: BigDecimal? = null
    var contentRequireValue: BigDecimal? = null
    var contentRequireUnitCode: String? = null
    // Every bit starts set, meaning not seen, and the branch for property n clears bit n; only the
    // low sixteen bits are ever cleared, so the upper ones stay set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name is decoded again and overwrites the earlier value, with its bit already
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so a present null is passed to the
          // constructor as null rather than replaced by the parameter's default.
          jobId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          jobQuote = nullableJobQuoteAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          quoteType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          sex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          ageRequireMin = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          ageRequireMax = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          qualityRequire = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          totalWorkers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          jobQuoteRequires = nullableListOfJobRequireAndQuoteAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          recruitJobProfession = nullableRecruitJobProfessionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          jobStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          publishDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          quoteWorkDuration = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          contentRequireValue = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          contentRequireUnitCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops only the name; the value must also be consumed so the next hasNext and
          // selectName see the following name. If the reader has failOnUnknown enabled, these
          // calls throw instead of skipping.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader is positioned after this object.
    reader.endObject()
    // All sixteen low bits cleared means every property was present. For example, if only jobId
    // and description arrive, mask0 is 0xfffffffc, which differs from 0xffff0000, so the else
    // branch runs and bits 2 to 15 tell the constructor to default the other fourteen.
    if (mask0 == 0xffff0000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RecruitJobBean(
        jobId = jobId,
        description = description,
        jobQuote = jobQuote,
        quoteType = quoteType,
        sex = sex,
        ageRequireMin = ageRequireMin,
        ageRequireMax = ageRequireMax,
        qualityRequire = qualityRequire,
        totalWorkers = totalWorkers,
        jobQuoteRequires = jobQuoteRequires,
        recruitJobProfession = recruitJobProfession,
        jobStatus = jobStatus,
        publishDate = publishDate,
        quoteWorkDuration = quoteWorkDuration,
        contentRequireValue = contentRequireValue,
        contentRequireUnitCode = contentRequireUnitCode
      )
    } else {
      // The parameter list must match RecruitJobBean's properties in type and order, followed by
      // an int mask and a DefaultConstructorMarker, which is the layout Kotlin gives the
      // constructor that fills defaults. The lookup is kept in constructorRef, and concurrent
      // first calls may each perform it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecruitJobBean> = this.constructorRef ?:
          RecruitJobBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, JobQuote::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, List::class.java, RecruitJobProfession::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).
              also { this.constructorRef = it }
      // mask0 is passed as the mask and null as the marker; for any parameter whose bit is still
      // set, the passed value is replaced by that parameter's default.
      return localConstructor.newInstance(
      jobId, description, jobQuote, quoteType, sex, ageRequireMin, ageRequireMax, qualityRequire,
      totalWorkers, jobQuoteRequires, recruitJobProfession, jobStatus, publishDate,
      quoteWorkDuration, contentRequireValue, contentRequireUnitCode, mask0, null)
    }
  }

  /**
   * Writes every property, null ones included; whether a null pair actually appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RecruitJobBean?) {
    // A null bean is rejected here, and wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // When every value is written, reading the output back with fromJson clears all sixteen bits
    // and takes the direct constructor path; if the writer omits nulls, those properties get their
    // defaults on the way back.
    writer.beginObject()
    writer.name("jobId")
    nullableLongAdapter.toJson(writer, value_.jobId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("jobQuote")
    nullableJobQuoteAdapter.toJson(writer, value_.jobQuote)
    writer.name("quoteType")
    nullableStringAdapter.toJson(writer, value_.quoteType)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("ageRequireMin")
    nullableIntAdapter.toJson(writer, value_.ageRequireMin)
    writer.name("ageRequireMax")
    nullableIntAdapter.toJson(writer, value_.ageRequireMax)
    writer.name("qualityRequire")
    nullableStringAdapter.toJson(writer, value_.qualityRequire)
    writer.name("totalWorkers")
    nullableIntAdapter.toJson(writer, value_.totalWorkers)
    writer.name("jobQuoteRequires")
    nullableListOfJobRequireAndQuoteAdapter.toJson(writer, value_.jobQuoteRequires)
    writer.name("recruitJobProfession")
    nullableRecruitJobProfessionAdapter.toJson(writer, value_.recruitJobProfession)
    writer.name("jobStatus")
    nullableStringAdapter.toJson(writer, value_.jobStatus)
    writer.name("publishDate")
    nullableStringAdapter.toJson(writer, value_.publishDate)
    writer.name("quoteWorkDuration")
    nullableBigDecimalAdapter.toJson(writer, value_.quoteWorkDuration)
    writer.name("contentRequireValue")
    nullableBigDecimalAdapter.toJson(writer, value_.contentRequireValue)
    writer.name("contentRequireUnitCode")
    nullableStringAdapter.toJson(writer, value_.contentRequireUnitCode)
    writer.endObject()
  }
}
