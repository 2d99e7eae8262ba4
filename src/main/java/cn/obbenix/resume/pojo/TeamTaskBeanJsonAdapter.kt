/*
 * Converts TeamTaskBean to and from a JSON object with the single optional key "tempList". The
 * list elements are handled by the adapter Moshi supplies for TempTask. Parsing records in a
 * bitmask whether tempList appeared, then builds the bean either directly or through a cached
 * reflective constructor that lets the class apply its own value.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TeamTaskBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamTaskBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tempList")

    private val nullableMutableListOfTempTaskAdapter: JsonAdapter<List<TempTask>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, TempTask::class.java), emptySet(),
        "tempList")

    @Volatile
    private var constructorRef: Constructor<TeamTaskBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TeamTaskBean)"

    override fun fromJson(reader: JsonReader): TeamTaskBean {
        var tempList: List<TempTask>? = null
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
                    // A JSON null is kept as null here rather than rejected. It still clears the
                    // bit, so an explicit null counts as present.
                    tempList = nullableMutableListOfTempTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 0 gives -2, which means the key was seen in the JSON.
        return if (mask0 == -2) {
            TeamTaskBean(
                tempList = tempList
            )
        } else {
            // This path runs only when tempList was absent. The lookup wants the parameters
            // (MutableList, int mask, marker) and is cached after first use.
            val localConstructor: Constructor<TeamTaskBean> = this.constructorRef ?:
                    TeamTaskBean::class.java.getDeclaredConstructor(MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // mask0 stays -1, so bit 0 tells the constructor to supply its own tempList.
            localConstructor.newInstance(
                tempList,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamTaskBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tempList")
        // The key is always written; a null list is passed through to the nullable list adapter.
        nullableMutableListOfTempTaskAdapter.toJson(writer, value_.tempList)
        writer.endObject()
    }
}
