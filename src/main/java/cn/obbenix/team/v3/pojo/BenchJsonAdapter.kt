package cn.obbenix.team.v3.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import java.lang.reflect.Constructor
import rk.c_2

class BenchJsonAdapter(moshi: v_2) : h<Bench>() {

    /**
     * Case numbers in fromJson index this list, so keep the order in step.
     */
    private val options: m.a_2 = m.a_2.a("itemType", "itemData")

    private val intAdapter: h<Int> = moshi.f(Int::class.java, emptySet(), "itemType")

    private val nullableAnyAdapter: h<Any> = moshi.f(Any::class.java, emptySet(), "itemData")

    @Volatile
    private var constructorRef: Constructor<Bench>? = null

    /**
     * Capacity 27 is exact: 21 for the prefix, 5 for Bench, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Bench").append(')')
    }

    override fun fromJson(reader: m): Bench {
        var itemType: Int? = null
        var itemData: Any? = null
        // All bits start set; reading itemData clears bit 1 so its default is skipped.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                0 -> {
                    // A JSON null for itemType is rejected rather than stored.
                    itemType = intAdapter.fromJson(reader) ?: throw c_2.w(
                        "itemType",
                        "itemType",
                        reader
                    )
                }
                1 -> {
                    itemData = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.d()

        // -1 with bit 1 cleared is -3: itemData was read, so no default is needed.
        return if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            Bench(itemType ?: throw c_2.o("itemType", "itemType", reader), itemData)
        } else {
            // Otherwise the cached mask-taking constructor defaults every parameter whose bit is
            // still set.
            val localConstructor = constructorRef
                ?: Bench::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, c_2.c)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                itemType ?: throw c_2.o("itemType", "itemType", reader),
                itemData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: s_2, value_: Bench?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("itemType")
        intAdapter.toJson(writer, value_.itemType)
        writer.j("itemData")
        nullableAnyAdapter.toJson(writer, value_.itemData)
        writer.e()
    }
}
