/*
 * Converts BargainDetailBean to and from JSON objects with Moshi, mapping 25 JSON names one-to-one
 * onto constructor parameters of the same names. Decoding reads the object once, keeps each
 * recognised value in a local variable, records in a bitmask which names appeared, and skips
 * unknown names. When every name appeared, the primary constructor is called directly; otherwise a
 * defaults constructor, found by reflection and cached, receives the mask so absent properties
 * take their declared defaults. Encoding writes the same names in the same order through the same
 * delegate adapters, which are resolved from the Moshi instance once, when the adapter is built.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Apart from the cached constructor, no state is kept between calls, so one instance can serve
 * every read and write. All delegate adapters are looked up from the given Moshi in the field
 * initializers, so building this adapter fails at once if Moshi cannot supply one of them.
 */
class BargainDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainDetailBean>() {
    /**
     * Filled lazily on the first decode that lacks a property. Volatile makes the stored value
     * visible to other threads; two threads racing here each look up and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BargainDetailBean>? = null

    /**
     * Index order matters: selectName returns the position of the matched name, and both the when
     * branches in fromJson and the mask bit each branch clears depend on this exact order. For
     * example, "jobAddress" is index 6 and clears bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bargainId", "jobTitle",
            "bargainStatus", "bossPersonId", "chargeUnit", "chargeValue", "jobAddress", "jobId",
            "jobProfessionName", "jobPublishDate", "jobStatus", "jobTotalWorkers", "jobVersion",
            "maxChargeValue", "minChargeValue", "productionCapacity", "productionCapacityUnitV2",
            "productionCapacityUnit", "skillName", "specsRequireTitle", "succeedRecord",
            "bargainFields", "equivalentValue", "equivalentUnit", "specCustomized")

    /**
     * Boxed Long, so JSON null can come back as null. This one adapter is shared by bargainId,
     * bossPersonId, jobId, jobPublishDate and jobVersion; the last argument only names a field for
     * Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "bargainId")

    /**
     * Shared by every String property, not only jobTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jobTitle")

    /**
     * Shared by chargeValue, maxChargeValue, minChargeValue, productionCapacity and
     * equivalentValue, using whatever BigDecimal adapter the given Moshi supplies.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "chargeValue")

    private val nullableRecruitAddressBeanAdapter: JsonAdapter<RecruitAddressBean?> =
            moshi.adapter(RecruitAddressBean::class.java, emptySet(), "jobAddress")

    /**
     * Boxed Int, used only for jobTotalWorkers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "jobTotalWorkers")

    private val nullableBargainSucceedRecordAdapter: JsonAdapter<BargainSucceedRecord?> =
            moshi.adapter(BargainSucceedRecord::class.java, emptySet(), "succeedRecord")

    /**
     * Built from a parameterized List<String> type so the element type reaches Moshi;
     * bargainFields is its only user.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "bargainFields")

    /**
     * A capacity of 39 is the exact length of the three appended pieces (21 + 17 + 1 characters),
     * so the builder never has to grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BargainDetailBean").append(')')
    }

    /**
     * Expects the reader at the start of a JSON object and leaves it just past the matching end;
     * if the next token is not an object start, beginObject throws.
     */
    override fun fromJson(reader: JsonReader): BargainDetailBean {
        reader.beginObject()
        // Every local starts as null, so an absent name cannot be told apart from a JSON null by
        // its value; only mask0 records the difference.
        var bargainId: Long? = null
        var jobTitle: String? = null
        var bargainStatus: String? = null
        var bossPersonId: Long? = null
        var chargeUnit: String? = null
        var chargeValue: BigDecimal? = null
        var jobAddress: RecruitAddressBean? = null
        var jobId: Long? = null
        var jobProfessionName: String? = null
        var jobPublishDate: Long? = null
        var jobStatus: String? = null
        var jobTotalWorkers: Int? = null
        var jobVersion: Long? = null
        var maxChargeValue: BigDecimal? = null
        var minChargeValue: BigDecimal? = null
        var productionCapacity: BigDecimal? = null
        var productionCapacityUnitV2: String? = null
        var productionCapacityUnit: String? = null
        var skillName: String? = null
        var specsRequireTitle: String? = null
        var succeedRecord: BargainSucceedRecord? = null
        var bargainFields: List<String>? = null
        var equivalentValue: BigDecimal? = null
        var equivalentUnit: String? = null
        var specCustomized: String? = null
        // Bit n is cleared once the n-th property has been read from the JSON
        var mask0 = -1
        // A repeated name overwrites the earlier value and clears the same bit again, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is consumed together with its whole value, nested objects or
                    // arrays included, and the loop moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor as null. An absent name keeps its bit set, which lets the
                    // declared default apply.
                    bargainId = nullableLongAdapter.fromJson(reader)
                    // 0xfffffffe is ~1, so only bit 0 is cleared. Each branch n uses the mask with
                    // only bit n zero; for example, branch 5 uses 0xffffffdf, which is ~(1 shl 5).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bargainStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bossPersonId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    chargeUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    chargeValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    jobAddress = nullableRecruitAddressBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    jobProfessionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    jobPublishDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    jobStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    jobTotalWorkers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    jobVersion = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    maxChargeValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    minChargeValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    productionCapacity = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    productionCapacityUnitV2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    productionCapacityUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    skillName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    specsRequireTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    succeedRecord = nullableBargainSucceedRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    // Reads a JSON array whose elements go through Moshi's String adapter.
                    bargainFields = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    equivalentValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    equivalentUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    specCustomized = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
            }
        }
        // Consumes the closing brace; anything after the object is left for the caller.
        reader.endObject()
        // Equality holds only when bits 0 to 24 are all cleared, meaning all 25 names appeared;
        // bits 25 to 31 are never touched and stay set. Example: JSON holding only bargainId and
        // jobTitle leaves mask0 = 0xfffffffc, so the else branch runs.
        if (mask0 == 0xfe000000.toInt()) {
            // No reflection is needed here, because every argument came from the JSON and no
            // declared default is used.
            return BargainDetailBean(
                bargainId = bargainId,
                jobTitle = jobTitle,
                bargainStatus = bargainStatus,
                bossPersonId = bossPersonId,
                chargeUnit = chargeUnit,
                chargeValue = chargeValue,
                jobAddress = jobAddress,
                jobId = jobId,
                jobProfessionName = jobProfessionName,
                jobPublishDate = jobPublishDate,
                jobStatus = jobStatus,
                jobTotalWorkers = jobTotalWorkers,
                jobVersion = jobVersion,
                maxChargeValue = maxChargeValue,
                minChargeValue = minChargeValue,
                productionCapacity = productionCapacity,
                productionCapacityUnitV2 = productionCapacityUnitV2,
                productionCapacityUnit = productionCapacityUnit,
                skillName = skillName,
                specsRequireTitle = specsRequireTitle,
                succeedRecord = succeedRecord,
                bargainFields = bargainFields,
                equivalentValue = equivalentValue,
                equivalentUnit = equivalentUnit,
                specCustomized = specCustomized
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BargainDetailBean> = this.constructorRef ?:
                    BargainDetailBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, BigDecimal::class.java, RecruitAddressBean::class.java,
                    Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    BargainSucceedRecord::class.java, List::class.java, BigDecimal::class.java,
                    String::class.java, String::class.java, Int::class.java,
                    DefaultConstructorMarker::class.java).also {
                        // Caches the constructor for later decodes. The type list must be the
                        // primary constructor's parameters in order, followed by an Int mask and
                        // DefaultConstructorMarker. Adding, removing or reordering a property in
                        // BargainDetailBean therefore means updating this list, options, the when
                        // branches and toJson together.
                        this.constructorRef = it
                    }
            // Arguments follow the order of the parameter types. A set bit in mask0 tells the
            // defaults constructor to replace that parameter with its declared default, and the
            // trailing null fills the marker slot. In the 0xfffffffc example, bargainId and
            // jobTitle are passed through, while the other 23 use their defaults where declared.
            // An exception thrown by the constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(bargainId, jobTitle, bargainStatus, bossPersonId,
                    chargeUnit, chargeValue, jobAddress, jobId, jobProfessionName, jobPublishDate,
                    jobStatus, jobTotalWorkers, jobVersion, maxChargeValue, minChargeValue,
                    productionCapacity, productionCapacityUnitV2, productionCapacityUnit, skillName,
                    specsRequireTitle, succeedRecord, bargainFields, equivalentValue,
                    equivalentUnit, specCustomized, mask0, null)
        }
    }

    /**
     * Writes every one of the 25 names in options order, each value going through the same
     * delegate adapter used for reading. If the writer does not serialize nulls, Moshi drops
     * null-valued names, and on a later decode those properties count as absent and take defaults
     * rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: BargainDetailBean?) {
        // Rejects null instead of writing a JSON null; a nullSafe() wrapper handles null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bargainId")
        nullableLongAdapter.toJson(writer, value_.bargainId)
        writer.name("jobTitle")
        nullableStringAdapter.toJson(writer, value_.jobTitle)
        writer.name("bargainStatus")
        nullableStringAdapter.toJson(writer, value_.bargainStatus)
        writer.name("bossPersonId")
        nullableLongAdapter.toJson(writer, value_.bossPersonId)
        writer.name("chargeUnit")
        nullableStringAdapter.toJson(writer, value_.chargeUnit)
        writer.name("chargeValue")
        nullableBigDecimalAdapter.toJson(writer, value_.chargeValue)
        writer.name("jobAddress")
        nullableRecruitAddressBeanAdapter.toJson(writer, value_.jobAddress)
        writer.name("jobId")
        nullableLongAdapter.toJson(writer, value_.jobId)
        writer.name("jobProfessionName")
        nullableStringAdapter.toJson(writer, value_.jobProfessionName)
        writer.name("jobPublishDate")
        nullableLongAdapter.toJson(writer, value_.jobPublishDate)
        writer.name("jobStatus")
        nullableStringAdapter.toJson(writer, value_.jobStatus)
        writer.name("jobTotalWorkers")
        nullableIntAdapter.toJson(writer, value_.jobTotalWorkers)
        writer.name("jobVersion")
        nullableLongAdapter.toJson(writer, value_.jobVersion)
        writer.name("maxChargeValue")
        nullableBigDecimalAdapter.toJson(writer, value_.maxChargeValue)
        writer.name("minChargeValue")
        nullableBigDecimalAdapter.toJson(writer, value_.minChargeValue)
        writer.name("productionCapacity")
        nullableBigDecimalAdapter.toJson(writer, value_.productionCapacity)
        writer.name("productionCapacityUnitV2")
        nullableStringAdapter.toJson(writer, value_.productionCapacityUnitV2)
        writer.name("productionCapacityUnit")
        nullableStringAdapter.toJson(writer, value_.productionCapacityUnit)
        writer.name("skillName")
        nullableStringAdapter.toJson(writer, value_.skillName)
        writer.name("specsRequireTitle")
        nullableStringAdapter.toJson(writer, value_.specsRequireTitle)
        writer.name("succeedRecord")
        nullableBargainSucceedRecordAdapter.toJson(writer, value_.succeedRecord)
        writer.name("bargainFields")
        nullableListOfStringAdapter.toJson(writer, value_.bargainFields)
        writer.name("equivalentValue")
        nullableBigDecimalAdapter.toJson(writer, value_.equivalentValue)
        writer.name("equivalentUnit")
        nullableStringAdapter.toJson(writer, value_.equivalentUnit)
        writer.name("specCustomized")
        nullableStringAdapter.toJson(writer, value_.specCustomized)
        // Closes the object opened above; if a delegate throws midway, this line is never reached
        // and the object stays open in the writer.
        writer.endObject()
    }
}
