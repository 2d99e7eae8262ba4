/*
 * Converts Recruit objects to and from JSON objects with Moshi. The constructor gets one child
 * adapter per distinct property type from the given Moshi. fromJson matches each key against
 * options, decodes its value into a local with the matching adapter, and records in a bit mask
 * which keys were seen. When all twenty keys appeared it calls Recruit's constructor directly;
 * otherwise it calls Kotlin's default-arguments constructor through reflection, so absent
 * properties take Recruit's default values. toJson writes the same twenty keys in the same order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class RecruitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recruit>() {
    /**
     * Key order fixes each key's index. selectName returns that index, the when in fromJson
     * branches on it, and index i is the mask bit cleared for that key, so the list, the branches
     * and the bits must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("browseCount", "description",
        "isAxzoProject", "title", "jobId", "professionId", "professionName", "publishDate",
        "quoteType", "quoteUnitDesc", "quoteValue", "recruitAddress", "recruitId", "recruitPerson",
        "recruitWelfare", "skills", "status", "totalWorkers", "workDurationType",
        "workDurationTypeTitle")

    /**
     * Boxed Integer type, so a JSON null reads as null instead of failing; this one adapter also
     * serves professionId and totalWorkers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "browseCount")

    /**
     * Shared by every String property (description, title, professionName, quoteType,
     * quoteUnitDesc, status, workDurationType, workDurationTypeTitle), not only the one named
     * here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAxzoProject")

    /**
     * Boxed Long adapter shared by jobId, publishDate and recruitId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "jobId")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "quoteValue")

    private val nullableRecruitAddressAdapter: JsonAdapter<RecruitAddress?> =
        moshi.adapter(RecruitAddress::class.java, emptySet(), "recruitAddress")

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> = moshi.adapter(UserInfo::class.java,
        emptySet(), "recruitPerson")

    /**
     * Types.newParameterizedType builds the full List<RecruitWelfare> type, so Moshi supplies a
     * list adapter whose elements are read by its adapter for RecruitWelfare.
     */
    private val nullableListOfRecruitWelfareAdapter: JsonAdapter<List<RecruitWelfare>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        RecruitWelfare::class.java), emptySet(), "recruitWelfare")

    private val nullableListOfSkillAdapter: JsonAdapter<List<Skill>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Skill::class.java), emptySet(), "skills")

    @Volatile
    private var constructorRef: Constructor<Recruit>? = null

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Recruit)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Recruit").append(')')
    }

    /**
     * Expects the reader at the start of a JSON object, since beginObject throws otherwise;
     * exceptions from child adapters propagate unchanged.
     */
    override fun fromJson(reader: JsonReader): Recruit {
        // Locals start null, so an absent key and an explicit JSON null look alike here; only mask
        // tells them apart.
        var browseCount: Int? = null
        var description: String? = null
        var isAxzoProject: Boolean? = null
        var title: String? = null
        var jobId: Long? = null
        var professionId: Int? = null
        var professionName: String? = null
        var publishDate: Long? = null
        var quoteType: String? = null
        var quoteUnitDesc: String? = null
        var quoteValue: BigDecimal? = null
        var recruitAddress: RecruitAddress? = null
        var recruitId: Long? = null
        var recruitPerson: UserInfo? = null
        var recruitWelfare: List<RecruitWelfare>? = null
        var skills: List<Skill>? = null
        var status: String? = null
        var totalWorkers: Int? = null
        var workDurationType: String? = null
        var workDurationTypeTitle: String? = null
        // All 32 bits start set, and reading key i clears bit i. After the loop, a set bit among
        // the low 20 marks a key that never appeared. Example: if only title (index 3) is missing,
        // mask ends as 0xFFF00008.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    browseCount = nullableIntAdapter.fromJson(reader)
                    // The bit clears even when the value is JSON null, so an explicit null reaches
                    // the constructor as null rather than triggering the default.
                    mask = mask and 0x000000001.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000002.inv()
                }
                2 -> {
                    isAxzoProject = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x000000004.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000008.inv()
                }
                4 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x000000010.inv()
                }
                5 -> {
                    professionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x000000020.inv()
                }
                6 -> {
                    professionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000040.inv()
                }
                7 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x000000080.inv()
                }
                8 -> {
                    quoteType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000100.inv()
                }
                9 -> {
                    quoteUnitDesc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000000200.inv()
                }
                10 -> {
                    quoteValue = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x000000400.inv()
                }
                11 -> {
                    recruitAddress = nullableRecruitAddressAdapter.fromJson(reader)
                    mask = mask and 0x000000800.inv()
                }
                12 -> {
                    recruitId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x000001000.inv()
                }
                13 -> {
                    recruitPerson = nullableUserInfoAdapter.fromJson(reader)
                    mask = mask and 0x000002000.inv()
                }
                14 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // mask is unaffected.
                    recruitWelfare = nullableListOfRecruitWelfareAdapter.fromJson(reader)
                    mask = mask and 0x000004000.inv()
                }
                15 -> {
                    skills = nullableListOfSkillAdapter.fromJson(reader)
                    mask = mask and 0x000008000.inv()
                }
                16 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000010000.inv()
                }
                17 -> {
                    totalWorkers = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x000020000.inv()
                }
                18 -> {
                    workDurationType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000040000.inv()
                }
                19 -> {
                    workDurationTypeTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x000080000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // Every property was present, so no default values are needed
        if (mask == 0xfff00000.toInt()) {
            // Direct call; both lists are first copied with toMutableList into new mutable lists.
            return Recruit(
                browseCount = browseCount,
                description = description,
                isAxzoProject = isAxzoProject,
                title = title,
                jobId = jobId,
                professionId = professionId,
                professionName = professionName,
                publishDate = publishDate,
                quoteType = quoteType,
                quoteUnitDesc = quoteUnitDesc,
                quoteValue = quoteValue,
                recruitAddress = recruitAddress,
                recruitId = recruitId,
                recruitPerson = recruitPerson,
                recruitWelfare = recruitWelfare?.toMutableList(),
                skills = skills?.toMutableList(),
                status = status,
                totalWorkers = totalWorkers,
                workDurationType = workDurationType,
                workDurationTypeTitle = workDurationTypeTitle,
            )
        } else {
            // These parameter types must match Recruit's constructor exactly: the 20 property
            // types in declaration order, then an int mask and the default-constructor marker
            // type. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<Recruit> = this.constructorRef ?:
                Recruit::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java,
                BigDecimal::class.java, RecruitAddress::class.java, Long::class.javaObjectType,
                UserInfo::class.java, List::class.java, List::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passes mask so the constructor uses the default for each parameter whose bit is
            // still set, with null as the marker argument. Here the lists are passed as read,
            // without copying.
            return localConstructor.newInstance(
                browseCount,
                description,
                isAxzoProject,
                title,
                jobId,
                professionId,
                professionName,
                publishDate,
                quoteType,
                quoteUnitDesc,
                quoteValue,
                recruitAddress,
                recruitId,
                recruitPerson,
                recruitWelfare,
                skills,
                status,
                totalWorkers,
                workDurationType,
                workDurationTypeTitle,
                mask,
                null)
        }
    }

    /**
     * Writes all 20 keys in options order, one adapter call per property. A null property is
     * written as JSON null, and whether that key then appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Recruit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("browseCount")
        nullableIntAdapter.toJson(writer, value_.browseCount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("isAxzoProject")
        nullableBooleanAdapter.toJson(writer, value_.isAxzoProject)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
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
        writer.name("quoteUnitDesc")
        nullableStringAdapter.toJson(writer, value_.quoteUnitDesc)
        writer.name("quoteValue")
        nullableBigDecimalAdapter.toJson(writer, value_.quoteValue)
        writer.name("recruitAddress")
        nullableRecruitAddressAdapter.toJson(writer, value_.recruitAddress)
        writer.name("recruitId")
        nullableLongAdapter.toJson(writer, value_.recruitId)
        writer.name("recruitPerson")
        nullableUserInfoAdapter.toJson(writer, value_.recruitPerson)
        writer.name("recruitWelfare")
        nullableListOfRecruitWelfareAdapter.toJson(writer, value_.recruitWelfare)
        writer.name("skills")
        nullableListOfSkillAdapter.toJson(writer, value_.skills)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("totalWorkers")
        nullableIntAdapter.toJson(writer, value_.totalWorkers)
        writer.name("workDurationType")
        nullableStringAdapter.toJson(writer, value_.workDurationType)
        writer.name("workDurationTypeTitle")
        nullableStringAdapter.toJson(writer, value_.workDurationTypeTitle)
        writer.endObject()
    }
}
