/*
 * Converts MyRecruitBean to and from JSON objects with Moshi. The constructor fetches one delegate
 * adapter per property type from the given Moshi, and fromJson and toJson share those delegates.
 * fromJson matches each incoming name against a fixed option list, keeps the value in a local and
 * clears that property's bit in an int mask. When the object ends, the mask selects one of two
 * paths: a direct constructor call when all 27 properties were present, or a reflective call to
 * the Kotlin defaults constructor, which is cached in constructorRef after the first lookup.
 * toJson writes the same 27 names in the same order.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * A `JsonAdapter` for [MyRecruitBean].
 **/
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier")
/**
 * Takes the Moshi instance only to resolve the delegate adapters at construction time and keeps no
 * reference to it afterwards.
 */
public class MyRecruitBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyRecruitBean>() {
    /**
     * The capacity 35 is the exact length of the result: "GeneratedJsonAdapter(" has 21
     * characters, "MyRecruitBean" has 13 and ")" has 1.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MyRecruitBean").append(')') }

    /**
     * selectName returns the position of a matched name in this list, or -1 for an unknown name,
     * so the order here must stay in step with the numbered branches in fromJson and with the bit
     * each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "browseCount",
            "description", "isAxzoProject", "jobId", "professionId", "professionName",
            "publishDate", "quoteType", "quoteUnitDesc", "quoteValue", "recruitAddress",
            "recruitId", "recruitWelfare", "skills", "status", "totalWorkers",
            "workDurationTypeTitle", "isSelect", "browse", "collect", "bargain", "already",
            "lack", "isWhiteList", "jobInvite", "jobInviteText")

    /**
     * Shared by every String property, not only title. The name passed last is used only to label
     * this adapter, for example in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, unlike the
     * primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "browseCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isAxzoProject")

    /**
     * Used for jobId, publishDate and recruitId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "jobId")

    private val nullableRecruitAddressBeanAdapter: JsonAdapter<RecruitAddressBean?> =
            moshi.adapter<RecruitAddressBean?>(RecruitAddressBean::class.java, emptySet(),
            "recruitAddress")

    /**
     * The element type is declared nullable here, while skills below uses non-null elements, so
     * the two lists are handled by separate adapters.
     */
    private val nullableListOfRecruitWelfareBeanAdapter:
            JsonAdapter<List<RecruitWelfareBean?>?> =
            moshi.adapter<List<RecruitWelfareBean?>?>(Types.newParameterizedType(List::class.java,
            RecruitWelfareBean::class.java), emptySet(), "recruitWelfare")

    private val nullableListOfSkillBeanAdapter: JsonAdapter<List<SkillBean>?> =
            moshi.adapter<List<SkillBean>?>(Types.newParameterizedType(List::class.java,
            SkillBean::class.java), emptySet(), "skills")

