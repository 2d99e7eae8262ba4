/*
 * Converts ButtonsData to and from JSON objects through Moshi, with one nullable sub-adapter per
 * value type. Reading matches keys against a fixed option list and records in a bit mask which of
 * the nine properties appeared. It then builds the object with either the plain constructor or the
 * Kotlin defaults constructor. Writing emits all nine names in declaration order. The reflected
 * constructor is looked up on first need and kept in a volatile field shared across calls.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ButtonsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonsData>() {

    /**
     * Index order here must match the when branches in fromJson, from id at 0 to style at 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
            "presetBtnType", "source", "category", "apiUrl", "url", "style")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by all six String properties, from name through apiUrl, although it is created with
     * the label of name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullablePendingUrlDataAdapter: JsonAdapter<PendingUrlData?>
            = moshi.adapter(PendingUrlData::class.java,
            emptySet(), "url")

    /**
     * Built from the parameterized ArrayList<String> type so that Moshi also knows the element
     * type.
     */
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> = moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java, String::class.java),
            emptySet(), "style")

    /**
     * Holds the reflected defaults constructor after its first lookup, so later reads skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ButtonsData>? = null

    override fun toString(): String {
        // Capacity 33 fits the result exactly: 21 characters of prefix, 11 for ButtonsData and the
        // closing parenthesis.
        val result = StringBuilder(33)
        result.append("GeneratedJsonAdapter(").append("ButtonsData").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ButtonsData {
        // Starts with all bits set. Each property found clears its own bit, so any bit still set
        // marks a key missing from the JSON.
        var mask0 = -1
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var presetBtnType: String? = null
        var source: String? = null
        var category: String? = null
        var apiUrl: String? = null
        var url: PendingUrlData? = null
        var style: ArrayList<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their values instead of causing
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present and clears the bit. A repeated
                    // key overwrites the earlier value.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    presetBtnType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    apiUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    url = nullablePendingUrlDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    style = nullableArrayListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 8 of -1 leaves -512 (-1 and not 0x1FF), so this branch runs only when
        // all nine keys were seen.
        if (mask0 == -512) {
            return ButtonsData(id = id, name = name, code = code, presetBtnType =
            presetBtnType, source = source, category = category, apiUrl = apiUrl, url =
                    url, style = style)
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<ButtonsData>? =
                constructorRef ?:
                ButtonsData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, PendingUrlData::class.java,
                        ArrayList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Example: if only id and name were read, mask0 is -4, so the set bits 2 to 8 make
            // code through style take their defaults. The trailing null fills the marker
            // parameter.
            return localConstructor!!.newInstance(id, name, code, presetBtnType, source, category,
                    apiUrl, url, style, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ButtonsData?) {
        if (value_ == null) {
            // A null top-level value is rejected here; wrapping the adapter with nullSafe()
            // handles null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null properties are passed to the sub-adapters as well. Whether they appear in the
        // output depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("presetBtnType")
        nullableStringAdapter.toJson(writer, value_.presetBtnType)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("apiUrl")
        nullableStringAdapter.toJson(writer, value_.apiUrl)
        writer.name("url")
        nullablePendingUrlDataAdapter.toJson(writer, value_.url)
        writer.name("style")
        nullableArrayListOfStringAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
