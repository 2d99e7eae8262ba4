/*
 * Reads and writes DcAccountInfoRes as a JSON object with the keys dcTitle, dcPrompt and router.
 * fromJson walks the object's names and matches each one against the options table. It decodes
 * each value with the String or RouterData adapter and clears one mask bit per key it sees. The
 * mask then picks either the plain constructor or Kotlin's default-argument constructor, which is
 * found by reflection and cached. toJson writes the three keys in the same fixed order.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DcAccountInfoResJsonAdapter(moshi: Moshi) : JsonAdapter<DcAccountInfoRes>() {
    /**
     * selectName returns the index in this list, so the branches 0, 1 and 2 in fromJson must
     * follow this order.
     */
    private val options = JsonReader.Options.of("dcTitle", "dcPrompt", "router")

    /**
     * One nullable String adapter serves both dcTitle and dcPrompt.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "dcTitle")

    private val routerDataAdapter = moshi.adapter<RouterData?>(RouterData::class.java, emptySet(),
        "router"
    )

    @Volatile
    private var constructor: Constructor<DcAccountInfoRes>? = null

    override fun fromJson(reader: JsonReader): DcAccountInfoRes {
        reader.beginObject()

        var dcTitle: String? = null
        var dcPrompt: String? = null
        var router: RouterData? = null
        // All bits start set. Bit 0 is dcTitle, bit 1 is dcPrompt and bit 2 is router, and each is
        // cleared when its key appears, even with a JSON null. A repeated key just overwrites the
        // value.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dcTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    dcPrompt = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    router = routerDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        // 0xfffffff8 means bits 0 to 2 are all cleared. For {"dcTitle":"a"} the mask ends at
        // 0xfffffffe, which fails this test, so the else branch runs.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor directly
            DcAccountInfoRes(dcTitle, dcPrompt, router)
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor = this.constructor ?:
            DcAccountInfoRes::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, RouterData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // Bits still set in mask tell the constructor which parameters take their declared
            // default (null here). The trailing null fills the marker parameter.
            localConstructor.newInstance(dcTitle, dcPrompt, router, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: DcAccountInfoRes?) {
        // A null value is rejected rather than written as JSON null.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dcTitle")
        stringAdapter.toJson(writer, `value_`.dcTitle)

        writer.name("dcPrompt")
        stringAdapter.toJson(writer, `value_`.dcPrompt)

        writer.name("router")
        routerDataAdapter.toJson(writer, `value_`.router)

        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the built text: 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DcAccountInfoRes").append(')')
    }
}
