/*
 * Reads and writes ProfessionsEntity as a JSON object with the single key profession_name.
 * fromJson skips other keys and notes in a bitmask whether the key appeared. It uses the plain
 * constructor if the key appeared, and otherwise the reflected default-arguments constructor
 * cached in constructorRef.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProfessionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProfessionsEntity>() {

    @Volatile
    private var constructorRef: Constructor<ProfessionsEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("profession_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profession_name")

    override fun fromJson(reader: JsonReader): ProfessionsEntity {
        var profession_name: String? = null
        // A read property clears its bit; if it stays set the default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched names stay unread after selectName, so name and value are both
                    // skipped; an object like {"id":3} thus yields the default.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    profession_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with bit 0 cleared, reached only when profession_name was read, even as
        // null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ProfessionsEntity(
                profession_name = profession_name
            )
        } else {
            val localConstructor: Constructor<ProfessionsEntity> = this.constructorRef
                ?: ProfessionsEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 is still -1 here, so the constructor substitutes the default for
            // profession_name; the null fills the marker.
            localConstructor.newInstance(
                profession_name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfessionsEntity?) {
        // Null entities are rejected; wrap with nullSafe to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profession_name")
        nullableStringAdapter.toJson(writer, value_.profession_name)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfessionsEntity)"
}
