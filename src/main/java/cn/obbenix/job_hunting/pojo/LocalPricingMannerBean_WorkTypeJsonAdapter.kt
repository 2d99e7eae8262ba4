/*
 * Converts LocalPricingMannerBean.WorkType to and from JSON with four keys. fromJson clears one
 * mask bit for each key seen and calls the plain constructor when all four were present. Otherwise
 * it calls the Kotlin default-arguments constructor, looked up by reflection once and cached in
 * constructorRef, so missing keys take their declared defaults. skills is the one key whose value
 * may not be null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LocalPricingMannerBean_WorkTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalPricingMannerBean.WorkType>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("professionId", "professionName", "skillTags", "skills")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "professionId")

    private val nullableListOfSkillAdapter: JsonAdapter<List<LocalPricingMannerBean.WorkType.Skill>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, LocalPricingMannerBean.WorkType.Skill::class.java
            ), emptySet(), "skillTags"
        )

    /**
     * Non-nullable, unlike the other adapters; its element type
     * ProjectExperiences.Professions.Skills is a different class from the Skill used for
     * skillTags.
     */
    private val listOfSkillsAdapter: JsonAdapter<List<ProjectExperiences.Professions.Skills>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, cn.obbenix.job_hunting.pojo.ProjectExperiences.Professions.Skills::class.java
            ), emptySet(), "skills"
        )

    /**
     * Set the first time the reflective path runs and reused after; volatile so a reference stored
     * by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<LocalPricingMannerBean.WorkType>? = null

    /**
     * 53 is 44 plus the nine characters of ".WorkType".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("LocalPricingMannerBean.WorkType").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalPricingMannerBean.WorkType {
        reader.beginObject()
        var professionId: String? = null
        var professionName: String? = null
        var skillTags: List<LocalPricingMannerBean.WorkType.Skill>? = null
        var skills: List<ProjectExperiences.Professions.Skills>? = null
        // Bit n stands for the nth key in options; every bit starts set, meaning use the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    professionId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null overrides the
                    // default.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    professionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    skillTags = nullableListOfSkillAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    skills = listOfSkillsAdapter.fromJson(reader)
                    // A JSON null for skills fails here with an error naming the property, instead
                    // of building a WorkType with a null list.
                    if (skills == null) {
                        throw Util.unexpectedNull("skills", "skills", reader)
                    }
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared, so every key was present; the cast on
        // skills holds because the check above already rejected null.
        if (mask == 0xfffffff0.toInt()) {
            return LocalPricingMannerBean.WorkType(
                professionId,
                professionName,
                skillTags,
                skills as List<ProjectExperiences.Professions.Skills>
            )
        } else {
            // The parameter types mirror the four properties, followed by the Int mask and the
            // marker class.
            val localConstructor: Constructor<LocalPricingMannerBean.WorkType> = this.constructorRef
                ?: LocalPricingMannerBean.WorkType::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: with only professionId present the mask is 0xfffffffe, so the other three
            // parameters take their defaults.
            return localConstructor.newInstance(professionId, professionName, skillTags, skills,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocalPricingMannerBean.WorkType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written, in the same order as options.
        writer.beginObject()
        writer.name("professionId")
        nullableStringAdapter.toJson(writer, value_.professionId)
        writer.name("professionName")
        nullableStringAdapter.toJson(writer, value_.professionName)
        writer.name("skillTags")
        nullableListOfSkillAdapter.toJson(writer, value_.skillTags)
        writer.name("skills")
        listOfSkillsAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }
}
