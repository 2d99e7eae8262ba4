/*
 * Converts WorkOrder to and from a JSON object through Moshi, delegating each value to adapters
 * for String, Int, Long, WorkOrder.Status and SettlementMethod. fromJson reads the 24 known keys
 * into locals and marks each key it sees in a bitmask. It then calls the ordinary constructor when
 * every key appeared, or a reflected Kotlin defaults constructor that fills the unseen parameters
 * with their declared defaults. All 24 properties go through the constructor, so nothing is
 * assigned after construction. toJson emits the same 24 keys in name-table order.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import app.labour.model.SettlementMethod

class WorkOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkOrder>() {
    /**
     * The index selectName returns for each name is both its when branch and its bit in mask0, so
     * this list must stay aligned with those branches and with the constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workerFaceUrl", "workerName",
            "agreementOrderId", "workerSkillSnapshot", "workerAgeSnapshot",
            "workerSexSnapshot", "workerSexSnapshotDesc", "workerNationalitySnapshot",
            "workerAddressSnapshot", "operateTime", "operateSource", "status", "statusDesc",
            "operateMessage", "expectedArrivalDate", "arrivalDate", "overDays", "leftDays",
            "workerPhone", "quotation", "quotationUnitName", "settlementMethod", "acceptedCount",
            "leftCount")

    /**
     * Shared by all fourteen String properties; the field name given is only the first of them and
     * is used by Moshi in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "workerFaceUrl")

    /**
     * Boxed Integer so that null is a valid value; it serves workerAgeSnapshot, overDays,
     * leftDays, acceptedCount and leftCount.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "workerAgeSnapshot")

    /**
     * Boxed Long for operateTime, expectedArrivalDate and arrivalDate; the numbers pass through
     * without any unit conversion.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "operateTime")

    /**
     * The adapter the Moshi instance supplies for WorkOrder.Status decides how a status is spelled
     * in JSON, in both directions.
     */
    private val statusAdapter: JsonAdapter<WorkOrder.Status?> =
            moshi.adapter(WorkOrder.Status::class.java, emptySet(), "status")

    private val settlementMethodAdapter: JsonAdapter<SettlementMethod?> =
            moshi.adapter(SettlementMethod::class.java, emptySet(), "settlementMethod")

    /**
     * Filled the first time an object lacks a key; later partial objects reuse it without another
     * reflection lookup.
     */
    @Volatile
    private var constructorCache: Constructor<WorkOrder>? = null

    override fun fromJson(reader: JsonReader): WorkOrder {
        var workerFaceUrl: String? = null
        var workerName: String? = null
        var agreementOrderId: String? = null
        var workerSkillSnapshot: String? = null
        var workerAgeSnapshot: Int? = null
        var workerSexSnapshot: String? = null
        var workerSexSnapshotDesc: String? = null
        var workerNationalitySnapshot: String? = null
        var workerAddressSnapshot: String? = null
        var operateTime: Long? = null
        var operateSource: String? = null
        var status: WorkOrder.Status? = null
        var statusDesc: String? = null
        var operateMessage: String? = null
        var expectedArrivalDate: Long? = null
        var arrivalDate: Long? = null
        var overDays: Int? = null
        var leftDays: Int? = null
        var workerPhone: String? = null
        var quotation: String? = null
        var quotationUnitName: String? = null
        var settlementMethod: SettlementMethod? = null
        var acceptedCount: Int? = null
        var leftCount: Int? = null
        // All 32 bits start set; reading key i clears bit i, so after the loop the bits left set
        // are those of absent keys among 0 to 23 plus the unused top eight.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the JSON never fail the parse.
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    // Reading a JSON null still clears the bit, so a null in the input overrides
                    // any non-null default of the constructor.
                    workerFaceUrl = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    workerName = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    agreementOrderId = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    workerSkillSnapshot = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A fractional or out-of-range number here is rejected by the Integer adapter
                    // and the whole parse fails.
                    workerAgeSnapshot = integerAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    workerSexSnapshot = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    workerSexSnapshotDesc = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    workerNationalitySnapshot = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    workerAddressSnapshot = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    operateTime = longAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    operateSource = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // status owns bit 11 (0x800); ANDing with 0xfffff7ff clears only that bit, so
                    // a repeated key simply overwrites status.
                    status = statusAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    statusDesc = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    operateMessage = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    expectedArrivalDate = longAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    arrivalDate = longAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    overDays = integerAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    leftDays = integerAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    workerPhone = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    quotation = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    quotationUnitName = stringAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    settlementMethod = settlementMethodAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    acceptedCount = integerAdapter.fromJson(reader); mask0 =
                        mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // leftCount is the last field, at bit 23; once all 24 bits are cleared, mask0
                    // equals 0xff000000.
                    leftCount = integerAdapter.fromJson(reader); mask0 =
                        mask0 and 0xff7fffff.toInt()
                }
            }
        }
        reader.endObject()
        // Every constructor field was present: use the primary constructor, else the defaults one
        if (mask0 == 0xff000000.toInt()) {
            // Arguments follow the constructor order, which is also the order of options.
            return WorkOrder(workerFaceUrl, workerName, agreementOrderId, workerSkillSnapshot,
                    workerAgeSnapshot, workerSexSnapshot, workerSexSnapshotDesc,
                    workerNationalitySnapshot, workerAddressSnapshot, operateTime, operateSource,
                    status, statusDesc, operateMessage, expectedArrivalDate, arrivalDate, overDays,
                    leftDays, workerPhone, quotation, quotationUnitName, settlementMethod,
                    acceptedCount, leftCount)
        } else {
            // The signature is the 24 parameter types, boxed where nullable, then a primitive int
            // mask and Kotlin's DefaultConstructorMarker; any change to WorkOrder's constructor
            // makes this lookup throw NoSuchMethodException.
            val localConstructor = constructorCache ?: WorkOrder::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, WorkOrder.Status::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, SettlementMethod::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorCache = it
            }
            // mask0 is passed unchanged: bits still set for absent keys select their defaults, the
            // high bits above 23 have no matching parameter, and the final null fills the marker
            // slot.
            val localResult = localConstructor.newInstance(workerFaceUrl, workerName, agreementOrderId,
                    workerSkillSnapshot, workerAgeSnapshot, workerSexSnapshot, workerSexSnapshotDesc,
                    workerNationalitySnapshot, workerAddressSnapshot, operateTime, operateSource,
                    status, statusDesc, operateMessage, expectedArrivalDate, arrivalDate, overDays,
                    leftDays, workerPhone, quotation, quotationUnitName, settlementMethod,
                    acceptedCount, leftCount, mask0, null)
            return localResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: WorkOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls go to the delegates unchecked; whether they reach the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("workerFaceUrl")
        stringAdapter.toJson(writer, value_.workerFaceUrl)
        writer.name("workerName")
        stringAdapter.toJson(writer, value_.workerName)
        writer.name("agreementOrderId")
        stringAdapter.toJson(writer, value_.agreementOrderId)
        writer.name("workerSkillSnapshot")
        stringAdapter.toJson(writer, value_.workerSkillSnapshot)
        writer.name("workerAgeSnapshot")
        integerAdapter.toJson(writer, value_.workerAgeSnapshot)
        writer.name("workerSexSnapshot")
        stringAdapter.toJson(writer, value_.workerSexSnapshot)
        writer.name("workerSexSnapshotDesc")
        stringAdapter.toJson(writer, value_.workerSexSnapshotDesc)
        writer.name("workerNationalitySnapshot")
        stringAdapter.toJson(writer, value_.workerNationalitySnapshot)
        writer.name("workerAddressSnapshot")
        stringAdapter.toJson(writer, value_.workerAddressSnapshot)
        writer.name("operateTime")
        longAdapter.toJson(writer, value_.operateTime)
        writer.name("operateSource")
        stringAdapter.toJson(writer, value_.operateSource)
        writer.name("status")
        // Uses the same delegate as fromJson, so a status written here reads back through the same
        // adapter.
        statusAdapter.toJson(writer, value_.status)
        writer.name("statusDesc")
        stringAdapter.toJson(writer, value_.statusDesc)
        writer.name("operateMessage")
        stringAdapter.toJson(writer, value_.operateMessage)
        writer.name("expectedArrivalDate")
        longAdapter.toJson(writer, value_.expectedArrivalDate)
        writer.name("arrivalDate")
        longAdapter.toJson(writer, value_.arrivalDate)
        writer.name("overDays")
        integerAdapter.toJson(writer, value_.overDays)
        writer.name("leftDays")
        integerAdapter.toJson(writer, value_.leftDays)
        writer.name("workerPhone")
        stringAdapter.toJson(writer, value_.workerPhone)
        writer.name("quotation")
        stringAdapter.toJson(writer, value_.quotation)
        writer.name("quotationUnitName")
        stringAdapter.toJson(writer, value_.quotationUnitName)
        writer.name("settlementMethod")
        settlementMethodAdapter.toJson(writer, value_.settlementMethod)
        writer.name("acceptedCount")
        integerAdapter.toJson(writer, value_.acceptedCount)
        writer.name("leftCount")
        integerAdapter.toJson(writer, value_.leftCount)
        // The keys written match options one for one, so output written here parses back with
        // every bit cleared and goes through the plain constructor.
        writer.endObject()
    }

    /**
     * 31 is exactly the length of GeneratedJsonAdapter(WorkOrder), so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("WorkOrder").append(')')
    }
}
