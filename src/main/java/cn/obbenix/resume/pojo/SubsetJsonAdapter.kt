/*
 * Reads and writes Subset values as JSON objects. fromJson gathers the six properties into locals
 * and records in a bit mask whether children appeared. It then builds the Subset through its
 * primary constructor, or, when children was absent, through a default-argument constructor found
 * by reflection and cached in constructorRef. Nested children lists go through the adapter that
 * the passed Moshi supplies for Subset lists.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SubsetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Subset>() {
    /**
     * selectName returns indexes 0 to 5 in this order, and index 5 (children) is the one tied to
     * mask bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "level", "name",
        "parent_code", "children")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val nullableMutableListOfSubsetAdapter: JsonAdapter<MutableList<Subset>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Subset::class.java), emptySet(),
        "children")

    /**
     * This is set lazily on the first object without children, and it is volatile so other threads
     * see the cached constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Subset>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Subset").append(')') }

    override fun fromJson(reader: JsonReader): Subset {
        var code: String? = null
        var id: Int? = null
        var level: Int? = null
        var name: String? = null
        var parent_code: String? = null
        var children: MutableList<Subset>? = null
        // The value -1 sets every bit, so every parameter that has a default takes it. Only bit 5
        // (0x20) matters, because children is the sole parameter with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> level = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> parent_code = nullableStringAdapter.fromJson(reader)
                5 -> {
                    children = nullableMutableListOfSubsetAdapter.fromJson(reader)
                    // Clearing bit 5 turns -1 into 0xFFFFFFDF, which equals 0x20.inv(). A children
                    // key that is present, even with a JSON null value, therefore keeps its
                    // explicit value.
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when children was read, so every argument is explicit and the primary
        // constructor applies.
        if (mask0 == 0x00000020.inv()) {
            return Subset(
                code = code,
                id = id,
                level = level,
                name = name,
                parent_code = parent_code,
                children = children,
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The lookup matches the six properties plus the int mask and the marker type that
                // Kotlin's defaults-aware constructor takes.
                constructorRef = Subset::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Bit 5 is still set in mask0, so children gets its declared default, and null fills
            // the marker slot.
            return constructorRef.newInstance(
                code,
                id,
                level,
                name,
                parent_code,
                children,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Subset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent_code")
        nullableStringAdapter.toJson(writer, value_.parent_code)
        writer.name("children")
        nullableMutableListOfSubsetAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
