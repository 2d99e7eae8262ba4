/*
 * Converts LabourManagerBean to and from a JSON object with Moshi, using one key per constructor
 * parameter. fromJson matches each key against the options table, decodes its value with the
 * per-type adapter built in the constructor, and clears that key's bit in an Int mask. Afterwards
 * the mask chooses between the plain primary constructor and the Kotlin defaults constructor,
 * which is found by reflection and cached in constructorRef. toJson writes the same keys, in the
 * same order, from the bean's properties. The options order, the when-branch numbers, the mask
 * bits and the constructor argument order must all change together when a field is added or
 * removed.
 */
package cn.obbenix.labour.pojo

import app.labour.model.BossStatus
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LabourManagerBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabourManagerBean>() {
    /**
     * Position in this list is the index selectName returns and the bit fromJson clears: key i
     * owns bit 1 shl i, so "title" at index 12 clears 0x1000 and "unconfirmList" at index 27
     * clears 0x8000000. Inserting a key shifts every later index, branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postingOrderId",
        "professionName", "recruitmentNumber", "estimatedDurationWithUnit",
        "estimatedQuantityWithUnit", "settlementMethod", "settlementMethodDesc",
        "district", "quotation", "quotationUnitCode", "quotationUnitName",
        "quotationUnit", "title", "entranceList", "acceptList", "launchSettleList",
        "settledList", "cancelList", "confirmedList", "projectName", "projectId",
        "isSassProject", "endDate", "priceConstraints", "statusForBoss",
        "acceptedCount", "leftCount", "unconfirmList")

    /**
     * A single String adapter serves every String field in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "postingOrderId")

    /**
     * Boxed Int, so a JSON null decodes to null instead of failing; it is shared by
     * recruitmentNumber, acceptedCount and leftCount.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "recruitmentNumber")

    /**
     * Shared by all seven WorkOrder list fields: entranceList through confirmedList, plus
     * unconfirmList.
     */
    private val nullableListOfWorkOrderAdapter: JsonAdapter<List<WorkOrder>?> =
        moshi.adapter<List<WorkOrder>?>(Types.newParameterizedType(List::class.java,
            WorkOrder::class.java), emptySet(), "entranceList")

    /**
     * Declared non-null, yet fromJson can still return null for a JSON null, and branch 21 turns
     * that into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSassProject")

    /**
     * Boxed Long, so a JSON null endDate stays null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "endDate")

    private val nullableListOfHisTaskVoAdapter: JsonAdapter<List<HisTaskVo>?> =
        moshi.adapter<List<HisTaskVo>?>(Types.newParameterizedType(List::class.java,
            HisTaskVo::class.java), emptySet(), "priceConstraints")

    private val workStatusBaseForBossAdapter: JsonAdapter<BossStatus?> =
        moshi.adapter(BossStatus::class.java, emptySet(), "statusForBoss")

    @Volatile
    private var constructorRef: Constructor<LabourManagerBean>? = null

    /**
     * Reads one JSON object with keys in any order. Each local starts as null (false for
     * isSassProject) and keeps that value unless its key appears.
     */
    override fun fromJson(reader: JsonReader): LabourManagerBean {
        var postingOrderId: String? = null
        var professionName: String? = null
        var recruitmentNumber: Int? = null
        var estimatedDurationWithUnit: String? = null
        var estimatedQuantityWithUnit: String? = null
        var settlementMethod: String? = null
        var settlementMethodDesc: String? = null
        var district: String? = null
        var quotation: String? = null
        var quotationUnitCode: String? = null
        var quotationUnitName: String? = null
        var quotationUnit: String? = null
        var title: String? = null
        var entranceList: List<WorkOrder>? = null
        var acceptList: List<WorkOrder>? = null
        var launchSettleList: List<WorkOrder>? = null
        var settledList: List<WorkOrder>? = null
        var cancelList: List<WorkOrder>? = null
        var confirmedList: List<WorkOrder>? = null
        var projectName: String? = null
        var projectId: String? = null
        // This false is only a placeholder. If the key is absent its bit stays set, and the
        // defaults constructor then uses the default declared on LabourManagerBean instead.
        var isSassProject: Boolean = false
        var endDate: Long? = null
        var priceConstraints: List<HisTaskVo>? = null
        var statusForBoss: BossStatus? = null
        var acceptedCount: Int? = null
        var leftCount: Int? = null
        var unConfirmList: List<WorkOrder>? = null
        reader.beginObject()
        // All 32 bits start set, and a bit among 0 to 27 that is still set means that key was
        // never seen. Bits 28 to 31 are never cleared.
        var mask: Int = -1 // 掩码
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its whole value are skipped; unknown keys are ignored rather than
                    // treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is JSON null, so
                    // {"postingOrderId": null} passes null to the constructor rather than letting
                    // a default apply. A repeated key overwrites the earlier value and clears the
                    // same bit again.
                    postingOrderId = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    professionName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    recruitmentNumber = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    estimatedDurationWithUnit = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    estimatedQuantityWithUnit = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    settlementMethod = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    settlementMethodDesc = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    district = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    quotation = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    quotationUnitCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    quotationUnitName = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    quotationUnit = stringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    entranceList = nullableListOfWorkOrderAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    acceptList = nullableListOfWorkOrderAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    launchSettleList = nullableListOfWorkOrderAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    settledList = nullableListOfWorkOrderAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    cancelList = nullableListOfWorkOrderAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    confirmedList = nullableListOfWorkOrderAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    projectName = stringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    projectId = stringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    // A JSON null for this primitive field raises Moshi's unexpected-null error
                    // naming the field and the reader path; an absent key is not an error.
                    isSassProject = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSassProject", "isSassProject", reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    endDate = longAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    priceConstraints = nullableListOfHisTaskVoAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    statusForBoss = workStatusBaseForBossAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    acceptedCount = intAdapter.fromJson(reader)
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    leftCount = intAdapter.fromJson(reader)
                    mask = mask and 0x4000000.inv()
                }
                27 -> {
                    // The JSON key is "unconfirmList" while the local is unConfirmList; this is
                    // the highest bit in use, bit 27.
                    unConfirmList = nullableListOfWorkOrderAdapter.fromJson(reader)
                    mask = mask and 0x8000000.inv()
                }
            }
        }
        // Consumes the closing brace, which the loop has reached once hasNext returns false.
        reader.endObject()

        // Every one of the 28 fields was read: call the primary constructor directly
        if (mask == 0xf0000000.toInt()) {
            // Worked value: clearing bits 0 to 27 of -1 leaves only the top four bits, 0xF0000000,
            // which is -268435456 as an Int. Any missing key leaves a lower bit set and sends
            // control to the else branch.
            return LabourManagerBean(
                postingOrderId, professionName, recruitmentNumber,
                estimatedDurationWithUnit, estimatedQuantityWithUnit, settlementMethod,
                settlementMethodDesc, district, quotation, quotationUnitCode, quotationUnitName,
                quotationUnit, title, entranceList, acceptList, launchSettleList,
                settledList, cancelList, confirmedList, projectName, projectId,
                isSassProject, endDate, priceConstraints, statusForBoss,
                acceptedCount, leftCount, unConfirmList
            )
        } else {
            // Missing fields: the synthetic defaults constructor fills them from the mask
            val localConstructor: Constructor<LabourManagerBean> = this.constructorRef
                ?: LabourManagerBean::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType, List::class.java, BossStatus::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup signature is the 28 field types in constructor order, followed by the
            // primitive Int mask and Moshi's constructor marker, and newInstance passes values in
            // that same order with the mask and null for the marker. Each parameter whose bit is
            // still set takes its declared default and the passed value is ignored. The single Int
            // mask has room for 32 parameters, of which 28 are used.
            return localConstructor.newInstance(
                postingOrderId, professionName, recruitmentNumber,
                estimatedDurationWithUnit, estimatedQuantityWithUnit, settlementMethod,
                settlementMethodDesc, district, quotation, quotationUnitCode, quotationUnitName,
                quotationUnit, title, entranceList, acceptList, launchSettleList,
                settledList, cancelList, confirmedList, projectName, projectId,
                isSassProject, endDate, priceConstraints, statusForBoss,
                acceptedCount, leftCount, unConfirmList, mask, null
            )
        }
    }

    /**
     * Writes every property under the same key it is read from, in options order. A null bean is
     * rejected rather than written as JSON null, so callers need nullSafe() to write nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value: LabourManagerBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postingOrderId")
        // Null properties go through the same adapters, and the writer's serializeNulls setting
        // decides whether their key and null appear in the output.
        stringAdapter.toJson(writer, value.postingOrderId)
        writer.name("professionName")
        stringAdapter.toJson(writer, value.professionName)
        writer.name("recruitmentNumber")
        intAdapter.toJson(writer, value.recruitmentNumber)
        writer.name("estimatedDurationWithUnit")
        stringAdapter.toJson(writer, value.estimatedDurationWithUnit)
        writer.name("estimatedQuantityWithUnit")
        stringAdapter.toJson(writer, value.estimatedQuantityWithUnit)
        writer.name("settlementMethod")
        stringAdapter.toJson(writer, value.settlementMethod)
        writer.name("settlementMethodDesc")
        stringAdapter.toJson(writer, value.settlementMethodDesc)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("quotation")
        stringAdapter.toJson(writer, value.quotation)
        writer.name("quotationUnitCode")
        stringAdapter.toJson(writer, value.quotationUnitCode)
        writer.name("quotationUnitName")
        stringAdapter.toJson(writer, value.quotationUnitName)
        writer.name("quotationUnit")
        stringAdapter.toJson(writer, value.quotationUnit)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("entranceList")
        nullableListOfWorkOrderAdapter.toJson(writer, value.entranceList)
        writer.name("acceptList")
        nullableListOfWorkOrderAdapter.toJson(writer, value.acceptList)
        writer.name("launchSettleList")
        nullableListOfWorkOrderAdapter.toJson(writer, value.launchSettleList)
        writer.name("settledList")
        nullableListOfWorkOrderAdapter.toJson(writer, value.settledList)
        writer.name("cancelList")
        nullableListOfWorkOrderAdapter.toJson(writer, value.cancelList)
        writer.name("confirmedList")
        nullableListOfWorkOrderAdapter.toJson(writer, value.confirmedList)
        writer.name("projectName")
        stringAdapter.toJson(writer, value.projectName)
        writer.name("projectId")
        stringAdapter.toJson(writer, value.projectId)
        writer.name("isSassProject")
        // isSassProject is written as a plain true or false.
        booleanAdapter.toJson(writer, value.isSassProject)
        writer.name("endDate")
        longAdapter.toJson(writer, value.endDate)
        writer.name("priceConstraints")
        nullableListOfHisTaskVoAdapter.toJson(writer, value.priceConstraints)
        writer.name("statusForBoss")
        workStatusBaseForBossAdapter.toJson(writer, value.statusForBoss)
        writer.name("acceptedCount")
        intAdapter.toJson(writer, value.acceptedCount)
        writer.name("leftCount")
        intAdapter.toJson(writer, value.leftCount)
        // Written as "unconfirmList", the same key that index 27 reads back.
        writer.name("unconfirmList")
        nullableListOfWorkOrderAdapter.toJson(writer, value.unconfirmList)
        writer.endObject()
    }

    /**
     * Identifies the adapter by its target type when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LabourManagerBean" + ")"
    }
}
