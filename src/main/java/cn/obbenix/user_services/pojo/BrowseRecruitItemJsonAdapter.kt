/*
 * Turns a BrowseRecruitItem to and from a JSON object with Moshi. fromJson reads the four known
 * names through the shared nullable adapters and skips any other name. It records in a bit mask
 * which names were seen. It then builds the item either with the plain constructor or with the
 * Kotlin defaults constructor, which it looks up by reflection and caches. toJson always writes
 * all four names in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrowseRecruitItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrowseRecruitItem>() {
    /**
     * The selection options used to decode a JSON object. This lets us look at the
     * serialized name of a property once without having to inspect the value
     * char-by-char for each property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("browseRecruitItemDateStr",
            "communicateRecruitItemDateStr", "jobId", "recruitTitle")

    /**
     * One nullable String adapter is shared by all three text properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "browseRecruitItemDateStr")

    /**
     * The boxed Long type is used so that a JSON null can decode to a null jobId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "jobId")

    /**
     * Caches the reflective defaults constructor after its first lookup, so later decodes skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<BrowseRecruitItem>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BrowseRecruitItem").append(')')
        }

    override fun fromJson(reader: JsonReader): BrowseRecruitItem {
        var browseRecruitItemDateStr: String? = null
        var communicateRecruitItemDateStr: String? = null
        var jobId: Long? = null
        var recruitTitle: String? = null
        // Starts with all bits set; each known name clears its own bit (bit 0 to bit 3, in options
        // order), even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one, and the bit
            // stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    browseRecruitItemDateStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    communicateRecruitItemDateStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    recruitTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low four bits are all clear only when every name was present. In that case the
        // ordinary constructor receives the values exactly as read.
        if (mask0 == 0xfffffff0.toInt()) {
            return BrowseRecruitItem(
                        browseRecruitItemDateStr = browseRecruitItemDateStr,
                        communicateRecruitItemDateStr = communicateRecruitItemDateStr,
                        jobId = jobId,
                        recruitTitle = recruitTitle)
        } else {
            // This is Kotlin's synthetic constructor: the four values, then the int mask, then the
            // marker type. A set mask bit tells it to use that parameter's default.
            val localConstructor: Constructor<BrowseRecruitItem> = this.constructorRef ?:
                    BrowseRecruitItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: JSON with only "jobId" gives mask 0xfffffffb. Bits 0, 1 and 3 stay set, so
            // those three fields take their declared default of null.
            return localConstructor.newInstance(browseRecruitItemDateStr,
                    communicateRecruitItemDateStr,
                    jobId,
                    recruitTitle,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BrowseRecruitItem?) {
        if (value == null) {
            // A null item is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("browseRecruitItemDateStr")
        // Null property values go to the nullable adapter and are passed to the writer as JSON
        // null, not skipped here.
        nullableStringAdapter.toJson(writer, value.browseRecruitItemDateStr)
        writer.name("communicateRecruitItemDateStr")
        nullableStringAdapter.toJson(writer, value.communicateRecruitItemDateStr)
        writer.name("jobId")
        nullableLongAdapter.toJson(writer, value.jobId)
        writer.name("recruitTitle")
        nullableStringAdapter.toJson(writer, value.recruitTitle)
        writer.endObject()
    }
}
