/*
 * Converts RecruitInfoBean to and from JSON objects through Moshi. The constructor gets one child
 * adapter per distinct property type from the given Moshi instance, and fromJson and toJson hand
 * each property to those adapters. fromJson reads properties in any order into locals and records
 * in a bit mask which ones appeared. If every property appeared, it builds the bean with the plain
 * constructor. Otherwise it uses a defaults constructor found by reflection, which is looked up
 * once and cached. toJson writes all fifteen properties in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

/**
 * The key list, the locals, the when branches, both constructor calls and toJson all follow the
 * declaration order of RecruitInfoBean's fifteen properties. Adding, removing or reordering a
 * property means editing each of them together.
 */
@Suppress("unused")
class RecruitInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitInfoBean>() {

    /**
     * selectName returns the index of a matched name in this list, so position n here must match
     * branch n in fromJson and bit n in the mask.
     */
    private val options = JsonReader.Options.of(
        "axzoProjectId",
        "onBoardTime",
        "projectDescription",
        "projectPictures",
        "qualifyingType",
        "quantities",
        "recruitId",
        "recruitProject",
        "recruitWelfare",
        "settlePeriodPercent",
        "settlePeriodType",
        "workDurationType",
        "settleFinalPayDateType",
        "settleFinalPayDate",
        "description"
    )

    /**
     * The boxed Long type lets a JSON null map to null instead of failing as a primitive. This one
     * adapter serves both axzoProjectId and recruitId.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "axzoProjectId")

    /**
     * This adapter is shared by all nine String properties, not just onBoardTime.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "onBoardTime")

    /**
     * These adapters are built once, when this adapter is created, so the Moshi passed in must
     * already be able to produce adapters for ProjectUrlBean, RecruitProjectBean and
     * RecruitWelfareBean.
     */
    private val nullableListOfProjectUrlBeanAdapter = moshi.adapter<List<ProjectUrlBean>?>(Types.newParameterizedType(List::class.java, ProjectUrlBean::class.java), emptySet(), "projectPictures")

    private val nullableRecruitProjectBeanAdapter = moshi.adapter<RecruitProjectBean?>(RecruitProjectBean::class.java, emptySet(), "recruitProject")

