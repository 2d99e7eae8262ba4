/*
 * Converts WorkerContact to and from JSON objects with Moshi, reading and writing each field by
 * hand. fromJson matches each key against a fixed name table and reads its value with one of four
 * delegate adapters. It also clears one bit of a mask for each key it sees. The mask then decides
 * whether the plain constructor or Kotlin's default-argument constructor builds the object, so
 * absent keys keep the data class defaults. The reflective constructor is looked up on first need
 * and cached in a field, and toJson writes every property back under the same names in the same
 * order.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class WorkerContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkerContact>() {
    /**
     * One String adapter is shared by all eight string properties; leaderGrade is just the name
     * passed with it to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "leaderGrade"
    )

    /**
     * A position in this table is what selectName returns, so it must stay aligned with the
     * matching when branch in fromJson and with the bit that branch clears: index n clears bit 1
     * shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "leaderGrade",
        "teamApplyCount",
        "isTeamManager",
        "leaderUserFace",
        "leaderUserId",
        "leaderUserName",
        "ratingUrl",
        "teamDesc",
        "teamId",
        "teamName",
        "teamStatus",
        "userSimpleInfoRes"
    )
    /**
     * Uses the boxed Int type so a JSON null can be read as null; it serves both teamApplyCount
     * and isTeamManager.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "teamApplyCount"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "teamId"
    )

    /**
     * Built as a parameterized MutableList type so Moshi can find the element adapter for
     * UserSimpleInfoRe.
     */
    private val nullableMutableListOfUserSimpleInfoReAdapter: JsonAdapter<MutableList<UserSimpleInfoRe>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, UserSimpleInfoRe::class.java),
            emptySet(),
            "userSimpleInfoRes"
        )

    /**
     * Caches the reflective default-argument constructor. Two first calls at once may each look it
     * up, and the later write simply replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<WorkerContact>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WorkerContact").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkerContact {
        var leaderGrade: String? = null
        var teamApplyCount: Int? = null
        var isTeamManager: Int? = null
        var leaderUserFace: String? = null
        var leaderUserId: String? = null
        var leaderUserName: String? = null
        var ratingUrl: String? = null
        var teamDesc: String? = null
        var teamId: Long? = null
        var teamName: String? = null
        var teamStatus: String? = null
        var userSimpleInfoRes: MutableList<UserSimpleInfoRe>? = null
        // Starts with all bits set, and each key read clears bit 1 shl index. With all twelve keys
        // the low twelve bits are clear and mask0 is -4096. With only teamId present it is -1 and
        // 256.inv(), which is -257.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded, name first and then value, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default empty string.
                    leaderGrade = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    teamApplyCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    isTeamManager = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    leaderUserFace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    leaderUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    leaderUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    ratingUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    teamDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    teamId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    teamName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    teamStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    userSimpleInfoRes = nullableMutableListOfUserSimpleInfoReAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // All twelve properties present: call the primary constructor directly
        if (mask0 == -4096) {
            return WorkerContact(
                leaderGrade = leaderGrade,
                teamApplyCount = teamApplyCount,
                isTeamManager = isTeamManager,
                leaderUserFace = leaderUserFace,
                leaderUserId = leaderUserId,
                leaderUserName = leaderUserName,
                ratingUrl = ratingUrl,
                teamDesc = teamDesc,
                teamId = teamId,
                teamName = teamName,
                teamStatus = teamStatus,
                userSimpleInfoRes = userSimpleInfoRes
            )
        } else {
            // The synthetic constructor takes the twelve properties, then the Int mask, then a
            // DefaultConstructorMarker. Each set bit in the mask tells it to substitute the
            // declared default for that parameter.
            val localConstructor = this.constructorRef ?: WorkerContact::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                this.constructorRef = it
            }
            // Values for absent keys are still null here, but the constructor replaces them with
            // defaults wherever their mask bit is set; the marker argument is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localInstance = localConstructor.newInstance(
                leaderGrade,
                teamApplyCount,
                isTeamManager,
                leaderUserFace,
                leaderUserId,
                leaderUserName,
                ratingUrl,
                teamDesc,
                teamId,
                teamName,
                teamStatus,
                userSimpleInfoRes,
                mask0,
                null
            ) as WorkerContact
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: WorkerContact?) {
        // A null WorkerContact is rejected here; wrapping the adapter with nullSafe is the way to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, whose output is left to the delegate
        // adapters and the writer.
        writer.beginObject()
        writer.name("leaderGrade")
        nullableStringAdapter.toJson(writer, value.leaderGrade)
        writer.name("teamApplyCount")
        nullableIntAdapter.toJson(writer, value.teamApplyCount)
        writer.name("isTeamManager")
        nullableIntAdapter.toJson(writer, value.isTeamManager)
        writer.name("leaderUserFace")
        nullableStringAdapter.toJson(writer, value.leaderUserFace)
        writer.name("leaderUserId")
        nullableStringAdapter.toJson(writer, value.leaderUserId)
        writer.name("leaderUserName")
        nullableStringAdapter.toJson(writer, value.leaderUserName)
        writer.name("ratingUrl")
        nullableStringAdapter.toJson(writer, value.ratingUrl)
        writer.name("teamDesc")
        nullableStringAdapter.toJson(writer, value.teamDesc)
        writer.name("teamId")
        nullableLongAdapter.toJson(writer, value.teamId)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value.teamName)
        writer.name("teamStatus")
        nullableStringAdapter.toJson(writer, value.teamStatus)
        writer.name("userSimpleInfoRes")
        nullableMutableListOfUserSimpleInfoReAdapter.toJson(writer, value.userSimpleInfoRes)
        writer.endObject()
    }
}
