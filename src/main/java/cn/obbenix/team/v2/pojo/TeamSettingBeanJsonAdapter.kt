/*
 * Converts TeamSettingBean to and from a JSON object with the members setting and show, both read
 * and written through one nullable Boolean adapter. fromJson records which members appeared in a
 * bit mask. When both appeared, it calls the constructor directly. Otherwise it calls the Kotlin
 * defaults constructor through reflection, so absent members take their declared defaults. The
 * reflected constructor is looked up once and kept in a volatile field for later calls.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TeamSettingBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamSettingBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("setting", "show")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "setting")

    @Volatile
    private var constructorRef: Constructor<TeamSettingBean>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TeamSettingBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TeamSettingBean {
        var setting: Boolean? = null
        var show: Boolean? = null
        // All bits start set. Bit 0 is cleared when setting is read and bit 1 when show is read,
        // so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    setting = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    show = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, reading both members clears bits 0 and 1, which gives 0xfffffffc. If only
        // show is present, bit 0 stays set, the mask is 0xfffffffe, and setting falls back to
        // false.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TeamSettingBean(setting, show)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached as it is shared among all instances)
            val localConstructor = this.constructorRef ?:
            TeamSettingBean::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter of the defaults constructor. An
            // explicit JSON null still arrives as null, not as the default.
            return localConstructor.newInstance(setting, show, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamSettingBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("setting")
        nullableBooleanAdapter.toJson(writer, value_.setting)
        writer.name("show")
        nullableBooleanAdapter.toJson(writer, value_.show)
        writer.endObject()
    }
}
