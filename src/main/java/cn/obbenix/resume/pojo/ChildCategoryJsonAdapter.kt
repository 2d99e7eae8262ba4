/*
 * Converts ChildCategory to and from JSON, nesting ChildCategory values through the list adapter.
 * Reading walks the object's keys and records which of the five properties appeared in a bit mask.
 * When some are absent, the mask goes to Kotlin's synthetic defaults constructor. That constructor
 * is looked up through reflection once and then cached. Writing always emits all five keys in
 * declaration order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ChildCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChildCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "type",
            "parentCode", "childCategoryList")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val nullableListOfChildCategoryAdapter: JsonAdapter<List<ChildCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChildCategory::class.java),
            emptySet(), "childCategoryList")

    @Volatile
    private var constructorRef: Constructor<ChildCategory>? = null

    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("ChildCategory").append(')') }

    override fun fromJson(reader: JsonReader): ChildCategory {
        var code: String? = null
        var name: String? = null
        var type: Int = 0
        var parentCode: String? = null
        var childCategoryList: List<ChildCategory>? = null
        // Starts with all bits set, and bits 0 to 4 (code, name, type, parentCode,
        // childCategoryList) are cleared as each key is read. A set bit tells the defaults
        // constructor to use that parameter's default. With only "code" and "type" present, the
        // mask is 0xfffffffa, so name, parentCode and childCategoryList take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A JSON null for "type" is rejected, while a missing "type" key keeps the
                    // default 0.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    childCategoryList = nullableListOfChildCategoryAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown keys are consumed without effect, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five properties were present; otherwise the defaults constructor fills the missing ones
        return if (mask == 0xffffffe0.toInt()) {
            ChildCategory(
                    code = code,
                    name = name,
                    type = type,
                    parentCode = parentCode,
                    childCategoryList = childCategoryList
            )
        } else {
            // The parameter types must match the constructor's signature exactly: the five
            // properties, then the int mask, then the marker type.
            val localConstructor = constructorRef ?:
                    ChildCategory::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The values passed for defaulted parameters are ignored, and the final argument fills
            // the marker parameter with null.
            localConstructor.newInstance(
                    code,
                    name,
                    type,
                    parentCode,
                    childCategoryList,
                    mask,
                null
                    )
        }
    }

    /**
     * The null properties are still handed to the nullable adapters, which write a JSON null for
     * each.
     */
    override fun toJson(writer: JsonWriter, value_: ChildCategory?) {
        if (value_  == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("parentCode")
        nullableStringAdapter.toJson(writer, value_.parentCode)
        writer.name("childCategoryList")
        nullableListOfChildCategoryAdapter.toJson(writer, value_.childCategoryList)
        writer.endObject()
    }
}
