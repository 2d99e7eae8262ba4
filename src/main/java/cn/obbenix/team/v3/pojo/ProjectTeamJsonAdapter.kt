/*
 * Converts ProjectTeam objects to and from JSON objects through Moshi, using one key per
 * constructor parameter. Reading walks the object once and sends each known key through a shared
 * nullable Long, String or List<ProfessionInfo> adapter, clearing one mask bit per key seen. If
 * all 19 keys appeared, the primary constructor is called directly. Otherwise a reflectively found
 * constructor that takes a defaults mask is used, so absent keys take their declared defaults;
 * that constructor is looked up on first need and cached in a volatile field. Writing emits the
 * same 19 keys in the same order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ProjectTeamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProjectTeam>() {
    /**
     * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProjectTeam").append(')')
    }

    /**
     * A key's position here is the index selectName returns, so branch k in fromJson and mask bit
     * k both belong to the k-th key; reordering this list without renumbering those branches would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organizationNodeId",
	            "workspaceName", "workspaceId", "platTeamId", "projectTeamId", "platTeamOwnerName",
	            "projectAddress", "joinAt", "teamCategory", "businessScopeString", "parentNodeId",
	            "parentNodeName", "organizationUnitId", "organizationUnitName", "projectTeamStatus",
	            "professions", "invalidProfessionStr", "professionList", "invalidProfessionList")

    /**
     * Reused for all seven Long? fields, although the lookup names only organizationNodeId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
	        "organizationNodeId")

    /**
     * Reused for all ten String? fields, although the lookup names only workspaceName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
	        "workspaceName")

    /**
     * Built for the parameterized type List<ProfessionInfo> and shared by professionList and
     * invalidProfessionList.
     */
    private val nullableListOfProfessionInfoAdapter: JsonAdapter<List<ProfessionInfo>?> =
	        moshi.adapter(Types.newParameterizedType(List::class.java, ProfessionInfo::class.java), emptySet(),
	                "professionList")

    /**
     * Holds the defaults-mask constructor after its first lookup; volatile makes a reference
     * stored by one thread visible to others, and a race between first calls only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectTeam>? = null

    public override fun fromJson(reader: JsonReader): ProjectTeam {
        // Starts with all 32 bits set; each key read clears its own bit, so a cleared bit means
        // the key was present, even when its value was JSON null.
        var mask0 = -1
        var organizationNodeId: Long? = null
        var workspaceName: String? = null
        var workspaceId: Long? = null
        var platTeamId: Long? = null
        var projectTeamId: Long? = null
        var platTeamOwnerName: String? = null
        var projectAddress: String? = null
        var joinAt: Long? = null
        var teamCategory: String? = null
        var businessScopeString: String? = null
        var parentNodeId: Long? = null
        var parentNodeName: String? = null
        var organizationUnitId: Long? = null
        var organizationUnitName: String? = null
        var projectTeamStatus: String? = null
        var professions: String? = null
        var invalidProfessionStr: String? = null
        var professionList: List<ProfessionInfo>? = null
        var invalidProfessionList: List<ProfessionInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed; no other
            // value can come back from 19 options, so the else branch does nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask does not change.
                    organizationNodeId = nullableLongAdapter.fromJson(reader)
                    // 0xfffffffe is all ones except bit 0; each later branch clears the next bit
                    // up, ending with bit 18 for invalidProfessionList.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    platTeamId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    projectTeamId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    platTeamOwnerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    projectAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    joinAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    teamCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    businessScopeString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    parentNodeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    parentNodeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    organizationUnitId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    organizationUnitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    projectTeamStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    professions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    invalidProfessionStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    professionList = nullableListOfProfessionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    invalidProfessionList = nullableListOfProfessionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfff80000 has only bits 19 to 31 set, which happens exactly when all 19 key bits were
        // cleared. Example: JSON holding only workspaceName and joinAt clears bits 1 and 7 of -1,
        // giving 0xffffff7d, so control goes to the reflective branch.
        return if (mask0 == 0xfff80000.toInt()) {
            // Every key was present, so each value read, null included, is passed as is and no
            // defaults apply.
            ProjectTeam(
	                organizationNodeId = organizationNodeId,
	                workspaceName = workspaceName,
	                workspaceId = workspaceId,
	                platTeamId = platTeamId,
	                projectTeamId = projectTeamId,
	                platTeamOwnerName = platTeamOwnerName,
	                projectAddress = projectAddress,
	                joinAt = joinAt,
	                teamCategory = teamCategory,
	                businessScopeString = businessScopeString,
	                parentNodeId = parentNodeId,
	                parentNodeName = parentNodeName,
	                organizationUnitId = organizationUnitId,
	                organizationUnitName = organizationUnitName,
	                projectTeamStatus = projectTeamStatus,
	                professions = professions,
	                invalidProfessionStr = invalidProfessionStr,
	                professionList = professionList,
	                invalidProfessionList = invalidProfessionList
	            )
        } else {
            // The type list is the 19 parameter types in declaration order, then an Int mask and
            // the marker type; it has to match ProjectTeam's parameters exactly, or
            // getDeclaredConstructor throws NoSuchMethodException the first time a key is missing.
            val localConstructor: Constructor<ProjectTeam> = this.constructorRef ?:
	                    ProjectTeam::class.java.getDeclaredConstructor(Long::class.javaObjectType,
	                    String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
	                    Long::class.javaObjectType, String::class.java, String::class.java,
	                    Long::class.javaObjectType, String::class.java, String::class.java,
	                    Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
	                    String::class.java, String::class.java, String::class.java,
	                    String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
	                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	                this.constructorRef = it
	            }
            // Arguments follow the same order as the type list; a set bit k in mask0 makes the
            // constructor ignore argument k and use its declared default, so absent keys get
            // defaults while keys sent as null stay null. The trailing null fills the marker slot.
            localConstructor.newInstance(
	                organizationNodeId,
	                workspaceName,
	                workspaceId,
	                platTeamId,
	                projectTeamId,
	                platTeamOwnerName,
	                projectAddress,
	                joinAt,
	                teamCategory,
	                businessScopeString,
	                parentNodeId,
	                parentNodeName,
	                organizationUnitId,
	                organizationUnitName,
	                projectTeamStatus,
	                professions,
	                invalidProfessionStr,
	                professionList,
	                invalidProfessionList,
	                mask0,
	                null
	            )
        }
    }

    /**
     * Only a non-null ProjectTeam can be written; a null has to be handled by a nullSafe() wrapper
     * around this adapter.
     */
    public override fun toJson(writer: JsonWriter, value: ProjectTeam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 keys are written in options order; for a null property the nullable adapter
        // writes JSON null, and whether the key itself is kept depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("organizationNodeId")
        nullableLongAdapter.toJson(writer, value.organizationNodeId)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value.workspaceName)
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value.workspaceId)
        writer.name("platTeamId")
        nullableLongAdapter.toJson(writer, value.platTeamId)
        writer.name("projectTeamId")
        nullableLongAdapter.toJson(writer, value.projectTeamId)
        writer.name("platTeamOwnerName")
        nullableStringAdapter.toJson(writer, value.platTeamOwnerName)
        writer.name("projectAddress")
        nullableStringAdapter.toJson(writer, value.projectAddress)
        writer.name("joinAt")
        nullableLongAdapter.toJson(writer, value.joinAt)
        writer.name("teamCategory")
        nullableStringAdapter.toJson(writer, value.teamCategory)
        writer.name("businessScopeString")
        nullableStringAdapter.toJson(writer, value.businessScopeString)
        writer.name("parentNodeId")
        nullableLongAdapter.toJson(writer, value.parentNodeId)
        writer.name("parentNodeName")
        nullableStringAdapter.toJson(writer, value.parentNodeName)
        writer.name("organizationUnitId")
        nullableLongAdapter.toJson(writer, value.organizationUnitId)
        writer.name("organizationUnitName")
        nullableStringAdapter.toJson(writer, value.organizationUnitName)
        writer.name("projectTeamStatus")
        nullableStringAdapter.toJson(writer, value.projectTeamStatus)
        writer.name("professions")
        nullableStringAdapter.toJson(writer, value.professions)
        writer.name("invalidProfessionStr")
        nullableStringAdapter.toJson(writer, value.invalidProfessionStr)
        writer.name("professionList")
        nullableListOfProfessionInfoAdapter.toJson(writer, value.professionList)
        writer.name("invalidProfessionList")
        nullableListOfProfessionInfoAdapter.toJson(writer, value.invalidProfessionList)
        writer.endObject()
    }
}
