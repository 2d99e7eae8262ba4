/*
 * Converts ProjectTeamInfoBean to and from a JSON object with five optional keys. fromJson finds
 * each key's index in options and reads its value through one of two shared nullable adapters. It
 * also clears that key's bit in a mask. When the object closes, the mask decides between the plain
 * constructor and a cached reflective one that applies declared defaults to keys that never
 * appeared. toJson writes the five properties in the same order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ProjectTeamInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProjectTeamInfoBean>() {
    /**
     * Order matters: selectName returns a position in this list, from 0 for projectTeamId to 4 for
     * projectTeamStatus, and the when branches in fromJson rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("projectTeamId",
            "organizationNodeId", "workspaceName", "workspaceId", "projectTeamStatus")

    /**
     * Boxed Long, so a JSON null is accepted; shared by projectTeamId, organizationNodeId and
     * workspaceId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "projectTeamId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "workspaceName")

    /**
     * Set on the first object that lacks a key; Volatile makes the stored reference visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectTeamInfoBean>? = null

    /**
     * Capacity 41 is the exact length of the result: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProjectTeamInfoBean").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProjectTeamInfoBean {
        var localProjectTeamId: Long? = null
        var localOrganizationNodeId: Long? = null
        var localWorkspaceName: String? = null
        var localWorkspaceId: Long? = null
        var localProjectTeamStatus: String? = null
        // All bits start set, and each key that is seen clears its bit; e.g. only workspaceName
        // present gives -1 and ~4 = 0xFFFFFFFB.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localProjectTeamId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()

                }
                1 -> {
                    localOrganizationNodeId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x0000002.inv()

                }
                2 -> {
                    localWorkspaceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    localWorkspaceId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    localProjectTeamStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means bits 0 to 4 are all cleared, i.e. every key appeared, even if its value
        // was null.
        if (mask == 0xffffFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProjectTeamInfoBean(
                    localProjectTeamId,
                    localOrganizationNodeId,
                    localWorkspaceName,
                    localWorkspaceId,
                    localProjectTeamStatus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (of Kotlin class), passing a
            // bit mask representing which parameters should be defaulted.
            val localConstructorRef = constructorRef
            val constructor: Constructor<ProjectTeamInfoBean> =
                    localConstructorRef ?: ProjectTeamInfoBean::class.java.getDeclaredConstructor(
                            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                            Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                            .also { constructorRef = it }
            // Each set bit in mask makes the constructor use that parameter's declared default
            // (null), and the trailing null fills the marker slot.
            return constructor.newInstance(
                    localProjectTeamId,
                    localOrganizationNodeId,
                    localWorkspaceName,
                    localWorkspaceId,
                    localProjectTeamStatus,
                    mask,
                    null
            )

        }
    }

    /**
     * A null property is still passed to its adapter, so whether its name is written follows the
     * writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ProjectTeamInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("projectTeamId")
        nullableLongAdapter.toJson(writer, value_.projectTeamId)

        writer.name("organizationNodeId")
        nullableLongAdapter.toJson(writer, value_.organizationNodeId)

        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)

        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)

        writer.name("projectTeamStatus")
        nullableStringAdapter.toJson(writer, value_.projectTeamStatus)

        writer.endObject()
    }
}
