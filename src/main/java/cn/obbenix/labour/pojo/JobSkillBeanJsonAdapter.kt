/*
 * Converts JobSkillBean to and from a JSON object with the keys code, name, parentCode and
 * children. children is a list of the same bean, so nested skills are decoded through a list
 * adapter obtained from the same Moshi instance. fromJson clears one mask bit for each key it
 * sees. Only when all four keys appear does it call the primary constructor; otherwise a cached
 * reflective constructor receives the mask, so absent properties take their defaults. toJson
 * writes every key.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class JobSkillBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobSkillBean>() {

    val options: JsonReader.Options = JsonReader.Options.of("code", "name", "parentCode",
            "children")

    /**
     * Shared by code, name and parentCode, since all three are nullable strings.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    val childrenAdapter: JsonAdapter<List<JobSkillBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JobSkillBean::class.java),
            emptySet(), "children")

    /**
     * Resolved once on the first decode with a missing key and then reused; a race only repeats
     * the lookup.
     */
    @Volatile
    var constructorCache: Constructor<JobSkillBean>? = null

    override fun fromJson(reader: JsonReader): JobSkillBean {
        var code: String? = null
        var name: String? = null
        var parentCode: String? = null
        var children: List<JobSkillBean>? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears bit 0. An explicit null ends up
                    // null here, and an absent key also ends up null through the bean's default.
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    parentCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    children = childrenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared. For example, JSON with only code and name
        // leaves 0xfffffffc, so the defaults constructor fills parentCode and children.
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return JobSkillBean(code, name, parentCode, children)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<JobSkillBean> = this.constructorCache ?:
            JobSkillBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The arguments follow the getDeclaredConstructor signature: the four properties, the
            // mask as an int, then null for the marker parameter.
            return localConstructor.newInstance(
                    code,
                    name,
                    parentCode,
                    children,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null properties are passed to the same adapters rather than having their key skipped; a null
     * bean throws.
     */
    override fun toJson(writer: JsonWriter, value_: JobSkillBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("parentCode")
        stringAdapter.toJson(writer, value_.parentCode)
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is 21 for the prefix plus 12 for the bean name plus 1.
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("JobSkillBean").append(')')
                .toString()
    }
}
