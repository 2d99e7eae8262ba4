/*
 * Converts between JSON objects and Data values for Moshi. Four adapters, for Boolean, String, Int
 * and List<String>, are fetched once at construction and shared across fields of the same type.
 * fromJson collects each recognised key into a local variable and skips unknown keys. Because
 * every Data field is non-null, a field fails either when its key carries an explicit null or when
 * the key never appears. toJson writes all seven keys in a fixed order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The indices 0 to 6 in fromJson follow this order, so the list and those branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disable",
            "faceUrl", "identityId", "phone", "professions", "type", "workerName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "disable")

    /**
     * This adapter is shared by faceUrl, phone and workerName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "faceUrl")

    /**
     * This adapter is shared by identityId and type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "identityId")

    /**
     * newParameterizedType keeps the element type String, so Moshi can pick a list adapter that
     * reads each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "professions")

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data")
            .append(')') }

    public override fun fromJson(reader: JsonReader): Data {
        // All locals start null, which lets the constructor call below detect any field whose key
        // never appeared.
        var disable: Boolean? = null
        var faceUrl: String? = null
        var identityId: Int? = null
        var phone: String? = null
        var professions: List<String>? = null
        var type: Int? = null
        var workerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // These calls discard an unknown key and its entire value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, "disable":null throws right here, even if every other field in the
                // object is valid.
                0 -> disable = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("disable", "disable", reader)
                1 -> faceUrl = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("faceUrl", "faceUrl", reader)
                2 -> identityId = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identityId", "identityId", reader)
                3 -> phone = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("phone", "phone", reader)
                // An empty array [] is accepted and gives an empty list; only a null value is
                // rejected.
                4 -> professions = this.listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("professions", "professions", reader)
                5 -> type = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                // With repeated keys, the last value read replaces earlier ones, since each branch
                // simply assigns.
                6 -> workerName = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("workerName", "workerName", reader)
            }
        }
        reader.endObject()
        // The fields are checked in argument order, so the first one missing is the one reported;
        // an object lacking both phone and type fails on phone.
        return Data(
            disable = disable ?: throw Util.missingProperty("disable", "disable", reader),
            faceUrl = faceUrl ?: throw Util.missingProperty("faceUrl", "faceUrl", reader),
            identityId = identityId ?: throw Util.missingProperty("identityId", "identityId", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            professions = professions ?: throw Util.missingProperty("professions", "professions", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            workerName = workerName ?: throw Util.missingProperty("workerName", "workerName", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            // Null input is refused; nullSafe() is the way to let null values through as JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order no matter what order they had in the input JSON.
        writer.beginObject()
        writer.name("disable")
        this.booleanAdapter.toJson(writer, value_.disable)
        writer.name("faceUrl")
        this.stringAdapter.toJson(writer, value_.faceUrl)
        writer.name("identityId")
        this.intAdapter.toJson(writer, value_.identityId)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("professions")
        // The list is written as a JSON array with its elements in list order.
        this.listOfStringAdapter.toJson(writer, value_.professions)
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.name("workerName")
        this.stringAdapter.toJson(writer, value_.workerName)
        writer.endObject()
    }
}
