/*
 * Converts Category to and from JSON with Moshi. fromJson matches each name against options, skips
 * unknown ones, and clears a bit in mask0 for each field it reads. If every field is present it
 * calls the primary constructor; otherwise it calls Kotlin's default-arguments constructor through
 * reflection, so omitted fields get their declared defaults. toJson writes the five fields in the
 * order of options.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("unused")
class CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Category>() {
    /**
     * selectName returns the index in this list, which the when branches in fromJson match, from 0
     * for code through 4 for showType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "type", "childCategoryList", "showType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")
    private val nullableListOfChildCategoryAdapter: JsonAdapter<List<ChildCategory>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChildCategory::class.java),
        emptySet(), "childCategoryList"
    )

    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    override fun fromJson(reader: JsonReader): Category {
        var code: String? = null
        var name: String? = null
        var type: Int? = 0
        var childCategoryList: List<ChildCategory>? = null
        var showType: Int? = 0

        // All bits start set; reading code, name, type, childCategoryList or showType clears 0x1,
        // 0x2, 0x4, 0x8 or 0x10 respectively.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    type = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    childCategoryList = nullableListOfChildCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    showType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showType", "showType", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared. Example: JSON with only code and type
        // leaves 0xfffffffa, whose set bits make the constructor apply the defaults for name,
        // childCategoryList and showType, so showType becomes -1 instead of the local 0.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, so the primary constructor can be used directly
            Category(
                code = code,
                name = name,
                type = type!!,
                childCategoryList = childCategoryList,
                showType = showType!!
            )
        } else {
            // Kotlin's default-arguments constructor takes the five fields, an Int mask and a
            // DefaultConstructorMarker; it is looked up once and kept in constructorRef.
            val localConstructor: Constructor<Category> = this.constructorRef ?:
                Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                name,
                type,
                childCategoryList,
                showType,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are refused here; wrapping the adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("childCategoryList")
        nullableListOfChildCategoryAdapter.toJson(writer, value_.childCategoryList)
        writer.name("showType")
        intAdapter.toJson(writer, value_.showType)
        writer.endObject()
    }
}
