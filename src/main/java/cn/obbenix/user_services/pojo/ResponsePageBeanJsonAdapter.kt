/*
 * Converts ResponsePageBean<T> to and from JSON with Moshi, resolving the element adapter from the
 * single type argument passed in. Reading clears one mask bit for each property found, rejects
 * JSON null for page, pageSize and totalCount, and skips unknown keys. If all five properties
 * appeared the primary constructor is called. Otherwise a cached defaults constructor, found by
 * reflection, receives the mask so missing properties take their declared defaults. Writing emits
 * all five properties in option order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

public class ResponsePageBeanJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResponsePageBean<T>>() {
    /**
     * Exactly one type argument is required because types[0] builds the list adapter below.
     */
    init {
        if (types.size != 1) {
            throw IllegalArgumentException(("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size).toString())
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("list", "page", "hasNext", "pageSize", "totalCount")

    private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

    /**
     * A primitive int adapter shared by page, pageSize and totalCount, none of which accepts null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "page")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNext")

    @Volatile
    private var constructorRef: Constructor<ResponsePageBean<T>>? = null

    override fun fromJson(reader: JsonReader): ResponsePageBean<T> {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var list: List<T>? = null
        // The numeric locals start at 0 rather than null so they can be passed to the primitive
        // int constructor parameters even when absent; the mask then decides whether the default
        // replaces them.
        var page: Int? = 0
        var hasNext: Boolean? = null
        var pageSize: Int? = 0
        var totalCount: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = this.nullableListOfTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    page = this.intAdapter.fromJson(reader)
                    // A JSON null here throws instead of falling back to the default, and the
                    // error names the property and the reader's position.
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    mask0 = mask0 and -3
                }
                2 -> {
                    hasNext = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    pageSize = this.intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    mask0 = mask0 and -9
                }
                4 -> {
                    totalCount = this.intAdapter.fromJson(reader)
                    if (totalCount == null) {
                        throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    }
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // -32 is ~31, so this holds only when bits 0 to 4 were all cleared. Example: an object
        // with only list and page clears bits 0 and 1, so mask0 is -4 and hasNext, pageSize and
        // totalCount take their defaults.
        if (mask0 == -32) {
            return ResponsePageBean(list, page!!.toInt(), hasNext, pageSize!!.toInt(), totalCount!!.toInt())
        } else {
            // Some defaulted parameters are missing, so use the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<ResponsePageBean<T>> = this.constructorRef
                ?: (ResponsePageBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ResponsePageBean<T>>)
                    .also { this.constructorRef = it }
            return constructorRef.newInstance(list, page, hasNext, pageSize, totalCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponsePageBean<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        this.nullableListOfTNullableAnyAdapter.toJson(writer, value_.list)
        writer.name("page")
        this.intAdapter.toJson(writer, value_.page)
        writer.name("hasNext")
        this.nullableBooleanAdapter.toJson(writer, value_.hasNext)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("totalCount")
        this.intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 equals 21 characters of prefix, 16 of type name and 1 closing parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("ResponsePageBean").append(')')
        return sb.toString()
    }
}
