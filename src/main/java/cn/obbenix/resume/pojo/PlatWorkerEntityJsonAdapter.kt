/*
 * Reads and writes PlatWorkerEntity as a JSON object with six optional keys. fromJson walks the
 * object, sends each known key through a shared Int or String adapter and records in a bitmask
 * which keys appeared. It then builds the entity with the plain constructor when all keys were
 * present, or else through the Kotlin default-arguments constructor, which is found by reflection
 * and cached in constructorRef. toJson writes each property under the same key names that fromJson
 * matches.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PlatWorkerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PlatWorkerEntity>() {

    /**
     * Looked up on the first object that lacks some key; concurrent first reads may each look it
     * up, and every stored result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlatWorkerEntity>? = null

    /**
     * The order here fixes the indices selectName returns, which the branches in fromJson match as
     * 0 to 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("workerId", "realName", "avatarUrl", "roleCode", "professions", "workspaceName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "workerId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "realName")

    override fun fromJson(reader: JsonReader): PlatWorkerEntity {
        var workerId: Int? = null
        var realName: String? = null
        var avatarUrl: String? = null
        var roleCode: String? = null
        var professions: String? = null
        var workspaceName: String? = null
        // Each property read clears its bit; properties left set fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    workerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    realName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    roleCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    professions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All six low bits cleared means every key was present: -1 with ~0x3F applied is
        // 0xFFFFFFC0. If only workerId and realName arrived, mask0 is 0xFFFFFFFC and the else
        // branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            PlatWorkerEntity(
                workerId = workerId,
                realName = realName,
                avatarUrl = avatarUrl,
                roleCode = roleCode,
                professions = professions,
                workspaceName = workspaceName
            )
        } else {
            val localConstructor: Constructor<PlatWorkerEntity> = this.constructorRef
                ?: PlatWorkerEntity::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the trailing mask tell the constructor which arguments to replace with
            // their declared defaults; the final null fills the marker parameter.
            localConstructor.newInstance(
                workerId,
                realName,
                avatarUrl,
                roleCode,
                professions,
                workspaceName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlatWorkerEntity?) {
        // A null entity is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workerId")
        nullableIntAdapter.toJson(writer, value_.workerId)

        writer.name("realName")
        nullableStringAdapter.toJson(writer, value_.realName)

        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)

        writer.name("roleCode")
        nullableStringAdapter.toJson(writer, value_.roleCode)

        writer.name("professions")
        nullableStringAdapter.toJson(writer, value_.professions)

        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlatWorkerEntity)"
}
