/*
 * Reads and writes WorkType as a JSON object with nine keys, decoding nested lists of WorkType
 * under skillTags and children so that one call can yield a whole tree. One Long adapter, one
 * String adapter shared by six keys, and one list adapter shared by both list keys are taken from
 * the Moshi instance at construction. fromJson records each key seen in a bit mask. It then builds
 * the object through the primary constructor when all nine keys were seen, or otherwise through
 * the cached default-argument constructor. toJson writes the nine keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class WorkTypeJsonAdapter(moshi: Moshi) : JsonAdapter<WorkType>() {
    /**
     * Each name's position is both its index in fromJson's when branches and its bit in mask0:
     * professionId is 0 and children is 8, while unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("professionId",
            "parentSkillTagCode", "skillTagCode", "skillTagName", "skillTags", "parentCode", "code",
            "name", "children")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "professionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "parentSkillTagCode")

    /**
     * Built from MutableList::class.java, which is java.util.List at runtime. Each element is
     * decoded as a WorkType through Moshi, so skillTags and children both decode recursively
     * through this one adapter.
     */
    private val nullableMutableListOfWorkTypeAdapter: JsonAdapter<List<WorkType>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, WorkType::class.java),
            emptySet(), "skillTags")

    /**
     * Cached after the first decode that misses a key, so the reflective lookup is not repeated
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<WorkType>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("WorkType").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkType {
        var professionId: Long? = null
        var parentSkillTagCode: String? = null
        var skillTagCode: String? = null
        var skillTagName: String? = null
        var skillTags: List<WorkType>? = null
        var parentCode: String? = null
        var code: String? = null
        var name: String? = null
        var children: List<WorkType>? = null

        // All 32 bits are set at the start. Reading the key at index n clears bit n, whether the
        // value is real or JSON null. Bits 9 and above never change.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    professionId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    parentSkillTagCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    skillTagCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    skillTagName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // Each element is itself a WorkType object, so this call re-enters WorkType
                    // decoding for every nested tag.
                    skillTags = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    children = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // Consumes both the unknown name and its value, however deeply nested, before
                    // the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 has only the low nine bits clear, so it means every key was seen. Example: JSON
        // with only code and name clears bits 6 and 7, giving -193, and the else branch is taken.
        return if (mask0 == -512) {
            WorkType(
                    professionId = professionId,
                    parentSkillTagCode = parentSkillTagCode,
                    skillTagCode = skillTagCode,
                    skillTagName = skillTagName,
                    skillTags = skillTags,
                    parentCode = parentCode,
                    code = code,
                    name = name,
                    children = children
            )
        } else {
            // Cached lookup of the synthetic constructor that fills in defaults for absent fields
            val localConstructor: Constructor<WorkType> = this.constructorRef
                    ?: WorkType::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, MutableList::class.java,
                    String::class.java, String::class.java, String::class.java, MutableList::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }

            // The mask is passed so that absent keys take the defaults declared on WorkType rather
            // than the nulls held in the locals. The final null fills the DefaultConstructorMarker
            // slot.
            localConstructor.newInstance(
                    professionId,
                    parentSkillTagCode,
                    skillTagCode,
                    skillTagName,
                    skillTags,
                    parentCode,
                    code,
                    name,
                    children,
                    mask0,
                    null)
        }
    }

    /**
     * Every property is passed to its delegate, including null ones, and whether a null key
     * appears in the output follows the writer's serializeNulls setting. Nested lists are written
     * back through the same recursive list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: WorkType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("professionId")
        nullableLongAdapter.toJson(writer, value_.professionId)

        writer.name("parentSkillTagCode")
        nullableStringAdapter.toJson(writer, value_.parentSkillTagCode)

        writer.name("skillTagCode")
        nullableStringAdapter.toJson(writer, value_.skillTagCode)

        writer.name("skillTagName")
        nullableStringAdapter.toJson(writer, value_.skillTagName)

        writer.name("skillTags")
        nullableMutableListOfWorkTypeAdapter.toJson(writer, value_.skillTags)

        writer.name("parentCode")
        nullableStringAdapter.toJson(writer, value_.parentCode)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("children")
        nullableMutableListOfWorkTypeAdapter.toJson(writer, value_.children)

        writer.endObject()
    }
}
