/*
 * Converts HuntStatus objects to and from JSON objects with the keys code, title and isSelect,
 * using Moshi. fromJson reads the keys in any order into locals and requires code and title to be
 * present and non-null. It records in a bit mask whether isSelect appeared, and that mask decides
 * between a direct constructor call and a cached reflective constructor that lets an omitted
 * isSelect take its declared default. toJson writes the three keys back in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
)
public class HuntStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HuntStatus>() {
    /**
     * The index order here matches the when branches in fromJson, with 0 as code, 1 as title and 2
     * as isSelect, so reordering these names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "isSelect")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelect")

    /**
     * Holds the defaults constructor, looked up on the first read that omits isSelect. It is
     * volatile so other threads see the stored reference, and concurrent first calls at worst each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<HuntStatus>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HuntStatus").append(')')
    }

    public override fun fromJson(reader: JsonReader): HuntStatus {
        var code: String? = null
        var title: String? = null
        var isSelect: Boolean? = null
        // All bits start set, and bit 2 is cleared only when isSelect appears, even if its value
        // is a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    isSelect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Only bit 2 cleared means isSelect was given, so the plain constructor runs. For
        // {"code":"a","title":"b"} the mask stays -1 and the else branch lets isSelect take its
        // default, while an explicit "isSelect":null lands here with null.
        if (mask0 == 0xfffffffb.toInt()) {
            return HuntStatus(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                isSelect = isSelect
            )
        } else {
            val localConstructor: Constructor<HuntStatus> = this.constructorRef ?:
                HuntStatus::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                isSelect,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HuntStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("isSelect")
        nullableBooleanAdapter.toJson(writer, value_.isSelect)
        writer.endObject()
    }
}
