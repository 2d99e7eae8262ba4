package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ToDosV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToDosV2>() {
    /**
     * Indices 0, 1 and 2 match the when branches in fromJson, so reordering names means reordering
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalStat", "groupStats",
        "route")

    private val nullableTotalStatDataAdapter: JsonAdapter<TotalStatData?> =
        moshi.adapter(TotalStatData::class.java, emptySet(), "totalStat")

    private val nullableListOfGroupNameDataAdapter: JsonAdapter<List<GroupNameData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroupNameData::class.java), emptySet(), "groupStats")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "route")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ToDosV2>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ToDosV2").append(')')
    }

    override fun fromJson(reader: JsonReader): ToDosV2 {
        reader.beginObject()
        // Starts with every bit set; a bit still set at the end means that property was absent.
        var mask = -1
        var totalStat: TotalStatData? = null
        var groupStats: List<GroupNameData>? = null
        var route: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default; a repeated key overwrites the earlier value.
                    totalStat = nullableTotalStatDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    groupStats = nullableListOfGroupNameDataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // Example: all three keys clear bits 1, 2 and 4, so -1 becomes -8; without groupStats the
        // mask is -6 and the else branch runs.
        if (mask == -8) {
            return ToDosV2(totalStat, groupStats, route)
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults by bit mask
            val localConstructor: Constructor<ToDosV2> = this.constructorRef ?: ToDosV2::class.java.getDeclaredConstructor(
                TotalStatData::class.java, MutableList::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Set bits tell the constructor which arguments take their declared default; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(totalStat, groupStats, route, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ToDosV2?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("totalStat")
        this.nullableTotalStatDataAdapter.toJson(writer, value_.totalStat)
        writer.name("groupStats")
        this.nullableListOfGroupNameDataAdapter.toJson(writer, value_.groupStats)
        writer.name("route")
        this.nullableStringAdapter.toJson(writer, value_.route)
        writer.endObject()
    }
}
