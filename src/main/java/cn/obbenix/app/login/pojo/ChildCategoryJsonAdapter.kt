/*
 * Converts ChildCategory to and from JSON field by field, handing strings, the int type and the
 * nested list to adapters obtained from the Moshi instance. Reading records which fields appeared
 * in a bitmask, so absent fields fall back to the class's declared defaults; writing emits all
 * five fields in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * [ChildCategory]的JSON适配器
 * */
class ChildCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ChildCategory>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns the
     * position of the matched name, or -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                "code", "name", "type", "parentCode",
                "childCategoryList"
            )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
            emptySet(), "type"
    )

    /**
     * Used for the recursive list, so nested objects are read by the adapter Moshi supplies for
     * ChildCategory.
     */
    private val nullableListOfChildCategoryAdapter:
            JsonAdapter<List<ChildCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    ChildCategory::class.java
            ),
                emptySet(), "childCategoryList"
        )

    @Volatile
    private var constructorRef: Constructor<ChildCategory>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChildCategory)"
    }

    override fun fromJson(reader: JsonReader): ChildCategory {
        var code: String? = null
        var name: String? = null
        var type = 0
        var parentCode: String? = null
        var childCategoryList: List<ChildCategory>? = null
        // Starts with every bit set; each field found clears its bit (code 0x1, name 0x2, type
        // 0x4, parentCode 0x8, childCategoryList 0x10), so bits still set mark parameters that
        // need their defaults.
        var mask1 = 0.inv()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                2 -> {
                    // A JSON null for type is rejected with an exception naming the field, because
                    // type is a non-null Int.
                    type = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "type", reader
                        )
                    mask1 = mask1 and 0x00000004.inv()
                }
                3 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                4 -> {
                    childCategoryList =
                        nullableListOfChildCategoryAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name, so unknown
                    // keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means all five low bits were cleared, i.e. every field was present. Input
        // with only code and name leaves 0xFFFFFFFC and takes the reflective path.
        return if (mask1 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ChildCategory(
                    code = code,
                    name = name,
                    type = type,
                    parentCode = parentCode,
                    childCategoryList = childCategoryList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ChildCategory> =
                    this.constructorRef ?: ChildCategory::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot; the mask tells the
            // constructor which arguments to replace with defaults.
            return localConstructor.newInstance(
                    code,
                    name,
                    type,
                    parentCode,
                    childCategoryList,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChildCategory?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every field is written with nulls passed through, so the writer's null-serialization
        // setting decides whether null fields appear.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("parentCode")
        nullableStringAdapter.toJson(writer, value.parentCode)
        writer.name("childCategoryList")
        nullableListOfChildCategoryAdapter.toJson(writer, value.childCategoryList)
        writer.endObject()
    }
}
