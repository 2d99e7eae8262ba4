/*
 * Turns a Certification to and from a JSON object with Moshi. fromJson reads "name" and "pics"
 * through non-null adapters and skips any other name. It throws if either name is missing or holds
 * null. toJson writes both names in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CertificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Certification>() {
    /**
     * The selection options used to decode a JSON object. This lets us look at the
     * serialized name of a property once without having to inspect the value
     * char-by-char for each property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "pics")

    /**
     * Non-null String adapter, so a JSON null for name comes back as null and triggers
     * unexpectedNull below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * The adapter is built for List<String> through a parameterized type, because List::class.java
     * alone would lose the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "pics")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("Certification").append(')')
        }

    override fun fromJson(reader: JsonReader): Certification {
        var name: String? = null
        var pics: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error here, unlike a missing name, which is
                    // reported after the object ends.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    pics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pics",
                            "pics", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nulls at this point mean the name never appeared; for example, {"name":"x"} with no
        // "pics" throws missingProperty for pics.
        return Certification(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                pics = pics ?: throw Util.missingProperty("pics", "pics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Certification?) {
        // Refuses a null Certification; callers must wrap the adapter with nullSafe() to write
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pics")
        listOfStringAdapter.toJson(writer, value.pics)
        writer.endObject()
    }
}
