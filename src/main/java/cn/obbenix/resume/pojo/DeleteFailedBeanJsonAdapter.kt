/*
 * Converts DeleteFailedBean to and from JSON, and both properties are mandatory in each direction.
 * Reading fails on an explicit null and fails on a missing key. Because neither property has a
 * default, the class is built with its ordinary constructor.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteFailedBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteFailedBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("projectName",
            "constructionTaskName")

    /**
     * One non-null String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "projectName")

    override fun toString(): String =
            buildString(38) {
                append("GeneratedJsonAdapter(").append("DeleteFailedBean").append(')') }

    override fun fromJson(reader: JsonReader): DeleteFailedBean {
        var projectName: String? = null
        var constructionTaskName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull covers a key that is present with a null value.
                    projectName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectName",
                            "projectName", reader)
                }
                1 -> {
                    constructionTaskName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constructionTaskName",
                            "constructionTaskName", reader)
                }
                -1 -> {
                    // Unrecognized keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty covers a key that never appeared, which is checked only after the whole
        // object has been read.
        return DeleteFailedBean(
                projectName = projectName ?: throw Util.missingProperty("projectName", "projectName", reader),
                constructionTaskName = constructionTaskName ?: throw Util.missingProperty("constructionTaskName",
                "constructionTaskName", reader)
                )
    }

    /**
     * Writes both keys in a fixed order, and a null bean throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DeleteFailedBean?) {
        if (value_  == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("projectName")
        stringAdapter.toJson(writer, value_.projectName)
        writer.name("constructionTaskName")
        stringAdapter.toJson(writer, value_.constructionTaskName)
        writer.endObject()
    }
}
