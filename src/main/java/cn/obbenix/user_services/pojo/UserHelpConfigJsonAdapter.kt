/*
 * Converts UserHelpConfig to and from a JSON object with Moshi. Reading hands each known key's
 * value to a shared nullable String or Boolean adapter and clears a bit in a mask for each key
 * seen. The mask decides between the plain constructor and a cached reflective one that fills
 * absent properties with their declared defaults. Writing emits the three names in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UserHelpConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UserHelpConfig>() {
    /**
     * Looked up once and reused; Volatile makes a constructor found on one thread visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<UserHelpConfig>? = null

    /**
     * The order here fixes the selectName results below: 0 route, 1 tipMe, 2 tipHelpCenter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("route", "tipMe", "tipHelpCenter")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "route")

    /**
     * The boxed Boolean type lets a JSON null come back as null; both flags share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tipMe")

    override fun toString(): String = "GeneratedJsonAdapter(UserHelpConfig)"

    override fun fromJson(reader: JsonReader): UserHelpConfig {
        reader.beginObject()
        var _route: String? = null
        var _tipMe: Boolean? = null
        var _tipHelpCenter: Boolean? = null
        // Each cleared bit marks a property read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; -1 is a name not in options, whose
            // value is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    _route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    _tipMe = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    _tipHelpCenter = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 of -1 leaves -8, so this holds only when all three keys were
        // present.
        if (mask0 == -8) {
            return UserHelpConfig(route = _route, tipMe = _tipMe, tipHelpCenter = _tipHelpCenter)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<UserHelpConfig> = this.constructorRef
            ?: UserHelpConfig::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set mask bits select the arguments to default; for example, reading only route gives -2,
        // so tipMe and tipHelpCenter take their null defaults.
        return localConstructor.newInstance(_route, _tipMe, _tipHelpCenter, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserHelpConfig?) {
        if (value == null) {
            // Null values need this adapter wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)
        writer.name("tipMe")
        nullableBooleanAdapter.toJson(writer, value.tipMe)
        writer.name("tipHelpCenter")
        nullableBooleanAdapter.toJson(writer, value.tipHelpCenter)
        writer.endObject()
    }
}
