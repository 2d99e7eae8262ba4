package cn.obbenix.user_services.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import java.lang.reflect.Constructor

import rk.c_2

public class SkillItemJsonAdapter(moshi: v_2) : h<SkillItem>() {
    private val options: m.a_2 = m.a_2.a("chargeUnit", "chargeValue",
            "skillName")

    private val nullableStringAdapter: h<String?> =
            moshi.f(String::class.java, emptySet(), "chargeUnit")

    // Cached defaults constructor, used when some properties were absent from the JSON
    @Volatile
    private var constructorRef: Constructor<SkillItem>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(SkillItem)"

    public override fun fromJson(reader: m): SkillItem {
        var chargeUnit: String? = null
        var chargeValue: String? = null
        var skillName: String? = null
        // Starts with all bits set. Reading a field clears its bit: bit 0 for chargeUnit, bit 1
        // for chargeValue and bit 2 for skillName.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            // If a name repeats, the last value read wins.
            when (reader.I(options)) {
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
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.d()
        // Equal only when all three low bits are cleared, meaning every key was present. Example:
        // if only skillName was read, mask0 is 0xfffffffb, so the defaults path runs.
        @Suppress("UNCHECKED_CAST") return if (mask0 == 0xfffffff8.toInt()) {
            SkillItem(
                    chargeUnit = chargeUnit,
                    chargeValue = chargeValue,
                    skillName = skillName
            )
        } else {
            // The extra constructor takes the bit mask plus a trailing argument passed as null.
            // Set bits pick the declared default for that field. Two threads may each look it up,
            // and either result is fine to cache.
            val localConstructor: Constructor<SkillItem> =
                this.constructorRef ?:
                    SkillItem::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            c_2.c).also { this.constructorRef = it }
            localConstructor.newInstance(
                    chargeUnit,
                    chargeValue,
                    skillName,
                    mask0,
                    null
                )
        }
    }

    /**
     * All three names are written in this fixed order, even when a value is null.
     */
    public override fun toJson(writer: s_2, value_: SkillItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("chargeUnit")
        nullableStringAdapter.toJson(writer, value_.chargeUnit)
        writer.j("chargeValue")
        nullableStringAdapter.toJson(writer, value_.chargeValue)
        writer.j("skillName")
        nullableStringAdapter.toJson(writer, value_.skillName)
        writer.e()
    }
}
