/*
 * Reads and writes ProjectExperiences.Professions.Skills, a node with code, name and a children
 * list of the same type, so nested skill trees are read and written recursively. fromJson records
 * in a bit mask which of the three fields appeared. When all three were present it calls the
 * constructor directly; otherwise it uses a cached reflective constructor that fills in defaults.
 * toJson emits the three keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProjectExperiences_Professions_SkillsJsonAdapter(moshi: Moshi) : JsonAdapter<ProjectExperiences.Professions.Skills>() {
    @Volatile
    private var constructorRef: Constructor<ProjectExperiences.Professions.Skills>? = null

    /**
     * selectName returns 0, 1 or 2 for code, name and children, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "children")

    /**
     * One String adapter serves both code and name; the property name given here is only used for
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /*
    * 适配泛型list类型的子属性
    * 这里直接使用java的列表进行了转换
    * */
    private val nullableListOfSkillsAdapter: JsonAdapter<List<ProjectExperiences.Professions.Skills>>
            = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            ProjectExperiences.Professions.Skills::class.java),
        emptySet(), "children")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
            .append("ProjectExperiences.Professions.Skills").append(')') }

    override fun fromJson(reader: JsonReader): ProjectExperiences.Professions.Skills {
        var code: String? = null
        var name: String? = null
        var children: List<ProjectExperiences.Professions.Skills>? = null
        // Each field read clears its bit, bit 0 for code, 1 for name and 2 for children, even when
        // its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    children = nullableListOfSkillsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, so all three keys were seen; an object with only
        // code and name gives 0xfffffffb, and children then takes its default through the
        // reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            ProjectExperiences.Professions.Skills(
                code = code,
                name = name,
                children = children
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProjectExperiences.Professions.Skills> =
                this.constructorRef ?:
                ProjectExperiences.Professions.Skills::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to set this
            // constructor's signature apart.
            localConstructor.newInstance(
                code,
                name,
                children,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProjectExperiences.Professions.Skills?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null code, name or children key is emitted depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("children")
        nullableListOfSkillsAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
