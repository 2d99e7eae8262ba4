/*
 * Reads and writes HomeBean.DataKanban as a JSON object whose only key, "data", must hold a
 * non-null string. Unknown keys are skipped, and toJson writes just that one key.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UnusedImport", "RedundantUnitReturnType", "RemoveExplicitTypeArguments")
public class HomeBean_DataKanbanJsonAdapter(moshi: Moshi) :
        JsonAdapter<HomeBean.DataKanban>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "data")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HomeBean.DataKanban").append(')')
    }

    public override fun fromJson(reader: JsonReader): HomeBean.DataKanban {
        // The error helpers below receive "data_" as the property name and "data" as the JSON key,
        // so failure messages carry both spellings.
        var data_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value throws here, while the key is being read.
                0 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // An absent key throws only after the whole object is consumed, so an error in any later
        // field would surface first.
        return HomeBean.DataKanban(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HomeBean.DataKanban?): Unit {
        // Throws for a null DataKanban instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
