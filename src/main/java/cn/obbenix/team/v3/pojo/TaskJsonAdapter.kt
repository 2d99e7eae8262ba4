/*
 * Converts between JSON objects and Task values through Moshi. fromJson matches each key against
 * options and reads it with one of three delegate adapters. It clears a bit in a local mask for
 * each defaulted field it sees. After the object ends, the mask picks either a plain constructor
 * call or a reflective call to the synthetic defaults constructor, which is looked up once and
 * cached in constructorRef. count and type carry no mask bit and must be present, while toJson
 * writes all four fields back under the same keys.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TaskJsonAdapter(moshi: Moshi) : JsonAdapter<Task>() {
    /**
     * Key order fixes the indices selectName returns: count 0, type 1, isMiniGroup 2, projectIds
     * 3. Any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "type", "isMiniGroup", "projectIds")

    /**
     * One int adapter is shared by count and type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isMiniGroup")

    /**
     * projectIds is read as a List of boxed Long, since a generic list cannot hold primitive
     * longs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), emptySet(), "projectIds")

    @Volatile
    private var constructorRef: Constructor<Task>? = null

    /**
     * A capacity of 26 is the exact length: 21 characters of prefix, 4 for Task and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Task").append(')')
    }

    override fun fromJson(reader: JsonReader): Task {
        var count: Int? = null
        var type: Int? = null
        // This starts as false rather than null because the reflective constructor's Boolean slot
        // is primitive. When the key is absent, its mask bit stays set, so Task's default replaces
        // this false.
        var isMiniGroup: Boolean? = false
        var projectIds: List<Long>? = null
        // All bits set means every default is still pending. Reading isMiniGroup clears bit 2
        // (0x4) and reading projectIds clears bit 3 (0x8).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the JSON are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here. An absent count throws later, from Util.missingProperty.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                2 -> {
                    isMiniGroup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMiniGroup",
                            "isMiniGroup", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    projectIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectIds",
                            "projectIds", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared, so the direct path runs only when both
        // isMiniGroup and projectIds were present. Example: {count:1,type:2,isMiniGroup:true}
        // leaves 0xFFFFFFFB and takes the reflective path. There projectIds arrives as null with
        // its bit still set, so the constructor default applies.
        if (mask0 == 0xFFFFFFF3.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return Task(
                    count = count ?: throw Util.missingProperty("count", "count", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    isMiniGroup = isMiniGroup!!,
                    projectIds = projectIds as List<Long>
            )
        }

        // Reflectively get the synthetic defaults constructor the first time this is called.
        val localConstructor: Constructor<Task> = constructorRef ?:
                Task::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE,
                        java.lang.Boolean.TYPE, List::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments follow the constructor's parameters: the four fields, the mask, then null for
        // the trailing Util.DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
                count ?: throw Util.missingProperty("count", "count", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                isMiniGroup,
                projectIds,
                mask0,
                null
        )
    }

    /**
     * A null value throws instead of producing a JSON null. The keys are always written in the
     * same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: Task?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("isMiniGroup")
        booleanAdapter.toJson(writer, value_.isMiniGroup)
        writer.name("projectIds")
        listOfLongAdapter.toJson(writer, value_.projectIds)
        writer.endObject()
    }
}
