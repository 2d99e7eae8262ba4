/*
 * Converts JSON objects with the keys "hasNext" and "list" to BargainListWrapper and back,
 * delegating each value to a Moshi adapter for a boxed Boolean or for List<BargainItemBean>.
 * fromJson tracks which keys appeared in a bit mask. If both keys appeared, it calls the primary
 * constructor. Otherwise it looks up the synthetic defaults constructor once, caches it and passes
 * it the mask so that absent keys take their declared defaults.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BargainListWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainListWrapper>() {
    /**
     * Indices 0 and 1 from selectName map to these names in this order and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasNext", "list")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNext")

    private val nullableListOfBargainItemBeanAdapter:
            JsonAdapter<List<BargainItemBean>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BargainItemBean::class.java
        ), emptySet(), "list"
    )

    /**
     * Filled on first need; concurrent first calls may each look up the constructor, which only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BargainListWrapper>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BargainListWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): BargainListWrapper {
        var hasNext: Boolean? = null
        var list: List<BargainItemBean>? = null
        // A set bit means the parameter was not supplied: bit 0 is hasNext and bit 1 is list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    hasNext = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xFFFFFFFE, even when the JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    list = nullableListOfBargainItemBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 are both cleared, so every key appeared.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BargainListWrapper(
                hasNext = hasNext,
                list = list
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            BargainListWrapper::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter. For example, JSON holding only "list"
            // leaves the mask at 0xFFFFFFFE with bit 0 still set, so hasNext gets its default.
            return localConstructor.newInstance(
                hasNext,
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BargainListWrapper?) {
        // Null values are rejected here; callers that need null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNext")
        nullableBooleanAdapter.toJson(writer, value_.hasNext)
        writer.name("list")
        nullableListOfBargainItemBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
