/*
 * Converts WorkerCard objects to and from JSON with Moshi, using one adapter per property type,
 * each resolved once in the constructor. fromJson matches keys against a fixed name table and
 * collects values into locals. It records in a bitmask which constructor parameters with defaults
 * were seen, then either calls the constructor directly or calls the defaults constructor through
 * reflection with that mask. toJson writes all seventeen names in the table's order. huntStatus
 * and workAge are the only properties whose absence or JSON null makes reading throw.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class WorkerCardJsonAdapter(moshi: Moshi) : JsonAdapter<WorkerCard>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting or reordering a name means renumbering those branches
   * and the matching mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("huntCardId", "huntStatus",
      "introduction", "orgType", "orgWorkerCount", "workAge", "realNameCertificationInfo",
      "expectJobs", "expectAddresses", "certifications", "browse", "collect", "invite", "picList",
      "height", "weight", "videoInfo")

  /**
   * Properties of the same type share one adapter; for example nullableIntAdapter reads
   * orgWorkerCount, height and weight, and nullableBigDecimalAdapter reads browse, collect and
   * invite.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "huntCardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "huntStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "introduction")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orgWorkerCount")

  /**
   * Although typed non-null, this adapter's fromJson result is still guarded by an elvis below, so
   * a JSON null for workAge raises unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "workAge")

  private val nullableRealNameCertificationInfoAdapter: JsonAdapter<RealNameCertificationInfo?> =
      moshi.adapter(RealNameCertificationInfo::class.java, emptySet(), "realNameCertificationInfo")

  private val nullableListOfExpectJobAdapter: JsonAdapter<List<ExpectJob>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpectJob::class.java), emptySet(),
      "expectJobs")

  private val nullableListOfExpectAddressAdapter: JsonAdapter<List<ExpectAddress>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpectAddress::class.java),
      emptySet(), "expectAddresses")

  private val nullableListOfCertificationAdapter: JsonAdapter<List<Certification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Certification::class.java),
      emptySet(), "certifications")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "browse")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "picList")

  private val nullableVideoInfoAdapter: JsonAdapter<VideoInfo?> =
      moshi.adapter(VideoInfo::class.java, emptySet(), "videoInfo")

  @Volatile
  private var constructorRef: Constructor<WorkerCard>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WorkerCard").append(')')
  }

  override fun fromJson(reader: JsonReader): WorkerCard {
    var huntCardId: Long? = null
    var huntStatus: String? = null
    var introduction: String? = null
    var orgType: String? = null
    var orgWorkerCount: Int? = null
    var workAge: Int? = null
    var realNameCertificationInfo: RealNameCertificationInfo? = null
    var expectJobs: List<ExpectJob>? = null
    var expectAddresses: List<ExpectAddress>? = null
    var certifications: List<Certification>? = null
    var browse: BigDecimal? = null
    var collect: BigDecimal? = null
    var invite: BigDecimal? = null
    var picList: List<String>? = null
    var height: Int? = null
    var weight: Int? = null
    var videoInfo: VideoInfo? = null
    // All 32 bits start set; each of the eight properties with constructor defaults clears its own
    // bit when its key is read, the bit number being its parameter position (orgWorkerCount 4,
    // browse 10 through videoInfo 16).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName 按 options 中的索引返回字段位置，
      //  -1:用来表示没匹配到，那么就是 skipName 然后 skipValue，不走其他的判断
      //  不等于 -1 的，到底储存到哪个字段，由返回的索引决定
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown keys are consumed whole, name and value, so the next selectName starts at the
        // following key.
        reader.skipName()
        reader.skipValue()
      }
      // A repeated key overwrites the earlier value, since each branch simply reassigns its local.
      0 -> huntCardId = nullableLongAdapter.fromJson(reader)
      1 -> {
        // A JSON null fails here at once with unexpectedNull; an absent key is caught later by
        // missingProperty.
        huntStatus =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("huntStatus",
            "huntStatus", reader)
      }
      2 -> introduction = nullableStringAdapter.fromJson(reader)
      3 -> orgType = nullableStringAdapter.fromJson(reader)
      4 -> {
        orgWorkerCount = nullableIntAdapter.fromJson(reader)
        // The bit is cleared even when the value read is null, so an explicit JSON null reaches
        // the constructor instead of the default.
        mask0 = mask0 and 0x00000010.inv()
      }
      5 -> {
        workAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workAge", "workAge",
            reader)
      }
      6 -> realNameCertificationInfo = nullableRealNameCertificationInfoAdapter.fromJson(reader)
      7 -> expectJobs = nullableListOfExpectJobAdapter.fromJson(reader)
      8 -> expectAddresses = nullableListOfExpectAddressAdapter.fromJson(reader)
      9 -> certifications = nullableListOfCertificationAdapter.fromJson(reader)
      10 -> {
        browse = nullableBigDecimalAdapter.fromJson(reader)
        mask0 = mask0 and 0x00000400.inv()
      }
      11 -> {
        collect = nullableBigDecimalAdapter.fromJson(reader)
        mask0 = mask0 and 0x00000800.inv()
      }
      12 -> {
        invite = nullableBigDecimalAdapter.fromJson(reader)
        mask0 = mask0 and 0x00001000.inv()
      }
      13 -> {
        picList = nullableListOfStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x00002000.inv()
      }
      14 -> {
        height = nullableIntAdapter.fromJson(reader)
        mask0 = mask0 and 0x00004000.inv()
      }
      15 -> {
        weight = nullableIntAdapter.fromJson(reader)
        mask0 = mask0 and 0x00008000.inv()
      }
      16 -> {
        videoInfo = nullableVideoInfoAdapter.fromJson(reader)
        mask0 = mask0 and 0x00010000.inv()
      }
      }
    }
    reader.endObject()
    // 0xfffe03ef is -1 with bits 4 and 10 to 16 cleared, meaning every defaulted property appeared
    // in the JSON. Example: a body with only huntStatus and workAge leaves mask0 at -1, so the
    // else branch runs and all eight defaults apply.
    if (mask0 == 0xfffe03ef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return WorkerCard(
        huntCardId = huntCardId,
        huntStatus = huntStatus ?: throw Util.missingProperty("huntStatus", "huntStatus", reader),
        introduction = introduction,
        orgType = orgType,
        orgWorkerCount = orgWorkerCount,
        workAge = workAge ?: throw Util.missingProperty("workAge", "workAge", reader),
        realNameCertificationInfo = realNameCertificationInfo,
        expectJobs = expectJobs,
        expectAddresses = expectAddresses,
        certifications = certifications,
        browse = browse,
        collect = collect,
        invite = invite,
        picList = picList,
        height = height,
        weight = weight,
        videoInfo = videoInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WorkerCard> = this.constructorRef ?:
          WorkerCard::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, RealNameCertificationInfo::class.java,
              MutableList::class.java, MutableList::class.java, MutableList::class.java,
              BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
              MutableList::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              VideoInfo::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // A race on first use can perform the lookup twice; both yield an equivalent
              // constructor, so the later write changes nothing in behaviour.
              this.constructorRef = it
          }
      // Arguments follow the parameter types passed to getDeclaredConstructor: the seventeen
      // properties, then mask0 telling which parameters take their defaults, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          huntCardId,
          huntStatus ?: throw Util.missingProperty("huntStatus", "huntStatus", reader),
          introduction,
          orgType,
          orgWorkerCount,
          workAge ?: throw Util.missingProperty("workAge", "workAge", reader),
          realNameCertificationInfo,
          expectJobs,
          expectAddresses,
          certifications,
          browse,
          collect,
          invite,
          picList,
          height,
          weight,
          videoInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WorkerCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written for every value, null ones included, in the same order as options;
    // whether a null value appears in the output depends on the writer's own null setting.
    writer.beginObject()
    writer.name("huntCardId")
    nullableLongAdapter.toJson(writer, value_.huntCardId)
    writer.name("huntStatus")
    stringAdapter.toJson(writer, value_.huntStatus)
    writer.name("introduction")
    nullableStringAdapter.toJson(writer, value_.introduction)
    writer.name("orgType")
    nullableStringAdapter.toJson(writer, value_.orgType)
    writer.name("orgWorkerCount")
    nullableIntAdapter.toJson(writer, value_.orgWorkerCount)
    writer.name("workAge")
    // workAge uses the non-null adapter, matching the primitive int parameter in the constructor
    // signature and the null check in fromJson.
    intAdapter.toJson(writer, value_.workAge)
    writer.name("realNameCertificationInfo")
    nullableRealNameCertificationInfoAdapter.toJson(writer, value_.realNameCertificationInfo)
    writer.name("expectJobs")
    nullableListOfExpectJobAdapter.toJson(writer, value_.expectJobs)
    writer.name("expectAddresses")
    nullableListOfExpectAddressAdapter.toJson(writer, value_.expectAddresses)
    writer.name("certifications")
    nullableListOfCertificationAdapter.toJson(writer, value_.certifications)
    writer.name("browse")
    nullableBigDecimalAdapter.toJson(writer, value_.browse)
    writer.name("collect")
    nullableBigDecimalAdapter.toJson(writer, value_.collect)
    writer.name("invite")
    nullableBigDecimalAdapter.toJson(writer, value_.invite)
    writer.name("picList")
    nullableListOfStringAdapter.toJson(writer, value_.picList)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    writer.name("videoInfo")
    nullableVideoInfoAdapter.toJson(writer, value_.videoInfo)
    writer.endObject()
  }
}
