/*
 * Converts Config objects, a nullable template id plus a list of ConfigItem, to and from JSON with
 * Moshi. The list goes through a parameterized adapter that hands each element to whatever adapter
 * Moshi supplies for ConfigItem. Reading records in a bitmask which of the two keys appeared. It
 * calls the primary constructor when both did, and a cached reflective defaults constructor
 * otherwise; writing emits both keys.
 */
package cn.obbenix.camerax.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Config>() {
    @Volatile
    private var constructorRef: Constructor<Config>? = null

    /**
     * Index 0 is templateId and 1 is items; the when branches and mask bits in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("templateId", "items")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "templateId")

    /**
     * Built from a parameterized MutableList<ConfigItem> type so Moshi supplies a list adapter for
     * that element type.
     */
    private val mutableListOfConfigItemAdapter: JsonAdapter<MutableList<ConfigItem>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ConfigItem::class.java), emptySet(),
            "items")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Config").append(')')
    }

 

    override fun fromJson(reader: JsonReader): Config {
        var templateId: Long? = null
        var items: MutableList<ConfigItem>? = null
        // Each property read from JSON clears its bit; the remaining bits select constructor defaults
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and stored as null.
                    templateId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for items throws rather than using a default.
                    items = mutableListOfConfigItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xFFFFFFFC. If only items was present, mask is 0xFFFFFFFE, bit 0
        // stays set and the constructor below substitutes the default templateId.
        if (mask == 0xFFFFFFFC.toInt()) {
            return Config(templateId, items as MutableList<ConfigItem>)
        }
        val localConstructor: Constructor<Config>? = this.constructorRef
        val constructor: Constructor<Config>
        if (localConstructor == null) {
            // The boxed Long matches the nullable templateId parameter; the Int and marker
            // parameters receive the mask and a null.
            constructor = Config::class.java.getDeclaredConstructor(java.lang.Long::class.javaObjectType,
                    MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        } else {
            constructor = localConstructor
        }
        return constructor.newInstance(templateId, items, mask, null)
    }


    /**
     * templateId may be written as JSON null; items is always written through the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("templateId")
        nullableLongAdapter.toJson(writer, value_.templateId)

        writer.name("items")
        mutableListOfConfigItemAdapter.toJson(writer, value_.items)

        writer.endObject()
    }
}
