/*
 * Reads and writes ProjectLeader JSON with Moshi. fromJson walks the object once and keeps each
 * known property in a local. mask0 records whether workAge and professions, the two defaulted
 * parameters, were present. When both were, it calls the primary constructor; otherwise it uses a
 * cached reflective constructor that fills defaults from the mask. toJson writes all five
 * properties in a fixed order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ProjectLeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectLeader>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson match those indexes, so a reorder here needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workerId", "realName",
            "avatarUrl", "workAge", "professions")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "workerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "realName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "avatarUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "workAge")

    /**
     * Cached after the first lookup and reused afterwards; concurrent first calls may each look it
     * up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectLeader>? = null

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProjectLeader").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProjectLeader {
        var workerId: Long? = null
        var realName: String? = null
        var avatarUrl: String? = null
        var workAge: Int? = null
        var professions: String? = null
        // Starts with every bit set; a bit left set tells the default-aware constructor to use
        // that parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null for a required property throws here, while an absent
                // property throws after the loop through missingProperty.
                workerId = longAdapter.fromJson(reader) ?: throw
                        unexpectedNull("workerId", "workerId", reader)
            }
            1 -> {
                realName = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("realName", "realName", reader)
            }
            2 -> {
                avatarUrl = nullableStringAdapter.fromJson(reader)
            }
            3 -> {
                workAge = nullableIntAdapter.fromJson(reader)
                // Clears bit 3 (value 8), the fourth parameter, even when the JSON value is null,
                // so "workAge": null yields null rather than the default 0.
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                professions = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            -1 -> {
              // Unknown names are skipped together with their values, and a repeated known name
              // overwrites the earlier value.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared (8 + 16 = 24), which means both workAge and
        // professions were present, so no defaults are needed.
        return if (mask0 == 0xffffffe7.toInt()) {
          @Suppress("UNCHECKED_CAST")
          ProjectLeader(
              workerId = workerId ?: throw missingProperty("workerId", "workerId", reader),
              realName = realName ?: throw missingProperty("realName", "realName", reader),
              avatarUrl = avatarUrl,
              workAge = workAge,
              professions = professions
          )
        } else {
          // Takes the five properties, the Int mask and a marker argument passed as null; with
          // only professions absent, mask0 is 0xfffffff7, and the bit 4 still set gives
          // professions its default null.
          val localConstructor: Constructor<ProjectLeader> = this.constructorRef ?:
              ProjectLeader::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
          localConstructor.newInstance(
              workerId ?: throw missingProperty("workerId", "workerId", reader),
              realName ?: throw missingProperty("realName", "realName", reader),
              avatarUrl,
              workAge,
              professions,
              mask0,
              null
          )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ProjectLeader?): Unit {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("workerId")
        longAdapter.toJson(writer, value_.workerId)
        writer.name("realName")
        stringAdapter.toJson(writer, value_.realName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("workAge")
        nullableIntAdapter.toJson(writer, value_.workAge)
        writer.name("professions")
        nullableStringAdapter.toJson(writer, value_.professions)
        writer.endObject()
    }
}
