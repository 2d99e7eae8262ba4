/*
 * Converts TeamCategory objects to and from JSON objects with Moshi, reading and writing ten named
 * properties. The constructor gets one delegate adapter per property type from the Moshi instance,
 * and several properties share the String and ProjectCategory-list adapters. fromJson records in a
 * bit mask which properties appeared. When all ten appeared it calls the Kotlin constructor
 * directly; otherwise it looks up and caches the synthetic default-arguments constructor and
 * passes the mask so that absent properties take their declared defaults. toJson writes all ten
 * names in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST","DEPRECATION")
internal class TeamCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamCategory>() {
    /**
     * Positions in this list are the indices that selectName returns, so the branches 0 to 9 in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "code",
        "parentCode",
        "projectCategoryList",
        "singleConstructionList",
        "businessNatureList",
        "children",
        "businessNatureShowSpecial",
        "typeCodes",
        "virtualNode"
    )

    /**
     * Shared by name, code, parentCode and typeCodes; the last argument only labels the property
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableListOfProjectCategoryAdapter: JsonAdapter<List<ProjectCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProjectCategory::class.java),
        emptySet(),
        "projectCategoryList"
    )

    private val nullableListOfBusinessProjectAdapter: JsonAdapter<List<BusinessProject>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BusinessProject::class.java ),
        emptySet(),
        "businessNatureList"
    )

    /**
     * Nested children go back through a TeamCategory adapter, so a tree of categories is read and
     * written recursively, one level per nested list.
     */
    private val nullableListOfTeamCategoryAdapter: JsonAdapter<List<TeamCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TeamCategory::class.java),
        emptySet(),
        "children"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "businessNatureShowSpecial"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "virtualNode"
    )

    @Volatile
    private var constructorRef: Constructor<TeamCategory>? = null

    /**
     * 34 is only the builder's initial capacity; the result is GeneratedJsonAdapter(TeamCategory).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TeamCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): TeamCategory {
        reader.beginObject()

        var name: String? = null
        var code: String? = null
        var parentCode: String? = null
        var projectCategoryList: List<ProjectCategory>? = null
        var singleConstructionList: List<ProjectCategory>? = null
        var businessNatureList: List<BusinessProject>? = null
        var children: List<TeamCategory>? = null
        var businessNatureShowSpecial: Int? = null
        var typeCodes: String? = null
        var virtualNode: Boolean? = null
        // All 32 bits start set, and each property read clears its own bit, from 0x40 for name up
        // to 0x8000 for virtualNode. Bits 0 to 5 stay set for the six leading constructor
        // parameters that JSON never supplies.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their values, so unknown
                    // properties never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default; a repeated name overwrites the earlier value.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                2 -> {
                    parentCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                3 -> {
                    projectCategoryList = nullableListOfProjectCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                4 -> {
                    singleConstructionList = nullableListOfProjectCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                5 -> {
                    businessNatureList = nullableListOfBusinessProjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                6 -> {
                    children = nullableListOfTeamCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                7 -> {
                    businessNatureShowSpecial = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                8 -> {
                    typeCodes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                9 -> {
                    virtualNode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
            }
        }
        reader.endObject()
        // Every JSON property was read; only the six leading non-JSON parameters use their defaults
        if (mask0 == -65473) {
            // Example: -1 with bits 0x40 through 0x8000 cleared is -1 - 0xFFC0 = -65473, so this
            // path is taken only when all ten names were present.
            return TeamCategory(
                name = name,
                code = code,
                parentCode = parentCode,
                projectCategoryList = projectCategoryList,
                singleConstructionList = singleConstructionList,
                businessNatureList = businessNatureList,
                children = children,
                businessNatureShowSpecial = businessNatureShowSpecial,
                typeCodes = typeCodes,
                virtualNode = virtualNode
            )
        }
        // Missing properties fall back to their defaults through the synthetic default-args constructor
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // The parameter types mirror the synthetic constructor: sixteen declared parameters,
            // then an Int mask and Moshi's marker type; any mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            localConstructorRef =
                TeamCategory::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.java,
                    CharSequence::class.java,
                    List::class.java,
                    Boolean::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = localConstructorRef
        }
        // The first six arguments are placeholders that are ignored because their mask bits stay
        // set. Example: if only name is present, mask0 = -1 and ~0x40 = -65, so every property
        // except name takes its default.
        return localConstructorRef.newInstance(
            null,
            false,
            null,
            null,
            false,
            null,
            name,
            code,
            parentCode,
            projectCategoryList,
            singleConstructionList,
            businessNatureList,
            children,
            businessNatureShowSpecial,
            typeCodes,
            virtualNode,
            mask0,
            null
        )
    }

    /**
     * Every property name is written even when its value is null; whether a null pair reaches the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TeamCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("parentCode")
        nullableStringAdapter.toJson(writer, value_.parentCode)
        writer.name("projectCategoryList")
        nullableListOfProjectCategoryAdapter.toJson(writer, value_.projectCategoryList)
        writer.name("singleConstructionList")
        nullableListOfProjectCategoryAdapter.toJson(writer, value_.singleConstructionList)
        writer.name("businessNatureList")
        nullableListOfBusinessProjectAdapter.toJson(writer, value_.businessNatureList)
        writer.name("children")
        nullableListOfTeamCategoryAdapter.toJson(writer, value_.children)
        writer.name("businessNatureShowSpecial")
        nullableIntAdapter.toJson(writer, value_.businessNatureShowSpecial)
        writer.name("typeCodes")
        nullableStringAdapter.toJson(writer, value_.typeCodes)
        writer.name("virtualNode")
        nullableBooleanAdapter.toJson(writer, value_.virtualNode)
        writer.endObject()
    }
}
