/*
 * Converts DeleteTeamCheckData to and from JSON. fromJson reads known keys into locals and clears
 * one mask bit for each key seen, and it skips unknown keys. It builds the result through the
 * normal constructor when all four keys were present. Otherwise it passes the mask to a cached
 * reflective defaults constructor. toJson writes all four keys in declaration order through the
 * same per-type adapters.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class DeleteTeamCheckDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteTeamCheckData>() {
    /**
     * The index of each name here is the branch number used in fromJson's when, from 0 for result
     * to 3 for dissolveTeamFails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "errorMsg",
            "identityType", "dissolveTeamFails")

    /**
     * This one Int? adapter is shared by result and identityType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "errorMsg")

    /**
     * The parameterized List type lets Moshi find the element adapter for DissolveTeamFailData.
     */
    private val nullableListOfDissolveTeamFailDataAdapter: JsonAdapter<List<DissolveTeamFailData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DissolveTeamFailData::class.java), emptySet(), "dissolveTeamFails")

    @Volatile
    private var constructorRef: Constructor<DeleteTeamCheckData>? = null

    /**
     * The capacity is 21 for the prefix, 19 for the class name and 1 for the parenthesis, 41 in
     * all.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeleteTeamCheckData").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteTeamCheckData {
        var result: Int? = null
        var errorMsg: String? = null
        var identityType: Int? = null
        var dissolveTeamFails: List<DissolveTeamFailData>? = null
        // Bit n stays set until the field at options index n is read. If a key repeats, its later
        // value overwrites the earlier one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    errorMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    identityType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    dissolveTeamFails = nullableListOfDissolveTeamFailDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals ~0xF only when all four keys were read. For example, {"result":1} leaves
        // mask0 as ~1 with bits 1 to 3 set, which sends errorMsg, identityType and
        // dissolveTeamFails to their defaults.
        if (mask0 == (0x0000000f.toInt() shl 0).inv()) {
            return DeleteTeamCheckData(
                result = result,
                errorMsg = errorMsg,
                identityType = identityType,
                dissolveTeamFails = dissolveTeamFails
            )
        }
        // The parameter types must match the data class constructor order, followed by the mask
        // int and the marker. If they do not match, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<DeleteTeamCheckData> = this.constructorRef ?:
                DeleteTeamCheckData::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker slot, and the set bits of mask0 choose which
        // arguments are replaced by defaults.
        return localConstructor.newInstance(
            result,
            errorMsg,
            identityType,
            dissolveTeamFails,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteTeamCheckData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field is written as null or dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value_.errorMsg)
        writer.name("identityType")
        nullableIntAdapter.toJson(writer, value_.identityType)
        writer.name("dissolveTeamFails")
        nullableListOfDissolveTeamFailDataAdapter.toJson(writer, value_.dissolveTeamFails)
        writer.endObject()
    }
}
