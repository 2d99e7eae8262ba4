/*
 * Converts TeamProject to and from a JSON object with twelve fixed keys. fromJson matches each key
 * against the options table and reads its value with one of three shared per-type adapters. It
 * also clears one bit in mask per key read, to record which properties arrived. It then builds the
 * object directly when all twelve were seen, or otherwise through a cached reflective constructor
 * that fills in the class defaults. toJson writes the same keys in the same order, and the lazily
 * found constructor is the only state kept between calls.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamProjectJsonAdapter(moshi: Moshi) : JsonAdapter<TeamProject>() {
    /**
     * Key order defines the indices selectName returns, which the when branches and mask bits in
     * fromJson rely on, so any change here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
            "constructionUnit", "primaryContractorOuName", "contractOuName",
            "isAxzoAuthedExperience", "projectCategoryName", "projectName",
            "projectScaleName", "teamCategoryName", "workEndDate",
            "workStartDate", "workspaceId")

    /**
     * One String adapter serves all eight String properties; the name passed is only used by Moshi
     * for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * javaObjectType requests boxed Boolean so a JSON null can be held by the nullable property;
     * the Long adapter below does the same for the three Long properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAxzoAuthedExperience")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "workEndDate")

    @Volatile
    private var constructorRef: Constructor<TeamProject>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TeamProject"})"

    override fun fromJson(reader: JsonReader): TeamProject {
        reader.beginObject()
        var address: String? = null
        var constructionUnit: String? = null
        var primaryContractorOuName: String? = null
        var contractOuName: String? = null
        var isAxzoAuthedExperience: Boolean? = null
        var projectCategoryName: String? = null
        var projectName: String? = null
        var projectScaleName: String? = null
        var teamCategoryName: String? = null
        var workEndDate: Long? = null
        var workStartDate: Long? = null
        var workspaceId: Long? = null
        // Starts with all 32 bits set; bit n is cleared when the key at options index n is read,
        // even if its value is JSON null, and Kotlin's defaults constructor treats a still-set bit
        // as use the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are ignored rather than rejected, but both the name and its
                    // whole value, nested or not, must be consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    // A repeated key clears the same bit again, which changes nothing, and its
                    // later value overwrites the earlier one.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    constructionUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    primaryContractorOuName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    contractOuName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    isAxzoAuthedExperience = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    projectCategoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    projectName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    projectScaleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    teamCategoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    workEndDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    workStartDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF000 means all twelve low bits were cleared, so every key was present. For
        // example, sending only address and workspaceId gives -1 & ~0x1 & ~0x800 = 0xFFFFF7FE,
        // which takes the else branch.
        return if (mask == 0xFFFFF000.toInt()) {
            TeamProject(
                    address,
                    constructionUnit,
                    primaryContractorOuName,
                    contractOuName,
                    isAxzoAuthedExperience,
                    projectCategoryName,
                    projectName,
                    projectScaleName,
                    teamCategoryName,
                    workEndDate,
                    workStartDate,
                    workspaceId
            )
        } else {
            // Parameter types must match the primary constructor in order, followed by the Int
            // mask and the marker type, as Kotlin declares its defaults constructor; one Int
            // covers these twelve parameters.
            val localConstructor = constructorRef
                    ?: TeamProject::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Properties whose bits are still set receive their declared defaults, all null, so a
            // missing key and an explicit null give the same object; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                    address,
                    constructionUnit,
                    primaryContractorOuName,
                    contractOuName,
                    isAxzoAuthedExperience,
                    projectCategoryName,
                    projectName,
                    projectScaleName,
                    teamCategoryName,
                    workEndDate,
                    workStartDate,
                    workspaceId,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes all twelve keys in options order regardless of which were present when read; null
     * values go to the writer, which omits the pair unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: TeamProject?) {
        // Only a non-null object can be written here; nullSafe() wraps the adapter so that null
        // becomes JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("constructionUnit")
        nullableStringAdapter.toJson(writer, value_.constructionUnit)
        writer.name("primaryContractorOuName")
        nullableStringAdapter.toJson(writer, value_.primaryContractorOuName)
        writer.name("contractOuName")
        nullableStringAdapter.toJson(writer, value_.contractOuName)
        writer.name("isAxzoAuthedExperience")
        nullableBooleanAdapter.toJson(writer, value_.isAxzoAuthedExperience)
        writer.name("projectCategoryName")
        nullableStringAdapter.toJson(writer, value_.projectCategoryName)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("projectScaleName")
        nullableStringAdapter.toJson(writer, value_.projectScaleName)
        writer.name("teamCategoryName")
        nullableStringAdapter.toJson(writer, value_.teamCategoryName)
        writer.name("workEndDate")
        nullableLongAdapter.toJson(writer, value_.workEndDate)
        writer.name("workStartDate")
        nullableLongAdapter.toJson(writer, value_.workStartDate)
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.endObject()
    }
}
