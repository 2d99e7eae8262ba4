/*
 * Converts Bench to and from a JSON object with the keys itemType and itemData. Reading matches
 * keys against a prebuilt options table and skips unknown ones. It records in a bitmask whether
 * itemData arrived, then calls either the plain constructor or a reflectively found Kotlin
 * defaults constructor that is cached after first use. Writing emits both keys in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class BenchJsonAdapter(moshi: Moshi) : JsonAdapter<Bench>() {

    private val options: JsonReader.Options = JsonReader.Options.of("itemType", "itemData")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemType")

    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "itemData")

    @Volatile
    private var constructorRef: Constructor<Bench>? = null

    /**
     * Capacity 27 is the length of GeneratedJsonAdapter(Bench): 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Bench").append(')')
    }

    override fun fromJson(reader: JsonReader): Bench {
        var itemType: Int? = null
        var itemData: Any? = null
        // All bits set means no defaultable field has been seen yet; bit 1 stands for itemData.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType",
                        "itemType",
                        reader
                    )
                }
                1 -> {
                    itemData = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // Only itemData clears a bit: -1 and not 2 gives -3, so -3 means it was present and the
        // plain constructor can run. A missing itemType still throws missingProperty.
        return if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            Bench(itemType ?: throw Util.missingProperty("itemType", "itemType", reader), itemData)
        } else {
            val localConstructor = constructorRef
                ?: Bench::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                itemData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bench?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemType")
        intAdapter.toJson(writer, value_.itemType)
        writer.name("itemData")
        nullableAnyAdapter.toJson(writer, value_.itemData)
        writer.endObject()
    }
}
