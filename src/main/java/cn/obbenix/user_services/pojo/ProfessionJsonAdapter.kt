/*
 * Converts Profession to and from a JSON object, mapping the hot property to the isHot key.
 * fromJson records each key it sees by clearing that key's bit in mask0 and rejects explicit null
 * for the two primitive fields, id and hot. When all five keys were seen it calls the plain
 * constructor; otherwise it uses the cached default-argument constructor. toJson writes all five
 * keys; isSelected is neither read nor written.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ProfessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Profession>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "code", "name", "aliasName", "isHot")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "hot")

    @Volatile
    private var constructorRef: Constructor<Profession>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(")
            append("Profession")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Profession {
        // 0L and 0 are placeholders so the reflective call receives non-null values. When a key is
        // absent its bit stays set, and the constructor ignores the placeholder.
        var id: Long? = 0L
        var code: String? = null
        var name: String? = null
        var aliasName: String? = null
        var hot: Int? = 0

        // Bits 0 to 4 follow id, code, name, aliasName and hot; each branch clears its bit after a
        // successful read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // id is a non-null Long, so an explicit JSON null is an error naming both the
                    // property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                    }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Unset the bit
                    mask0 = mask0 and 0xfffffffd.toInt()

                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Unset the bit
                    mask0 = mask0 and 0xfffffffb.toInt()

                }
                3 -> {
                    aliasName = nullableStringAdapter.fromJson(reader)
                    // Unset the bit
                    mask0 = mask0 and 0xfffffff7.toInt()

                }
                4 -> {
                    hot = intAdapter.fromJson(reader)
                    if (hot == null) {
                        throw Util.unexpectedNull("hot", "isHot", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared. id and hot cannot be null here, because
        // their bits are cleared only after the null checks.
        if (mask0 == 0xffffffe0.toInt()) {
          // All parameters with reflection-compatible defaults were provided.
            return Profession(
                id = id!!,
                code = code,
                name = name,
                aliasName = aliasName,
                hot = hot!!
            )
        } else {
          // Example: {"id":3,"name":"a"} clears bits 0 and 2, leaving 0xfffffffa, so this path
          // runs and code, aliasName and hot take their declared defaults.
          val localConstructor = constructorRef ?:
              Profession::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
          // Call the synthetic constructor with the received arguments
          return localConstructor.newInstance(
              id,
              code,
              name,
              aliasName,
              hot,
              mask0,
              null
          )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Profession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("aliasName")
        nullableStringAdapter.toJson(writer, value_.aliasName)
        // Written under the JSON name isHot, matching the key that fromJson reads into hot.
        writer.name("isHot")
        intAdapter.toJson(writer, value_.hot)
        writer.endObject()
    }
}
