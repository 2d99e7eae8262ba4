/*
 * Converts WorkerCardDetail objects to and from JSON objects with Moshi, pairing each of eighteen
 * JSON names with one property. Reading walks the object once, hands each known name's value to a
 * delegate adapter for its type, and records in a bit mask which properties appeared. If all
 * eighteen appeared, the primary constructor builds the result. Otherwise a default-argument
 * constructor fills the missing properties with their declared defaults; it is looked up by
 * reflection once and cached in a shared field. Writing emits every property in a fixed order
 * through the same delegates.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [WorkerCardDetail]
 */
class WorkerCardDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkerCardDetail>() {
  /**
   * Cached default-argument constructor, volatile so that a lookup made on one thread is visible
   * to others; two threads racing may both look it up, but they find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WorkerCardDetail>? = null

  /**
   * A name's position in this list is the index selectName returns, so the order must match the
   * branch numbers in fromJson and the mask bit each branch clears (index i clears bit i).
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("huntCardId", "orgWorkerCount", "workAge",
      "huntStatus", "remark", "orgType", "realNameCertificationInfo", "certifications",
      "expectAddresses", "expectJobs", "projectExperiences", "introduction",
      "selfHuntCard", "starId", "expectDescription", "height", "weight", "videoInfo")

  /**
   * Delegates are created once per adapter and shared between properties of the same type; this
   * one reads both huntCardId and starId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType, emptySet(), "huntCardId")
  /**
   * Shared by all six String properties: orgWorkerCount, huntStatus, remark, orgType, introduction
   * and expectDescription.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "orgWorkerCount")
  /**
   * The boxed Int type lets a JSON null decode to null; this delegate serves workAge, height and
   * weight.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "workAge")
  private val nullableAuthInfoAdapter: JsonAdapter<AuthInfo?> = moshi.adapter(
      AuthInfo::class.java, emptySet(), "realNameCertificationInfo")
  /**
   * The element type is kept in the parameterized type so that each list element is decoded by the
   * Certifications adapter.
   */
  private val nullableListOfCertificationsAdapter: JsonAdapter<List<Certifications>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Certifications::class.java), emptySet(), "certifications")
  private val nullableListOfExpectAddressesAdapter: JsonAdapter<List<ExpectAddresses>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ExpectAddresses::class.java), emptySet(), "expectAddresses")
  private val nullableListOfExpectJobsAdapter: JsonAdapter<List<ExpectJobs>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ExpectJobs::class.java), emptySet(), "expectJobs")
  private val nullableListOfProjectExperiencesAdapter: JsonAdapter<List<ProjectExperiences>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProjectExperiences::class.java), emptySet(), "projectExperiences")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "selfHuntCard")
  private val nullableVideoInfoAdapter: JsonAdapter<VideoInfo?> = moshi.adapter(
      VideoInfo::class.java, emptySet(), "videoInfo")

  /**
   * The capacity of 38 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(",
   * 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("WorkerCardDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): WorkerCardDetail {
    // Every local starts as null, so a property sent as JSON null and an absent property both hold
    // null here; only mask0 tells the two apart.
    var huntCardId: Long? = null
    // Bit i is cleared once the i-th property has been read.
    var mask0 = -1
    var orgWorkerCount: String? = null
    var workAge: Int? = null
    var huntStatus: String? = null
    var remark: String? = null
    var orgType: String? = null
    var realNameCertificationInfo: AuthInfo? = null
    var certifications: List<Certifications>? = null
    var expectAddresses: List<ExpectAddresses>? = null
    var expectJobs: List<ExpectJobs>? = null
    var projectExperiences: List<ProjectExperiences>? = null
    var introduction: String? = null
    var selfHuntCard: Boolean? = null
    var starId: Long? = null
    var expectDescription: String? = null
    var height: Int? = null
    var weight: Int? = null
    var videoInfo: VideoInfo? = null
    reader.beginObject()
    // Keys may arrive in any order; a repeated key overwrites the earlier value and clears a bit
    // that is already clear, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key, and skipValue drops its value,
          // including any nested object or array.
          reader.skipValue()
        }
        0 -> {
          huntCardId = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null is
          // passed on as null instead of being replaced by the property's default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          orgWorkerCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          workAge = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          huntStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          orgType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          realNameCertificationInfo = nullableAuthInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          certifications = nullableListOfCertificationsAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          expectAddresses = nullableListOfExpectAddressesAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          expectJobs = nullableListOfExpectJobsAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          projectExperiences = nullableListOfProjectExperiencesAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          introduction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          selfHuntCard = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          starId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          expectDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          weight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          videoInfo = nullableVideoInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
      }
    }
    // Consumes the closing brace, so a caller reading an enclosing array or object continues at
    // the next token.
    reader.endObject()
    // mask0 started at -1, so it equals ~0x3ffff only when bits 0 to 17 are all cleared. For
    // example, if only huntCardId and workAge appear, mask0 is ~0x5 (bits 0 and 2 cleared), which
    // differs from ~0x3ffff, so the default-argument path is taken.
    if (mask0 == 0x3ffff.inv()) {
      // Every property was present, so the primary constructor is used directly.
      return WorkerCardDetail(
          huntCardId = huntCardId,
          orgWorkerCount = orgWorkerCount,
          workAge = workAge,
          huntStatus = huntStatus,
          remark = remark,
          orgType = orgType,
          realNameCertificationInfo = realNameCertificationInfo,
          certifications = certifications,
          expectAddresses = expectAddresses,
          expectJobs = expectJobs,
          projectExperiences = projectExperiences,
          introduction = introduction,
          selfHuntCard = selfHuntCard,
          starId = starId,
          expectDescription = expectDescription,
          height = height,
          weight = weight,
          videoInfo = videoInfo
      )
    }
    // Absent properties take their declared defaults through the synthetic default constructor.
    val localConstructor: Constructor<WorkerCardDetail> = this.constructorRef
        ?: WorkerCardDetail::class.java.getDeclaredConstructor(
            Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, AuthInfo::class.java,
            List::class.java, List::class.java, List::class.java, List::class.java,
            String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            VideoInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The lookup lists the eighteen property types in declaration order, with each list given as
    // the erased List type, followed by the Int mask and the marker type. In the call, mask0 fills
    // the Int slot, where Kotlin treats each set bit as "use the default" for that parameter, and
    // null fills the marker slot. In the example above, every property except huntCardId and
    // workAge takes its default.
    return localConstructor.newInstance(
        huntCardId,
        orgWorkerCount,
        workAge,
        huntStatus,
        remark,
        orgType,
        realNameCertificationInfo,
        certifications,
        expectAddresses,
        expectJobs,
        projectExperiences,
        introduction,
        selfHuntCard,
        starId,
        expectDescription,
        height,
        weight,
        videoInfo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkerCardDetail?) {
    // A null value is rejected here; to write a null WorkerCardDetail, callers must go through
    // nullSafe(), which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A name is written for every property, including null ones; whether a null value and its name
    // actually appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("huntCardId")
    nullableLongAdapter.toJson(writer, value_.huntCardId)
    writer.name("orgWorkerCount")
    nullableStringAdapter.toJson(writer, value_.orgWorkerCount)
    writer.name("workAge")
    nullableIntAdapter.toJson(writer, value_.workAge)
    writer.name("huntStatus")
    nullableStringAdapter.toJson(writer, value_.huntStatus)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("orgType")
    nullableStringAdapter.toJson(writer, value_.orgType)
    writer.name("realNameCertificationInfo")
    nullableAuthInfoAdapter.toJson(writer, value_.realNameCertificationInfo)
    writer.name("certifications")
    nullableListOfCertificationsAdapter.toJson(writer, value_.certifications)
    writer.name("expectAddresses")
    nullableListOfExpectAddressesAdapter.toJson(writer, value_.expectAddresses)
    writer.name("expectJobs")
    nullableListOfExpectJobsAdapter.toJson(writer, value_.expectJobs)
    writer.name("projectExperiences")
    nullableListOfProjectExperiencesAdapter.toJson(writer, value_.projectExperiences)
    writer.name("introduction")
    nullableStringAdapter.toJson(writer, value_.introduction)
    writer.name("selfHuntCard")
    nullableBooleanAdapter.toJson(writer, value_.selfHuntCard)
    writer.name("starId")
    nullableLongAdapter.toJson(writer, value_.starId)
    writer.name("expectDescription")
    nullableStringAdapter.toJson(writer, value_.expectDescription)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    writer.name("videoInfo")
    nullableVideoInfoAdapter.toJson(writer, value_.videoInfo)
    // Closes the object. The names follow the options order, but fromJson does not depend on that
    // order because it accepts keys in any sequence.
    writer.endObject()
  }
}
