/*
 * Converts Operate to and from a JSON object with five keys, decoding each value with a Moshi
 * adapter matched to its property type. iconRes and name are required, so both a JSON null and an
 * absent key raise an error. id, isNew and jumpURL have defaults, and fromJson records in a bit
 * mask which of them it read. After the object closes, the mask decides between the primary
 * constructor and a defaults constructor found by reflection and cached after the first lookup.
 * toJson writes all five keys in declaration order.
 */
package cn.obbenix.user.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OperateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Operate>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("iconRes", "name", "id", "isNew", "jumpURL")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "iconRes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNew")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jumpURL")

    @Volatile
    private var constructorRef: Constructor<Operate>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Operate" + ")"

    override fun fromJson(reader: JsonReader): Operate {
        var iconRes: Int? = null
        var name: String? = null
        var id: Long? = null
        // isNew starts as false, matching the property default. It is only ever reassigned a
        // non-null value, which is why isNew!! below cannot fail.
        var isNew: Boolean? = false
        var jumpURL: String? = null

        reader.beginObject()
        // Bits 2, 3 and 4 match the constructor positions of id, isNew and jumpURL. The required
        // properties at positions 0 and 1 never clear a bit.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iconRes =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("iconRes", "iconRes", reader)
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // A JSON null id is accepted and still counts as present, so the default is
                    // not applied.
                    id = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    isNew =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isNew", "isNew", reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    jumpURL = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask1 == -29) {
            // Reached when mask1 is -29: -1 with the bits for 4, 8 and 16 cleared, since -1 & ~28
            // = -29.
            return Operate(
                iconRes ?: throw Util.missingProperty("iconRes", "iconRes", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                id,
                isNew!!,
                jumpURL,
            )
        } else {
            // Any defaulted key missing from the JSON leaves its bit set. For example, if only
            // iconRes and name were read, mask1 stays -1, so id, isNew and jumpURL all take their
            // declared defaults whatever placeholder values are passed.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: Operate::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            return localConstructor.newInstance(
                iconRes ?: throw Util.missingProperty("iconRes", "iconRes", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                id,
                isNew,
                jumpURL,
                mask1,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Operate?,
    ) {
        // This adapter does not accept null values; callers that need null support must wrap it
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("iconRes")
        intAdapter.toJson(writer, value.iconRes)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value.isNew)
        writer.name("jumpURL")
        nullableStringAdapter.toJson(writer, value.jumpURL)
        writer.endObject()
    }
}
