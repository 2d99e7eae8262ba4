/*
 * Converts BargainRecordsBean values to and from JSON objects for Moshi. Each field is read and
 * written through a delegate adapter for its type, built once per adapter instance and shared by
 * all fields of that type, while one options table maps JSON names to field indexes. fromJson
 * walks the object's keys into local variables and records in two bit masks which fields were
 * present. When all 41 were seen it calls the bean's constructor directly; otherwise it calls a
 * constructor found by reflection that takes the masks, so absent fields get the bean's own
 * defaults. That constructor is looked up on first need, cached in a volatile field and reused by
 * later calls, while toJson writes every field under the same names in one fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
* Moshi类适配器
*/
class BargainRecordsBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BargainRecordsBean>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * and the mask bits depend on it: index 0 is bossAxzoScore, index 31 is jobProfessionName and
     * index 40 is workerPersonId. Inserting or reordering a name here without changing those
     * branches would store values into the wrong fields. Names are matched exactly, so a key that
     * differs only in case counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bossAxzoScore", "bossFaceUrl", "jobTitle",
        "bossName", "bossPersonId", "chargeUnit",
        "chargeValue", "description", "title", "isAuthed",
        "isAxzoProject", "jobId", "professionId",
        "professionName", "publishDate", "quoteType",
        "recruitAddress", "recruitWelfare", "skillItems",
        "status", "totalWorkers", "workDurationType",
        "age", "axzoScore", "expectAddresses",
        "expectJobs", "faceUrl", "huntStatus",
        "introduction", "jobAddress", "jobDescription",
        "jobProfessionName", "jobPublishAt", "jobTotalWorkers",
        "name", "nationality", "nativePlace",
        "orgType", "sex", "workAge",
        "workerPersonId"
    )

    /**
     * Shared by all four Double fields; the boxed Double type is requested so that an absent value
     * can be held as null. The last argument only describes the adapter in Moshi's error messages
     * and does not bind it to bossAxzoScore.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "bossAxzoScore")

    /**
     * Reused for all 21 String fields, so one lookup serves most of the bean.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bossFaceUrl")

    /**
     * Serves the six Int fields; a JSON number that is not a whole number within Int range fails
     * the read instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bossPersonId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAuthed")

    /**
     * Serves jobId and publishDate, the only Long fields; jobPublishAt is a String and goes
     * through the String adapter instead.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "jobId")

    /**
     * The nested recruitAddress object is handed to whatever adapter Moshi provides for
     * RecruitAddress, so its inner field names are handled there, not here.
     */
    private val nullableRecruitAddressAdapter: JsonAdapter<RecruitAddress?> =
        moshi.adapter(RecruitAddress::class.java, emptySet(), "recruitAddress")

    /**
     * The element type is passed through Types.newParameterizedType so that each array element is
     * decoded as RecruitWelfare; a raw List type would not tell Moshi what to build.
     */
    private val nullableListOfRecruitWelfareAdapter: JsonAdapter<List<RecruitWelfare>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecruitWelfare::class.java), emptySet(), "recruitWelfare")

    /**
     * skillItems is declared as ArrayList rather than List, so the adapter is requested for that
     * exact collection type with SkillItem elements; expectJobs below follows the same pattern.
     */
    private val nullableArrayListOfSkillItemAdapter: JsonAdapter<ArrayList<SkillItem>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, SkillItem::class.java), emptySet(), "skillItems")

    private val nullableListOfExpectAddresseAdapter: JsonAdapter<List<ExpectAddresse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExpectAddresse::class.java), emptySet(), "expectAddresses")

    private val nullableArrayListOfExpectJobAdapter: JsonAdapter<ArrayList<ExpectJob>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, ExpectJob::class.java), emptySet(), "expectJobs")

    private val nullableJobAddressAdapter: JsonAdapter<JobAddress?> =
        moshi.adapter(JobAddress::class.java, emptySet(), "jobAddress")

    /**
     * Holds the constructor that fromJson uses for inputs lacking fields, and stays null until the
     * first such input. Because it is volatile, a constructor stored by one thread is seen by
     * others; if two threads race, both look up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BargainRecordsBean>? = null

    /**
     * Reads one JSON object and builds a bean from it, accepting keys in any order. A JSON null or
     * any non-object value fails at beginObject, because this adapter has no null handling of its
     * own.
     */
    override fun fromJson(reader: JsonReader): BargainRecordsBean {
        // Every field starts as null. A field never seen in the JSON stays null here, but its mask
        // bit also stays set, so on the reflective path the bean's default is used instead of this
        // null.
        var bossAxzoScore: Double? = null
        var bossFaceUrl: String? = null
        var jobTitle: String? = null
        var bossName: String? = null
        var bossPersonId: Int? = null
        var chargeUnit: String? = null
        var chargeValue: Double? = null
        var description: String? = null
        var title: String? = null
        var isAuthed: Boolean? = null
        var isAxzoProject: Boolean? = null
        var jobId: Long? = null
        var professionId: Int? = null
        var professionName: String? = null
        var publishDate: Long? = null
        var quoteType: String? = null
        var recruitAddress: RecruitAddress? = null
        var recruitWelfare: List<RecruitWelfare>? = null
        var skillItems: ArrayList<SkillItem>? = null
        var status: String? = null
        var totalWorkers: Int? = null
        var workDurationType: String? = null
        var age: Int? = null
        var axzoScore: Double? = null
        var expectAddresses: List<ExpectAddresse>? = null
        var expectJobs: ArrayList<ExpectJob>? = null
        var faceUrl: String? = null
        var huntStatus: String? = null
        var introduction: String? = null
        var jobAddress: JobAddress? = null
        var jobDescription: String? = null
        var jobProfessionName: String? = null
        var jobPublishAt: String? = null
        var jobTotalWorkers: Int? = null
        var name: String? = null
        var nationality: String? = null
        var nativePlace: String? = null
        var orgType: String? = null
        var sex: String? = null
        var workAge: Double? = null
        var workerPersonId: Int? = null
        // Bit i of mask0 stands for options index i, covering indexes 0 to 31; starting at -1 sets
        // every bit, meaning every field is still missing.
        var mask0 = -1
        // Bit i of mask1 stands for options index 32 + i, so only its low 9 bits are used, for
        // indexes 32 to 40; the upper 23 bits stay set throughout.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key and returns its position in options; for an unlisted key
            // it returns -1 and leaves the key unconsumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched key is still pending, so the key is skipped first and then its
                    // value, including any nested object or array, which keeps the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared whatever value is read, so an explicit JSON null counts
                    // as present and reaches the bean as null rather than as its default. A
                    // repeated key overwrites the earlier value and leaves the bit cleared.
                    bossAxzoScore = nullableDoubleAdapter.fromJson(reader)
                    // 1.inv() has every bit set except bit 0, so the and clears exactly this
                    // field's bit: -1 becomes 0xFFFFFFFE.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bossFaceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    bossName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    bossPersonId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    chargeUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    chargeValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isAuthed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isAxzoProject = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    professionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    professionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    quoteType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // The delegate reads the nested object in full and leaves the reader after it,
                    // before the loop asks for the next name.
                    recruitAddress = nullableRecruitAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    recruitWelfare = nullableListOfRecruitWelfareAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    skillItems = nullableArrayListOfSkillItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    totalWorkers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    workDurationType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    age = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    axzoScore = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    expectAddresses = nullableListOfExpectAddresseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    expectJobs = nullableArrayListOfExpectJobAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    faceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    huntStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    introduction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    jobAddress = nullableJobAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    jobDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    jobProfessionName = nullableStringAdapter.fromJson(reader)
                    // 0x80000000 does not fit in Int, so it is a Long literal. toInt() turns it
                    // into Int.MIN_VALUE, which has only bit 31 set, and inv() gives 0x7FFFFFFF,
                    // which clears the sign bit for index 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    jobPublishAt = nullableStringAdapter.fromJson(reader)
                    // Index 32 is the first field tracked in mask1, so the bit numbering restarts
                    // at bit 0.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    jobTotalWorkers = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    nativePlace = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    orgType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    workAge = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    workerPersonId = nullableIntAdapter.fromJson(reader)
                    // The last field, index 40, clears bit 8, the highest bit of mask1 in use.
                    mask1 = mask1 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // This holds only when all 41 fields were present: mask0 is then 0, and mask1 has bits 0
        // to 8 cleared, leaving 0xFFFFFE00. If, say, only workerPersonId is missing, mask1 stays
        // 0xFFFFFF00 and the reflective branch runs.
        if (mask0 == 0 && mask1 == 0xfffffe00.toInt()) {
            // Every argument came from the JSON, so the plain constructor is used, with no
            // defaults and no reflection.
            return BargainRecordsBean(
                bossAxzoScore = bossAxzoScore,
                bossFaceUrl = bossFaceUrl,
                jobTitle = jobTitle,
                bossName = bossName,
                bossPersonId = bossPersonId,
                chargeUnit = chargeUnit,
                chargeValue = chargeValue,
                description = description,
                title = title,
                isAuthed = isAuthed,
                isAxzoProject = isAxzoProject,
                jobId = jobId,
                professionId = professionId,
                professionName = professionName,
                publishDate = publishDate,
                quoteType = quoteType,
                recruitAddress = recruitAddress,
                recruitWelfare = recruitWelfare,
                skillItems = skillItems,
                status = status,
                totalWorkers = totalWorkers,
                workDurationType = workDurationType,
                age = age,
                axzoScore = axzoScore,
                expectAddresses = expectAddresses,
                expectJobs = expectJobs,
                faceUrl = faceUrl,
                huntStatus = huntStatus,
                introduction = introduction,
                jobAddress = jobAddress,
                jobDescription = jobDescription,
                jobProfessionName = jobProfessionName,
                jobPublishAt = jobPublishAt,
                jobTotalWorkers = jobTotalWorkers,
                name = name,
                nationality = nationality,
                nativePlace = nativePlace,
                orgType = orgType,
                sex = sex,
                workAge = workAge,
                workerPersonId = workerPersonId
            )
        } else {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same reference.
            var localConstructor: Constructor<BargainRecordsBean>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the 41 field types in options order, followed by two
                // primitive int masks and the DefaultConstructorMarker, which is the shape of the
                // Kotlin constructor that fills defaulted parameters. Collection parameters are
                // given as raw List or ArrayList because generics are erased. If the bean's
                // parameter order or types change, this lookup throws NoSuchMethodException.
                localConstructor = BargainRecordsBean::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, String::class.java,
                    String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java,
                    Long::class.javaObjectType, String::class.java,
                    RecruitAddress::class.java, List::class.java,
                    ArrayList::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType,
                    Double::class.javaObjectType, List::class.java,
                    ArrayList::class.java, String::class.java,
                    String::class.java, String::class.java,
                    JobAddress::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The cache is written only after a successful lookup, so a failed lookup leaves
                // it null and is retried on the next call.
                this.constructorRef = localConstructor
            }
            // Each set bit in mask0 or mask1 makes the constructor ignore the value passed for
            // that field and use its default. For {"bossName":"A"}, mask0 is 0xFFFFFFF7 and mask1
            // is -1, so only bossName takes "A" and the other 40 fields get their defaults. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                bossAxzoScore,
                bossFaceUrl,
                jobTitle,
                bossName,
                bossPersonId,
                chargeUnit,
                chargeValue,
                description,
                title,
                isAuthed,
                isAxzoProject,
                jobId,
                professionId,
                professionName,
                publishDate,
                quoteType,
                recruitAddress,
                recruitWelfare,
                skillItems,
                status,
                totalWorkers,
                workDurationType,
                age,
                axzoScore,
                expectAddresses,
                expectJobs,
                faceUrl,
                huntStatus,
                introduction,
                jobAddress,
                jobDescription,
                jobProfessionName,
                jobPublishAt,
                jobTotalWorkers,
                name,
                nationality,
                nativePlace,
                orgType,
                sex,
                workAge,
                workerPersonId,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes one bean as a JSON object with all 41 names in options order, each value going
     * through the same delegate adapter that fromJson uses for that field.
     */
    override fun toJson(writer: JsonWriter, value_: BargainRecordsBean?) {
        if (value_ == null) {
            // A null bean is rejected rather than written as JSON null; the message points to
            // nullSafe() for callers that need nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field value is passed to the delegate like any other; whether it appears as a
        // JSON null or its name is dropped follows the writer's serializeNulls setting.
        writer.name("bossAxzoScore")
        nullableDoubleAdapter.toJson(writer, value_.bossAxzoScore)
        writer.name("bossFaceUrl")
        nullableStringAdapter.toJson(writer, value_.bossFaceUrl)
        writer.name("jobTitle")
        nullableStringAdapter.toJson(writer, value_.jobTitle)
        writer.name("bossName")
        nullableStringAdapter.toJson(writer, value_.bossName)
        writer.name("bossPersonId")
        nullableIntAdapter.toJson(writer, value_.bossPersonId)
        writer.name("chargeUnit")
        nullableStringAdapter.toJson(writer, value_.chargeUnit)
        writer.name("chargeValue")
        nullableDoubleAdapter.toJson(writer, value_.chargeValue)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("isAuthed")
        nullableBooleanAdapter.toJson(writer, value_.isAuthed)
        writer.name("isAxzoProject")
        nullableBooleanAdapter.toJson(writer, value_.isAxzoProject)
        writer.name("jobId")
        nullableLongAdapter.toJson(writer, value_.jobId)
        writer.name("professionId")
        nullableIntAdapter.toJson(writer, value_.professionId)
        writer.name("professionName")
        nullableStringAdapter.toJson(writer, value_.professionName)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value_.publishDate)
        writer.name("quoteType")
        nullableStringAdapter.toJson(writer, value_.quoteType)
        writer.name("recruitAddress")
        nullableRecruitAddressAdapter.toJson(writer, value_.recruitAddress)
        writer.name("recruitWelfare")
        nullableListOfRecruitWelfareAdapter.toJson(writer, value_.recruitWelfare)
        writer.name("skillItems")
        nullableArrayListOfSkillItemAdapter.toJson(writer, value_.skillItems)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("totalWorkers")
        nullableIntAdapter.toJson(writer, value_.totalWorkers)
        writer.name("workDurationType")
        nullableStringAdapter.toJson(writer, value_.workDurationType)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("axzoScore")
        nullableDoubleAdapter.toJson(writer, value_.axzoScore)
        writer.name("expectAddresses")
        nullableListOfExpectAddresseAdapter.toJson(writer, value_.expectAddresses)
        writer.name("expectJobs")
        nullableArrayListOfExpectJobAdapter.toJson(writer, value_.expectJobs)
        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)
        writer.name("huntStatus")
        nullableStringAdapter.toJson(writer, value_.huntStatus)
        writer.name("introduction")
        nullableStringAdapter.toJson(writer, value_.introduction)
        writer.name("jobAddress")
        nullableJobAddressAdapter.toJson(writer, value_.jobAddress)
        writer.name("jobDescription")
        nullableStringAdapter.toJson(writer, value_.jobDescription)
        writer.name("jobProfessionName")
        nullableStringAdapter.toJson(writer, value_.jobProfessionName)
        writer.name("jobPublishAt")
        nullableStringAdapter.toJson(writer, value_.jobPublishAt)
        writer.name("jobTotalWorkers")
        nullableIntAdapter.toJson(writer, value_.jobTotalWorkers)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("nativePlace")
        nullableStringAdapter.toJson(writer, value_.nativePlace)
        writer.name("orgType")
        nullableStringAdapter.toJson(writer, value_.orgType)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("workAge")
        nullableDoubleAdapter.toJson(writer, value_.workAge)
        writer.name("workerPersonId")
        nullableIntAdapter.toJson(writer, value_.workerPersonId)
        // Keys are always written in this fixed order, whatever order they arrived in when read.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the bean type. The label is 40 characters long (20 for the
     * prefix, 1 for the opening parenthesis, 18 for the type name and 1 for the closing one),
     * which matches the initial capacity passed to buildString.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("BargainRecordsBean")
            append(')')
        }
    }

}
