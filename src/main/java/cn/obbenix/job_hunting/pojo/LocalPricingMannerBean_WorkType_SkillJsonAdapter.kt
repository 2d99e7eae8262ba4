/*
 * Converts LocalPricingMannerBean.WorkType.Skill, a node holding a parent code, a code, a name and
 * a list of child nodes, to and from JSON. fromJson records in a bit mask which of the four keys
 * appeared. If all of them did, it uses the plain constructor; otherwise it uses a cached
 * reflective default-arguments constructor, so missing keys keep their declared defaults. Child
 * lists are decoded through Moshi's adapter for a List of the same type, so nesting is followed to
 * whatever depth the JSON has.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LocalPricingMannerBean_WorkType_SkillJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalPricingMannerBean.WorkType.Skill>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("parentCode", "code", "name", "children")

    /**
     * One adapter serves all three string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parentCode")

    private val nullableListOfSkillAdapter: JsonAdapter<List<LocalPricingMannerBean.WorkType.Skill>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, LocalPricingMannerBean.WorkType.Skill::class.java
            ), emptySet(), "children"
        )

    /**
     * Looked up on the first object that lacks a key, then reused for the life of this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<LocalPricingMannerBean.WorkType.Skill>? = null

    /**
     * 59 is 44 plus the fifteen characters of ".WorkType.Skill".
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("LocalPricingMannerBean.WorkType.Skill").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalPricingMannerBean.WorkType.Skill {
        reader.beginObject()
        var parentCode: String? = null
        var code: String? = null
        var name: String? = null
        var children: List<LocalPricingMannerBean.WorkType.Skill>? = null
        // Starts with every bit set; bits 0 to 3 are cleared for parentCode, code, name and
        // children as each is read, even when the value is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes the unknown key's name and its whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    // Each child object goes back through the Skill adapter, so deeper nesting
                    // means deeper recursion.
                    children = nullableListOfSkillAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Only an object with all four keys takes this path. For example, one with only code and
        // name ends with mask 0xfffffff9 and goes to the reflective constructor.
        if (mask == 0xfffffff0.toInt()) {
            return LocalPricingMannerBean.WorkType.Skill(
                parentCode,
                code,
                name,
                children
            )
        } else {
            val localConstructor: Constructor<LocalPricingMannerBean.WorkType.Skill> =
                this.constructorRef ?:
                LocalPricingMannerBean.WorkType.Skill::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits in mask make the constructor use the declared defaults at those
            // positions; null fills the marker parameter.
            return localConstructor.newInstance(
                parentCode, code, name, children,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocalPricingMannerBean.WorkType.Skill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including children, which recurses through the list adapter.
        writer.beginObject()
        writer.name("parentCode")
        nullableStringAdapter.toJson(writer, value_.parentCode)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("children")
        nullableListOfSkillAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
