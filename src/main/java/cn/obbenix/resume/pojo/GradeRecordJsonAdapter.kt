/*
 * Reads and writes GradeRecord JSON through Moshi, handing each field to a nullable adapter taken
 * from the Moshi instance at construction. fromJson matches each key against a fixed options list
 * by index and fills local variables, then builds the record after the object closes, so fields
 * absent from the input stay null. toJson writes all seven keys in a fixed order, and null values
 * go out through the same field adapters.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * {
 *      "constTplName":null,
 *      "id":2561069,
 *      "projName":"app端绑定bug测试工作",
 *      "projUnitName":"实际测试工作",
 *      "score":{
 *          "civilization":1,
 *          "efficiency":1,
 *          "cooperation":1,
 *          "quality":1,
 *          "safety":1
 *      },
 *      "taskArea":"海口市",
 *      "createAt":1581574105901
 *  }
 *
 *  ```
 */
class GradeRecordJsonAdapter(moshi: Moshi) : JsonAdapter<GradeRecord>() {

    /**
     * Each name's position here is its case number in fromJson, so reordering or inserting names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "constTplName",
            "projUnitName",
            "id",
            "projName",
            "score",
            "taskArea",
            "createAt"
        )

    /**
     * One String adapter is shared by all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "constTplName")

    /**
     * javaObjectType asks for the boxed Integer so that a JSON null can come back as null instead
     * of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableScoreAdapter: JsonAdapter<GradeRecord.Score?> =
        moshi.adapter(GradeRecord.Score::class.java, emptySet(), "score")

    private val nullableLongAdapter: JsonAdapter<Long?>

    = moshi.adapter(Long::class.javaObjectType, emptySet(), "createAt")

    override fun fromJson(reader: JsonReader): GradeRecord {
        var constTplName: String? = null
        var projUnitName: String? = null
        var id: Int? = null
        var projName: String? = null
        var score: GradeRecord.Score? = null
        var taskArea: String? = null
        var createAt: Long? = null

        reader.beginObject()
        // selectName returns -1 for a key not in options, and a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> constTplName = nullableStringAdapter.fromJson(reader)
                1 -> projUnitName = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> projName = nullableStringAdapter.fromJson(reader)
                4 -> score = nullableScoreAdapter.fromJson(reader)
                5 -> taskArea = nullableStringAdapter.fromJson(reader)
                6 -> createAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the unmatched key and skipValue drops
                    // its value, so the reader stays on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the sample above this gives id 2561069, a null constTplName and a score whose five
        // parts are all 1.
        return GradeRecord(
            constTplName,
            projUnitName,
            id,
            projName,
            score,
            taskArea,
            createAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: GradeRecord?) {
        // A null record is rejected rather than written as JSON null; the message points to
        // nullSafe() as the way to allow that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("constTplName")
        nullableStringAdapter.toJson(writer, value_.constTplName)
        writer.name("projUnitName")
        nullableStringAdapter.toJson(writer, value_.projUnitName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("projName")
        nullableStringAdapter.toJson(writer, value_.projName)
        writer.name("score")
        nullableScoreAdapter.toJson(writer, value_.score)
        writer.name("taskArea")
        nullableStringAdapter.toJson(writer, value_.taskArea)
        writer.name("createAt")
        nullableLongAdapter.toJson(writer, value_.createAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"GradeRecord"})"
    }
}