    private val nullableListOfRecruitWelfareBeanAdapter = moshi.adapter<List<RecruitWelfareBean>?>(Types.newParameterizedType(List::class.java, RecruitWelfareBean::class.java), emptySet(), "recruitWelfare")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "settlePeriodPercent")

    /**
     * Holds the defaults constructor after its first lookup. It is volatile so other threads see
     * the stored value; threads that race may each do the lookup, and they all end up with the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RecruitInfoBean>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"RecruitInfoBean"})"
    }

    /**
     * Consumes exactly one JSON object from the reader. Input that is not an object makes
     * beginObject throw, and errors from child adapters propagate out of this call.
     */
    override fun fromJson(reader: JsonReader): RecruitInfoBean {
        var axzoProjectId: Long? = null
        var onBoardTime: String? = null
        var projectDescription: String? = null
        var projectPictures: List<ProjectUrlBean>? = null
        var qualifyingType: String? = null
        var quantities: String? = null
        var recruitId: Long? = null
        var recruitProject: RecruitProjectBean? = null
        var recruitWelfare: List<RecruitWelfareBean>? = null
        var settlePeriodPercent: Int? = null
        var settlePeriodType: String? = null
        var workDurationType: String? = null
        var settleFinalPayDateType: String? = null
        var settleFinalPayDate: String? = null
        var description: String? = null
        // Starts with all bits set, and reading property n clears bit n, so a bit still set among
        // the low fifteen marks a property absent from the JSON. An explicit JSON null still
        // clears its bit, because the key counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1. A duplicate key is read again, and the later value
            // overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested or not, must be skipped to keep
                    // the reader aligned on the next key.
                    reader.skipValue()
                }
                0 -> {
                    axzoProjectId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    onBoardTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    projectDescription = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    projectPictures = this.nullableListOfProjectUrlBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    qualifyingType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    quantities = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    recruitId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    recruitProject = this.nullableRecruitProjectBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    recruitWelfare = this.nullableListOfRecruitWelfareBeanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    settlePeriodPercent = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    settlePeriodType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11->{
                    workDurationType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12->{
                    settleFinalPayDateType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13->{
                    settleFinalPayDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14->{
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
            }
        }
        reader.endObject()
        // With bits 0 to 14 all cleared, the mask is ~0x7FFF, which is -0x8000. For example, if
        // only axzoProjectId and recruitId arrived, bits 0 and 6 are cleared and the mask is -1
        // minus 1 minus 64, that is -66, so the else branch runs. A sixteenth property would
        // change this constant to -0x10000.
        if (mask0 == -0x8000) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecruitInfoBean(
                axzoProjectId = axzoProjectId,
                onBoardTime = onBoardTime,
                projectDescription = projectDescription,
                projectPictures = projectPictures,
                qualifyingType = qualifyingType,
                quantities = quantities,
                recruitId = recruitId,
                recruitProject = recruitProject,
                recruitWelfare = recruitWelfare,
                settlePeriodPercent = settlePeriodPercent,
                settlePeriodType = settlePeriodType,
                workDurationType = workDurationType,
                settleFinalPayDateType = settleFinalPayDateType,
                settleFinalPayDate = settleFinalPayDate,
                description=description
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecruitInfoBean> = this.constructorRef ?:
            RecruitInfoBean::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, Long::class.javaObjectType, RecruitProjectBean::class.java, List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,String::class.java,String::class.java,String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is stored only after a successful lookup, so a lookup that
                // throws is tried again on the next call.
                this.constructorRef = it
            }
            // The arguments follow the looked-up signature: the fifteen property values, then the
            // mask, whose set bits tell the constructor which parameters to replace with their
            // declared defaults, then null for the marker. If the signature no longer matches the
            // bean's properties, the lookup throws NoSuchMethodException.
            return localConstructor.newInstance(
                    axzoProjectId,
                    onBoardTime,
                    projectDescription,
                    projectPictures,
                    qualifyingType,
                    quantities,
                    recruitId,
                    recruitProject,
                    recruitWelfare,
                    settlePeriodPercent,
                    settlePeriodType,
                    workDurationType,
                    settleFinalPayDateType,
                    settleFinalPayDate,
                    description,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes every property under the same key as its options entry, in declaration order. Null
     * properties are passed to the child adapters too, and whether their pairs appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RecruitInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("axzoProjectId")
        this.nullableLongAdapter.toJson(writer, value_.axzoProjectId)
        writer.name("onBoardTime")
        this.nullableStringAdapter.toJson(writer, value_.onBoardTime)
        writer.name("projectDescription")
        this.nullableStringAdapter.toJson(writer, value_.projectDescription)
        writer.name("projectPictures")
        this.nullableListOfProjectUrlBeanAdapter.toJson(writer, value_.projectPictures)
        writer.name("qualifyingType")
        this.nullableStringAdapter.toJson(writer, value_.qualifyingType)
        writer.name("quantities")
        this.nullableStringAdapter.toJson(writer, value_.quantities)
        writer.name("recruitId")
        this.nullableLongAdapter.toJson(writer, value_.recruitId)
        writer.name("recruitProject")
        this.nullableRecruitProjectBeanAdapter.toJson(writer, value_.recruitProject)
        writer.name("recruitWelfare")
        this.nullableListOfRecruitWelfareBeanAdapter.toJson(writer, value_.recruitWelfare)
        writer.name("settlePeriodPercent")
        this.nullableIntAdapter.toJson(writer, value_.settlePeriodPercent)
        writer.name("settlePeriodType")
        this.nullableStringAdapter.toJson(writer, value_.settlePeriodType)
        writer.name("workDurationType")
        this.nullableStringAdapter.toJson(writer, value_.workDurationType)
        writer.name("settleFinalPayDateType")
        this.nullableStringAdapter.toJson(writer, value_.settleFinalPayDateType)
        writer.name("settleFinalPayDate")
        this.nullableStringAdapter.toJson(writer, value_.settleFinalPayDate)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
