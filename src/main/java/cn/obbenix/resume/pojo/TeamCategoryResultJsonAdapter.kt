/*
 * Reads and writes TeamCategoryResult as a JSON object with five optional keys, including a nested
 * list of the same type that is handled by a list adapter for TeamCategoryResult. fromJson tracks
 * which keys actually appeared in a bit mask. When all five appear it calls the constructor
 * directly. Otherwise it calls the defaults constructor, found by reflection and cached in
 * constructorRef, so absent fields take their declared defaults.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TeamCategoryResultJsonAdapter(moshi: Moshi) : JsonAdapter<TeamCategoryResult>() {

    /**
     * The position of each name here is the index selectName returns, so the cases 0 to 4 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "code", "name", "parentCode", "childCategoryList")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableListOfTeamCategoryResultAdapter: JsonAdapter<List<TeamCategoryResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TeamCategoryResult::class.java), emptySet(), "childCategoryList")

    @Volatile
    private var constructorRef: Constructor<TeamCategoryResult>? = null

    override fun toString(): String {
        val STRING_BUILDER_SIZE = 40
        return StringBuilder(STRING_BUILDER_SIZE).append("GeneratedJsonAdapter(").append("TeamCategoryResult").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): TeamCategoryResult {
        var type: Int? = null
        var code: String? = null
        var name: String? = null
        var parentCode: String? = null
        var childCategoryList: List<TeamCategoryResult>? = null
        // Every bit starts set, and reading key i clears bit 1 shl i, so a still-set bit means
        // that key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped with their whole value, nested objects included, so
                    // extra fields never fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field gets null rather
                    // than its default.
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    childCategoryList = nullableListOfTeamCategoryResultAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }

        reader.endObject()
        // Clearing bits 1, 2, 4, 8 and 16 from -1 leaves -32, so all five keys were present; if
        // "name" is missing the mask is -28 and the reflective path runs.
        if (mask == -32) {
            // All parameters with defaults are set, invoke the constructor directly.
            return TeamCategoryResult(
                type = type,
                code = code,
                name = name,
                parentCode = parentCode,
                childCategoryList = childCategoryList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<TeamCategoryResult> = constructorRef
                ?: TeamCategoryResult::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter; two threads racing here only
            // repeat the lookup.
            return localConstructor.newInstance(type, code, name, parentCode, childCategoryList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamCategoryResult?) {
        if (value_ == null) {
            // Null values are rejected here, so callers needing null must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // All five keys are written in the same order as options, whatever their values.
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parentCode")
        nullableStringAdapter.toJson(writer, value_.parentCode)
        writer.name("childCategoryList")
        nullableListOfTeamCategoryResultAdapter.toJson(writer, value_.childCategoryList)
        writer.endObject()
    }
}
