/*
 * Converts DetailRouter to and from JSON in the form of a Moshi generated adapter. fromJson
 * matches each key to its index in options and reads the value with one of two shared delegate
 * adapters. It records each property that appeared by clearing a bit in a mask. When all eight
 * appeared it calls the ordinary constructor; otherwise it calls Kotlin's default-argument
 * constructor, which is found once by reflection and cached in constructorRef. toJson writes the
 * eight properties back under the same names in a fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailRouterJsonAdapter(moshi: Moshi) : JsonAdapter<DetailRouter>() {

    /**
     * Each name's position is the index selectName returns, and it must match the when branch and
     * the mask bit 1 shl index, so a change to this order means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "showStrategy", "jumpStrategy", "url", "terminalType",
        "desc", "style", "category", "presetButtonType"
    )
    /**
     * One delegate serves all seven String properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "showStrategy"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "style"
    )

    @Volatile
    private var constructorRef: Constructor<DetailRouter>? = null
    /**
     * The capacity of 34 equals the length of the produced text, so the builder never has to grow.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("DetailRouter").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DetailRouter {

        // Each property read from JSON clears its bit; set bits mark properties left to their defaults.
        var mask = -1
        var showStrategy: String? = null
        var jumpStrategy: String? = null
        var url: String? = null
        var terminal: String? = null
        var desc: String? = null
        var style: List<String>? = null
        var category: String? = null
        var presetButtonType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    showStrategy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    jumpStrategy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    style = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    presetButtonType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // selectName returned -1, so the key is not in options, and both its name and
                    // its whole value are passed over.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -256 is -1 with the low eight bits cleared, which means every key was present, even one
        // given as JSON null. For example, if only url is present the mask becomes -1 and
        // 0x4.inv(), which is -5, so the reflective path runs.
        return if (mask == -256) {
            DetailRouter(
                showStrategy = showStrategy,
                jumpStrategy = jumpStrategy,
                url = url,
                terminalType = terminal,
                desc = desc,
                style = style,
                category = category,
                presetButtonType = presetButtonType
            )
        } else {
            // The parameters are the eight properties, then the Int mask, then the marker type.
            // Set bits in the mask make Kotlin apply the declared defaults for properties that
            // were absent.
            val localConstructor = constructorRef ?: DetailRouter::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                showStrategy,
                jumpStrategy,
                url,
                terminal,
                desc,
                style,
                category,
                presetButtonType,
                mask,
                null
            )

        }
    }

    /**
     * Names are passed to the writer for all eight properties, null ones included, in the same
     * order as options.
     */
    override fun toJson(writer: JsonWriter, value_: DetailRouter?) {
        // A null root value is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("showStrategy")
        nullableStringAdapter.toJson(writer, value_.showStrategy)

        writer.name("jumpStrategy")
        nullableStringAdapter.toJson(writer, value_.jumpStrategy)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("terminalType")
        nullableStringAdapter.toJson(writer, value_.terminalType)

        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)

        writer.name("style")
        nullableListOfStringAdapter.toJson(writer, value_.style)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)

        writer.name("presetButtonType")
        nullableStringAdapter.toJson(writer, value_.presetButtonType)

        writer.endObject()
    }

}