    /**
     * Boolean::class.java is the primitive boolean type, so this adapter is for the one property
     * of the bean that is not nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isSelect")

    /**
     * Shared by all five BigDecimal properties: browse, collect, bargain, already and lack.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "browse")

    @Volatile
    private var constructorRef: Constructor<MyRecruitBean>? = null

    /**
     * A property that appears twice in the JSON keeps its last value, because every read
     * overwrites the local. A property sent as explicit JSON null still clears its bit, so the
     * constructor receives null instead of that property's default value.
     */
    public override fun fromJson(reader: JsonReader): MyRecruitBean {
        var title: String? = null
        var browseCount: Int? = null
        var description: String? = null
        var isAxzoProject: Boolean? = null
        var jobId: Long? = null
        var professionId: String? = null
        var professionName: String? = null
        var publishDate: Long? = null
        var quoteType: String? = null
        var quoteUnitDesc: String? = null
        var quoteValue: String? = null
        var recruitAddress: RecruitAddressBean? = null
        var recruitId: Long? = null
        var recruitWelfare: List<RecruitWelfareBean?>? = null
        var skills: List<SkillBean>? = null
        var status: String? = null
        var totalWorkers: Int? = null
        var workDurationTypeTitle: String? = null
        // isSelect needs a primitive placeholder because its parameter cannot be null. When the
        // key is missing, bit 18 stays set and the defaults constructor ignores this false.
        var isSelect: Boolean = false
        var browse: BigDecimal? = null
        var collect: BigDecimal? = null
        var bargain: BigDecimal? = null
        var already: BigDecimal? = null
        var lack: BigDecimal? = null
        var isWhiteList: Boolean? = null
        var jobInvite: String? = null
        var jobInviteText: String? = null
        // Every bit starts set, meaning "absent". Bit i stands for option i, and it is cleared
        // once that name has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe has only bit 0 clear, so this marks title (option 0) as present.
                    // Each later branch clears the bit equal to its option number.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    browseCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isAxzoProject = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    professionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    professionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    quoteType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    quoteUnitDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    quoteValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    recruitAddress = nullableRecruitAddressBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    recruitId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    recruitWelfare = nullableListOfRecruitWelfareBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    skills = nullableListOfSkillBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    totalWorkers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    workDurationTypeTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // isSelect is the only property read without a nullable result. A JSON null is
                    // rejected here through Util.unexpectedNull rather than being stored.
                    isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
                            "isSelect", reader)
                    // 0xfffbffff clears bit 18, the bit for isSelect.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    browse = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    collect = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    bargain = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    already = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    lack = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    isWhiteList = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    jobInvite = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    jobInviteText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped so the reader stays positioned
                    // at the next name in the object.
                    reader.skipValue()
                }
            }
        }
        // Checks that the object is fully closed before building the result.
        reader.endObject()
        // 0xf8000000 leaves the low 27 bits clear and the top 5 bits set. Bits 27 to 31 are never
        // cleared, so this equality holds only when all 27 options were read. For example, JSON
        // holding only title and jobId gives 0xffffffee, which takes the reflective path instead.
        if (mask0 == 0xf8000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MyRecruitBean(
                title = title,
                browseCount = browseCount,
                description = description,
                isAxzoProject = isAxzoProject,
                jobId = jobId,
                professionId = professionId,
                professionName = professionName,
                publishDate = publishDate,
                quoteType = quoteType,
                quoteUnitDesc = quoteUnitDesc,
                quoteValue = quoteValue,
                recruitAddress = recruitAddress,
                recruitId = recruitId,
                recruitWelfare = recruitWelfare,
                skills = skills,
                status = status,
                totalWorkers = totalWorkers,
                workDurationTypeTitle = workDurationTypeTitle,
                isSelect = isSelect,
                browse = browse,
                collect = collect,
                bargain = bargain,
                already = already,
                lack = lack,
                isWhiteList = isWhiteList,
                jobInvite = jobInvite,
                jobInviteText = jobInviteText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (happens when we use public
            // constructors with default values)
            val localConstructorRef = this.constructorRef ?: MyRecruitBean::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                RecruitAddressBean::class.java,
                Long::class.javaObjectType,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Kotlin's defaults constructor takes the normal parameters, then the int mask, then
            // the marker, passed here as null. For each set bit it replaces the argument with the
            // parameter's default. So the placeholder values of absent properties, such as null or
            // the false for isSelect, are never used.
            return localConstructorRef.newInstance(
                title,
                browseCount,
                description,
                isAxzoProject,
                jobId,
                professionId,
                professionName,
                publishDate,
                quoteType,
                quoteUnitDesc,
                quoteValue,
                recruitAddress,
                recruitId,
                recruitWelfare,
                skills,
                status,
                totalWorkers,
                workDurationTypeTitle,
                isSelect,
                browse,
                collect,
                bargain,
                already,
                lack,
                isWhiteList,
                jobInvite,
                jobInviteText,
                mask0,
                null
            )
        }
    }

    /**
     * Null bean values are rejected here. Null property values are handed to the nullable
     * delegates; whether they appear as JSON null depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: MyRecruitBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names and their order match the options list, so output written here can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("browseCount")
        nullableIntAdapter.toJson(writer, value.browseCount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("isAxzoProject")
        nullableBooleanAdapter.toJson(writer, value.isAxzoProject)
        writer.name("jobId")
        nullableLongAdapter.toJson(writer, value.jobId)
        writer.name("professionId")
        nullableStringAdapter.toJson(writer, value.professionId)
        writer.name("professionName")
        nullableStringAdapter.toJson(writer, value.professionName)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value.publishDate)
        writer.name("quoteType")
        nullableStringAdapter.toJson(writer, value.quoteType)
        writer.name("quoteUnitDesc")
        nullableStringAdapter.toJson(writer, value.quoteUnitDesc)
        writer.name("quoteValue")
        nullableStringAdapter.toJson(writer, value.quoteValue)
        writer.name("recruitAddress")
        nullableRecruitAddressBeanAdapter.toJson(writer, value.recruitAddress)
        writer.name("recruitId")
        nullableLongAdapter.toJson(writer, value.recruitId)
        writer.name("recruitWelfare")
        nullableListOfRecruitWelfareBeanAdapter.toJson(writer, value.recruitWelfare)
        writer.name("skills")
        nullableListOfSkillBeanAdapter.toJson(writer, value.skills)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("totalWorkers")
        nullableIntAdapter.toJson(writer, value.totalWorkers)
        writer.name("workDurationTypeTitle")
        nullableStringAdapter.toJson(writer, value.workDurationTypeTitle)
        writer.name("isSelect")
        // isSelect is never null, so the primitive adapter always writes a boolean value.
        booleanAdapter.toJson(writer, value.isSelect)
        writer.name("browse")
        nullableBigDecimalAdapter.toJson(writer, value.browse)
        writer.name("collect")
        nullableBigDecimalAdapter.toJson(writer, value.collect)
        writer.name("bargain")
        nullableBigDecimalAdapter.toJson(writer, value.bargain)
        writer.name("already")
        nullableBigDecimalAdapter.toJson(writer, value.already)
        writer.name("lack")
        nullableBigDecimalAdapter.toJson(writer, value.lack)
        writer.name("isWhiteList")
        nullableBooleanAdapter.toJson(writer, value.isWhiteList)
        writer.name("jobInvite")
        nullableStringAdapter.toJson(writer, value.jobInvite)
        writer.name("jobInviteText")
        nullableStringAdapter.toJson(writer, value.jobInviteText)
        writer.endObject()
    }
}
