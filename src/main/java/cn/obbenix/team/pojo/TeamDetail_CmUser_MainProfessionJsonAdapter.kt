package cn.obbenix.team.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import java.lang.reflect.Constructor
import rk.c_2

class TeamDetail_CmUser_MainProfessionJsonAdapter(
    moshi: v_2
) : h<TeamDetail.CmUser.MainProfession>() {
    private val options: m.a_2 = m.a_2.a("id", "isHot", "name")

    private val nullableIntAdapter: h<Int?> = moshi.f(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: h<String?> = moshi.f(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<TeamDetail.CmUser.MainProfession>? = null

    /**
     * Capacity 54 is the exact length: 21 + 32 for the nested type name + 1.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TeamDetail.CmUser.MainProfession")
        append(')')
    }

    override fun fromJson(reader: m): TeamDetail.CmUser.MainProfession {
        var id: Int? = null
        var isHot: Int? = null
        var name: String? = null
        // Bits 0..2 track id, isHot and name. A set bit means the key was absent.
        var mask = -1
        reader.b()
        while (reader.g()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    isHot = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.d()
        // 0xfffffff8 means all three keys were present. With only id and name given, the mask is
        // 0xfffffffa and isHot takes its default through the reflective constructor.
        if (mask == 0xfffffff8.toInt()) {
            // Non-default constructor optimization
            return TeamDetail.CmUser.MainProfession(id, isHot, name)
        }

        // Parameter order must match the declaration: three field types, an Int mask, then c_2.c.
        val localConstructor: Constructor<TeamDetail.CmUser.MainProfession> =
            constructorRef ?:
            TeamDetail.CmUser.MainProfession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                c_2.c).also {
                constructorRef = it
                            }
        // The mask and a trailing null follow the three field values.
        return localConstructor.newInstance(id, isHot, name, mask, null)
    }

    override fun toJson(writer: s_2, value_: TeamDetail.CmUser.MainProfession?): Unit {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.j("isHot")
        nullableIntAdapter.toJson(writer, value_.isHot)
        writer.j("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.e()
    }
}
