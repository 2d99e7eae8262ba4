/*
 * Converts TemplateBean to and from JSON objects with Moshi, one property per key. Reading stores
 * each known key's value in a local, clears that key's bit in a mask and skips unknown keys. When
 * all nine keys were present the primary constructor is called. Otherwise Kotlin's defaults
 * constructor is looked up by reflection, cached, and given the mask so that absent properties
 * take their declared defaults. Writing emits all nine keys in a fixed order through the same
 * delegate adapters.
 */
package cn.obbenix.camerax.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TemplateBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemplateBean>() {
    companion object {
        /**
         * The order of names here fixes the indexes that selectName returns, and both the when
         * branches in fromJson and mask bits 0 to 8 depend on that order.
         */
        private val OPTIONS: JsonReader.Options =
            JsonReader.Options.of("id", "templateName", "labelName", "appGeneral", "pictureUrl",
                "icon", "color", "temDetail", "isSelect")
    }

    /**
     * The boxed Long type gives an adapter that can read and write null for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "templateName")

    private val nullableListOfConfigItemAdapter: JsonAdapter<List<ConfigItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ConfigItem::class.java), emptySet(), "temDetail")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelect")

    /**
     * Set on the first read that lacks a key; threads racing to set it each do the lookup, and the
     * last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<TemplateBean>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TemplateBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TemplateBean {
        var id: Long? = null
        var templateName: String? = null
        var labelName: String? = null
        var appGeneral: String? = null
        var pictureUrl: String? = null
        var icon: String? = null
        var color: String? = null
        var temDetail: List<ConfigItem>? = null
        // When isSelect is absent this false is passed but ignored, because bit 8 stays set and
        // the constructor applies its own default.
        var isSelect: Boolean? = false
        reader.beginObject()
        // Starts at -1 with every bit set, and each key read clears its own bit; all nine keys
        // leave -1 with bits 0 to 8 cleared, which is -512, while a missing id alone leaves bit 0
        // set and gives -511.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                -1 -> {
                    // An unknown key is dropped together with its value so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so id becomes null rather than
                    // its declared default of 0.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    templateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    labelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    appGeneral = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    temDetail = nullableListOfConfigItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // Unlike the other keys, a null isSelect is an error here rather than a stored
                    // value.
                    isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect", "isSelect",
                        reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be called directly.
        if (mask0 == -512) {
            @Suppress("UNCHECKED_CAST")
            return TemplateBean(
                id,
                templateName,
                labelName,
                appGeneral,
                pictureUrl,
                icon,
                color,
                temDetail,
                isSelect!!,
            )
        }
        // Otherwise use the defaults constructor, with the mask marking the missing properties.
        val localConstructor = constructorRef
            ?: TemplateBean::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                // Cached so that later reads skip the reflective lookup.
                constructorRef = it
            }
        // Arguments follow the looked-up parameter types in order: the nine properties, then the
        // mask, then null for the marker parameter.
        return localConstructor.newInstance(
            id,
            templateName,
            labelName,
            appGeneral,
            pictureUrl,
            icon,
            color,
            temDetail,
            isSelect,
            mask0,
            null,
        )
    }

    /**
     * Every property is passed to its adapter, nulls included; whether a null-valued name appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TemplateBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("templateName")
        nullableStringAdapter.toJson(writer, value_.templateName)
        writer.name("labelName")
        nullableStringAdapter.toJson(writer, value_.labelName)
        writer.name("appGeneral")
        nullableStringAdapter.toJson(writer, value_.appGeneral)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("temDetail")
        nullableListOfConfigItemAdapter.toJson(writer, value_.temDetail)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value_.isSelect)
        writer.endObject()
    }
}
