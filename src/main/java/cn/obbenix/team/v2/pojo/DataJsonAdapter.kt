package cn.obbenix.team.v2.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import com.squareup.moshi.z_2

import rk.c_2

class DataJsonAdapter(
    moshi: v_2
) : h<Data>() {
    /**
     * The branch numbers in fromJson follow this name order, so reordering or inserting a name
     * means renumbering those branches.
     */
    private val options: m.a_2 = m.a_2.a("disable",
            "faceUrl", "identityId", "phone", "professions", "type", "workerName")

    private val booleanAdapter: h<Boolean> = moshi.f(Boolean::class.java, emptySet(),
            "disable")

    /**
     * faceUrl, phone and workerName share this one adapter.
     */
    private val stringAdapter: h<String> = moshi.f(String::class.java, emptySet(),
            "faceUrl")

    /**
     * identityId and type share this one adapter.
     */
    private val intAdapter: h<Int> = moshi.f(Int::class.java, emptySet(),
            "identityId")

    private val listOfStringAdapter: h<List<String>> = moshi.f(z_2.j(List::class.java,
            String::class.java), emptySet(), "professions")

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data")
            .append(')') }

    public override fun fromJson(reader: m): Data {
        var disable: Boolean? = null
        var faceUrl: String? = null
        var identityId: Int? = null
        var phone: String? = null
        var professions: List<String>? = null
        var type: Int? = null
        var workerName: String? = null
        reader.b()
        while (reader.g()) {
            // A -1 result sets no field, so such entries are passed over rather than rejected.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                // Each branch throws on an explicit null; a key that never appears is caught after
                // the loop instead.
                0 -> disable = this.booleanAdapter.fromJson(reader) ?:
                        throw c_2.w("disable", "disable", reader)
                1 -> faceUrl = this.stringAdapter.fromJson(reader) ?:
                        throw c_2.w("faceUrl", "faceUrl", reader)
                2 -> identityId = this.intAdapter.fromJson(reader) ?:
                        throw c_2.w("identityId", "identityId", reader)
                3 -> phone = this.stringAdapter.fromJson(reader) ?:
                        throw c_2.w("phone", "phone", reader)
                4 -> professions = this.listOfStringAdapter.fromJson(reader) ?:
                        throw c_2.w("professions", "professions", reader)
                5 -> type = this.intAdapter.fromJson(reader) ?:
                        throw c_2.w("type", "type", reader)
                6 -> workerName = this.stringAdapter.fromJson(reader) ?:
                        throw c_2.w("workerName", "workerName", reader)
            }
        }
        reader.d()
        // Any local still null was never read. Arguments are checked in declaration order, so when
        // several are absent, the first of them is the one reported.
        return Data(
            disable = disable ?: throw c_2.o("disable", "disable", reader),
            faceUrl = faceUrl ?: throw c_2.o("faceUrl", "faceUrl", reader),
            identityId = identityId ?: throw c_2.o("identityId", "identityId", reader),
            phone = phone ?: throw c_2.o("phone", "phone", reader),
            professions = professions ?: throw c_2.o("professions", "professions", reader),
            type = type ?: throw c_2.o("type", "type", reader),
            workerName = workerName ?: throw c_2.o("workerName", "workerName", reader)
        )
    }

    public override fun toJson(writer: s_2, value_: Data?) {
        // Writing requires a non-null value; the message names the wrapper to use for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written on every call, in declaration order.
        writer.b()
        writer.j("disable")
        this.booleanAdapter.toJson(writer, value_.disable)
        writer.j("faceUrl")
        this.stringAdapter.toJson(writer, value_.faceUrl)
        writer.j("identityId")
        this.intAdapter.toJson(writer, value_.identityId)
        writer.j("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.j("professions")
        this.listOfStringAdapter.toJson(writer, value_.professions)
        writer.j("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.j("workerName")
        this.stringAdapter.toJson(writer, value_.workerName)
        writer.e()
    }
}
