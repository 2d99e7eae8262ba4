/*
 * Converts HomeBannerVO to and from a JSON object with five nullable string fields, all read and
 * written through one shared string adapter. fromJson walks the object's keys and records in a bit
 * mask which fields were present. It then calls the plain constructor when all five keys appeared,
 * or a cached reflective defaults constructor otherwise. toJson writes the five keys in a fixed
 * order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HomeBannerVOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeBannerVO>() {
    public override fun toString(): String =
        "GeneratedJsonAdapter(${"HomeBannerVO"})"

    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches and their mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "displayText", "icon", "route", "tagValueCode")

    /**
     * All five fields share this single adapter, even though it is requested under the field name
     * "type".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    // Cached constructor taking the default-value bit mask.
    @Volatile
    private var constructorRef: Constructor<HomeBannerVO>? = null

    public override fun fromJson(reader: JsonReader): HomeBannerVO {
        var type: String? = null
        var displayText: String? = null
        var icon: String? = null
        var route: String? = null
        var tagValueCode: String? = null
        // Every bit starts set, and each key read clears its own bit (type bit 0 up to
        // tagValueCode bit 4), so a low bit still set means that field was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null
                    // instead of taking its declared default.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    displayText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tagValueCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all five keys were read, the low five bits are clear and mask0 equals 0xffffffe0. A
        // duplicate key only overwrites the variable and leaves the mask unchanged.
        return if (mask0 == 0xffffffe0.toInt()) {
            HomeBannerVO(
                type = type,
                displayText = displayText,
                icon = icon,
                route = route,
                tagValueCode = tagValueCode
            )
        } else {
            // Example: a body with only type and route gives mask0 0xfffffff6. Bits 1, 2 and 4
            // then tell the Kotlin defaults constructor to use the declared defaults for
            // displayText, icon and tagValueCode.
            val localConstructor: Constructor<HomeBannerVO> = this.constructorRef ?:
            HomeBannerVO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot that the Kotlin defaults
            // constructor requires after the mask.
            localConstructor.newInstance(
                type,
                displayText,
                icon,
                route,
                tagValueCode,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HomeBannerVO?) {
        // Null is rejected here; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value_.displayText)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("tagValueCode")
        nullableStringAdapter.toJson(writer, value_.tagValueCode)
        writer.endObject()
    }
}
