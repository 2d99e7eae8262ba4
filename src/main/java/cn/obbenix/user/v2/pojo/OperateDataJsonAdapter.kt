/*
 * Converts OperateData to and from a JSON object with the keys "type" and "other". Both properties
 * have Kotlin defaults, so fromJson uses a bit mask to record which keys it read. It then chooses
 * between the primary constructor and the synthetic defaults constructor that Kotlin generates for
 * default parameters. That constructor is looked up by reflection and cached in a volatile field
 * shared across calls.
 */
package cn.obbenix.user.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OperateDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperateData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "other")

    private val nullableOperateTypeAdapter: JsonAdapter<OperateType?> =
        moshi.adapter(OperateType::class.java, emptySet(), "type")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "other",
        )

    @Volatile
    private var constructorRef: Constructor<OperateData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "OperateData" + ")"

    override fun fromJson(reader: JsonReader): OperateData {
        var type: OperateType? = null
        var other: Map<String, Any>? = null

        reader.beginObject()
        // Starts with every bit set. Clearing bit 0 records that type was read, and clearing bit 1
        // records that other was read.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableOperateTypeAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    other = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        reader.endObject()

        // Both defaulted properties were present, so the primary constructor can be used directly
        if (mask1 == -4) {
            // Reached when mask1 is -4, which is -1 with bits 0 and 1 cleared (binary ...11100).
            return OperateData(
                type,
                other,
            )
        } else {
            // In this branch a set bit tells the defaults constructor to use the declared default
            // for that parameter. For example, if only type was read, mask1 is -3, so other falls
            // back to null. Concurrent first calls may each do the lookup before one result is
            // stored.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: OperateData::class.java.getDeclaredConstructor(
                    OperateType::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // The trailing null fills the marker parameter that distinguishes the synthetic
            // constructor's signature.
            return localConstructor.newInstance(
                type,
                other,
                mask1,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OperateData?,
    ) {
        // This adapter does not accept null values; callers that need null support must wrap it
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableOperateTypeAdapter.toJson(writer, value.type)
        writer.name("other")
        nullableMapOfStringAnyAdapter.toJson(writer, value.other)
        writer.endObject()
    }
}
