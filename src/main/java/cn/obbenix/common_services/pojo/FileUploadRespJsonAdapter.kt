/*
 * Converts FileUploadResp to and from JSON with Moshi. The seven JSON keys are read through one
 * shared nullable String adapter, and a bit mask records which keys were present. That mask
 * decides between the plain constructor and a cached Kotlin default-arguments constructor. Writing
 * always emits the same seven keys and never fileName.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileUploadRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileUploadResp>() {
    /**
     * The order of these names must match the indexes 0 to 6 handled in fromJson, and
     * downloadSignUrl is the key that fills url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("downloadSignUrl",
        "fileKey", "urlMd5", "signUrl", "host", "channelCode", "contentType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<FileUploadResp>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("FileUploadResp").append(')') }

    override fun fromJson(reader: JsonReader): FileUploadResp {
        reader.beginObject()
        var url: String? = null
        var fileKey: String? = null
        var urlMd5: String? = null
        var signUrl: String? = null
        var host: String? = null
        var channelCode: String? = null
        var contentType: String? = null
        // All bits start set, and each key read clears its own bit: 0x01 for url up to 0x40 for
        // contentType. A key whose JSON value is null still clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys not in options; their name and value are
                    // skipped so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    fileKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    urlMd5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    signUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    host = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    channelCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // The value 0xffffff80 means all seven low bits were cleared, so every key appeared. Bit
        // 0x80 (fileName) is never cleared, since fileName has no JSON key.
        if (mask0 == 0xffffff80.toInt()) {
            return FileUploadResp(
                url = url,
                fileKey = fileKey,
                urlMd5 = urlMd5,
                signUrl = signUrl,
                host = host,
                channelCode = channelCode,
                contentType = contentType,
            )
        } else {
            // Reached when some key is missing. For example, with only fileKey present the mask is
            // 0xfffffffd, and the set bits tell the synthetic constructor to use defaults for the
            // other fields. Its parameters are the eight fields, then the mask, then the marker.
            val localConstructor: Constructor<FileUploadResp> = this.constructorRef ?:
            FileUploadResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The null passed for fileName is ignored because its mask bit is set, so its default
            // applies; the last null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                url,
                fileKey,
                urlMd5,
                signUrl,
                host,
                channelCode,
                contentType,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here instead of writing JSON null, unless the adapter is wrapped with
     * nullSafe(). Null fields are handed to nullableStringAdapter rather than skipped.
     */
    override fun toJson(writer: JsonWriter, value_: FileUploadResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("downloadSignUrl")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("fileKey")
        nullableStringAdapter.toJson(writer, value_.fileKey)
        writer.name("urlMd5")
        nullableStringAdapter.toJson(writer, value_.urlMd5)
        writer.name("signUrl")
        nullableStringAdapter.toJson(writer, value_.signUrl)
        writer.name("host")
        nullableStringAdapter.toJson(writer, value_.host)
        writer.name("channelCode")
        nullableStringAdapter.toJson(writer, value_.channelCode)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }
}
