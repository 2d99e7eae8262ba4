/*
 * Converts ProjectWrapper to and from JSON. fromJson finds each key by its index in options.
 * projectId is required and must not be null, and projectName is nullable with no default. leaders
 * and isOpen may be absent, and a bit mask tracks whether they appeared. After the object ends, a
 * full mask calls the constructor directly; otherwise a lazily cached reflective constructor
 * applies the declared defaults. toJson writes all four properties.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class ProjectWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProjectWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("projectId", "projectName",
            "leaders", "isOpen")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "projectId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "projectName")

    private val nullableListOfProjectLeaderAdapter: JsonAdapter<List<ProjectLeader>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProjectLeader::class.java),
                    emptySet(), "leaders")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOpen")

    @Volatile
    private var constructorRef: Constructor<ProjectWrapper>? = null

    /**
     * Capacity 36 matches the result length: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProjectWrapper").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProjectWrapper {
        var localProjectId: Long? = null
        var localProjectName: String? = null
        var localLeaders: List<ProjectLeader>? = null
        // This false is never used as the default: if isOpen is absent, bit 3 stays set and the
        // constructor applies its own default.
        var localIsOpen: Boolean? = false
        // Only bits 2 (leaders) and 3 (isOpen) are ever cleared, since projectId and projectName
        // have no defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localProjectId = longAdapter.fromJson(reader)
                    if (localProjectId == null) {
                        // An explicit null fails here; a projectId that is absent fails later with
                        // missingProperty.
                        throw Util.unexpectedNull("projectId", "projectId", reader)
                    }
                }
                // No mask bit: projectName has no default, so an absent key and a null value both
                // yield null.
                1 -> localProjectName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    localLeaders = nullableListOfProjectLeaderAdapter.fromJson(reader)
                    // Even a JSON null clears the bit, so leaders becomes null rather than the
                    // default empty list.
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    localIsOpen = booleanAdapter.fromJson(reader)
                    if (localIsOpen == null) {
                        throw Util.unexpectedNull("isOpen", "isOpen", reader)
                    }
                    mask = mask and 0x0000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 means bits 2 and 3 are cleared, i.e. both leaders and isOpen appeared; bits 0
        // and 1 stay set but belong to parameters without defaults.
        if (mask == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (localProjectId == null) {
                throw Util.missingProperty("projectId", "projectId", reader)
            }
            // localIsOpen cannot be null here, because bit 3 is cleared only after its null check.
            return ProjectWrapper(
                    localProjectId,
                    localProjectName, localLeaders, localIsOpen!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (of Kotlin class), passing a
            // bit mask representing which parameters should be defaulted.
            val localConstructorRef = constructorRef
            // Parameter types match the data class, followed by the Int mask and the marker; List
            // is the erased type of leaders.
            val constructor: Constructor<ProjectWrapper> =
                    localConstructorRef ?: ProjectWrapper::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType, String::class.java, List::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                            .also { constructorRef = it }
            // This check runs after the lookup, so the constructor is cached even when projectId
            // is missing.
            if (localProjectId == null) {
                throw Util.missingProperty("projectId", "projectId", reader)
            }
            // Example: {"projectId":1} leaves mask at 0xFFFFFFFF, so leaders becomes emptyList()
            // and isOpen false.
            return constructor.newInstance(
                    localProjectId,
                    localProjectName,
                    localLeaders,
                    localIsOpen,
                    mask,
                    null
            )
        }
    }

    /**
     * projectId and isOpen are always written; a null projectName or leaders appears only if the
     * writer serializes nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: ProjectWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("projectId")
        longAdapter.toJson(writer, value_.projectId)

        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value_.projectName)

        writer.name("leaders")
        nullableListOfProjectLeaderAdapter.toJson(writer, value_.leaders)

        writer.name("isOpen")
        booleanAdapter.toJson(writer, value_.isOpen)

        writer.endObject()
    }
}
