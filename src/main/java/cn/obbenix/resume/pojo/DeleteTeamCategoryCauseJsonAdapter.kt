/*
 * Converts DeleteTeamCategoryCause to and from JSON with Moshi. The constructor resolves a
 * primitive boolean adapter and one List<Cause> adapter from the given Moshi instance, and the
 * list adapter is reused for all four list properties. fromJson collects each known property into
 * a nullable local and builds the object only after the whole JSON object has been consumed. It
 * fails if any property is absent or explicitly null. toJson writes all five properties in a fixed
 * order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteTeamCategoryCauseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteTeamCategoryCause>() {
    /**
     * The position of each name here is the index matched by the when branches in fromJson, so
     * reordering these names changes which variable each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hint", "teamCategoryTaskOrder",
            "teamCategoryWorker", "teamCategoryTender", "removeDetails")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hint")

    /**
     * Built from a parameterized List<Cause> type so that Moshi can resolve the element adapter;
     * this one instance is shared by all four list properties.
     */
    private val listOfCauseAdapter: JsonAdapter<List<DeleteTeamCategoryCause.Cause>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeleteTeamCategoryCause.Cause::class.java),
            emptySet(), "teamCategoryTaskOrder")

    /**
     * The capacity only presizes the builder: 45 is the length of
     * GeneratedJsonAdapter(DeleteTeamCategoryCause), which is 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString (45) {
        append("GeneratedJsonAdapter(").append("DeleteTeamCategoryCause").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteTeamCategoryCause {
        // A null local means the key has not been seen yet; after endObject, the checks turn any
        // local that is still null into a missing-property error.
        var hint: Boolean? = null
        var teamCategoryTaskOrder: List<DeleteTeamCategoryCause.Cause>? = null
        var teamCategoryWorker: List<DeleteTeamCategoryCause.Cause>? = null
        var teamCategoryTender: List<DeleteTeamCategoryCause.Cause>? = null
        var removeDetails: List<DeleteTeamCategoryCause.Cause>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the current key within options, or -1 for a key that
            // is not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails at once, with a
                    // different error from the one thrown when the property is absent.
                    hint = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hint", "hint", reader)
                }
                1 -> {
                    teamCategoryTaskOrder = listOfCauseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("teamCategoryTaskOrder", "teamCategoryTaskOrder", reader)
                }
                2 -> {
                    teamCategoryWorker = listOfCauseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("teamCategoryWorker", "teamCategoryWorker", reader)
                }
                3 -> {
                    teamCategoryTender = listOfCauseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("teamCategoryTender", "teamCategoryTender", reader)
                }
                4 -> {
                    removeDetails = listOfCauseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("removeDetails", "removeDetails", reader)
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so the first missing key wins the error;
        // for example, {"hint":true} fails on teamCategoryTaskOrder.
        return DeleteTeamCategoryCause(
            hint = hint ?: throw Util.missingProperty("hint", "hint", reader),
            teamCategoryTaskOrder = teamCategoryTaskOrder ?: throw Util.missingProperty("teamCategoryTaskOrder", "teamCategoryTaskOrder",
                    reader),
            teamCategoryWorker = teamCategoryWorker ?: throw Util.missingProperty("teamCategoryWorker", "teamCategoryWorker", reader),
            teamCategoryTender = teamCategoryTender ?: throw Util.missingProperty("teamCategoryTender", "teamCategoryTender", reader),
            removeDetails = removeDetails ?: throw Util.missingProperty("removeDetails", "removeDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteTeamCategoryCause?) {
        // A null value is rejected here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written in declaration order, and list properties are written
        // even when they are empty.
        writer.beginObject()
        writer.name("hint")
        booleanAdapter.toJson(writer, value_.hint)
        writer.name("teamCategoryTaskOrder")
        listOfCauseAdapter.toJson(writer, value_.teamCategoryTaskOrder)
        writer.name("teamCategoryWorker")
        listOfCauseAdapter.toJson(writer, value_.teamCategoryWorker)
        writer.name("teamCategoryTender")
        listOfCauseAdapter.toJson(writer, value_.teamCategoryTender)
        writer.name("removeDetails")
        listOfCauseAdapter.toJson(writer, value_.removeDetails)
        writer.endObject()
    }
}
