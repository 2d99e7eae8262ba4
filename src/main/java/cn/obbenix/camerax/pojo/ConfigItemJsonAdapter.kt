/*
 * Converts ConfigItem objects to and from JSON objects with Moshi, using one sub-adapter per field
 * type, each taken from the Moshi instance at construction. Reading walks the object's keys and
 * matches each against the options list. It decodes the value with the matching adapter and
 * records in a bitmask which of the ten properties were seen. When all ten appear, the primary
 * constructor is called directly; otherwise a cached reflective constructor receives the mask so
 * the class fills the missing ones with its defaults. Writing emits all ten keys in a fixed order.
 */
package cn.obbenix.camerax.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ConfigItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigItem>() {
    @Volatile
    private var constructorRef: Constructor<ConfigItem>? = null

    /**
     * Key order fixes the index selectName returns, which the when branches and the mask bits in
     * fromJson rely on; reordering the list without them would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "isOperate",
            "type", "value", "isChecked", "valueType", "bottonSwitch", "operateEnable",
            "editMode", "renderedValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Boxed Boolean, so a JSON null is accepted; shared by isOperate and bottonSwitch.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOperate")

    private val nullableItemTypeAdapter: JsonAdapter<ItemType?> = moshi.adapter(ItemType::class.java,
            emptySet(), "type")

    /**
     * Shared by value and renderedValue; a null result for either makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    /**
     * Primitive boolean adapter used for isChecked and operateEnable, where the branch rejects a
     * JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, 
            emptySet(), "isChecked")

    private val valueTypeAdapter: JsonAdapter<ValueType> = moshi.adapter(ValueType::class.java,
            emptySet(), "valueType")

    private val editModeAdapter: JsonAdapter<EditMode> = moshi.adapter(EditMode::class.java,
            emptySet(), "editMode")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ConfigItem").append(')')
    }


    /**
     * Locals start as null or false, and a local only counts if its mask bit was cleared, since
     * otherwise the constructor's default replaces it.
     */
    override fun fromJson(reader: JsonReader): ConfigItem {
        var title: String? = null
        var isOperate: Boolean? = null
        var type: ItemType? = null
        var value: String? = null
        var isChecked: Boolean = false
        var valueType: ValueType? = null
        var bottonSwitch: Boolean? = null
        var operateEnable: Boolean = false
        var editMode: EditMode? = null
        var renderedValue: String? = null
        // Each property read from JSON clears its bit; the remaining bits select constructor defaults
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask is unchanged.
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isOperate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableItemTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null for this non-null property throws instead of falling back to a
                    // default; the same holds for isChecked, valueType, operateEnable, editMode
                    // and renderedValue.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
                            "isChecked", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    valueType = valueTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
                            "valueType", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    bottonSwitch = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    operateEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operateEnable",
                            "operateEnable", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    editMode = editModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editMode",
                            "editMode", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    renderedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renderedValue",
                            "renderedValue", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all ten low bits leaves 0xFFFFFC00, with the upper bits from the initial -1
        // still set. For example, JSON without title leaves mask 0xFFFFFC01, so this branch is
        // skipped and bit 0 tells the constructor below to default title.
        if (mask == 0xFFFFFC00.toInt()) {
            // These casts hold because every non-null property's branch either assigned a value or
            // threw.
            return ConfigItem(title, isOperate, type, value as String, isChecked,
                    valueType as ValueType, bottonSwitch, operateEnable, editMode as EditMode, renderedValue as String)
        }
        // Reads the volatile field once into a local so the null check and the later use see the
        // same reference.
        val localConstructor: Constructor<ConfigItem>? = this.constructorRef
        val constructor: Constructor<ConfigItem>
        if (localConstructor == null) {
            constructor = ConfigItem::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, ItemType::class.java, String::class.java,
                    Boolean::class.java, ValueType::class.java, Boolean::class.javaObjectType,
                    Boolean::class.java, EditMode::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        } else {
            constructor = localConstructor
        }
        // The trailing null fills the marker parameter; arguments whose mask bit is still set are
        // replaced by the class's defaults.
        return constructor.newInstance(title, isOperate, type, value, isChecked,
                valueType, bottonSwitch, operateEnable, editMode, renderedValue, mask, null)
    }


    /**
     * Nullable properties are written as JSON null through the nullable adapters; the item itself
     * must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("isOperate")
        nullableBooleanAdapter.toJson(writer, value_.isOperate)

        writer.name("type")
        nullableItemTypeAdapter.toJson(writer, value_.type)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)

        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value_.valueType)

        writer.name("bottonSwitch")
        nullableBooleanAdapter.toJson(writer, value_.bottonSwitch)

        writer.name("operateEnable")
        booleanAdapter.toJson(writer, value_.operateEnable)

        writer.name("editMode")
        editModeAdapter.toJson(writer, value_.editMode)

        writer.name("renderedValue")
        stringAdapter.toJson(writer, value_.renderedValue)

        writer.endObject()
    }
}
