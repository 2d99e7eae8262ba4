/*
 * Converts QRInfo to and from JSON objects with Moshi, handing each property to an adapter for its
 * type that is obtained once from the given Moshi instance. Reading matches keys by their position
 * in a fixed name list, drops unknown keys, and records in a bit mask which defaulted parameters
 * appeared. When all of them appeared the primary constructor is called. Otherwise a defaults
 * constructor, found by reflection and cached in a volatile field, receives the mask so absent
 * values fall back to their declared defaults. Writing emits a name for each of the sixteen
 * properties in the same order as the name list.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class QRInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QRInfo>() {
    /**
     * The position of each name here is both the index selectName returns for it and the bit used
     * in the mask, so reordering this list means updating the when branches and the mask constants
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("professions", "qrcodeId", "status", "teamId", "projectTeamId", "teamInfo", "type", "workspaceId", "workspaceName", "startDate", "expiredDate", "expiredDay", "code", "checked", "jobId", "jobName")

    /**
     * The list adapter is built from the parameterized ArrayList<ProfessionsV2> type, so each
     * element goes through the ProfessionsV2 adapter.
     */
    private val nullableArrayListOfProfessionsV2Adapter: JsonAdapter<ArrayList<ProfessionsV2>?> =
        moshi.adapter(Types.newParameterizedType(ArrayList::class.java, ProfessionsV2::class.java), emptySet(), "professions")

    /**
     * The boxed Long type lets a JSON null read as null; this one adapter serves qrcodeId, teamId,
     * projectTeamId, workspaceId and jobId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "qrcodeId")

    /**
     * Shared by status, type and expiredDay.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableTeamInfoAdapter: JsonAdapter<TeamInfo?> =
        moshi.adapter(TeamInfo::class.java, emptySet(), "teamInfo")

    /**
     * Shared by workspaceName, startDate, expiredDate, code and jobName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "workspaceName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "checked")

    /**
     * The defaults constructor is looked up lazily; the field is volatile so a reference stored by
     * one thread is visible to others, and threads racing on the first miss each look it up
     * themselves.
     */
    @Volatile
    private var constructorRef: Constructor<QRInfo>? = null

    /**
     * Every local starts as null, so a property absent from the JSON reaches the constructor as
     * null unless its mask bit hands it to the defaults constructor.
     */
    override fun fromJson(reader: JsonReader): QRInfo {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var professions: ArrayList<ProfessionsV2>? = null
        var qrcodeId: Long? = null
        var status: Int? = null
        var teamId: Long? = null
        var projectTeamId: Long? = null
        var teamInfo: TeamInfo? = null
        var type: Int? = null
        var workspaceId: Long? = null
        var workspaceName: String? = null
        var startDate: String? = null
        var expiredDate: String? = null
        var expiredDay: Int? = null
        var code: String? = null
        var checked: Boolean? = null
        var jobId: Long? = null
        var jobName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A result of -1 means the key is not in options, so both the name and its
                    // value are consumed to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> professions = this.nullableArrayListOfProfessionsV2Adapter.fromJson(reader)
                1 -> qrcodeId = this.nullableLongAdapter.fromJson(reader)
                2 -> status = this.nullableIntAdapter.fromJson(reader)
                3 -> teamId = this.nullableLongAdapter.fromJson(reader)
                4 -> projectTeamId = this.nullableLongAdapter.fromJson(reader)
                5 -> teamInfo = this.nullableTeamInfoAdapter.fromJson(reader)
                6 -> type = this.nullableIntAdapter.fromJson(reader)
                7 -> workspaceId = this.nullableLongAdapter.fromJson(reader)
                8 -> {
                    workspaceName = this.nullableStringAdapter.fromJson(reader)
                    // -257 is ~256, which clears bit 8 to match option index 8; an explicit JSON
                    // null still clears the bit, so null overrides the default.
                    mask0 = mask0 and -257
                }
                9 -> startDate = this.nullableStringAdapter.fromJson(reader)
                10 -> expiredDate = this.nullableStringAdapter.fromJson(reader)
                11 -> {
                    expiredDay = this.nullableIntAdapter.fromJson(reader)
                    // -2049 is ~2048, which clears bit 11.
                    mask0 = mask0 and -2049
                }
                12 -> code = this.nullableStringAdapter.fromJson(reader)
                13 -> {
                    checked = this.nullableBooleanAdapter.fromJson(reader)
                    // -8193 clears bit 13.
                    mask0 = mask0 and -8193
                }
                14 -> {
                    jobId = this.nullableLongAdapter.fromJson(reader)
                    // -16385 clears bit 14.
                    mask0 = mask0 and -16385
                }
                15 -> {
                    jobName = this.nullableStringAdapter.fromJson(reader)
                    // -32769 clears bit 15.
                    mask0 = mask0 and -32769
                }
            }
        }
        reader.endObject()
        // -59649 is ~59648, and 59648 = 256 + 2048 + 8192 + 16384 + 32768, so this holds only when
        // bits 8, 11, 13, 14 and 15 were all cleared. Example: an object lacking only checked
        // leaves bit 13 set, so mask0 is -51457 and the defaults constructor is used.
        if (mask0 == -59649) {
            return QRInfo(professions, qrcodeId, status, teamId, projectTeamId, teamInfo, type, workspaceId, workspaceName, startDate, expiredDate, expiredDay, code, checked, jobId, jobName)
        } else {
            // Some defaulted parameters are missing, so use the synthetic defaults constructor
            val constructorRef: Constructor<QRInfo> = this.constructorRef
                ?: QRInfo::class.java.getDeclaredConstructor(ArrayList::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, TeamInfo::class.java, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments are the sixteen properties in order, then the mask, then null for the
            // marker parameter; a set bit in mask0 makes the constructor substitute the declared
            // default at that position.
            return constructorRef.newInstance(professions, qrcodeId, status, teamId, projectTeamId, teamInfo, type, workspaceId, workspaceName, startDate, expiredDate, expiredDay, code, checked, jobId, jobName, mask0, null)
        }
    }

    /**
     * Writes a name and value for each property in option order; null values go through the
     * nullable adapters, so whether they appear depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: QRInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("professions")
        this.nullableArrayListOfProfessionsV2Adapter.toJson(writer, value_.professions)
        writer.name("qrcodeId")
        this.nullableLongAdapter.toJson(writer, value_.qrcodeId)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)
        writer.name("teamId")
        this.nullableLongAdapter.toJson(writer, value_.teamId)
        writer.name("projectTeamId")
        this.nullableLongAdapter.toJson(writer, value_.projectTeamId)
        writer.name("teamInfo")
        this.nullableTeamInfoAdapter.toJson(writer, value_.teamInfo)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("workspaceId")
        this.nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceName")
        this.nullableStringAdapter.toJson(writer, value_.workspaceName)
        writer.name("startDate")
        this.nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("expiredDate")
        this.nullableStringAdapter.toJson(writer, value_.expiredDate)
        writer.name("expiredDay")
        this.nullableIntAdapter.toJson(writer, value_.expiredDay)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("checked")
        this.nullableBooleanAdapter.toJson(writer, value_.checked)
        writer.name("jobId")
        this.nullableLongAdapter.toJson(writer, value_.jobId)
        writer.name("jobName")
        this.nullableStringAdapter.toJson(writer, value_.jobName)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 is exactly the length of the result: 21 characters of prefix, 6 of type name
        // and 1 closing parenthesis.
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("QRInfo").append(')')
        return sb.toString()
    }
}
