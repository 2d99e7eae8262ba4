/*
 * Converts SkillItem to and from JSON objects with the keys chargeUnit, chargeValue and skillName,
 * reading and writing each value as a nullable string. fromJson records in a bit mask which keys
 * appeared. When all three are present it calls the ordinary constructor. Otherwise it looks up
 * the Kotlin defaults constructor by reflection, caches it, and passes the mask so that absent
 * properties take their declared defaults. toJson always writes all three keys, null values
 * included.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class SkillItemJsonAdapter(moshi: Moshi) : JsonAdapter<SkillItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chargeUnit", "chargeValue",
            "skillName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "chargeUnit")

    // Cached defaults constructor, used when some properties were absent from the JSON
    @Volatile
    private var constructorRef: Constructor<SkillItem>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(SkillItem)"

    public override fun fromJson(reader: JsonReader): SkillItem {
        var chargeUnit: String? = null
        var chargeValue: String? = null
        var skillName: String? = null
        // Every bit starts set. A cleared bit marks a key that was read, even when its JSON value
        // was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargeUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    chargeValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    skillName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every property came from the JSON and
        // no defaults are needed.
        @Suppress("UNCHECKED_CAST") return if (mask0 == 0xfffffff8.toInt()) {
            SkillItem(
                    chargeUnit = chargeUnit,
                    chargeValue = chargeValue,
                    skillName = skillName
            )
        } else {
            // The defaults constructor takes the three values, the mask and a marker. Set mask
            // bits tell it which arguments to replace with defaults. For example, JSON with only
            // skillName gives mask0 = -1 and not 4, which is 0xfffffffb, so chargeUnit and
            // chargeValue take their defaults.
            val localConstructor: Constructor<SkillItem> =
                this.constructorRef ?:
                    SkillItem::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    chargeUnit,
                    chargeValue,
                    skillName,
                    mask0,
                    null
                )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SkillItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargeUnit")
        nullableStringAdapter.toJson(writer, value_.chargeUnit)
        writer.name("chargeValue")
        nullableStringAdapter.toJson(writer, value_.chargeValue)
        writer.name("skillName")
        nullableStringAdapter.toJson(writer, value_.skillName)
        writer.endObject()
    }
}
