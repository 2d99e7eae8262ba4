/*
 * Reads and writes CardItem as a JSON object with two string keys, using one nullable String
 * adapter for both. fromJson tracks which keys appeared in a two-bit mask. When either key is
 * absent, it falls back to the cached defaults constructor.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardItem>() {

    /**
     * Index 0 is label and 1 is value, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<CardItem>? = null

    override fun toString(): String {
        // 30 is the exact length: 21 prefix characters, 8 for CardItem and the closing
        // parenthesis.
        val result = StringBuilder(30)
        result.append("GeneratedJsonAdapter(").append("CardItem").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): CardItem {
        var mask0 = -1
        reader.beginObject()
        var label: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, meaning both keys were present, even if their
        // values were null.
        if (mask0 == -4) {
            return CardItem(label = label, value = value)
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<CardItem>? =
                constructorRef ?:
                CardItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Example: JSON with only label leaves mask0 at -2, so the set bit 0x2 makes value
            // take its default of null.
            return localConstructor!!.newInstance(label, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
