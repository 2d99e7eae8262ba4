/*
 * Converts ShardBean to and from a JSON object for Moshi, matching the ten keys by their position
 * in a fixed options table. fromJson reads each field into a local and records in a bit mask which
 * defaulted fields appeared. It then calls either the primary constructor or the synthetic
 * defaults constructor, which fills in the fields that were absent. toJson writes every field in
 * declaration order through the three delegate adapters built once from the Moshi instance.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ShardBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShardBean>() {
    /**
     * The key order fixes the indexes that selectName returns and that the when branches in
     * fromJson match, so reordering one without the other misroutes fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "webpageUrl", "title",
            "desc", "path", "thumbPath", "userName", "miniProgramType", "icon", "from")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "webpageUrl")

    /**
     * from is non-null in ShardBean, so fromJson rejects a JSON null read through this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "from")

    @Volatile
    private var constructorRef: Constructor<ShardBean>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ShardBean").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ShardBean {
        var type: Int? = null
        var webpageUrl: String? = null
        var title: String? = null
        var desc: String? = null
        var path: String? = null
        var thumbPath: String? = null
        var userName: String? = null
        var miniProgramType: Int? = null
        var icon: Int? = null
        var from: String? = null
        // Starts with every bit set. Each defaulted field that appears clears its bit, from 1 for
        // type up to 512 for from, and a bit still set tells the defaults constructor to use that
        // field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON properties
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so type becomes null instead of
                    // its default 0.
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    webpageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    // thumbPath has no default value, so it clears no mask bit
                    thumbPath = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    miniProgramType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    icon = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    // A JSON null for from throws here, while a missing from key leaves bit 512
                    // set and falls back to the empty-string default.
                    from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
                            reader)
                    mask0 = mask0 and (512.inv())
                }
            }
        }
        reader.endObject()
        // -992 is -1 with bits 1+2+4+8+16+64+128+256+512 = 991 cleared, so every defaulted key was
        // present. Bit 32, which belongs to thumbPath, is never cleared, and a missing thumbPath
        // just stays null.
        return if (mask0 == -992) {
            ShardBean(
                type = type,
                webpageUrl = webpageUrl,
                title = title,
                desc = desc,
                path = path,
                thumbPath = thumbPath,
                userName = userName,
                miniProgramType = miniProgramType,
                icon = icon,
                from = from as String
            )
        } else {
            // The parameters are the ten fields, then the int mask and the marker, and fields
            // whose bit is still set are replaced by their defaults. With JSON holding only from,
            // mask0 is -513, so type and the other defaulted fields take 0 or the empty string.
            val localConstructor: Constructor<ShardBean> =
                this.constructorRef ?: ShardBean::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                type,
                webpageUrl,
                title,
                desc,
                path,
                thumbPath,
                userName,
                miniProgramType,
                icon,
                from,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShardBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the writer's null handling decides
        // whether that pair appears in the output.
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("webpageUrl")
        nullableStringAdapter.toJson(writer, value_.webpageUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("thumbPath")
        nullableStringAdapter.toJson(writer, value_.thumbPath)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("miniProgramType")
        nullableIntAdapter.toJson(writer, value_.miniProgramType)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value_.icon)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.endObject()
    }
}
