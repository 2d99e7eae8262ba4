package cn.obbenix.startup.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.ConstructorMarkerHolder

/**
 * Unknown keys are skipped, so extra server fields never break parsing.
 */
class AxzRouterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AxzRouter>() {
    /**
     * The option order sets the indices below: 0 is route and 1 is targetPath.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("route", "targetPath")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "route")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AxzRouter").append(')')
    }

    override fun fromJson(reader: JsonReader): AxzRouter {
        var route: String? = null
        var targetPath: String? = null
        reader.c()
        while (reader.g()) {
            when (reader.z(options)) {
                // A JSON null here throws at once instead of leaving the field unset.
                0 -> route = stringAdapter.fromJson(reader) ?: throw ConstructorMarkerHolder.unexpectedNull("route", "route", reader)
                1 -> targetPath = stringAdapter.fromJson(reader) ?: throw ConstructorMarkerHolder.unexpectedNull("targetPath", "targetPath", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.G()
                    reader.H()
                }
            }
        }
        reader.e()
        // A key that never appeared leaves its local null, so this throws naming that property.
        // Duplicate keys keep the last value read.
        return AxzRouter(
            route = route ?: throw ConstructorMarkerHolder.missingProperty("route", "route", reader),    // 路由标识
            targetPath = targetPath ?: throw ConstructorMarkerHolder.missingProperty("targetPath", "targetPath", reader)     // 路由对应 path
        )
    }

    override fun toJson(writer: JsonWriter, value_: AxzRouter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.j("route")
        stringAdapter.toJson(writer, value_.route)
        writer.j("targetPath")
        stringAdapter.toJson(writer, value_.targetPath)
        writer.f()
    }
}
