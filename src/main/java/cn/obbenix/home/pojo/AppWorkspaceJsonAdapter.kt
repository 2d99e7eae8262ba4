/*
 * Converts AppWorkspace to and from a JSON object with seventeen named keys, handing each value to
 * a Moshi adapter picked by its Kotlin type. fromJson matches keys through the options table and
 * records in a bit mask which defaultable properties were seen. It then builds the object with the
 * ordinary constructor, or, when some of those keys are missing, with the Kotlin defaults
 * constructor found by reflection and cached in constructorRef. Unknown keys are skipped. hasRole
 * and defaultWorkspace are the only properties whose JSON null is rejected. toJson writes every
 * property back under the same key names in the same fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to look up the five value adapters held in
 * the fields below.
 */
class AppWorkspaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppWorkspace>() {
    /**
     * The position of each name is the index selectName returns, from 0 for ouId to 16 for
     * organizationalNodeId. Reordering or inserting a name here must be matched in the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ouId", "ouName", "logo",
        "workspaceId", "workspaceName", "hasRole", "defaultWorkspace", "platTeamId",
        "projectTeamId", "projectTeamName", "featureMajority", "hasPermission", "personExited",
        "entExited", "status", "cooperateGroupId", "organizationalNodeId")

    /**
     * One adapter serves all six Long? properties: ouId, workspaceId, platTeamId, projectTeamId,
     * cooperateGroupId and organizationalNodeId. The last argument names only the first of them.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "ouId")

    /**
     * Shared by the four String? properties: ouName, logo, workspaceName and projectTeamName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ouName")

    /**
     * Adapter for the two non-null primitive properties, hasRole and defaultWorkspace. A null
     * result from it is turned into an error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasRole")

    /**
     * Shared by the four Boolean? properties: featureMajority, hasPermission, personExited and
     * entExited.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "featureMajority")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "status")

    /**
     * Cache of the defaults constructor, filled on first need. Volatile makes a value stored by
     * one thread visible to others. Two threads racing may both do the lookup, and each stores an
     * equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AppWorkspace>? = null

    /**
     * The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AppWorkspace").append(')')
    }

    override fun fromJson(reader: JsonReader): AppWorkspace {
        var ouId: Long? = null
        var ouName: String? = null
        var logo: String? = null
        var workspaceId: Long? = null
        var workspaceName: String? = null
        // hasRole and defaultWorkspace start at false only so the primitive constructor parameters
        // have a value when the key is absent. The mask bit, still set, then tells the defaults
        // constructor to use the declared default instead.
        var hasRole: Boolean? = false
        var defaultWorkspace: Boolean? = false
        var platTeamId: Long? = null
        var projectTeamId: Long? = null
        var projectTeamName: String? = null
        var featureMajority: Boolean? = null
        var hasPermission: Boolean? = null
        var personExited: Boolean? = null
        var entExited: Boolean? = null
        var status: Int? = null
        var cooperateGroupId: Long? = null
        var organizationalNodeId: Long? = null
        // Every bit starts set, meaning use the default. Reading key index i, for i from 5 to 16,
        // clears bit i. Keys 0 to 4 never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)){
                0 -> {
                    ouId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    ouName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // A JSON null for hasRole throws an exception naming the property and the
                    // reader path, so null never reaches the non-null property.
                    hasRole = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasRole", "hasRole", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    defaultWorkspace = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("defaultWorkspace", "defaultWorkspace", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    // An explicit JSON null still clears the bit, so the property gets null rather
                    // than its declared default.
                    platTeamId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    projectTeamId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    projectTeamName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    featureMajority = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    hasPermission = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    personExited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    entExited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    cooperateGroupId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    organizationalNodeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                -1 -> {
                    // selectName returns -1 for a key not in options. Both the name and its value
                    // are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In 0xfffe001f, bits 0 to 4 and bits 17 and up are set, and bits 5 to 16 are clear.
        // Equality holds only when all twelve keys from hasRole to organizationalNodeId were read.
        // For example, JSON with only hasRole and status leaves mask0 at 0xffffbfdf and takes the
        // reflective path.
        if (mask0 == 0xfffe001f.toInt()) {
            // Every defaultable property was supplied, so the plain constructor is used. The !!
            // cannot fail here, because clear bits 5 and 6 mean both booleans were assigned
            // non-null values.
            return AppWorkspace(
                ouId = ouId,
                ouName = ouName,
                logo = logo,
                workspaceId = workspaceId,
                workspaceName = workspaceName,
                hasRole = hasRole!!,
                defaultWorkspace = defaultWorkspace!!,
                platTeamId = platTeamId,
                projectTeamId = projectTeamId,
                projectTeamName = projectTeamName,
                featureMajority = featureMajority,
                hasPermission = hasPermission,
                personExited = personExited,
                entExited = entExited,
                status = status,
                cooperateGroupId = cooperateGroupId,
                organizationalNodeId = organizationalNodeId
            )
        } else {
            // The parameter list mirrors the property order, followed by the int mask and the
            // marker type that together select the defaults constructor. The lookup runs only on
            // the first call that needs it and is then reused through constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppWorkspace> = this.constructorRef ?:
                    AppWorkspace::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, String::class.java, Long::class.javaObjectType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }

            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                ouId,
                ouName,
                logo,
                workspaceId,
                workspaceName,
                hasRole,
                defaultWorkspace,
                platTeamId,
                projectTeamId,
                projectTeamName,
                featureMajority,
                hasPermission,
                personExited,
                entExited,
                status,
                cooperateGroupId,
                organizationalNodeId,
                mask0,
                null
            )
        }
    }

    /**
     * Names each of the seventeen keys in options order and hands the property to the adapter for
     * its type. No property is skipped, so the set of keys never depends on which values are null.
     */
    override fun toJson(writer: JsonWriter, value_: AppWorkspace?) {
        if (value_ == null) {
            // A null root value is refused here rather than written out.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ouId")
        nullableLongAdapter.toJson(writer, value_.ouId)

        writer.name("ouName")
        nullableStringAdapter.toJson(writer, value_.ouName)

        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)

        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)

        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)

        writer.name("hasRole")
        booleanAdapter.toJson(writer, value_.hasRole)

        writer.name("defaultWorkspace")
        booleanAdapter.toJson(writer, value_.defaultWorkspace)

        writer.name("platTeamId")
        nullableLongAdapter.toJson(writer, value_.platTeamId)

        writer.name("projectTeamId")
        nullableLongAdapter.toJson(writer, value_.projectTeamId)

        writer.name("projectTeamName")
        nullableStringAdapter.toJson(writer, value_.projectTeamName)

        writer.name("featureMajority")
        nullableBooleanAdapter.toJson(writer, value_.featureMajority)

        writer.name("hasPermission")
        nullableBooleanAdapter.toJson(writer, value_.hasPermission)

        writer.name("personExited")
        nullableBooleanAdapter.toJson(writer, value_.personExited)

        writer.name("entExited")
        nullableBooleanAdapter.toJson(writer, value_.entExited)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)

        writer.name("cooperateGroupId")
        nullableLongAdapter.toJson(writer, value_.cooperateGroupId)

        writer.name("organizationalNodeId")
        nullableLongAdapter.toJson(writer, value_.organizationalNodeId)

        writer.endObject()
    }
}
