/*
 * Reads and writes PendingCenterData as a JSON object with Moshi. Reading delegates each known
 * value to a list or boolean adapter and records which properties appeared in a bit mask, skipping
 * unknown names. If all three appeared, the primary constructor runs; otherwise a reflective
 * defaults constructor is cached and given the mask so absent properties take their declared
 * defaults. Writing emits all three names in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PendingCenterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingCenterData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is the list, 1 is
     * isLoadData and 2 is isRefresh.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pendingCenterItems", "isLoadData",
            "isRefresh")

    private val nullableListOfPendingCenterResponseDataAdapter:
            JsonAdapter<List<PendingCenterResponseData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PendingCenterResponseData::class.java), emptySet(),
            "pendingCenterItems")

    /**
     * One primitive boolean adapter serves both flags; a JSON null from it is turned into an error
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isLoadData")

    /**
     * This caches the defaults constructor; if two threads race, both look it up, which only
     * repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PendingCenterData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PendingCenterData").append(')')
    }

    override fun fromJson(reader: JsonReader): PendingCenterData {
        var pendingCenterItems: List<PendingCenterResponseData>? = null
        // These are placeholders only: when a flag is absent, its mask bit stays set and the
        // defaults constructor uses true instead of this false.
        var isLoadData: Boolean? = false
        var isRefresh: Boolean? = false

        // All bits set means nothing has been seen yet; each property clears its own bit, 1, 2 or
        // 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pendingCenterItems = nullableListOfPendingCenterResponseDataAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isLoadData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoadData", "isLoadData", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRefresh", "isRefresh", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three low bits are ever cleared, so this equals all three being present. For
        // example, with just isLoadData read the mask is 0xfffffffd and the reflective branch
        // runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PendingCenterData(
                    pendingCenterItems = pendingCenterItems,
                    isLoadData = isLoadData!!,
                    isRefresh = isRefresh!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PendingCenterData> = this.constructorRef ?: PendingCenterData::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that the defaults constructor takes.
            return localConstructor.newInstance(
                    pendingCenterItems,
                    isLoadData,
                    isRefresh,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PendingCenterData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pendingCenterItems")
        nullableListOfPendingCenterResponseDataAdapter.toJson(writer, value_.pendingCenterItems)
        writer.name("isLoadData")
        booleanAdapter.toJson(writer, value_.isLoadData)
        writer.name("isRefresh")
        booleanAdapter.toJson(writer, value_.isRefresh)
        writer.endObject()
    }
}
