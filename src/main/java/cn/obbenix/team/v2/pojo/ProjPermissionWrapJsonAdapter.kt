/*
 * Reads and writes ProjPermissionWrap as a JSON object whose only recognised key is resources,
 * with a delegate adapter for List<ProjectPermissionGroup> handling the list. fromJson records in
 * one mask bit whether the key appeared. It then builds the object through the primary constructor
 * or through the cached reflective defaults constructor. An absent key therefore gets the class
 * default, while an explicit null stays null.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * ProjPermissionWrap 实体类的 JSON 适配器（Moshi 代码生成版）。
 */
class ProjPermissionWrapJsonAdapter(moshi: Moshi) : JsonAdapter<ProjPermissionWrap>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "resources"
    )

    private val nullableListOfProjectPermissionGroupAdapter: JsonAdapter<List<ProjectPermissionGroup>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProjectPermissionGroup::class.java),
        emptySet(),
        "resources"
    )

    @Volatile
    private var constructorRef: Constructor<ProjPermissionWrap>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProjPermissionWrap" + ')'
    }

    override fun fromJson(reader: JsonReader): ProjPermissionWrap {
        reader.beginObject()
        var resources: List<ProjectPermissionGroup>? = null
        // Bit 0 stands for resources, and -1 means the key has not been seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    resources = nullableListOfProjectPermissionGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"resources":null} clears bit 0, giving 0xfffffffe and a wrap holding null. {}
        // keeps -1, and the defaults constructor then supplies the declared empty list.
        return if (mask0 == 0xfffffffe.toInt()) {
            ProjPermissionWrap(
                resources = resources
            )
        } else {
            // Looked up once and cached in constructorRef. Its parameters are the list, the int
            // mask and a marker, which newInstance fills with null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ProjPermissionWrap::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                resources, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProjPermissionWrap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resources")
        nullableListOfProjectPermissionGroupAdapter.toJson(writer, value_.resources)
        writer.endObject()
    }
}
