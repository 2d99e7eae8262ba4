/*
 * Converts WorkType to and from JSON objects for Moshi. fromJson matches each key against a fixed
 * option list and decodes it with a delegate adapter, recording in a bit mask which constructor
 * parameters were seen. toJson writes the nine keys in a fixed order. foldState and state are
 * never read or written, so a decoded object starts with false and 0.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WorkTypeJsonAdapter(moshi: Moshi) : JsonAdapter<WorkType>() {
    /**
     * The key order here fixes the index selectName returns: 0 is professionId through 8 is
     * children, and -1 means any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("professionId", "parentSkillTagCode", "skillTagCode", "skillTagName", "skillTags", "parentCode", "code", "name", "children")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "professionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parentSkillTagCode")

    private val nullableMutableListOfWorkTypeAdapter: JsonAdapter<MutableList<WorkType>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, WorkType::class.java), emptySet(), "skillTags")

    @Volatile
    private var constructorRef: Constructor<WorkType>? = null
    override fun fromJson(reader: JsonReader): WorkType {
        reader.beginObject()
        var professionId: Long? = null
        var parentSkillTagCode: String? = null
        var skillTagCode: String? = null
        var skillTagName: String? = null
        var skillTags: MutableList<WorkType>? = null
        var parentCode: String? = null
        var code: String? = null
        var name: String? = null
        var children: MutableList<WorkType>? = null
        // Every bit starts set, meaning "use the default". Each key read clears its parameter's
        // bit, even when the JSON value is null. Bits follow constructor position, so parentCode
        // is 0x80 because 0x20 and 0x40 belong to foldState and state.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values so the reader stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    professionId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    parentSkillTagCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    skillTagCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    skillTagName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    skillTags = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                6 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                8 -> {
                    children = nullableMutableListOfWorkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff860 is the mask with exactly the nine JSON bits cleared, leaving only foldState,
        // state and the higher bits set. It means every key was present, so the plain constructor
        // suffices.
        if (mask0 == 0xfffff860.toInt()) {
            return WorkType(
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
            // Otherwise Kotlin's defaults constructor is used. It takes the eleven parameters plus
            // the mask and a marker, and uses the declared default wherever a bit is still set.
            // Example: JSON lacking only code leaves 0x100 set, so code becomes null.
            val localConstructor: Constructor<WorkType> = constructorRef ?: WorkType::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
                    String::class.java,
                    String::class.java, MutableList::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The false and 0 passed here are replaced by the defaults because their bits stay
            // set. The final null fills the marker slot.
            return localConstructor.newInstance(
                professionId, parentSkillTagCode, skillTagCode, skillTagName, skillTags, false, 0, parentCode, code, name, children, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WorkType?) {
        // A null value is rejected, so nullable callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named, even for null values; whether those nulls appear in the output
        // depends on the writer's null setting.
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

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("WorkType").append(')')
    }
}
