/*
 * Reads and writes ProjectExperiences.Professions as a JSON object with four keys. Each value goes
 * through an adapter that Moshi supplies when this adapter is built. fromJson matches keys by
 * index, records in a bit mask which optional fields appeared, and then calls either the plain
 * constructor or a default-filling constructor found by reflection and cached in constructorRef.
 * toJson writes the four keys in a fixed order, and the skills list is handled by a Moshi list
 * adapter whose elements use the Skills adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProjectExperiences_ProfessionsJsonAdapter(moshi: Moshi) : JsonAdapter<ProjectExperiences.Professions>() {
    /**
     * Volatile so a constructor looked up on one thread is seen by other threads; two threads
     * racing on first use may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectExperiences.Professions>? = null

    /**
     * The order here fixes the indexes selectName returns in fromJson: 0 is the flag, 1 is name, 2
     * is professionId and 3 is skills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isAxzoAuthedProfession",
        "name",
        "professionId",
        "skills")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAxzoAuthedProfession")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType requests the boxed Long adapter, which matches the nullable professionId.
     */
    private val nullableLongAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "professionId")

    /*
    * 适配泛型list类型的子属性
    * 这里直接使用java的列表进行了转换
    * */
    private val nullableListOfSkillsAdapter: JsonAdapter<List<ProjectExperiences.Professions.Skills>>
            = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            ProjectExperiences.Professions.Skills::class.java),
        emptySet(), "skills")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProjectExperiences.Professions").append(')') }

    override fun fromJson(reader: JsonReader): ProjectExperiences.Professions {
        var isAxzoAuthedProfession: Boolean? = null
        var name: String? = null
        var professionId: Long? = null
        var skills: List<ProjectExperiences.Professions.Skills>? = null
        // Starts with every bit set; reading name, professionId or skills clears bits 1, 2 and 3,
        // even when the JSON value is null, while bit 0 is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value drops the unrecognised entry, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the flag fails here, while a missing flag key is
                    // reported only after the loop.
                    isAxzoAuthedProfession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAxzoAuthedProfession", "isAxzoAuthedProfession", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    professionId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    skills = nullableListOfSkillsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 were all cleared, so every optional field was present and
        // no defaults are needed; reading only the flag and name leaves 0xfffffffd, which falls to
        // the else branch.
        return if (mask0 == 0xfffffff1.toInt()) {
            ProjectExperiences.Professions(
                isAxzoAuthedProfession = isAxzoAuthedProfession ?: throw Util.missingProperty(
                    "isAxzoAuthedProfession", "isAxzoAuthedProfession", reader),
                name = name,
                professionId = professionId,
                skills = skills
            )
        } else {
            // The looked-up constructor takes the four values plus the mask and a marker, and the
            // parameter types must match exactly or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProjectExperiences.Professions> =
                this.constructorRef ?:
                ProjectExperiences.Professions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 tell this constructor which parameters to replace with their
            // declared defaults, so nulls passed for absent fields are not kept.
            localConstructor.newInstance(
                isAxzoAuthedProfession ?: throw Util.missingProperty("isAxzoAuthedProfession",
                    "isAxzoAuthedProfession", reader),
                name,
                professionId,
                skills,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProjectExperiences.Professions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order; whether a key with a null value appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("isAxzoAuthedProfession")
        booleanAdapter.toJson(writer, value_.isAxzoAuthedProfession)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("professionId")
        nullableLongAdapter.toJson(writer, value_.professionId)
        writer.name("skills")
        nullableListOfSkillsAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }
}
