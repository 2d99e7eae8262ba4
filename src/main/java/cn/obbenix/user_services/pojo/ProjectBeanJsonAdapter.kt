/*
 * Converts ProjectBean to and from a JSON object using one typed Moshi adapter per property, each
 * fetched once in the constructor. fromJson keeps a bit mask of which defaulted properties
 * appeared. When all of them appeared it calls the primary constructor; otherwise it calls the
 * defaults constructor with that mask so the declared defaults fill the gaps. That constructor is
 * looked up reflectively on first use and cached in constructorRef.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused")
class ProjectBeanJsonAdapter : JsonAdapter<ProjectBean> {
    /**
     * selectName returns indices in this order, so the when branches in fromJson depend on it; a
     * name not listed gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "workspaceId", "workspaceName", "teamId", "checked",
            "projectTeamId"
        )

    private val nullableLongAdapter: JsonAdapter<Long?>

    private val stringAdapter: JsonAdapter<String>

    private val longAdapter: JsonAdapter<Long>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    constructor(moshi: Moshi) {
        val emptySet = emptySet<Annotation>()
        nullableLongAdapter = moshi.adapter(
            Long::class.javaObjectType, emptySet,
            "workspaceId"
        )
        stringAdapter = moshi.adapter(String::class.java, emptySet, "workspaceName")
        longAdapter = moshi.adapter(
            Long::class.java, emptySet,
            "teamId"
        )
        nullableBooleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType, emptySet,
            "checked"
        )
    }

    public override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(" + "ProjectBean" + ")"
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): ProjectBean {
        var workspaceId: Long? = null
        var workspaceName: String? = null
        // Placeholder only: if teamId is absent, its mask bit stays set and the constructor
        // default replaces this value.
        var teamId = 0L
        var checked: Boolean? = null
        var projectTeamId: Long? = null
        // All bits start set, meaning "use default", and reading a property clears its bit:
        // workspaceId is bit 0, teamId bit 2, checked bit 3 and projectTeamId bit 4.
        // workspaceName, bit 1, has no default, so its bit is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                // workspaceName is required: an explicit null throws unexpectedNull here, and a
                // missing name throws missingProperty when the object is built.
                1 -> workspaceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "workspaceName", "workspaceName", reader
                )

                2 -> {
                    // teamId is non-nullable, so an explicit null is rejected instead of falling
                    // back to the default.
                    teamId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "teamId", "teamId", reader
                    )
                    mask0 = mask0 and -5
                }

                3 -> {
                    // An explicit JSON null still clears the bit, so checked becomes null rather
                    // than its default false.
                    checked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    projectTeamId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -30 is -1 with bits 0, 2, 3 and 4 cleared (1+4+8+16=29), meaning every defaulted
        // property was present.
        return if (mask0 == -30) {
            // All parameters are present
            ProjectBean(
                workspaceId = workspaceId,
                workspaceName = workspaceName ?: throw
                        Util.missingProperty("workspaceName", "workspaceName", reader),
                teamId = teamId,
                checked = checked,
                projectTeamId = projectTeamId
            )
        } else {
            // The defaults constructor takes the five values, then the mask and a marker argument;
            // it is looked up only when no cached copy exists and is then stored for later calls.
            val localConstructor: Constructor<ProjectBean> = this.constructorRef ?: kotlin.run {
                val localParams = arrayOf(
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                ProjectBean::class.java.getDeclaredConstructor(*localParams)
                    .apply { this@ProjectBeanJsonAdapter.constructorRef = this }
            }
            // Example: with only workspaceName and teamId present the mask is -5, so the set bits
            // 0, 3 and 4 give workspaceId null, checked false and projectTeamId null.
            localConstructor.newInstance(
                workspaceId,
                workspaceName ?: throw Util.missingProperty("workspaceName", "workspaceName", reader),
                teamId,
                checked,
                projectTeamId,
                mask0, null
            )
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: ProjectBean?) {
        // Null values are refused; callers that need null output must wrap this adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceName")
        stringAdapter.toJson(writer, value_.workspaceName)
        writer.name("teamId")
        longAdapter.toJson(writer, value_.teamId)
        writer.name("checked")
        nullableBooleanAdapter.toJson(writer, value_.checked)
        writer.name("projectTeamId")
        nullableLongAdapter.toJson(writer, value_.projectTeamId)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; if two threads
     * race, both simply repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectBean>? = null
}
