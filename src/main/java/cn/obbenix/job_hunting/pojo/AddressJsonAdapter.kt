/*
 * Reads and writes Address as a JSON object whose "name" and "code" keys each hold a string array.
 * It uses Moshi's streaming reader and writer. One list adapter from Moshi serves both fields.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class AddressJsonAdapter(moshi: Moshi): JsonAdapter<Address>() {

    /**
     * Index order matters: selectName returns 0 for "name" and 1 for "code".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        var name: List<String>? = null
        var code: List<String>? = null

        while (reader.hasNext()) {
            // A key that is not in options yields -1, and its value is skipped.
            when (reader.selectName(options)) {
                0 -> name = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> code = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()

        // Checked after endObject, so {"name":["a"]} without "code" throws missingProperty for
        // "code".
        return Address(
            name = name ?: throw Util.missingProperty(
                "name", "name", reader
            ),
            code = code ?: throw Util.missingProperty(
                "code", "code", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Address?) {
        // Nulls are rejected here; writing a nullable Address needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        listOfStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        listOfStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Address)"
    }
}
