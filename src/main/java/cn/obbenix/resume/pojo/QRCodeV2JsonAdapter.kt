/*
 * Converts QRCodeV2 to and from a JSON object with eleven named properties. Each value goes
 * through a Moshi adapter that is fetched once in the constructor, including the adapters for
 * TeamInfo and for a list of ProfessionsV2. fromJson reads the names in any order into local
 * variables and records in a bit mask which properties that have defaults appeared. When all of
 * them appeared it calls the primary constructor; otherwise it calls the defaults constructor
 * reflectively with that mask. The required type is checked twice: for an explicit null while
 * reading, and for absence when building.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class QRCodeV2JsonAdapter(moshi: Moshi) : JsonAdapter<QRCodeV2>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep this order; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qrcodeId", "type", "teamId",
        "projectTeamId", "jobId", "workspaceId", "workspaceName", "expiredDay", "status", "teamInfo",
        "professions")

    /**
     * Shared by all five Long? properties; the trailing name does not tie it to qrcodeId alone.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "qrcodeId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Serves both workspaceName and expiredDay.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "workspaceName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "status")

    private val nullableTeamInfoAdapter: JsonAdapter<QRCodeV2.TeamInfo?> =
        moshi.adapter(QRCodeV2.TeamInfo::class.java, emptySet(), "teamInfo")

    private val nullableListOfProfessionsV2Adapter:
            JsonAdapter<List<ProfessionsV2>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ProfessionsV2::class.java), emptySet(), "professions")

    @Volatile
    private var constructorRef: Constructor<QRCodeV2>? = null

    /**
     * The capacity 30 equals the result length: 21 characters for "GeneratedJsonAdapter(", 8 for
     * "QRCodeV2" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("QRCodeV2").append(')')
        }

    override fun fromJson(reader: JsonReader): QRCodeV2 {
        var qrcodeId: Long? = null
        var typeValue: Int? = null

        var teamId: Long? = null

        var projectTeamId: Long? = null

        var jobId: Long? = null

        var workspaceId: Long? = null

        var workspaceName: String? = null

        var expiredDay: String? = null

        var status: Int? = null

        var teamInfo: QRCodeV2.TeamInfo? = null

        var professions: List<ProfessionsV2>? = null
        // Starts with all bits set, and each property with a default clears bit n for constructor
        // parameter n once read, so any bit still set later means "use the default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name repeated in the input is read again and overwrites the earlier value; its
            // mask bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    qrcodeId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // type clears no mask bit because it has no default; its absence is caught
                    // when the object is built.
                    typeValue = intAdapter.fromJson(reader)
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    teamId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    projectTeamId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    jobId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    expiredDay = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    // teamInfo clears no bit, so its presence does not affect which constructor
                    // path is taken; if it is absent, null is passed.
                    teamInfo = nullableTeamInfoAdapter.fromJson(reader)
                }
                10 -> {
                    professions = nullableListOfProfessionsV2Adapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1534 is -1 with bits 0, 2–8 and 10 cleared (1+4+8+16+32+64+128+256+1024 = 1533).
        // Example: input holding only type and qrcodeId leaves mask = -2, so the reflective path
        // runs instead.
        if (mask == -1534) {
            // All parameters with defaults are set, invoke the constructor directly
            return QRCodeV2(
                qrcodeId = qrcodeId,
                type = typeValue ?: throw Util.missingProperty("type", "type", reader),
                teamId = teamId,
                projectTeamId = projectTeamId,
                jobId = jobId,
                workspaceId = workspaceId,
                workspaceName = workspaceName,
                expiredDay = expiredDay,
                status = status,
                teamInfo = teamInfo,
                professions = professions
            )
        }

        // Reflectively invoke the synthetic defaults constructor with the parameters provided
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?:
        QRCodeV2::class.java.getDeclaredConstructor(java.lang.Long::class.java,
            Integer.TYPE, java.lang.Long::class.java, java.lang.Long::class.java,
            java.lang.Long::class.java, java.lang.Long::class.java, String::class.java,
            String::class.java, java.lang.Integer::class.java, QRCodeV2.TeamInfo::class.java,
            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells the defaults constructor which parameters to replace with their defaults,
        // and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot; a missing type throws
        // before the call.
        return constructor.newInstance(
                qrcodeId,
                typeValue ?: throw Util.missingProperty("type", "type", reader),
                teamId,
                projectTeamId,
                jobId,
                workspaceId,
                workspaceName,
                expiredDay,
                status,
                teamInfo,
                professions,
                mask,
                null
            )
    }

    /**
     * Writes every name followed by its value, nulls included, and the writer's serializeNulls
     * setting decides whether null pairs are kept; a null QRCodeV2 is rejected rather than written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: QRCodeV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("qrcodeId")
        nullableLongAdapter.toJson(writer, value_.qrcodeId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("teamId")
        nullableLongAdapter.toJson(writer, value_.teamId)
        writer.name("projectTeamId")
        nullableLongAdapter.toJson(writer, value_.projectTeamId)
        writer.name("jobId")
        nullableLongAdapter.toJson(writer, value_.jobId)
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)
        writer.name("expiredDay")
        nullableStringAdapter.toJson(writer, value_.expiredDay)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("teamInfo")
        nullableTeamInfoAdapter.toJson(writer, value_.teamInfo)
        writer.name("professions")
        nullableListOfProfessionsV2Adapter.toJson(writer, value_.professions)
        writer.endObject()
    }
}
