/*
 * Converts WorkerInfo objects to and from JSON objects with Moshi, matching 57 JSON keys to the
 * constructor parameters and properties of the same names. Reading walks the object once and
 * stores each recognised value in a local. It also clears a bit in one of two masks whenever a key
 * for a parameter with a Kotlin default is seen. After the object closes, the masks decide whether
 * WorkerInfo is built by a direct constructor call or by a default-argument constructor found by
 * reflection and cached in a volatile field. Writing emits every property in the same key order,
 * passing each value to one of five shared type adapters taken from the Moshi instance at
 * construction.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to initialise the five delegate adapters below; it is not kept
 * as a property.
 */
class WorkerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkerInfo>() {
  /**
   * The position of each name in this list is the number selectName returns, so the when branches
   * in fromJson depend on this exact order. Inserting or reordering a name without renumbering the
   * branches would send values into the wrong locals. Mask bits follow the same indices: index i
   * is bit i of mask0 when i is below 32, and bit i minus 32 of mask1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaName", "authStatus",
      "avatarUrl", "birthday", "cityName", "cityCode", "createAt", "expectSalary", "identityId",
      "identityType", "isDelete", "jobAreaName", "jobAreaCode", "jobWantedStatus", "lastJoinDate",
      "lastLeaveDate", "nationality", "organizationalNodeUserId", "organizationalUnitDict",
      "organizationalUnitId", "organizationalUnitName", "personDescription", "personId",
      "personNativePlace", "personProfileCard", "personProfileName", "personProfilePhone",
      "presentStatus", "professionTag", "professions", "provinceName", "provinceCode",
      "saasPositionRoleCode", "serialNo", "sex", "skillType", "updateAt", "workAge", "age",
      "workerGroupAreaCode", "workerGroupAreaName", "workerGroupCityCode", "workerGroupCityName",
      "workerGroupHeadCount", "workerGroupId", "workerGroupName", "workerGroupProvinceCode",
      "workerGroupProvinceName", "workerGroupType", "workerResumeProfessionDetailVOList",
      "workerStatus", "workspaceId", "workspaceName", "eduAttainmentCode", "polAffiliationCode",
      "polAffiliation", "eduAttainment")

  /**
   * Shared by every String? property; the last argument only labels errors raised while looking up
   * the adapter, not the key it reads.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "areaName")

  /**
   * Uses the boxed Integer type, so a JSON null yields null rather than an error; shared by every
   * Int? property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "authStatus")

  /**
   * Boxed Long adapter shared by every Long? property; a JSON number that is not a whole value in
   * Long range makes it throw.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "identityId")

  /**
   * Reads any JSON value into Moshi's generic forms (maps, lists, strings, doubles, booleans or
   * null), so professionTag and workerResumeProfessionDetailVOList keep whatever structure the
   * JSON had.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "professionTag")

  /**
   * Primitive int adapter used only for sex, the one constructor parameter that is neither
   * nullable nor given a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sex")

  /**
   * Holds the default-argument constructor after the first reflective lookup. Volatile makes a
   * stored value visible to other threads. There is no lock, so two threads may each do the lookup
   * once, and each gets an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WorkerInfo>? = null

  /**
   * Builds the fixed label "GeneratedJsonAdapter(WorkerInfo)", whose 32 characters (21 + 10 + 1)
   * exactly fill the initial capacity.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WorkerInfo").append(')') }

  /**
   * Reads one JSON object into a WorkerInfo. Keys may come in any order, unknown keys are skipped,
   * and a repeated key overwrites the earlier value. It throws if the next token is not an object,
   * or if sex is absent or null.
   */
  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): cn.obbenix.resume.pojo.WorkerInfo {
    // Every bit starts set, which tells the default-argument constructor to use the default for
    // that parameter; reading a key that has a default clears its bit.
    var mask0 = -1
    // Covers parameter indices 32 to 56 in the same way, at bits 0 to 24.
    var mask1 = -1
    // Each local starts null, so an absent key and a JSON null look the same here; only the masks
    // record whether a defaulted key was present.
    var areaName: String? = null
    var authStatus: Int? = null
    var avatarUrl: String? = null
    var birthday: String? = null
    var cityName: String? = null
    var cityCode: String? = null
    var createAt: String? = null
    var expectSalary: Int? = null
    var identityId: Long? = null
    var identityType: Long? = null
    var isDelete: Int? = null
    var jobAreaName: String? = null
    var jobAreaCode: String? = null
    var jobWantedStatus: Int? = null
    var lastJoinDate: String? = null
    var lastLeaveDate: String? = null
    var nationality: String? = null
    var organizationalNodeUserId: Long? = null
    var organizationalUnitDict: String? = null
    var organizationalUnitId: Long? = null
    var organizationalUnitName: String? = null
    var personDescription: String? = null
    var personId: Long? = null
    var personNativePlace: String? = null
    var personProfileCard: String? = null
    var personProfileName: String? = null
    var personProfilePhone: String? = null
    var presentStatus: Int? = null
    var professionTag: Any? = null
    var professions: String? = null
    var provinceName: String? = null
    var provinceCode: String? = null
    var saasPositionRoleCode: String? = null
    var serialNo: String? = null
    var sex: Int? = null
    var skillType: Int? = null
    var updateAt: String? = null
    var workAge: Int? = null
    var age: Int? = null
    var workerGroupAreaCode: String? = null
    var workerGroupAreaName: String? = null
    var workerGroupCityCode: String? = null
    var workerGroupCityName: String? = null
    var workerGroupHeadCount: Int? = null
    var workerGroupId: Long? = null
    var workerGroupName: String? = null
    var workerGroupProvinceCode: String? = null
    var workerGroupProvinceName: String? = null
    var workerGroupType: String? = null
    var workerResumeProfessionDetailVOList: Any? = null
    var workerStatus: Int? = null
    var workspaceId: Long? = null
    var workspaceName: String? = null
    var eduAttainmentCode: String? = null
    var polAffiliationCode: String? = null
    var polAffiliation: String? = null
    var eduAttainment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key with options and returns its index, or -1 when the key is
      // not in the list.
      when (reader.selectName(options)) {
        0 -> areaName = nullableStringAdapter.fromJson(reader)
        // A JSON number that is fractional or outside Int range makes this adapter throw rather
        // than truncate.
        1 -> authStatus = nullableIntAdapter.fromJson(reader)
        2 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        3 -> birthday = nullableStringAdapter.fromJson(reader)
        4 -> {
          cityName = nullableStringAdapter.fromJson(reader)
          // Clearing bit 4 (16 = 1 shl 4) records that cityName was present, so even an explicit
          // JSON null replaces the constructor default.
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> createAt = nullableStringAdapter.fromJson(reader)
        7 -> {
          expectSalary = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        8 -> identityId = nullableLongAdapter.fromJson(reader)
        9 -> identityType = nullableLongAdapter.fromJson(reader)
        10 -> isDelete = nullableIntAdapter.fromJson(reader)
        11 -> {
          jobAreaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048).inv()
        }
        12 -> {
          jobAreaCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096).inv()
        }
        13 -> jobWantedStatus = nullableIntAdapter.fromJson(reader)
        14 -> lastJoinDate = nullableStringAdapter.fromJson(reader)
        15 -> lastLeaveDate = nullableStringAdapter.fromJson(reader)
        16 -> nationality = nullableStringAdapter.fromJson(reader)
        17 -> organizationalNodeUserId = nullableLongAdapter.fromJson(reader)
        18 -> organizationalUnitDict = nullableStringAdapter.fromJson(reader)
        19 -> organizationalUnitId = nullableLongAdapter.fromJson(reader)
        20 -> organizationalUnitName = nullableStringAdapter.fromJson(reader)
        21 -> personDescription = nullableStringAdapter.fromJson(reader)
        22 -> personId = nullableLongAdapter.fromJson(reader)
        23 -> personNativePlace = nullableStringAdapter.fromJson(reader)
        24 -> personProfileCard = nullableStringAdapter.fromJson(reader)
        25 -> personProfileName = nullableStringAdapter.fromJson(reader)
        26 -> personProfilePhone = nullableStringAdapter.fromJson(reader)
        27 -> presentStatus = nullableIntAdapter.fromJson(reader)
        28 -> professionTag = nullableAnyAdapter.fromJson(reader)
        29 -> professions = nullableStringAdapter.fromJson(reader)
        30 -> {
          provinceName = nullableStringAdapter.fromJson(reader)
          // Index 30 maps to bit 30 of mask0, and 1073741824 is 1 shl 30.
          mask0 = mask0 and (1073741824).inv()
        }
        31 -> {
          provinceCode = nullableStringAdapter.fromJson(reader)
          // 0x80000000 exceeds Int.MAX_VALUE, so it is a Long literal; toInt() turns it into
          // Int.MIN_VALUE, the bit-31 mask for index 31.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        32 -> saasPositionRoleCode = nullableStringAdapter.fromJson(reader)
        33 -> serialNo = nullableStringAdapter.fromJson(reader)
        // A null from the int adapter is reported as an unexpected null for sex, with the reader's
        // current path in the message.
        34 -> sex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
        35 -> skillType = nullableIntAdapter.fromJson(reader)
        36 -> updateAt = nullableStringAdapter.fromJson(reader)
        37 -> {
          workAge = nullableIntAdapter.fromJson(reader)
          // Index 37 is past the first 32, so its bit is in mask1 at position 37 - 32 = 5, value
          // 32.
          mask1 = mask1 and (32).inv()
        }
        38 -> age = nullableIntAdapter.fromJson(reader)
        39 -> workerGroupAreaCode = nullableStringAdapter.fromJson(reader)
        40 -> workerGroupAreaName = nullableStringAdapter.fromJson(reader)
        41 -> workerGroupCityCode = nullableStringAdapter.fromJson(reader)
        42 -> workerGroupCityName = nullableStringAdapter.fromJson(reader)
        43 -> workerGroupHeadCount = nullableIntAdapter.fromJson(reader)
        44 -> workerGroupId = nullableLongAdapter.fromJson(reader)
        45 -> workerGroupName = nullableStringAdapter.fromJson(reader)
        46 -> workerGroupProvinceCode = nullableStringAdapter.fromJson(reader)
        47 -> workerGroupProvinceName = nullableStringAdapter.fromJson(reader)
        48 -> workerGroupType = nullableStringAdapter.fromJson(reader)
        49 -> workerResumeProfessionDetailVOList = nullableAnyAdapter.fromJson(reader)
        50 -> workerStatus = nullableIntAdapter.fromJson(reader)
        51 -> workspaceId = nullableLongAdapter.fromJson(reader)
        52 -> workspaceName = nullableStringAdapter.fromJson(reader)
        53 -> {
          eduAttainmentCode = nullableStringAdapter.fromJson(reader)
          // Index 53 maps to mask1 bit 21 (2097152 = 1 shl 21); the next three keys take bits 22,
          // 23 and 24.
          mask1 = mask1 and (2097152).inv()
        }
        54 -> {
          polAffiliationCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (4194304).inv()
        }
        55 -> {
          polAffiliation = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (8388608).inv()
        }
        56 -> {
          eduAttainment = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (16777216).inv()
        }
        -1 -> {
          // For an unrecognised key, both the name and its whole value are consumed, including any
          // nested object or array, so the loop stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each mask is compared with the value it holds once every defaulted key has been seen. That
    // value lacks bits 4, 5, 7, 11, 12, 30 and 31 in mask0 and bits 5 and 21 to 24 in mask1,
    // twelve keys in all. Only then can the ordinary constructor receive every value. Example:
    // JSON without cityName leaves bit 4 set, so mask0 is 0x3fffe75f and the else branch runs.
    // Bits for keys without defaults stay set in both cases and do not change the test.
    if (mask0 == 0x3fffe74f && mask1 == 0xfe1fffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WorkerInfo(
          areaName = areaName,
          authStatus = authStatus,
          avatarUrl = avatarUrl,
          birthday = birthday,
          cityName = cityName,
          cityCode = cityCode,
          createAt = createAt,
          expectSalary = expectSalary,
          identityId = identityId,
          identityType = identityType,
          isDelete = isDelete,
          jobAreaName = jobAreaName,
          jobAreaCode = jobAreaCode,
          jobWantedStatus = jobWantedStatus,
          lastJoinDate = lastJoinDate,
          lastLeaveDate = lastLeaveDate,
          nationality = nationality,
          organizationalNodeUserId = organizationalNodeUserId,
          organizationalUnitDict = organizationalUnitDict,
          organizationalUnitId = organizationalUnitId,
          organizationalUnitName = organizationalUnitName,
          personDescription = personDescription,
          personId = personId,
          personNativePlace = personNativePlace,
          personProfileCard = personProfileCard,
          personProfileName = personProfileName,
          personProfilePhone = personProfilePhone,
          presentStatus = presentStatus,
          professionTag = professionTag,
          professions = professions,
          provinceName = provinceName,
          provinceCode = provinceCode,
          saasPositionRoleCode = saasPositionRoleCode,
          serialNo = serialNo,
          sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
          skillType = skillType,
          updateAt = updateAt,
          workAge = workAge,
          age = age,
          workerGroupAreaCode = workerGroupAreaCode,
          workerGroupAreaName = workerGroupAreaName,
          workerGroupCityCode = workerGroupCityCode,
          workerGroupCityName = workerGroupCityName,
          workerGroupHeadCount = workerGroupHeadCount,
          workerGroupId = workerGroupId,
          workerGroupName = workerGroupName,
          workerGroupProvinceCode = workerGroupProvinceCode,
          workerGroupProvinceName = workerGroupProvinceName,
          workerGroupType = workerGroupType,
          workerResumeProfessionDetailVOList = workerResumeProfessionDetailVOList,
          workerStatus = workerStatus,
          workspaceId = workspaceId,
          workspaceName = workspaceName,
          eduAttainmentCode = eduAttainmentCode,
          polAffiliationCode = polAffiliationCode,
          polAffiliation = polAffiliation,
          eduAttainment = eduAttainment
      )
    } else {
      // Kotlin's synthetic default-argument constructor takes the 57 parameters, then one Int mask
      // per 32 parameters, then a marker. For each set bit on a defaulted parameter, it ignores
      // the value passed and computes the default. The types listed must match WorkerInfo's
      // primary constructor exactly, with Integer.TYPE for the non-null sex and for the two masks;
      // otherwise getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          WorkerInfo::class.java.getDeclaredConstructor(
          String::class.java,
          Integer::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer::class.java,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          Integer::class.java,
          String::class.java,
          String::class.java,
          Integer::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer::class.java,
          Any::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Integer::class.java,
          String::class.java,
          Integer::class.java,
          Integer::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Any::class.java,
          Integer::class.java,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).apply {
        // Stores the constructor on first use, so later reads skip the reflective lookup.
        this@WorkerInfoJsonAdapter.constructorRef = this
      }
      // Arguments follow declaration order, then mask0, mask1 and null in the marker slot. A
      // missing sex throws while the arguments are evaluated, before the call. Any exception
      // thrown inside WorkerInfo's constructor reaches the caller wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          areaName,
          authStatus,
          avatarUrl,
          birthday,
          cityName,
          cityCode,
          createAt,
          expectSalary,
          identityId,
          identityType,
          isDelete,
          jobAreaName,
          jobAreaCode,
          jobWantedStatus,
          lastJoinDate,
          lastLeaveDate,
          nationality,
          organizationalNodeUserId,
          organizationalUnitDict,
          organizationalUnitId,
          organizationalUnitName,
          personDescription,
          personId,
          personNativePlace,
          personProfileCard,
          personProfileName,
          personProfilePhone,
          presentStatus,
          professionTag,
          professions,
          provinceName,
          provinceCode,
          saasPositionRoleCode,
          serialNo,
          sex ?: throw Util.missingProperty("sex", "sex", reader),
          skillType,
          updateAt,
          workAge,
          age,
          workerGroupAreaCode,
          workerGroupAreaName,
          workerGroupCityCode,
          workerGroupCityName,
          workerGroupHeadCount,
          workerGroupId,
          workerGroupName,
          workerGroupProvinceCode,
          workerGroupProvinceName,
          workerGroupType,
          workerResumeProfessionDetailVOList,
          workerStatus,
          workspaceId,
          workspaceName,
          eduAttainmentCode,
          polAffiliationCode,
          polAffiliation,
          eduAttainment,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes value_ as one JSON object with all 57 keys in options order; to output a null
   * WorkerInfo, callers must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: cn.obbenix.resume.pojo.WorkerInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A name is written for every property, but whether null values appear in the output depends
    // on the writer's serializeNulls setting. Without it, Moshi drops the pending name when a null
    // is written.
    writer.beginObject()
    writer.name("areaName")
    nullableStringAdapter.toJson(writer, value_.areaName)
    writer.name("authStatus")
    nullableIntAdapter.toJson(writer, value_.authStatus)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value_.birthday)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value_.cityName)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("createAt")
    nullableStringAdapter.toJson(writer, value_.createAt)
    writer.name("expectSalary")
    nullableIntAdapter.toJson(writer, value_.expectSalary)
    writer.name("identityId")
    nullableLongAdapter.toJson(writer, value_.identityId)
    writer.name("identityType")
    nullableLongAdapter.toJson(writer, value_.identityType)
    writer.name("isDelete")
    nullableIntAdapter.toJson(writer, value_.isDelete)
    writer.name("jobAreaName")
    nullableStringAdapter.toJson(writer, value_.jobAreaName)
    writer.name("jobAreaCode")
    nullableStringAdapter.toJson(writer, value_.jobAreaCode)
    writer.name("jobWantedStatus")
    nullableIntAdapter.toJson(writer, value_.jobWantedStatus)
    writer.name("lastJoinDate")
    nullableStringAdapter.toJson(writer, value_.lastJoinDate)
    writer.name("lastLeaveDate")
    nullableStringAdapter.toJson(writer, value_.lastLeaveDate)
    writer.name("nationality")
    nullableStringAdapter.toJson(writer, value_.nationality)
    writer.name("organizationalNodeUserId")
    nullableLongAdapter.toJson(writer, value_.organizationalNodeUserId)
    writer.name("organizationalUnitDict")
    nullableStringAdapter.toJson(writer, value_.organizationalUnitDict)
    writer.name("organizationalUnitId")
    nullableLongAdapter.toJson(writer, value_.organizationalUnitId)
    writer.name("organizationalUnitName")
    nullableStringAdapter.toJson(writer, value_.organizationalUnitName)
    writer.name("personDescription")
    nullableStringAdapter.toJson(writer, value_.personDescription)
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("personNativePlace")
    nullableStringAdapter.toJson(writer, value_.personNativePlace)
    writer.name("personProfileCard")
    nullableStringAdapter.toJson(writer, value_.personProfileCard)
    writer.name("personProfileName")
    nullableStringAdapter.toJson(writer, value_.personProfileName)
    writer.name("personProfilePhone")
    nullableStringAdapter.toJson(writer, value_.personProfilePhone)
    writer.name("presentStatus")
    nullableIntAdapter.toJson(writer, value_.presentStatus)
    writer.name("professionTag")
    nullableAnyAdapter.toJson(writer, value_.professionTag)
    writer.name("professions")
    nullableStringAdapter.toJson(writer, value_.professions)
    writer.name("provinceName")
    nullableStringAdapter.toJson(writer, value_.provinceName)
    writer.name("provinceCode")
    nullableStringAdapter.toJson(writer, value_.provinceCode)
    writer.name("saasPositionRoleCode")
    nullableStringAdapter.toJson(writer, value_.saasPositionRoleCode)
    writer.name("serialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("sex")
    // sex goes through the primitive adapter because the property is a non-null Int.
    intAdapter.toJson(writer, value_.sex)
    writer.name("skillType")
    nullableIntAdapter.toJson(writer, value_.skillType)
    writer.name("updateAt")
    nullableStringAdapter.toJson(writer, value_.updateAt)
    writer.name("workAge")
    nullableIntAdapter.toJson(writer, value_.workAge)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("workerGroupAreaCode")
    nullableStringAdapter.toJson(writer, value_.workerGroupAreaCode)
    writer.name("workerGroupAreaName")
    nullableStringAdapter.toJson(writer, value_.workerGroupAreaName)
    writer.name("workerGroupCityCode")
    nullableStringAdapter.toJson(writer, value_.workerGroupCityCode)
    writer.name("workerGroupCityName")
    nullableStringAdapter.toJson(writer, value_.workerGroupCityName)
    writer.name("workerGroupHeadCount")
    nullableIntAdapter.toJson(writer, value_.workerGroupHeadCount)
    writer.name("workerGroupId")
    nullableLongAdapter.toJson(writer, value_.workerGroupId)
    writer.name("workerGroupName")
    nullableStringAdapter.toJson(writer, value_.workerGroupName)
    writer.name("workerGroupProvinceCode")
    nullableStringAdapter.toJson(writer, value_.workerGroupProvinceCode)
    writer.name("workerGroupProvinceName")
    nullableStringAdapter.toJson(writer, value_.workerGroupProvinceName)
    writer.name("workerGroupType")
    nullableStringAdapter.toJson(writer, value_.workerGroupType)
    writer.name("workerResumeProfessionDetailVOList")
    nullableAnyAdapter.toJson(writer, value_.workerResumeProfessionDetailVOList)
    writer.name("workerStatus")
    nullableIntAdapter.toJson(writer, value_.workerStatus)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value_.workspaceName)
    writer.name("eduAttainmentCode")
    nullableStringAdapter.toJson(writer, value_.eduAttainmentCode)
    writer.name("polAffiliationCode")
    nullableStringAdapter.toJson(writer, value_.polAffiliationCode)
    writer.name("polAffiliation")
    nullableStringAdapter.toJson(writer, value_.polAffiliation)
    writer.name("eduAttainment")
    nullableStringAdapter.toJson(writer, value_.eduAttainment)
    // When nulls are dropped, a defaulted property that was null comes back through fromJson as
    // its default rather than null, because its key is absent from the output.
    writer.endObject()
  }
}
