/*
 * Reads and writes AttendProjectData as a JSON object with six named fields, giving each value to
 * a Moshi adapter fetched once at construction. fromJson matches keys against a prebuilt options
 * list, skips unknown keys and records in a bit mask which fields appeared. When all six appear,
 * the primary constructor is called directly. Otherwise a reflected default-argument constructor
 * fills the missing ones from the class defaults. toJson passes all six fields to the writer in a
 * fixed order.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AttendProjectDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttendProjectData>() {
    /**
     * selectName returns indexes in this order, so branches 0 to 5 in fromJson depend on it, and
     * reordering the list means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "paramType", "workspaceLabelType", "workspaceId", "workspaceName", "select")

    /**
     * Shared by id and workspaceId. javaObjectType asks for boxed Long, so a JSON null can be
     * returned.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableParamTypeAdapter: JsonAdapter<ParamType?> =
            moshi.adapter(ParamType::class.java, emptySet(), "paramType")

    private val nullableWorkSpaceLabelAdapter: JsonAdapter<WorkSpaceLabel?> =
            moshi.adapter(WorkSpaceLabel::class.java, emptySet(), "workspaceLabelType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "workspaceName")

    /**
     * select is non-null in the class, so fromJson turns a null result from this adapter into an
     * unexpectedNull error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "select")

    /**
     * Looked up on the first incomplete object and then reused. Volatile makes the stored
     * reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttendProjectData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AttendProjectData").append(')')
    }

    override fun fromJson(reader: JsonReader): AttendProjectData {
        var id: Long? = null
        var paramType: ParamType? = null
        var workspaceLabelType: WorkSpaceLabel? = null
        var workspaceId: Long? = null
        var workspaceName: String? = null
        // Seeded with the class default. If the key is absent, its mask bit stays set, and the
        // constructor uses its own default anyway.
        var select: Boolean? = false

        // Starts with all 32 bits set. Each field read clears its bit, id at bit 0 through select
        // at bit 5, and a bit left set tells the constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    paramType = nullableParamTypeAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    workspaceLabelType = nullableWorkSpaceLabelAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    workspaceId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    workspaceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }

                5 -> {
                    select = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("select", "select", reader)

                    mask = mask and 0x0000_0020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff_ffc0 is -1 with the low six bits cleared, meaning every key was read. JSON with
        // only id and select leaves mask at 0xffff_ffde, so the reflective branch runs.
        if (mask == 0xffff_ffc0.toInt()) {

            return AttendProjectData(
                    id = id,
                    paramType = paramType,
                    workspaceLabelType = workspaceLabelType,
                    workspaceId = workspaceId,
                    workspaceName = workspaceName,
                    select = select!!,
            )
        } else {
            // The Kotlin default-argument constructor takes the six properties, an int mask and a
            // DefaultConstructorMarker.
            val localConstructorRef = this.constructorRef
                    ?: AttendProjectData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            ParamType::class.java, WorkSpaceLabel::class.java,
                            Long::class.javaObjectType, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Parameters whose bit is still set receive their declared defaults, null or false, so
            // the locals passed for them are ignored. The trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                    id,
                    paramType,
                    workspaceLabelType,
                    workspaceId,
                    workspaceName,
                    select,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AttendProjectData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values."
            )
        }
        // Names are written in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("paramType")
        nullableParamTypeAdapter.toJson(writer, value.paramType)
        writer.name("workspaceLabelType")
        nullableWorkSpaceLabelAdapter.toJson(writer, value.workspaceLabelType)
        writer.name("workspaceId")
        nullableLongAdapter.toJson(writer, value.workspaceId)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value.workspaceName)
        writer.name("select")
        booleanAdapter.toJson(writer, value.select)
        writer.endObject()
    }
}
