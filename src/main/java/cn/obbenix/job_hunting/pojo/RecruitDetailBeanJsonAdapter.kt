/*
 * Converts RecruitDetailBean to and from JSON objects with Moshi, handing each property's value to
 * a per-type adapter that is looked up once when this adapter is built. Reading matches each key
 * against a fixed options table by index and records in a bitmask which keys appeared. If every
 * key appeared, it calls the constructor directly; otherwise it calls Kotlin's defaults
 * constructor by reflection so the bean's own default values fill the gaps. Writing emits all 24
 * properties in table order, so the options table, the when cases, the bit positions, the
 * reflective parameter list and the toJson calls must stay aligned.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * 招工详情
 */
class RecruitDetailBeanJsonAdapter(
    moshi: Moshi
): JsonAdapter<RecruitDetailBean>() {
    /**
     * The position of each name is the index selectName returns and the case number in fromJson,
     * and bit i of mask0 belongs to the name at index i; inserting or reordering a name shifts
     * every later case and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("axzoProjectId",
            "belongToOneself", "onBoardTime", "personId", "qualifyingType", "qualifyingTypeTitle",
            "quantities", "recruitAddress", "recruitId", "recruitJobs", "recruitPerson",
            "recruitProject", "recruitWelfare", "settleFinalPayDate", "settleFinalPayDateType",
            "settlePeriodPercent", "settlePeriodType", "settlePeriodTypeTitle",
            "workDurationType", "workDurationTypeTitle", "overtimePay", "multiple",
            "workHourStartTime", "workHourEndTime")

    /**
     * One adapter serves all six Long properties; the boxed class is requested so a JSON null
     * yields null instead of failing a primitive read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "axzoProjectId")

    /**
     * Used only for belongToOneself; boxed for the same reason as the Long adapter, so null is
     * accepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "belongToOneself")

    /**
     * Shared by every String property, so the name given here is just the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "qualifyingType")

    private val nullableRecruitAddressBeanAdapter: JsonAdapter<RecruitAddressBean?> =
            moshi.adapter(RecruitAddressBean::class.java, emptySet(), "recruitAddress")

    /**
     * The parameterized List type makes each element decode as RecruitDetailJobBean rather than as
     * a generic map.
     */
    private val nullableListOfRecruitDetailJobBeanAdapter:
            JsonAdapter<List<RecruitDetailJobBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecruitDetailJobBean::class.java), emptySet(), "recruitJobs")

    private val nullableRecruitPersonBeanAdapter: JsonAdapter<RecruitPersonBean?> =
            moshi.adapter(RecruitPersonBean::class.java, emptySet(), "recruitPerson")

    private val nullableRecruitProjectInfoBeanAdapter: JsonAdapter<RecruitProjectInfoBean?> =
            moshi.adapter(RecruitProjectInfoBean::class.java, emptySet(), "recruitProject")

    private val nullableListOfRecruitWelfareBeanAdapter: JsonAdapter<List<RecruitWelfareBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecruitWelfareBean::class.java), emptySet(), "recruitWelfare")

    /**
     * Only settlePeriodPercent is an Int; it is boxed so that null stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "settlePeriodPercent")

    @Volatile
    private var constructorRef: Constructor<RecruitDetailBean>? = null


    /**
     * Fixed label that identifies this adapter in logs and in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "RecruitDetailBean" + ')'

    override fun fromJson(reader: JsonReader): RecruitDetailBean {
        // Fails if the next token is not an object, so a top-level null must be handled by a
        // nullSafe wrapper.
        reader.beginObject()
        var axzoProjectId: Long? = null
        var belongToOneself: Boolean? = null
        var onBoardTime: Long? = null
        var personId: Long? = null
        var qualifyingType: String? = null
        var qualifyingTypeTitle: String? = null
        var quantities: String? = null
        var recruitAddress: RecruitAddressBean? = null
        var recruitId: Long? = null
        var recruitJobs: List<RecruitDetailJobBean>? = null
        var recruitPerson: RecruitPersonBean? = null
        var recruitProject: RecruitProjectInfoBean? = null
        var recruitWelfare: List<RecruitWelfareBean>? = null
        var settleFinalPayDate: String? = null
        var settleFinalPayDateType: String? = null
        var settlePeriodPercent: Int? = null
        var settlePeriodType: String? = null
        var settlePeriodTypeTitle: String? = null
        var workDurationType: String? = null
        var workDurationTypeTitle: String? = null
        var overtimePay: String? = null
        var multiple: String? = null
        var workHourStartTime: Long? = null
        var workHourEndTime: Long? = null
        // Starts with every bit set, and each recognized key clears its own bit, so a low bit
        // still set after the loop marks an absent property. A key present with a JSON null still
        // clears its bit, so null is passed instead of the default. Bits 24 to 31 are unused; a
        // property past bit 31 would not fit in this Int.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the last value wins; clearing a bit that is already clear
                    // changes nothing.
                    axzoProjectId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    belongToOneself = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    onBoardTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    personId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    qualifyingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    qualifyingTypeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    quantities = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    recruitAddress = nullableRecruitAddressBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    recruitId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    recruitJobs = nullableListOfRecruitDetailJobBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    recruitPerson = nullableRecruitPersonBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    recruitProject = nullableRecruitProjectInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    recruitWelfare = nullableListOfRecruitWelfareBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    settleFinalPayDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    settleFinalPayDateType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    settlePeriodPercent = nullableIntAdapter.fromJson(reader)
                    // From bit 15 on, the masks are written as decimals: -32769 is the inverse of
                    // 0x8000, and -8388609 in case 23 is the inverse of 0x800000.
                    mask0 = mask0 and -32769
                }
                16 -> {
                    settlePeriodType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    settlePeriodTypeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    workDurationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    workDurationTypeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    overtimePay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    multiple = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    workHourStartTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    workHourEndTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // -16777216 is 0xFF000000, that is -1 with bits 0 to 23 cleared, which happens only when
        // all 24 keys were seen. The primary constructor then gets every value and no reflection
        // is needed.
        if (mask0 == -16777216) {
            return RecruitDetailBean(
                    axzoProjectId = axzoProjectId,
                    belongToOneself = belongToOneself,
                    onBoardTime = onBoardTime,
                    personId = personId,
                    qualifyingType = qualifyingType,
                    qualifyingTypeTitle = qualifyingTypeTitle,
                    quantities = quantities,
                    recruitAddress = recruitAddress,
                    recruitId = recruitId,
                    recruitJobs = recruitJobs,
                    recruitPerson = recruitPerson,
                    recruitProject = recruitProject,
                    recruitWelfare = recruitWelfare,
                    settleFinalPayDate = settleFinalPayDate,
                    settleFinalPayDateType = settleFinalPayDateType,
                    settlePeriodPercent = settlePeriodPercent,
                    settlePeriodType = settlePeriodType,
                    settlePeriodTypeTitle = settlePeriodTypeTitle,
                    workDurationType = workDurationType,
                    workDurationTypeTitle = workDurationTypeTitle,
                    overtimePay = overtimePay,
                    multiple = multiple,
                    workHourStartTime = workHourStartTime,
                    workHourEndTime = workHourEndTime
            )
        } else {
            // The volatile field is read once into a local, so the null check and the call below
            // use the same reference. Concurrent first calls may each do the lookup before one of
            // them stores it.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // Kotlin's defaults constructor takes the 24 declared parameters in order,
                // followed by an int bitmask and a DefaultConstructorMarker. This list must match
                // RecruitDetailBean's constructor exactly, or the lookup throws
                // NoSuchMethodException on the first object that lacks a key.
                constructorRef = RecruitDetailBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        RecruitAddressBean::class.java, Long::class.javaObjectType, List::class.java,
                        RecruitPersonBean::class.java, RecruitProjectInfoBean::class.java, List::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = constructorRef
            }
            // Example: for {"recruitId":5}, mask0 is -1 and ~0x100 = -257, so every parameter
            // except recruitId takes its declared default, whatever local value is passed for it.
            // The marker argument is only a signature placeholder and is passed as null.
            return constructorRef.newInstance(axzoProjectId, belongToOneself, onBoardTime, personId,
                    qualifyingType, qualifyingTypeTitle, quantities, recruitAddress, recruitId, recruitJobs, recruitPerson
            ,recruitProject,recruitWelfare,settleFinalPayDate,settleFinalPayDateType,settlePeriodPercent,settlePeriodType
            ,settlePeriodTypeTitle,workDurationType,workDurationTypeTitle,overtimePay,multiple,workHourStartTime,workHourEndTime
            ,mask0, null)
        }
    }

    /**
     * Writes the properties in the same order as the options table; key order does not affect
     * reading back, since fromJson matches keys by name.
     */
    override fun toJson(writer: JsonWriter, value: RecruitDetailBean?) {
        // This adapter does not accept a null bean itself; wrapping it in nullSafe() writes JSON
        // null instead.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is written, including null ones. When the writer does not serialize
        // nulls, Moshi drops both the name and the null value, so such a key is then missing on
        // read and gets its default rather than null.
        writer.name("axzoProjectId")
        nullableLongAdapter.toJson(writer, value.axzoProjectId)
        writer.name("belongToOneself")
        nullableBooleanAdapter.toJson(writer, value.belongToOneself)
        writer.name("onBoardTime")
        nullableLongAdapter.toJson(writer, value.onBoardTime)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value.personId)
        writer.name("qualifyingType")
        nullableStringAdapter.toJson(writer, value.qualifyingType)
        writer.name("qualifyingTypeTitle")
        nullableStringAdapter.toJson(writer, value.qualifyingTypeTitle)
        writer.name("quantities")
        nullableStringAdapter.toJson(writer, value.quantities)
        writer.name("recruitAddress")
        nullableRecruitAddressBeanAdapter.toJson(writer, value.recruitAddress)
        writer.name("recruitId")
        nullableLongAdapter.toJson(writer, value.recruitId)
        writer.name("recruitJobs")
        nullableListOfRecruitDetailJobBeanAdapter.toJson(writer, value.recruitJobs)
        writer.name("recruitPerson")
        nullableRecruitPersonBeanAdapter.toJson(writer, value.recruitPerson)
        writer.name("recruitProject")
        nullableRecruitProjectInfoBeanAdapter.toJson(writer, value.recruitProject)
        writer.name("recruitWelfare")
        nullableListOfRecruitWelfareBeanAdapter.toJson(writer, value.recruitWelfare)
        writer.name("settleFinalPayDate")
        nullableStringAdapter.toJson(writer, value.settleFinalPayDate)
        writer.name("settleFinalPayDateType")
        nullableStringAdapter.toJson(writer, value.settleFinalPayDateType)
        writer.name("settlePeriodPercent")
        nullableIntAdapter.toJson(writer, value.settlePeriodPercent)
        writer.name("settlePeriodType")
        nullableStringAdapter.toJson(writer, value.settlePeriodType)
        writer.name("settlePeriodTypeTitle")
        nullableStringAdapter.toJson(writer, value.settlePeriodTypeTitle)
        writer.name("workDurationType")
        nullableStringAdapter.toJson(writer, value.workDurationType)
        writer.name("workDurationTypeTitle")
        nullableStringAdapter.toJson(writer, value.workDurationTypeTitle)
        writer.name("overtimePay")
        nullableStringAdapter.toJson(writer, value.overtimePay)
        writer.name("multiple")
        nullableStringAdapter.toJson(writer, value.multiple)
        writer.name("workHourStartTime")
        nullableLongAdapter.toJson(writer, value.workHourStartTime)
        writer.name("workHourEndTime")
        nullableLongAdapter.toJson(writer, value.workHourEndTime)
        writer.endObject()
    }
}
