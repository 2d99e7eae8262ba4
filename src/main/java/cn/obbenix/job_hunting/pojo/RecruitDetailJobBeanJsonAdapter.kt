/*
 * Converts RecruitDetailJobBean objects to and from JSON objects through Moshi, with one JSON key
 * for each of its 21 properties. Reading matches each key against a fixed name list, hands the
 * value to a per-type adapter taken from the Moshi instance, and clears one bit of a mask for
 * every key seen. When all 21 keys arrived, the primary constructor is called directly; otherwise
 * a constructor that takes the mask lets the class supply its own defaults for the missing
 * properties. Writing emits every property under the same names and in the same order. The only
 * mutable state is the cached reflective constructor.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Every value adapter is looked up from this Moshi instance once, when the adapter is built, and
 * then reused for all reads and writes.
 */
class RecruitDetailJobBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecruitDetailJobBean>() {
    /**
     * The position of each name fixes the index selectName returns in fromJson, and so the
     * when-branch and mask bit it maps to; for example, "jobStatus" is index 5 and bit 0x20.
     * Inserting or reordering a name shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "jobId",
            "jobQuoteRequires", "jobQuoteVO", "jobStar", "jobStatus", "publishDate", "quoteType",
            "recruitJobProfession", "recruitPersonId", "sex", "ageRequireMin", "ageRequireMax",
            "qualityRequire", "starId", "totalWorkers", "version", "quoteWorkDuration",
            "contentRequireValue", "contentRequireUnitCode", "qualityRequireText")

    /**
     * One String adapter serves all seven string properties. The name argument only labels the
     * lookup and does not limit the adapter to that property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * The boxed java.lang.Long type is requested so a JSON null reads as null instead of failing
     * as a primitive long would. It is shared by jobId, publishDate, recruitPersonId and starId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "jobId")

    /**
     * A parameterized List type makes Moshi pick an element adapter for JobRequireAndQuote rather
     * than reading raw list entries.
     */
    private val nullableListOfJobRequireAndQuoteAdapter: JsonAdapter<List<JobRequireAndQuote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JobRequireAndQuote::class.java),
            emptySet(), "jobQuoteRequires")

    private val nullableJobQuoteAdapter: JsonAdapter<JobQuote?> = moshi.adapter(JobQuote::class.java,
            emptySet(), "jobQuoteVO")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "jobStar")

    private val nullableRecruitJobProfessionAdapter: JsonAdapter<RecruitJobProfession?> =
            moshi.adapter(RecruitJobProfession::class.java, emptySet(), "recruitJobProfession")

    /**
     * This boxed Int adapter is shared by ageRequireMin, ageRequireMax, totalWorkers and version.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "ageRequireMin")

    /**
     * Shared by quoteWorkDuration and contentRequireValue.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "quoteWorkDuration")

    /**
     * Volatile so a constructor found on one thread is visible to others. If two threads race,
     * both look it up and store the same constructor, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<RecruitDetailJobBean>? = null

    /**
     * The 42 is only the builder's starting capacity and does not affect the returned text.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RecruitDetailJobBean").append(')') }

    override fun fromJson(reader: JsonReader): RecruitDetailJobBean {
        // Each local stays null both when its key is absent and when the JSON holds an explicit
        // null. Only mask0 tells these two cases apart.
        var description: String? = null
        var jobId: Long? = null
        var jobQuoteRequires: List<JobRequireAndQuote>? = null
        var jobQuoteVO: JobQuote? = null
        var jobStar: Boolean? = null
        var jobStatus: String? = null
        var publishDate: Long? = null
        var quoteType: String? = null
        var recruitJobProfession: RecruitJobProfession? = null
        var recruitPersonId: Long? = null
        var sex: String? = null
        var ageRequireMin: Int? = null
        var ageRequireMax: Int? = null
        var qualityRequire: String? = null
        var starId: Long? = null
        var totalWorkers: Int? = null
        var version: Int? = null
        var quoteWorkDuration: BigDecimal? = null
        var contentRequireValue: BigDecimal? = null
        var contentRequireUnitCode: String? = null
        var qualityRequireText: String? = null
        // Starts with all bits set. Each key read clears its own bit, so a bit still set among the
        // low 21 means the property was absent. For example, if only description and jobId are
        // present, mask0 ends as -1 and ~1 and ~2, which is -4.
        var mask0 = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array, so
                    // unexpected keys do not fail the read.
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null overrides the property's default rather than falling back to it. For a
                    // duplicate key, the later value wins.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    jobQuoteRequires = nullableListOfJobRequireAndQuoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    jobQuoteVO = nullableJobQuoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    jobStar = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    jobStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    quoteType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    recruitJobProfession = nullableRecruitJobProfessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    recruitPersonId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    ageRequireMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    ageRequireMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    qualityRequire = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    starId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    totalWorkers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    quoteWorkDuration = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    contentRequireValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    contentRequireUnitCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    qualityRequireText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
            }
        }
        reader.endObject()
        // 0x001FFFFF has the low 21 bits set, and its inverse has exactly those bits clear. Only
        // the low 21 bits are ever cleared, so equality means every key was present and no default
        // is needed.
        if (mask0 == 0x001FFFFF.inv()) {
            return RecruitDetailJobBean(
                    description = description,
                    jobId = jobId,
                    jobQuoteRequires = jobQuoteRequires,
                    jobQuoteVO = jobQuoteVO,
                    jobStar = jobStar,
                    jobStatus = jobStatus,
                    publishDate = publishDate,
                    quoteType = quoteType,
                    recruitJobProfession = recruitJobProfession,
                    recruitPersonId = recruitPersonId,
                    sex = sex,
                    ageRequireMin = ageRequireMin,
                    ageRequireMax = ageRequireMax,
                    qualityRequire = qualityRequire,
                    starId = starId,
                    totalWorkers = totalWorkers,
                    version = version,
                    quoteWorkDuration = quoteWorkDuration,
                    contentRequireValue = contentRequireValue,
                    contentRequireUnitCode = contentRequireUnitCode,
                    qualityRequireText = qualityRequireText
            )
        }
        // Otherwise, Kotlin's default-argument constructor is found by reflection: the 21 property
        // types in declaration order, then an int mask and a DefaultConstructorMarker. If a
        // property of RecruitDetailJobBean changes its type or position, this lookup fails with
        // NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                RecruitDetailJobBean::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, List::class.java, JobQuote::class.java, Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, RecruitJobProfession::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                // Caches the constructor so only the first partial object pays for the reflective
                // lookup.
                this.constructorRef = it
            }
        // For each parameter whose mask bit is set, Kotlin ignores the passed null and uses that
        // parameter's default. For example, if only description was present, description comes
        // from the JSON and the other 20 properties take their defaults. The final null fills the
        // marker parameter.
        return localConstructor.newInstance(description, jobId, jobQuoteRequires, jobQuoteVO,
                jobStar, jobStatus, publishDate, quoteType, recruitJobProfession, recruitPersonId,
                sex, ageRequireMin, ageRequireMax, qualityRequire, starId, totalWorkers, version,
                quoteWorkDuration, contentRequireValue, contentRequireUnitCode, qualityRequireText,
                mask0, null)
    }

    /**
     * A null object is rejected instead of written. Callers that need nullable values must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RecruitDetailJobBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, and each value goes through the same
        // adapter used for reading, so a written object reads back into the same property types.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("jobId")
        nullableLongAdapter.toJson(writer, value_.jobId)
        writer.name("jobQuoteRequires")
        nullableListOfJobRequireAndQuoteAdapter.toJson(writer, value_.jobQuoteRequires)
        writer.name("jobQuoteVO")
        nullableJobQuoteAdapter.toJson(writer, value_.jobQuoteVO)
        writer.name("jobStar")
        nullableBooleanAdapter.toJson(writer, value_.jobStar)
        writer.name("jobStatus")
        nullableStringAdapter.toJson(writer, value_.jobStatus)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value_.publishDate)
        writer.name("quoteType")
        nullableStringAdapter.toJson(writer, value_.quoteType)
        writer.name("recruitJobProfession")
        nullableRecruitJobProfessionAdapter.toJson(writer, value_.recruitJobProfession)
        writer.name("recruitPersonId")
        nullableLongAdapter.toJson(writer, value_.recruitPersonId)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("ageRequireMin")
        nullableIntAdapter.toJson(writer, value_.ageRequireMin)
        writer.name("ageRequireMax")
        nullableIntAdapter.toJson(writer, value_.ageRequireMax)
        writer.name("qualityRequire")
        nullableStringAdapter.toJson(writer, value_.qualityRequire)
        writer.name("starId")
        nullableLongAdapter.toJson(writer, value_.starId)
        writer.name("totalWorkers")
        nullableIntAdapter.toJson(writer, value_.totalWorkers)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.name("quoteWorkDuration")
        nullableBigDecimalAdapter.toJson(writer, value_.quoteWorkDuration)
        writer.name("contentRequireValue")
        nullableBigDecimalAdapter.toJson(writer, value_.contentRequireValue)
        writer.name("contentRequireUnitCode")
        nullableStringAdapter.toJson(writer, value_.contentRequireUnitCode)
        writer.name("qualityRequireText")
        nullableStringAdapter.toJson(writer, value_.qualityRequireText)
        // Closes the object opened by beginObject. Every name written above must be followed by
        // exactly one value before this call.
        writer.endObject()
    }
}
