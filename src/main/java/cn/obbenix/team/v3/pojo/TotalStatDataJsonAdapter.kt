/*
 * Reads and writes TotalStatData as a JSON object with pendingCount and unreadCount, both handled
 * by one shared nullable Long adapter. fromJson clears one mask bit for each key it sees. The
 * ordinary constructor is called only when both keys were present. Otherwise a cached reflective
 * constructor applies the defaults.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TotalStatDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalStatData>() {
    /**
     * Index 0 is pendingCount and 1 is unreadCount, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pendingCount", "unreadCount")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "pendingCount")

    /**
     * Looked up lazily on the first partial object; volatile so other threads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<TotalStatData>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TotalStatData").append(')')
    }

    override fun fromJson(reader: JsonReader): TotalStatData {
        reader.beginObject()
        // Bit 1 stands for pendingCount and bit 2 for unreadCount; a bit left set means that key
        // never appeared.
        var mask = -1
        var pendingCount: Long? = null
        var unreadCount: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pendingCount = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    unreadCount = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // Example: both keys give -1 and ~1 and ~2 = -4; only pendingCount gives -2, so
        // unreadCount takes its default through the else branch.
        if (mask == -4) {
            return TotalStatData(pendingCount, unreadCount)
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults by bit mask
            val localConstructor: Constructor<TotalStatData> =
                this.constructorRef ?: TotalStatData::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The mask selects which arguments default, and the final null fills the marker
            // parameter.
            return localConstructor.newInstance(pendingCount, unreadCount, mask, null)
        }
    }

    /**
     * Both names are always written; whether null values appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TotalStatData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pendingCount")
        this.nullableLongAdapter.toJson(writer, value_.pendingCount)
        writer.name("unreadCount")
        this.nullableLongAdapter.toJson(writer, value_.unreadCount)
        writer.endObject()
    }
}
