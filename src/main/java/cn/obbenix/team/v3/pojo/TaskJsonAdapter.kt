package cn.obbenix.team.v3.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import com.squareup.moshi.z_2
import java.lang.reflect.Constructor
import rk.c_2

/**
 * Reads and writes Task under the four names in options. count and type have no default, so both
 * must be present; isMiniGroup and projectIds may be left out.
 */
class TaskJsonAdapter(moshi: v_2) : h<Task>() {
    private val options: m.a_2 = m.a_2.a("count", "type", "isMiniGroup", "projectIds")

    private val intAdapter: h<Int> = moshi.f(Int::class.javaPrimitiveType!!,
            emptySet(), "count")

    private val booleanAdapter: h<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isMiniGroup")

    private val listOfLongAdapter: h<List<Long>> = moshi.f(z_2.j(List::class.java,
            Long::class.javaObjectType), emptySet(), "projectIds")

    @Volatile
    private var constructorRef: Constructor<Task>? = null

    /**
     * Capacity 26 is the exact output length: 21 for the prefix, 4 for "Task" and 1 for ')'.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Task").append(')')
    }

    override fun fromJson(reader: m): Task {
        var count: Int? = null
        var type: Int? = null
        // This false is only a placeholder. When the name is absent its mask bit stays set, and
        // the constructor's own default is used.
        var isMiniGroup: Boolean? = false
        var projectIds: List<Long>? = null
        // Each set bit marks a parameter that was not read. Only bits 0x4 and 0x8 are ever
        // cleared.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                // An explicit null throws here. An absent count throws later, from c_2.o.
                0 -> count = intAdapter.fromJson(reader) ?: throw c_2.w("count",
                        "count", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw c_2.w("type", "type",
                        reader)
                2 -> {
                    isMiniGroup = booleanAdapter.fromJson(reader) ?: throw c_2.w("isMiniGroup",
                            "isMiniGroup", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    projectIds = listOfLongAdapter.fromJson(reader) ?: throw c_2.w("projectIds",
                            "projectIds", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.d()
        // 0xFFFFFFF3 is -1 with 0x4 and 0x8 cleared, so both optional names were read. With only
        // isMiniGroup read, mask is 0xFFFFFFFB, and the reflective path fills projectIds from its
        // default.
        if (mask0 == 0xFFFFFFF3.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return Task(
                    count = count ?: throw c_2.o("count", "count", reader),
                    type = type ?: throw c_2.o("type", "type", reader),
                    isMiniGroup = isMiniGroup!!,
                    projectIds = projectIds as List<Long>
            )
        }

        // Reflectively get the synthetic defaults constructor the first time this is called.
        val localConstructor: Constructor<Task> = constructorRef ?:
                Task::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE,
                        java.lang.Boolean.TYPE, List::class.java, Integer.TYPE,
                        c_2.c).also { constructorRef = it }
        // Arguments follow the constructor's parameters: the four fields, the mask, then null for
        // the trailing c_2.c slot.
        return localConstructor.newInstance(
                count ?: throw c_2.o("count", "count", reader),
                type ?: throw c_2.o("type", "type", reader),
                isMiniGroup,
                projectIds,
                mask0,
                null
        )
    }

    /**
     * A null value throws instead of writing. Otherwise all four keys are written every time, in
     * this order.
     */
    override fun toJson(writer: s_2, value_: Task?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("count")
        intAdapter.toJson(writer, value_.count)
        writer.j("type")
        intAdapter.toJson(writer, value_.type)
        writer.j("isMiniGroup")
        booleanAdapter.toJson(writer, value_.isMiniGroup)
        writer.j("projectIds")
        listOfLongAdapter.toJson(writer, value_.projectIds)
        writer.e()
    }
}
