/*
 * Converts JonDetailsResponseBean to and from JSON objects with Moshi, resolving one delegate
 * adapter per property type from the given Moshi instance up front. Reading matches each key
 * against a fixed name table, decodes its value with the matching delegate, and records in two
 * bitmasks which properties with constructor defaults actually appeared. Once the object closes,
 * the masks decide between calling the constructor directly and reflectively calling the
 * defaults-aware constructor, which is looked up once and cached. Writing emits every property in
 * the name table's order.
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
import java.util.ArrayList

/**
 * All delegate lookups run in the property initializers, so creating this adapter throws if the
 * Moshi instance cannot supply an adapter for one of the listed types.
 */
class JonDetailsResponseBeanJsonAdapter(moshi: Moshi) : JsonAdapter<JonDetailsResponseBean>() {
    /**
     * Positions here are the indices selectName returns and fromJson switches on, and the mask
     * bits follow them: indices 0 to 31 map to bits of mask0, index 32 to bit 0 of mask1.
     * Reordering or inserting a name shifts every case, the bit shifts and the 0x78 check
     * together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("axzoProjectId", "belongToOneself", "onBoardTime", "personId", "qualifyingType", "qualifyingTypeTitle", "quantities", "recruitAddress", "recruitId", "recruitJob", "recruitPerson", "recruitProject", "recruitWelfare", "settleFinalPayDate", "settleFinalPayDateType", "settleFinalPayDateTypeTitle", "settlePeriodPercent", "settlePeriodType", "settlePeriodTypeTitle", "workDurationType", "workDurationTypeTitle", "workHourStartTime", "workHourEndTime", "overtimePay", "overtimePayText", "multiple", "isReadOnly", "jobExtend", "teamId", "isJumpLink", "isTeam", "jobInvite", "jobInviteText")

    /**
     * Shared by every nullable Long property (axzoProjectId, onBoardTime, recruitId,
     * workHourStartTime, workHourEndTime, teamId); the boxed type lets JSON null decode to null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "axzoProjectId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "belongToOneself")

    /**
     * Primitive adapter for the required personId; fromJson turns a null result into
     * unexpectedNull.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "personId")

    /**
     * Non-null String adapter shared by the three required strings qualifyingType,
     * qualifyingTypeTitle and quantities.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "qualifyingType")

    private val nullableRecruitAddressAdapter: JsonAdapter<RecruitAddress?> = moshi.adapter(RecruitAddress::class.java, emptySet(), "recruitAddress")

    private val nullableRecruitJobAdapter: JsonAdapter<RecruitJob?> = moshi.adapter(RecruitJob::class.java, emptySet(), "recruitJob")

    private val nullableRecruitPersonAdapter: JsonAdapter<RecruitPerson?> = moshi.adapter(RecruitPerson::class.java, emptySet(), "recruitPerson")

    private val nullableRecruitProjectAdapter: JsonAdapter<RecruitProject?> = moshi.adapter(RecruitProject::class.java, emptySet(), "recruitProject")

    /**
     * The parameterized type makes the delegate decode each array entry as a RecruitWelfare rather
     * than an untyped value.
     */
    private val nullableArrayListOfRecruitWelfareAdapter: JsonAdapter<ArrayList<RecruitWelfare>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java, RecruitWelfare::class.java), emptySet(), "recruitWelfare")

    /**
     * Shared by every optional String property, from settleFinalPayDate through jobInviteText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "settleFinalPayDate")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "settlePeriodPercent")

    /**
     * Used only for isReadOnly, which may be absent but not null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isReadOnly")

    private val nullableJobExtendAdapter: JsonAdapter<JobExtend?> = moshi.adapter(JobExtend::class.java, emptySet(), "jobExtend")

    @Volatile private var constructorRef: Constructor<JonDetailsResponseBean>? = null

    /**
     * The 44 is only a capacity hint for the builder.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("JonDetailsResponseBean").append(')')
    }

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value; required
     * properties are checked only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): JonDetailsResponseBean {
        // Locals start null so that a required key that never appeared can be told apart from one
        // that was read.
        var axzoProjectId: Long? = null
        var belongToOneself: Boolean? = null
        var onBoardTime: Long? = null
        var personId: Long? = null
        var qualifyingType: String? = null
        var qualifyingTypeTitle: String? = null
        var quantities: String? = null
        var recruitAddress: RecruitAddress? = null
        var recruitId: Long? = null
        var recruitJob: RecruitJob? = null
        var recruitPerson: RecruitPerson? = null
        var recruitProject: RecruitProject? = null
        var recruitWelfare: ArrayList<RecruitWelfare>? = null
        var settleFinalPayDate: String? = null
        var settleFinalPayDateType: String? = null
        var settleFinalPayDateTypeTitle: String? = null
        var settlePeriodPercent: BigDecimal? = null
        var settlePeriodType: String? = null
        var settlePeriodTypeTitle: String? = null
        var workDurationType: String? = null
        var workDurationTypeTitle: String? = null
        var workHourStartTime: Long? = null
        var workHourEndTime: Long? = null
        var overtimePay: String? = null
        var overtimePayText: String? = null
        var multiple: String? = null
        // Starts as false, not null; if the key is absent, bit 26 stays set, the reflective path
        // runs, and the constructor's default replaces this placeholder.
        var isReadOnly: Boolean? = false
        var jobExtend: JobExtend? = null
        var teamId: Long? = null
        var isJumpLink: Boolean? = null
        var isTeam: Boolean? = null
        var jobInvite: String? = null
        var jobInviteText: String? = null
        // All bits start set; each case for a defaulted property clears the bit equal to its
        // option index, so a bit still set means that property was absent. Index 32 does not fit
        // in one Int, hence mask1.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not an object start, before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name.
                    reader.skipValue()
                }
                0 -> {
                    axzoProjectId = this.nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the constructor default instead of falling back to it.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    belongToOneself = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    onBoardTime = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // No mask bit here: presence of personId, qualifyingType, qualifyingTypeTitle
                    // and quantities is checked by the null checks at construction, so bits 3 to 6
                    // of mask0 never clear.
                    personId = this.longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("personId", "personId", reader)
                }
                4 -> {
                    qualifyingType = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qualifyingType", "qualifyingType", reader)
                }
                5 -> {
                    qualifyingTypeTitle = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qualifyingTypeTitle", "qualifyingTypeTitle", reader)
                }
                6 -> {
                    quantities = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("quantities", "quantities", reader)
                }
                7 -> {
                    recruitAddress = this.nullableRecruitAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    recruitId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    recruitJob = this.nullableRecruitJobAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    recruitPerson = this.nullableRecruitPersonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    recruitProject = this.nullableRecruitProjectAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    recruitWelfare = this.nullableArrayListOfRecruitWelfareAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    settleFinalPayDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    settleFinalPayDateType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    settleFinalPayDateTypeTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    settlePeriodPercent = this.nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    settlePeriodType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    settlePeriodTypeTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    workDurationType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    workDurationTypeTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    workHourStartTime = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    workHourEndTime = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    overtimePay = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    overtimePayText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    multiple = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // Unlike the other defaulted properties, an explicit JSON null is rejected;
                    // only absence falls back to the default.
                    isReadOnly = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isReadOnly", "isReadOnly", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    jobExtend = this.nullableJobExtendAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    teamId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    isJumpLink = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    isTeam = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    jobInvite = this.nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit; the check below compares exact bit patterns, so
                    // the sign carries no special meaning.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    jobInviteText = this.nullableStringAdapter.fromJson(reader)
                    // The 33rd name has index 32, which lands in bit 0 of the second mask.
                    mask1 = mask1 and (1 shl 0).inv()
                }
            }
        }
        // Runs before any missing-property check, so the whole object is consumed even when
        // construction then throws.
        reader.endObject()
        // 0x78 is bits 3 to 6, the four required properties whose bits never clear; every other
        // bit clear means all 28 defaulted properties at indices 0 to 2 and 7 to 31 were read, and
        // 0xFFFFFFFE means jobInviteText was too. For JSON holding only the four required keys,
        // both masks stay -1 and the reflective branch runs.
        if (mask0 == 0x00000078 && mask1 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")

            return JonDetailsResponseBean(
                    axzoProjectId = axzoProjectId,
                    belongToOneself = belongToOneself,
                    onBoardTime = onBoardTime,
                    personId = personId ?: throw Util.missingProperty("personId", "personId", reader),
                    qualifyingType = qualifyingType ?: throw Util.missingProperty("qualifyingType", "qualifyingType", reader),
                    qualifyingTypeTitle = qualifyingTypeTitle ?: throw Util.missingProperty("qualifyingTypeTitle", "qualifyingTypeTitle", reader),
                    quantities = quantities ?: throw Util.missingProperty("quantities", "quantities", reader),
                    recruitAddress = recruitAddress,
                    recruitId = recruitId,
                    recruitJob = recruitJob,
                    recruitPerson = recruitPerson,
                    recruitProject = recruitProject,
                    recruitWelfare = recruitWelfare,
                    settleFinalPayDate = settleFinalPayDate,
                    settleFinalPayDateType = settleFinalPayDateType,
                    settleFinalPayDateTypeTitle = settleFinalPayDateTypeTitle,
                    settlePeriodPercent = settlePeriodPercent,
                    settlePeriodType = settlePeriodType,
                    settlePeriodTypeTitle = settlePeriodTypeTitle,
                    workDurationType = workDurationType,
                    workDurationTypeTitle = workDurationTypeTitle,
                    workHourStartTime=workHourStartTime,
                    workHourEndTime=workHourEndTime,
                    overtimePay=overtimePay,
                    overtimePayText=overtimePayText,
                    multiple=multiple,
                    isReadOnly = isReadOnly as Boolean,
                    jobExtend = jobExtend,
                    teamId=teamId,
                    isJumpLink=isJumpLink,
                    isTeam=isTeam,
                    jobInvite=jobInvite,
                    jobInviteText=jobInviteText
            )
        } else {
            // Some defaulted property was absent. The parameter list must equal the bean's primary
            // constructor in order and type, followed by two Int masks and the marker class; any
            // change to that constructor must be mirrored here or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")

            // Reflectively invoke the synthetic defaults constructor (that uses a mask and a marker object)
            val localConstructor: Constructor<JonDetailsResponseBean> = this.constructorRef ?:
            JonDetailsResponseBean::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    RecruitAddress::class.java,
                    Long::class.javaObjectType,
                    RecruitJob::class.java,
                    RecruitPerson::class.java,
                    RecruitProject::class.java,
                    ArrayList::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    JobExtend::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 and mask1 tell the constructor which arguments to replace with
            // defaults, so placeholder values for absent keys never reach the bean. The final null
            // fills the marker slot, and missing required properties still throw before the call.
            return localConstructor.newInstance(
                    axzoProjectId,
                    belongToOneself,
                    onBoardTime,
                    personId ?: throw Util.missingProperty("personId", "personId", reader),
                    qualifyingType ?: throw Util.missingProperty("qualifyingType", "qualifyingType", reader),
                    qualifyingTypeTitle ?: throw Util.missingProperty("qualifyingTypeTitle", "qualifyingTypeTitle", reader),
                    quantities ?: throw Util.missingProperty("quantities", "quantities", reader),
                    recruitAddress,
                    recruitId,
                    recruitJob,
                    recruitPerson,
                    recruitProject,
                    recruitWelfare,
                    settleFinalPayDate,
                    settleFinalPayDateType,
                    settleFinalPayDateTypeTitle,
                    settlePeriodPercent,
                    settlePeriodType,
                    settlePeriodTypeTitle,
                    workDurationType,
                    workDurationTypeTitle,
                    workHourStartTime,
                    workHourEndTime,
                    overtimePay,
                    overtimePayText,
                    multiple,
                    isReadOnly,
                    jobExtend,
                    teamId,
                    isJumpLink,
                    isTeam,
                    jobInvite,
                    jobInviteText,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes every property, nulls included, in the options order; whether null pairs appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: JonDetailsResponseBean?) {
        if (value_ == null) {
            // A null bean is refused rather than written as JSON null; wrapping this adapter with
            // nullSafe() allows that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("axzoProjectId")
        this.nullableLongAdapter.toJson(writer, value_.axzoProjectId)
        writer.name("belongToOneself")
        this.nullableBooleanAdapter.toJson(writer, value_.belongToOneself)
        writer.name("onBoardTime")
        this.nullableLongAdapter.toJson(writer, value_.onBoardTime)
        writer.name("personId")
        // Uses the primitive delegate, matching the primitive long the constructor takes for
        // personId.
        this.longAdapter.toJson(writer, value_.personId)
        writer.name("qualifyingType")
        this.stringAdapter.toJson(writer, value_.qualifyingType)
        writer.name("qualifyingTypeTitle")
        this.stringAdapter.toJson(writer, value_.qualifyingTypeTitle)
        writer.name("quantities")
        this.stringAdapter.toJson(writer, value_.quantities)
        writer.name("recruitAddress")
        this.nullableRecruitAddressAdapter.toJson(writer, value_.recruitAddress)
        writer.name("recruitId")
        this.nullableLongAdapter.toJson(writer, value_.recruitId)
        writer.name("recruitJob")
        this.nullableRecruitJobAdapter.toJson(writer, value_.recruitJob)
        writer.name("recruitPerson")
        this.nullableRecruitPersonAdapter.toJson(writer, value_.recruitPerson)
        writer.name("recruitProject")
        this.nullableRecruitProjectAdapter.toJson(writer, value_.recruitProject)
        writer.name("recruitWelfare")
        this.nullableArrayListOfRecruitWelfareAdapter.toJson(writer, value_.recruitWelfare)
        writer.name("settleFinalPayDate")
        this.nullableStringAdapter.toJson(writer, value_.settleFinalPayDate)
        writer.name("settleFinalPayDateType")
        this.nullableStringAdapter.toJson(writer, value_.settleFinalPayDateType)
        writer.name("settleFinalPayDateTypeTitle")
        this.nullableStringAdapter.toJson(writer, value_.settleFinalPayDateTypeTitle)
        writer.name("settlePeriodPercent")
        this.nullableBigDecimalAdapter.toJson(writer, value_.settlePeriodPercent)
        writer.name("settlePeriodType")
        this.nullableStringAdapter.toJson(writer, value_.settlePeriodType)
        writer.name("settlePeriodTypeTitle")
        this.nullableStringAdapter.toJson(writer, value_.settlePeriodTypeTitle)
        writer.name("workDurationType")
        this.nullableStringAdapter.toJson(writer, value_.workDurationType)
        writer.name("workDurationTypeTitle")
        this.nullableStringAdapter.toJson(writer, value_.workDurationTypeTitle)
        writer.name("workHourStartTime")
        this.nullableLongAdapter.toJson(writer, value_.workHourStartTime)
        writer.name("workHourEndTime")
        this.nullableLongAdapter.toJson(writer, value_.workHourEndTime)
        writer.name("overtimePay")
        this.nullableStringAdapter.toJson(writer, value_.overtimePay)
        writer.name("overtimePayText")
        this.nullableStringAdapter.toJson(writer, value_.overtimePayText)
        writer.name("multiple")
        this.nullableStringAdapter.toJson(writer, value_.multiple)
        writer.name("isReadOnly")
        this.booleanAdapter.toJson(writer, value_.isReadOnly)
        writer.name("jobExtend")
        this.nullableJobExtendAdapter.toJson(writer, value_.jobExtend)
        writer.name("teamId")
        this.nullableLongAdapter.toJson(writer, value_.teamId)
        writer.name("isJumpLink")
        this.nullableBooleanAdapter.toJson(writer, value_.isJumpLink)
        writer.name("isTeam")
        this.nullableBooleanAdapter.toJson(writer, value_.isTeam)
        writer.name("jobInvite")
        this.nullableStringAdapter.toJson(writer, value_.jobInvite)
        writer.name("jobInviteText")
        this.nullableStringAdapter.toJson(writer, value_.jobInviteText)
        // Pairs with beginObject; each step above writes one name followed by exactly one value.
        writer.endObject()
    }
}
