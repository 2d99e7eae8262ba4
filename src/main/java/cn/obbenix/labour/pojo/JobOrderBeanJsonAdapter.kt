/*
 * Maps between JSON objects and JobOrderBean through Moshi. fromJson matches each field name
 * against a fixed option table, decodes the value with a delegate adapter chosen by the property's
 * type, and records in a bitmask which of the 28 properties appeared. When every property
 * appeared, it calls the plain constructor. Otherwise it uses a reflectively found constructor
 * that takes the mask and fills each absent property with its declared default, and it caches that
 * constructor for later calls. toJson writes all 28 properties in the same order as the option
 * table, using the same delegates.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Built once from a Moshi instance, which supplies every delegate adapter at construction. After
 * that, the only state kept between calls is the cached constructor.
 */
class JobOrderBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobOrderBean>() {
    /**
     * Each name's position here is the index selectName returns, so it must match both the when
     * branch and the bit number in fromJson. Inserting or reordering a name shifts every later
     * index and bit together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreementOrderId",
            "postingOrderId", "professionName", "recruitmentNumber", "estimatedDurationWithUnit",
            "title", "estimatedQuantityWithUnit", "settlementMethodDesc", "district", "quotation",
            "quotationUnit", "projectId", "status", "statusDesc", "operateTime", "operateSource",
            "operateMessage", "projectName", "expectedArrivalDate", "requireArrivalDate",
            "projectAddress", "overDateFlag", "overDay", "countDownDay", "bossEncryptPhone",
            "isSassProject", "existReward", "rewardDoc")

    /**
     * Shared by every String? property, not only agreementOrderId; the named property is just the
     * first one that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "agreementOrderId")

    /**
     * Boxed Long type, so both arrival date properties can hold null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expectedArrivalDate")

    private val projectAddressAdapter: JsonAdapter<ProjectAddress?> =
      moshi.adapter(ProjectAddress::class.java, emptySet(), "projectAddress")

    /**
     * Nullable Boolean delegate, used for both overDateFlag and existReward.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "overDateFlag")

    /**
     * Boxed Int delegate, shared by overDay and countDownDay.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "overDay")

    /**
     * Non-null Boolean, used only for isSassProject. A JSON null read through it becomes an error
     * in fromJson rather than being stored.
     */
    private val booleanAdapter1: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSassProject")

