/*
 * Converts TeamType to and from a JSON object with the keys "teamId" and "categoryList", accepting
 * null for both. teamId takes no mask bit. The presence of categoryList clears bit 1, and the
 * final mask decides between the plain constructor and a reflectively found one that applies the
 * class's own value. That reflective constructor is cached in a volatile field after its first
 * lookup and reused by later calls.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TeamTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("teamId", "categoryList")

    /**
     * Requesting the boxed Long type lets a JSON null become a null teamId instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "teamId")

    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
        "categoryList")

    @Volatile
    private var constructorRef: Constructor<TeamType>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TeamType)"

    override fun fromJson(reader: JsonReader): TeamType {
        var teamId: Long? = null
        var categoryList: List<Category>? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An absent teamId and an explicit null both leave it null, and neither one
                    // raises an error.
                    teamId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    // Clearing bit 1 marks categoryList as present, even when its JSON value is
                    // null.
                    categoryList = nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 1 gives -3, meaning categoryList was in the JSON and both
        // arguments can be passed directly.
        return if (mask0 == -3) {
            TeamType(
                teamId = teamId,
                categoryList = categoryList
            )
        } else {
            // The lookup wants the parameters (Long, List, int mask, marker). A class without that
            // constructor makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<TeamType> = this.constructorRef ?:
                TeamType::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // teamId passes through unchanged. Bit 1, still set in mask0, tells the constructor to
            // use its own value for categoryList.
            localConstructor.newInstance(
                teamId,
                categoryList,
                mask0,
                null)
        }
    }

    /**
     * A null value throws; callers that need null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TeamType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teamId")
        nullableLongAdapter.toJson(writer, value_.teamId)
        writer.name("categoryList")
        nullableListOfCategoryAdapter.toJson(writer, value_.categoryList)
        writer.endObject()
    }
}
