/*
 * Converts HomeDataBoardBean to and from JSON objects through Moshi, handing each property to a
 * per-type adapter resolved from the Moshi instance at construction. Reading matches each key
 * against a fixed name table and keeps the values in locals. It then builds the bean in one of two
 * ways. If all seven trailing optional properties were seen, it calls the constructor directly.
 * Otherwise it calls a reflectively found defaults constructor with a bitmask marking the absent
 * ones; that constructor is looked up once and cached in a volatile field shared by later reads.
 * Writing emits all thirty properties in the table's order.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Apart from the cached constructor, instances keep no per-call state, so one adapter can serve
 * repeated reads and writes; every property adapter is resolved once, here.
 */
class HomeDataBoardBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDataBoardBean>() {
    /**
     * A name's position in this table is the index selectName returns, and fromJson's branches
     * rely on it. Indexes 0 to 10 are required strings, 22 is the required presenceNum, and 23 to
     * 29 are the optional properties tracked in the bitmask. Inserting or reordering a name shifts
     * every later branch and bit, so the table, the branches and the masks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workSpaceName",
        "workSpaceId", "teamId", "overDueTaskOrderCount", "safetyRectificationCount",
        "quantityRectificationCount", "shouldAttendance", "attendance", "notAttendance",
        "teamOwnerName", "teamCategory", "hasAttendance", "waitAcceptTaskNum",
        "waitDispatchTaskNum", "waitCheckTaskNum", "latelyDistributeAmountDate",
        "latelyHasDistributeAmount", "latelyHasDistributePeopleCount", "hasDetermineWorkPointAmount",
        "hasDistributeAmount", "notDistributeAmount", "overDueAmount", "presenceNum", "projectList",
        "errAttCnt", "attNoTaskCnt", "taskNoAttCnt", "waitRcvTaskCnt", "accuNoWkpCnt",
        "noConfirmWkpCnt")

    /**
     * Shared by all eleven required string properties even though it is requested under the first
     * one's name; fromJson rejects a null result itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "workSpaceName")

    /**
     * Used for hasAttendance and latelyHasDistributePeopleCount, both of which accept JSON null
     * without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hasAttendance")

    /**
     * Serves waitAcceptTaskNum, waitDispatchTaskNum, waitCheckTaskNum and the six counts at
     * indexes 24 to 29; the boxed Java type lets null through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "waitAcceptTaskNum")

    /**
     * Only latelyDistributeAmountDate uses this; the value is kept as a plain number with no date
     * conversion.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "latelyDistributeAmountDate")

    /**
     * Shared by the five BigDecimal properties at indexes 16 and 18 to 21.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "latelyHasDistributeAmount")

    /**
     * Requested with the primitive Int class for presenceNum, the only required number; fromJson
     * still guards its result against null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "presenceNum")

    /**
     * Reads projectList as a List whose elements go through the adapter Moshi supplies for
     * Project.
     */
    private val nullableListOfProjectAdapter: JsonAdapter<List<Project>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Project::class.java), emptySet(),
            "projectList")

    @Volatile
    private var constructorRef: Constructor<HomeDataBoardBean>? = null

    /**
     * The capacity 39 is the exact length of the text built: 21 for the prefix, 17 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HomeDataBoardBean").append(')') }

    /**
     * Expects the reader at the start of an object; beginObject throws on any other token, so a
     * top-level JSON null must be handled by wrapping this adapter with nullSafe.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): HomeDataBoardBean {
        reader.beginObject()
        // Bitmask of absent optional properties. Starting at -1 sets all 32 bits, and each
        // optional key seen clears the bit equal to its constructor parameter index, 23 to 29.
        // Bits for all other parameters are never cleared.
        var i = -1
        // After the loop, a null here means the key never appeared or, for the nullable
        // properties, appeared with JSON null.
        var workSpaceName: String? = null
        var workSpaceId: String? = null
        var teamId: String? = null
        var overDueTaskOrderCount: String? = null
        var safetyRectificationCount: String? = null
        var quantityRectificationCount: String? = null
        var shouldAttendance: String? = null
        var attendance: String? = null
        var notAttendance: String? = null
        var teamOwnerName: String? = null
        var teamCategory: String? = null
        var hasAttendance: String? = null
        var waitAcceptTaskNum: Int? = null
        var waitDispatchTaskNum: Int? = null
        var waitCheckTaskNum: Int? = null
        var latelyDistributeAmountDate: Long? = null
        var latelyHasDistributeAmount: BigDecimal? = null
        var latelyHasDistributePeopleCount: String? = null
        var hasDetermineWorkPointAmount: BigDecimal? = null
        var hasDistributeAmount: BigDecimal? = null
        var notDistributeAmount: BigDecimal? = null
        var overDueAmount: BigDecimal? = null
        var presenceNum: Int? = null
        var projectList: List<Project>? = null
        var errAttCnt: Int? = null
        var attNoTaskCnt: Int? = null
        var taskNoAttCnt: Int? = null
        var waitRcvTaskCnt: Int? = null
        var accuNoWkpCnt: Int? = null
        var noConfirmWkpCnt: Int? = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value, and an
        // optional key's bit simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required property fails at once on an explicit JSON null, with the property
                // name and JSON path; an absent key is only caught after the loop.
                0 -> workSpaceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workSpaceName", "workSpaceName", reader)
                1 -> workSpaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workSpaceId", "workSpaceId", reader)
                2 -> teamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamId",
                    "teamId", reader)
                3 -> overDueTaskOrderCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "overDueTaskOrderCount", "overDueTaskOrderCount", reader)
                4 -> safetyRectificationCount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("safetyRectificationCount",
                        "safetyRectificationCount", reader)
                5 -> quantityRectificationCount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quantityRectificationCount",
                        "quantityRectificationCount", reader)
                6 -> shouldAttendance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shouldAttendance", "shouldAttendance", reader)
                7 -> attendance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attendance", "attendance", reader)
                8 -> notAttendance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notAttendance", "notAttendance", reader)
                9 -> teamOwnerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teamOwnerName", "teamOwnerName", reader)
                10 -> teamCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teamCategory", "teamCategory", reader)
                // From here to index 21, null is accepted and no bit is cleared, so absence and
                // JSON null both end as null in the direct constructor call.
                11 -> hasAttendance = nullableStringAdapter.fromJson(reader)
                12 -> waitAcceptTaskNum = nullableIntAdapter.fromJson(reader)
                13 -> waitDispatchTaskNum = nullableIntAdapter.fromJson(reader)
                14 -> waitCheckTaskNum = nullableIntAdapter.fromJson(reader)
                15 -> latelyDistributeAmountDate = nullableLongAdapter.fromJson(reader)
                16 -> latelyHasDistributeAmount = nullableBigDecimalAdapter.fromJson(reader)
                17 -> latelyHasDistributePeopleCount = nullableStringAdapter.fromJson(reader)
                18 -> hasDetermineWorkPointAmount = nullableBigDecimalAdapter.fromJson(reader)
                19 -> hasDistributeAmount = nullableBigDecimalAdapter.fromJson(reader)
                20 -> notDistributeAmount = nullableBigDecimalAdapter.fromJson(reader)
                21 -> overDueAmount = nullableBigDecimalAdapter.fromJson(reader)
                22 -> {
                    // Required like the strings above but not tracked in the bitmask, so a missing
                    // key is only detected when the bean is built.
                    presenceNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "presenceNum", "presenceNum", reader)
                }
                // Seeing the key, even with JSON null, clears bit 23 (0x00800000), so an explicit
                // null is passed on as null instead of being replaced by the default.
                23 -> {
                    projectList = nullableListOfProjectAdapter.fromJson(reader)
                    // projectList is nullable
                    i = i and 0xFF7FFFFF.toInt()
                }
                // Bit 24 here; each following branch clears the next bit up, ending with bit 29
                // for noConfirmWkpCnt.
                24 -> {
                    errAttCnt = nullableIntAdapter.fromJson(reader)
                    // errAttCnt is nullable
                    i = i and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    attNoTaskCnt = nullableIntAdapter.fromJson(reader)
                    // attNoTaskCnt is nullable
                    i = i and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    taskNoAttCnt = nullableIntAdapter.fromJson(reader)
                    // taskNoAttCnt is nullable
                    i = i and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    waitRcvTaskCnt = nullableIntAdapter.fromJson(reader)
                    // waitRcvTaskCnt is nullable
                    i = i and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    accuNoWkpCnt = nullableIntAdapter.fromJson(reader)
                    // accuNoWkpCnt is nullable
                    i = i and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    noConfirmWkpCnt = nullableIntAdapter.fromJson(reader)
                    // noConfirmWkpCnt is nullable
                    i = i and 0xDFFFFFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown structured
                    // fields do not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xC07FFFFF is -1 with bits 23 to 29 cleared, which i reaches only when all seven
        // optional keys were present. For example, if errAttCnt alone is absent, bit 24 stays set,
        // i ends as 0xC17FFFFF and the reflective branch runs.
        @Suppress("UNCHECKED_CAST")
        return if (i == 0xC07FFFFF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            HomeDataBoardBean(
                workSpaceName = workSpaceName ?: throw Util.missingProperty("workSpaceName",
                    "workSpaceName", reader),
                workSpaceId = workSpaceId ?: throw Util.missingProperty("workSpaceId",
                    "workSpaceId", reader),
                teamId = teamId ?: throw Util.missingProperty("teamId", "teamId", reader),
                overDueTaskOrderCount = overDueTaskOrderCount ?: throw Util.missingProperty(
                    "overDueTaskOrderCount", "overDueTaskOrderCount", reader),
                safetyRectificationCount = safetyRectificationCount ?: throw Util.missingProperty(
                    "safetyRectificationCount", "safetyRectificationCount", reader),
                quantityRectificationCount = quantityRectificationCount ?: throw Util.missingProperty(
                    "quantityRectificationCount", "quantityRectificationCount", reader),
                shouldAttendance = shouldAttendance ?: throw Util.missingProperty("shouldAttendance",
                    "shouldAttendance", reader),
                attendance = attendance ?: throw Util.missingProperty("attendance",
                    "attendance", reader),
                notAttendance = notAttendance ?: throw Util.missingProperty("notAttendance",
                    "notAttendance", reader),
                teamOwnerName = teamOwnerName ?: throw Util.missingProperty("teamOwnerName",
                    "teamOwnerName", reader),
                teamCategory = teamCategory ?: throw Util.missingProperty("teamCategory",
                    "teamCategory", reader),
                hasAttendance = hasAttendance,
                waitAcceptTaskNum = waitAcceptTaskNum,
                waitDispatchTaskNum = waitDispatchTaskNum,
                waitCheckTaskNum = waitCheckTaskNum,
                latelyDistributeAmountDate = latelyDistributeAmountDate,
                latelyHasDistributeAmount = latelyHasDistributeAmount,
                latelyHasDistributePeopleCount = latelyHasDistributePeopleCount,
                hasDetermineWorkPointAmount = hasDetermineWorkPointAmount,
                hasDistributeAmount = hasDistributeAmount,
                notDistributeAmount = notDistributeAmount,
                overDueAmount = overDueAmount,
                presenceNum = presenceNum ?: throw Util.missingProperty("presenceNum",
                    "presenceNum", reader),
                projectList = projectList,
                errAttCnt = errAttCnt,
                attNoTaskCnt = attNoTaskCnt,
                taskNoAttCnt = taskNoAttCnt,
                waitRcvTaskCnt = waitRcvTaskCnt,
                accuNoWkpCnt = accuNoWkpCnt,
                noConfirmWkpCnt = noConfirmWkpCnt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            HomeDataBoardBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                BigDecimal::class.java, String::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above needs the exact parameter list: boxed types for the nullable
            // numbers, primitive int for presenceNum and the mask, then the marker class. A
            // mismatch with the bean's declaration raises NoSuchMethodException on first use.
            // Arguments keep the declared order, followed by the mask i, whose set bits 23 to 29
            // make those slots take the bean's defaults, and then null for the marker. Required
            // properties are checked here because a missing key becomes visible only now.
            localConstructor.newInstance(
                workSpaceName ?: throw Util.missingProperty("workSpaceName", "workSpaceName", reader),
                workSpaceId ?: throw Util.missingProperty("workSpaceId", "workSpaceId", reader),
                teamId ?: throw Util.missingProperty("teamId", "teamId", reader),
                overDueTaskOrderCount ?: throw Util.missingProperty("overDueTaskOrderCount",
                    "overDueTaskOrderCount", reader),
                safetyRectificationCount ?: throw Util.missingProperty("safetyRectificationCount",
                    "safetyRectificationCount", reader),
                quantityRectificationCount ?: throw Util.missingProperty("quantityRectificationCount",
                    "quantityRectificationCount", reader),
                shouldAttendance ?: throw Util.missingProperty("shouldAttendance", "shouldAttendance", reader),
                attendance ?: throw Util.missingProperty("attendance", "attendance", reader),
                notAttendance ?: throw Util.missingProperty("notAttendance", "notAttendance", reader),
                teamOwnerName ?: throw Util.missingProperty("teamOwnerName", "teamOwnerName", reader),
                teamCategory ?: throw Util.missingProperty("teamCategory", "teamCategory", reader),
                hasAttendance,
                waitAcceptTaskNum,
                waitDispatchTaskNum,
                waitCheckTaskNum,
                latelyDistributeAmountDate,
                latelyHasDistributeAmount,
                latelyHasDistributePeopleCount,
                hasDetermineWorkPointAmount,
                hasDistributeAmount,
                notDistributeAmount,
                overDueAmount,
                presenceNum ?: throw Util.missingProperty("presenceNum", "presenceNum", reader),
                projectList,
                errAttCnt,
                attNoTaskCnt,
                taskNoAttCnt,
                waitRcvTaskCnt,
                accuNoWkpCnt,
                noConfirmWkpCnt,
                i,
                null
            )
        }
    }

    /**
     * Writes every property, nulls included, in the same order as the options table; whether a
     * null pair appears in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HomeDataBoardBean?) {
        // A null bean is rejected rather than written as JSON null; the message points callers to
        // nullSafe for that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workSpaceName")
        stringAdapter.toJson(writer, value_.workSpaceName)
        writer.name("workSpaceId")
        stringAdapter.toJson(writer, value_.workSpaceId)
        writer.name("teamId")
        stringAdapter.toJson(writer, value_.teamId)
        writer.name("overDueTaskOrderCount")
        stringAdapter.toJson(writer, value_.overDueTaskOrderCount)
        writer.name("safetyRectificationCount")
        stringAdapter.toJson(writer, value_.safetyRectificationCount)
        writer.name("quantityRectificationCount")
        stringAdapter.toJson(writer, value_.quantityRectificationCount)
        writer.name("shouldAttendance")
        stringAdapter.toJson(writer, value_.shouldAttendance)
        writer.name("attendance")
        stringAdapter.toJson(writer, value_.attendance)
        writer.name("notAttendance")
        stringAdapter.toJson(writer, value_.notAttendance)
        writer.name("teamOwnerName")
        stringAdapter.toJson(writer, value_.teamOwnerName)
        writer.name("teamCategory")
        stringAdapter.toJson(writer, value_.teamCategory)
        writer.name("hasAttendance")
        nullableStringAdapter.toJson(writer, value_.hasAttendance)
        writer.name("waitAcceptTaskNum")
        nullableIntAdapter.toJson(writer, value_.waitAcceptTaskNum)
        writer.name("waitDispatchTaskNum")
        nullableIntAdapter.toJson(writer, value_.waitDispatchTaskNum)
        writer.name("waitCheckTaskNum")
        nullableIntAdapter.toJson(writer, value_.waitCheckTaskNum)
        writer.name("latelyDistributeAmountDate")
        nullableLongAdapter.toJson(writer, value_.latelyDistributeAmountDate)
        writer.name("latelyHasDistributeAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.latelyHasDistributeAmount)
        writer.name("latelyHasDistributePeopleCount")
        nullableStringAdapter.toJson(writer, value_.latelyHasDistributePeopleCount)
        writer.name("hasDetermineWorkPointAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.hasDetermineWorkPointAmount)
        writer.name("hasDistributeAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.hasDistributeAmount)
        writer.name("notDistributeAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.notDistributeAmount)
        writer.name("overDueAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.overDueAmount)
        writer.name("presenceNum")
        // presenceNum is a non-null Int, so it is always written as a number.
        intAdapter.toJson(writer, value_.presenceNum)
        writer.name("projectList")
        // Each element is written through the Project adapter Moshi resolved, giving an array of
        // objects.
        nullableListOfProjectAdapter.toJson(writer, value_.projectList)
        writer.name("errAttCnt")
        nullableIntAdapter.toJson(writer, value_.errAttCnt)
        writer.name("attNoTaskCnt")
        nullableIntAdapter.toJson(writer, value_.attNoTaskCnt)
        writer.name("taskNoAttCnt")
        nullableIntAdapter.toJson(writer, value_.taskNoAttCnt)
        writer.name("waitRcvTaskCnt")
        nullableIntAdapter.toJson(writer, value_.waitRcvTaskCnt)
        writer.name("accuNoWkpCnt")
        nullableIntAdapter.toJson(writer, value_.accuNoWkpCnt)
        writer.name("noConfirmWkpCnt")
        nullableIntAdapter.toJson(writer, value_.noConfirmWkpCnt)
        writer.endObject()
    }
}
