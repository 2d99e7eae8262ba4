/*
 * Converts between JSON objects and TeamDetail.CmUser.MainProfession values for Moshi. Reading
 * matches names against a three-entry table, decodes values through shared Int? and String?
 * delegates, and clears a mask bit per field. When all three fields appear, the constructor is
 * called directly; otherwise a cached reflective constructor gets the mask so absent fields take
 * their defaults. Writing always emits id, isHot and name in that order.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TeamDetail_CmUser_MainProfessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamDetail.CmUser.MainProfession>() {
    /**
     * Table index sets the mask bit: "id" clears 0x1, "isHot" 0x2 and "name" 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isHot", "name")

    /**
     * Shared by id and isHot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Cached reflective defaults constructor; volatile publishes it to other threads, and
     * concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TeamDetail.CmUser.MainProfession>? = null

    /**
     * The capacity 54 equals the result length: 21 + 32 + 1.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TeamDetail.CmUser.MainProfession")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TeamDetail.CmUser.MainProfession {
        var id: Int? = null
        var isHot: Int? = null
        var name: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra properties do not fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    isHot = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // With all three low bits cleared the mask is 0xfffffff8, meaning every field was present.
        if (mask == 0xfffffff8.toInt()) {
            // Non-default constructor optimization
            return TeamDetail.CmUser.MainProfession(id, isHot, name)
        }

        // Parameter order must match the declaration: three field types, an Int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER.
        val localConstructor: Constructor<TeamDetail.CmUser.MainProfession> =
            constructorRef ?:
            TeamDetail.CmUser.MainProfession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
                            }
        // For JSON lacking only "isHot", bit 0x2 stays set, giving mask 0xfffffffa, so the
        // constructor applies isHot's default and keeps id and name; null fills the marker slot.
        return localConstructor.newInstance(id, isHot, name, mask, null)
    }

    /**
     * Throws on null instead of writing JSON null; callers need nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: TeamDetail.CmUser.MainProfession?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isHot")
        nullableIntAdapter.toJson(writer, value_.isHot)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
