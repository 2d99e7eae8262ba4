/*
 * Converts FillrateBean to and from JSON with Moshi. When reading, each name is looked up in a
 * fixed options table. The two string fields go through one shared String adapter and the list
 * goes through a List<Values> adapter. Unknown names are skipped. When writing, the three fields
 * are emitted in a fixed order. Every field is required. A JSON null fails at once, while an
 * absent name fails only after the whole object has been read.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FillrateBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FillrateBean>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is conditionType, 1 is key
     * and 2 is values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conditionType", "key", "values")

    /**
     * One adapter serves both conditionType and key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "conditionType")

    private val listOfValuesAdapter: JsonAdapter<List<FillrateBean.Values>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FillrateBean.Values::class.java), emptySet(), "values")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FillrateBean").append(')')
    }

    override fun fromJson(reader: JsonReader): FillrateBean {
        var conditionType: String? = null
        var key: String? = null
        var values: List<FillrateBean.Values>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here, so it is reported as an unexpected null rather
                // than as a missing property.
                0 -> conditionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionType", "conditionType", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                // Duplicate names are not rejected, so a later occurrence overwrites the earlier
                // value.
                2 -> values = listOfValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local that is still null here means its name never appeared in the object, so
        // construction throws a missing-property error naming that field.
        return FillrateBean(
                conditionType = conditionType ?: throw Util.missingProperty("conditionType", "conditionType", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FillrateBean?) {
        if (value == null) {
            // Null is refused instead of being written as JSON null, and wrapping the adapter with
            // nullSafe() is how a caller permits it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conditionType")
        stringAdapter.toJson(writer, value.conditionType)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("values")
        listOfValuesAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
