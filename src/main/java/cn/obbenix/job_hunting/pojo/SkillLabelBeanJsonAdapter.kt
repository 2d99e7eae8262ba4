/*
 * Converts between JSON objects and SkillLabelBean, including the nested tree under "children".
 * fromJson matches each key to an index in the option list and decodes it with a delegate adapter
 * fetched once from the Moshi instance. It records the keys it saw in a bitmask that chooses
 * between the plain constructor and a cached reflective defaults constructor. toJson emits all
 * seven keys in option order and passes children through the list adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SkillLabelBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillLabelBean>() {

    /**
     * selectName returns the position in this list, 0 for "children" through 6 for
     * "workEfficiencies", and the when branches and mask bits in fromJson follow the same order,
     * so a reorder here must be matched in both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("children", "code", "parentCode",
        "name", "contentRatios", "specificationModels", "workEfficiencies")

    /**
     * Elements are resolved through the Moshi instance, so each nested object in "children" is
     * decoded by a SkillLabelBean adapter in turn.
     */
    private val nullableListOfSkillLabelBeanAdapter: JsonAdapter<List<SkillLabelBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SkillLabelBean::class.java),
            emptySet(), "children")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Shared by contentRatios and workEfficiencies, which have the same element type.
     */
    private val nullableListOfOptionBeanAdapter:
            JsonAdapter<List<OptionBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        OptionBean::class.java), emptySet(), "contentRatios")

    private val nullableListOfSpecificationModelBeanAdapter: JsonAdapter<List<SpecificationModelBean>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, SpecificationModelBean::class.java),
        emptySet(), "specificationModels")

    @Volatile
    private var constructorRef: Constructor<SkillLabelBean>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SkillLabelBean").append(')')
    }

    override fun fromJson(reader: JsonReader): SkillLabelBean {
        var children: List<SkillLabelBean>? = null
        var code: String? = null
        var parentCode: String? = null
        var name: String? = null
        var contentRatios: List<OptionBean>? = null
        var specificationModels: List<SpecificationModelBean>? = null
        var workEfficiencies: List<OptionBean>? = null
        // Reading the key at option index i clears bit i. A key given as JSON null therefore
        // counts as present and passes null rather than the default, and after the loop any low
        // bits still set mark absent keys.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    children = nullableListOfSkillLabelBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    contentRatios = nullableListOfOptionBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    specificationModels = nullableListOfSpecificationModelBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    workEfficiencies = nullableListOfOptionBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 to 6 cleared, meaning all seven keys appeared. Example:
        // {"code":"a","name":"b"} clears bits 1 and 3 and leaves 0xfffffff5. The reflective branch
        // then runs, and bits 0, 2, 4, 5 and 6 select the null defaults for the other five
        // properties. Every default here is null, so both branches yield the same values.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SkillLabelBean(
                children = children,
                code = code,
                parentCode = parentCode,
                name = name,
                contentRatios = contentRatios,
                specificationModels = specificationModels,
                workEfficiencies = workEfficiencies
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (invoked when not all defaults are set)
            val localConstructor: Constructor<SkillLabelBean> = this.constructorRef ?: SkillLabelBean::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,         DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The mask tells Kotlin's defaults constructor which parameters get defaults, and the
            // trailing null fills its DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                children,
                code,
                parentCode,
                name,
                contentRatios,
                specificationModels,
                workEfficiencies,
                mask0,                         null
            )
        }
    }

    /**
     * Throws on a null bean instead of writing JSON null. Null properties pass through the
     * delegate adapters, and the writer's serializeNulls setting decides whether they appear or
     * are left out.
     */
    override fun toJson(writer: JsonWriter, value_: SkillLabelBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        nullableListOfSkillLabelBeanAdapter.toJson(writer, value_.children)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("parentCode")
        nullableStringAdapter.toJson(writer, value_.parentCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("contentRatios")
        nullableListOfOptionBeanAdapter.toJson(writer, value_.contentRatios)
        writer.name("specificationModels")
        nullableListOfSpecificationModelBeanAdapter.toJson(writer, value_.specificationModels)
        writer.name("workEfficiencies")
        nullableListOfOptionBeanAdapter.toJson(writer, value_.workEfficiencies)
        writer.endObject()
    }
}
