/*
 * Converts QuitState values to and from JSON objects with the keys notProcessed and quitState,
 * handing each value to a Moshi adapter fetched once when this adapter is built. Reading scans the
 * object in any key order and keeps the latest value for each key in locals. It builds QuitState
 * only after the object closes. Writing emits both keys in a fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuitStateJsonAdapter(moshi: Moshi) : JsonAdapter<QuitState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notProcessed", "quitState")

    private val nullableMutableListOfNotProcessedAdapter: JsonAdapter<MutableList<NotProcessed>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NotProcessed::class.java), emptySet(), "notProcessed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "quitState")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("QuitState").append(')')
    }

    override fun fromJson(reader: JsonReader): QuitState {
        var notProcessed: MutableList<NotProcessed>? = null
        var quitState: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and whole value are skipped so reading can go on. A missing key and a JSON null both
            // leave the local null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> notProcessed = nullableMutableListOfNotProcessedAdapter.fromJson(reader)
                1 -> quitState = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return QuitState(
            notProcessed = notProcessed,
            quitState = quitState
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuitState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notProcessed")
        nullableMutableListOfNotProcessedAdapter.toJson(writer, value_.notProcessed)
        writer.name("quitState")
        nullableBooleanAdapter.toJson(writer, value_.quitState)
        writer.endObject()
    }
}
