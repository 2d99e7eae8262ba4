package cn.obbenix.user_services.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

public class SkillJsonAdapter(moshi: v_2) : h<Skill>() {
    private val options: m.a_2 = m.a_2.a("code", "name", "quoteUnitDesc",
            "quoteValue")

    private val nullableStringAdapter: h<String?> =
            moshi.f(String::class.java, emptySet(), "code")

    public override fun toString(): String = "GeneratedJsonAdapter(Skill)"

    /**
     * There is no presence mask here. Absent keys reach the constructor as null, so any defaults
     * Skill declares are never applied.
     */
    public override fun fromJson(reader: m): Skill {
        var code: String? = null
        var name: String? = null
        var quoteUnitDesc: String? = null
        var quoteValue: String? = null
        reader.b()
        while (reader.g()) {
            // If a name repeats, the last value read wins.
            when (reader.I(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> quoteUnitDesc = nullableStringAdapter.fromJson(reader)
                3 -> quoteValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.d()
        return Skill(
                code = code,
                name = name,
                quoteUnitDesc = quoteUnitDesc,
                quoteValue = quoteValue
                )
    }

    /**
     * A null Skill throws, so callers must wrap the adapter with nullSafe() to write null.
     */
    public override fun toJson(writer: s_2, value_: Skill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.j("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.j("quoteUnitDesc")
        nullableStringAdapter.toJson(writer, value_.quoteUnitDesc)
        writer.j("quoteValue")
        nullableStringAdapter.toJson(writer, value_.quoteValue)
        writer.e()
    }
}