    /**
     * Lazily filled cache of the mask-taking constructor. Volatile makes a value set by one thread
     * visible to others. Two threads racing may both look it up, but they find the same
     * constructor, so the later write changes nothing.
     */
    @Volatile
    private var constructorRef: Constructor<JobOrderBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"JobOrderBean"})"

    /**
     * Locals are overwritten only when their key appears, so a key given twice keeps its last
     * value. An explicit JSON null on a nullable property still clears that property's bit, so
     * null, not the default, reaches the constructor.
     */
    override fun fromJson(reader: JsonReader): JobOrderBean {
        var agreementOrderId: String? = null
        var postingOrderId: String? = null
        var professionName: String? = null
        var recruitmentNumber: String? = null
        var estimatedDurationWithUnit: String? = null
        var title: String? = null
        var estimatedQuantityWithUnit: String? = null
        var settlementMethodDesc: String? = null
        var district: String? = null
        var quotation: String? = null
        var quotationUnit: String? = null
        var projectId: String? = null
        var status: String? = null
        var statusDesc: String? = null
        var operateTime: String? = null
        var operateSource: String? = null
        var operateMessage: String? = null
        var projectName: String? = null
        var expectedArrivalDate: Long? = null
        var requireArrivalDate: Long? = null
        var projectAddress: ProjectAddress? = null
        var overDateFlag: Boolean? = null
        var overDay: Int? = null
        var countDownDay: Int? = null
        var bossEncryptPhone: String? = null
        // Starting at false only satisfies the non-null type. If the key is absent, bit 25 stays
        // set and the constructor's own default replaces this value.
        var isSassProject: Boolean = false
        var existReward: Boolean? = null
        var rewardDoc: String? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        // beginObject fails if the next token is not an object, so a top-level array or scalar is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not in it.
            when (reader.selectName(options)) {
                0 -> {
                    agreementOrderId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    postingOrderId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    professionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    recruitmentNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    estimatedDurationWithUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    estimatedQuantityWithUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    settlementMethodDesc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    district = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    quotation = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    quotationUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    projectId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    statusDesc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    operateTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    operateSource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    operateMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    projectName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    expectedArrivalDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    requireArrivalDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    projectAddress = projectAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    overDateFlag = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    overDay = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }

                23 -> {
                    countDownDay = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }

                24 -> {
                    bossEncryptPhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }

                25 -> {
                    // A JSON null here cannot go into the non-null local. unexpectedNull builds an
                    // exception naming the property and the reader's path, and that exception is
                    // thrown instead.
                    isSassProject = booleanAdapter1.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSassProject", "isSassProject", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }

                26 -> {
                    existReward = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }

                27 -> {
                    rewardDoc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }

                -1 -> {
                    // An unknown key is consumed, name then value, so extra fields neither fail
                    // the read nor disturb the option indices.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for its
        // caller.
        reader.endObject()
        // Bits 0 to 27 each stand for one property. If all 28 were read, only bits 28 to 31 remain
        // set, giving 0xF0000000, and the plain constructor can take every value as read. Example:
        // JSON with every key except rewardDoc leaves bit 27 set as well, so mask0 is 0xF8000000
        // and the default path below runs.
        if (mask0 == 0xf0000000.toInt()) {
            return JobOrderBean(
                agreementOrderId = agreementOrderId,
                postingOrderId = postingOrderId,
                professionName = professionName,
                recruitmentNumber = recruitmentNumber,
                estimatedDurationWithUnit = estimatedDurationWithUnit,
                title = title,
                estimatedQuantityWithUnit = estimatedQuantityWithUnit,
                settlementMethodDesc = settlementMethodDesc,
                district = district,
                quotation = quotation,
                quotationUnit = quotationUnit,
                projectId = projectId,
                status = status,
                statusDesc = statusDesc,
                operateTime = operateTime,
                operateSource = operateSource,
                operateMessage = operateMessage,
                projectName = projectName,
                expectedArrivalDate = expectedArrivalDate,
                requireArrivalDate = requireArrivalDate,
                projectAddress = projectAddress,
                overDateFlag = overDateFlag,
                overDay = overDay,
                countDownDay = countDownDay,
                bossEncryptPhone = bossEncryptPhone,
                isSassProject = isSassProject,
                existReward = existReward,
                rewardDoc = rewardDoc,
            )
        }
        // The parameter list gives the 28 property types in declaration order, then an Int for the
        // mask, then the marker class. isSassProject appears as a primitive boolean because its
        // property is non-null. Adding a property to JobOrderBean means this list, the arguments
        // below and the bit numbers must all change together, or the lookup throws
        // NoSuchMethodException.
        val localConstructor: Constructor<JobOrderBean> = this.constructorRef
            ?: JobOrderBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, ProjectAddress::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passing mask0 lets the constructor replace each argument whose bit is still set with
        // that property's default. The final null fills the marker slot. Failures inside the
        // constructor reach the caller wrapped by newInstance, as InvocationTargetException.
        return localConstructor.newInstance(
            agreementOrderId,
            postingOrderId,
            professionName,
            recruitmentNumber,
            estimatedDurationWithUnit,
            title,
            estimatedQuantityWithUnit,
            settlementMethodDesc,
            district,
            quotation,
            quotationUnit,
            projectId,
            status,
            statusDesc,
            operateTime,
            operateSource,
            operateMessage,
            projectName,
            expectedArrivalDate,
            requireArrivalDate,
            projectAddress,
            overDateFlag,
            overDay,
            countDownDay,
            bossEncryptPhone,
            isSassProject,
            existReward,
            rewardDoc,
            mask0,
            null
        )
    }

    /**
     * A null bean is rejected rather than written as JSON null; a caller that needs nullable
     * output must wrap the adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: JobOrderBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. Each nullable value goes to its delegate, which
        // decides how a null is written.
        writer.beginObject()
        writer.name("agreementOrderId")
        stringAdapter.toJson(writer, value_.agreementOrderId)
        writer.name("postingOrderId")
        stringAdapter.toJson(writer, value_.postingOrderId)
        writer.name("professionName")
        stringAdapter.toJson(writer, value_.professionName)
        writer.name("recruitmentNumber")
        stringAdapter.toJson(writer, value_.recruitmentNumber)
        writer.name("estimatedDurationWithUnit")
        stringAdapter.toJson(writer, value_.estimatedDurationWithUnit)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("estimatedQuantityWithUnit")
        stringAdapter.toJson(writer, value_.estimatedQuantityWithUnit)
        writer.name("settlementMethodDesc")
        stringAdapter.toJson(writer, value_.settlementMethodDesc)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("quotation")
        stringAdapter.toJson(writer, value_.quotation)
        writer.name("quotationUnit")
        stringAdapter.toJson(writer, value_.quotationUnit)
        writer.name("projectId")
        stringAdapter.toJson(writer, value_.projectId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("statusDesc")
        stringAdapter.toJson(writer, value_.statusDesc)
        writer.name("operateTime")
        stringAdapter.toJson(writer, value_.operateTime)
        writer.name("operateSource")
        stringAdapter.toJson(writer, value_.operateSource)
        writer.name("operateMessage")
        stringAdapter.toJson(writer, value_.operateMessage)
        writer.name("projectName")
        stringAdapter.toJson(writer, value_.projectName)
        writer.name("expectedArrivalDate")
        longAdapter.toJson(writer, value_.expectedArrivalDate)
        writer.name("requireArrivalDate")
        longAdapter.toJson(writer, value_.requireArrivalDate)
        writer.name("projectAddress")
        projectAddressAdapter.toJson(writer, value_.projectAddress)
        writer.name("overDateFlag")
        booleanAdapter.toJson(writer, value_.overDateFlag)
        writer.name("overDay")
        intAdapter.toJson(writer, value_.overDay)
        writer.name("countDownDay")
        intAdapter.toJson(writer, value_.countDownDay)
        writer.name("bossEncryptPhone")
        stringAdapter.toJson(writer, value_.bossEncryptPhone)
        writer.name("isSassProject")
        // isSassProject is non-null on the bean, so booleanAdapter1 always receives a value here.
        booleanAdapter1.toJson(writer, value_.isSassProject)
        writer.name("existReward")
        booleanAdapter.toJson(writer, value_.existReward)
        writer.name("rewardDoc")
        stringAdapter.toJson(writer, value_.rewardDoc)
        writer.endObject()
    }
}
