package cn.obbenix.team.v2.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import rk.c_2

class BannerJsonAdapter(
    moshi: v_2
) : h<Banner>() {
    /**
     * The branch numbers in fromJson follow this name order, so reordering or inserting a name
     * means renumbering those branches.
     */
    private val options: m.a_2 = m.a_2.a("clickType",
            "icon", "title", "content", "jumpUrl", "secondContent", "secondJumpUrl")

    private val intAdapter: h<Int> = moshi.f(Int::class.java, emptySet(),
            "clickType")

    private val nullableStringAdapter: h<String?> = moshi.f(String::class.java,
            emptySet(), "icon")

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')') }

    public override fun fromJson(reader: m): Banner {
        var clickType: Int? = null
        var icon: String? = null
        var title: String? = null
        var content: String? = null
        var jumpUrl: String? = null
        var secondContent: String? = null
        var secondJumpUrl: String? = null
        reader.b()
        while (reader.g()) {
            // A -1 result sets no field, so such entries are passed over rather than rejected.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                // clickType is a non-null Int, so an explicit null throws here instead of leaving
                // the local unset.
                0 -> clickType = this.intAdapter.fromJson(reader) ?:
                        throw c_2.w("clickType", "clickType", reader)
                // String fields accept null, so a null value or an absent key leaves them null
                // without error.
                1 -> icon = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> content = this.nullableStringAdapter.fromJson(reader)
                4 -> jumpUrl = this.nullableStringAdapter.fromJson(reader)
                5 -> secondContent = this.nullableStringAdapter.fromJson(reader)
                6 -> secondJumpUrl = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.d()
        // An absent clickType never reaches the in-loop check, so it throws here instead.
        return Banner(
            clickType = clickType ?: throw c_2.o("clickType", "clickType", reader),
            icon = icon,
            title = title,
            content = content,
            jumpUrl = jumpUrl,
            secondContent = secondContent,
            secondJumpUrl = secondJumpUrl
        )
    }

    public override fun toJson(writer: s_2, value_: Banner?) {
        // Writing requires a non-null value; the message names the wrapper to use for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written on every call, in declaration order.
        writer.b()
        writer.j("clickType")
        this.intAdapter.toJson(writer, value_.clickType)
        writer.j("icon")
        this.nullableStringAdapter.toJson(writer, value_.icon)
        writer.j("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.j("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.j("jumpUrl")
        this.nullableStringAdapter.toJson(writer, value_.jumpUrl)
        writer.j("secondContent")
        this.nullableStringAdapter.toJson(writer, value_.secondContent)
        writer.j("secondJumpUrl")
        this.nullableStringAdapter.toJson(writer, value_.secondJumpUrl)
        writer.e()
    }
}
