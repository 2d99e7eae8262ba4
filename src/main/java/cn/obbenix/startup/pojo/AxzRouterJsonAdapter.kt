/*
 * Converts AxzRouter to and from a JSON object with two string fields using Moshi. fromJson
 * matches keys against the options table, skips unknown keys, and requires both fields to be
 * present and non-null. toJson writes route then targetPath and rejects a null value.
 */
package cn.obbenix.startup.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AxzRouterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AxzRouter>() {
    /**
     * Position in this list gives the index selectName returns: 0 for route, 1 for targetPath.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("route", "targetPath")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "route")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AxzRouter").append(')')
    }

    override fun fromJson(reader: JsonReader): AxzRouter {
        var route: String? = null
        var targetPath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here with unexpectedNull; a key that never
                // appears fails later with missingProperty.
                0 -> route = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("route", "route", reader)
                1 -> targetPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetPath", "targetPath", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AxzRouter(
            route = route ?: throw Util.missingProperty("route", "route", reader),    // 路由标识
            targetPath = targetPath ?: throw Util.missingProperty("targetPath", "targetPath", reader)     // 路由对应 path
        )
    }

    override fun toJson(writer: JsonWriter, value_: AxzRouter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route")
        stringAdapter.toJson(writer, value_.route)
        writer.name("targetPath")
        stringAdapter.toJson(writer, value_.targetPath)
        writer.endObject()
    }
}
