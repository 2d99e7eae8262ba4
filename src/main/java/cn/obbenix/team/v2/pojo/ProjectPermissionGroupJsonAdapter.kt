/*
 * Reads and writes ProjectPermissionGroup JSON with Moshi. fromJson collects typeCode,
 * resourceTypeName and resources into locals, and mask0 records whether resources appeared. When
 * it did, the primary constructor is used; otherwise a cached reflective constructor applies the
 * empty-list default. toJson writes the three properties in a fixed order and rejects a null
 * value.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class ProjectPermissionGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectPermissionGroup>() {
    /**
     * selectName returns indexes 0 to 2 in this order, and the when branches in fromJson match
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeCode", "resourceTypeName",
            "resources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "typeCode")

    /**
     * The element type Permission is resolved through moshi, so its own adapter decodes each list
     * item.
     */
    private val nullableListOfPermissionAdapter: JsonAdapter<List<Permission>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Permission::class.java),
            emptySet(), "resources")

    @Volatile
    private var constructorRef: Constructor<ProjectPermissionGroup>? = null

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProjectPermissionGroup").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProjectPermissionGroup {
        var typeCode: String? = null
        var resourceTypeName: String? = null
        var resources: List<Permission>? = null
        // Bit 2 (value 4) stands for resources, the third parameter, and it stays set unless that
        // key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                typeCode = stringAdapter.fromJson(reader) ?: throw
                        // An explicit null for typeCode or resourceTypeName throws at once, while
                        // an absent key throws after the loop through missingProperty.
                        unexpectedNull("typeCode", "typeCode", reader)
            }
            1 -> {
                resourceTypeName = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("resourceTypeName", "resourceTypeName", reader)
            }
            2 -> {
                resources = nullableListOfPermissionAdapter.fromJson(reader)
                // Cleared even for an explicit null, so "resources": null gives a null list,
                // unlike an absent key, which gives the empty-list default.
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
              // Unrecognised keys are dropped without an error.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // 0xfffffffb equals -1 with only bit 2 cleared, which means resources was present; an
        // object without resources keeps mask0 at -1 and takes the else branch.
        return if (mask0 == 0xfffffffb.toInt()) {
          @Suppress("UNCHECKED_CAST")
          ProjectPermissionGroup(
              typeCode = typeCode ?: throw missingProperty("typeCode", "typeCode", reader),
              resourceTypeName = resourceTypeName ?: throw missingProperty("resourceTypeName",
                  "resourceTypeName", reader),
              resources = resources
          )
        } else {
          // Looked up once and stored in constructorRef; the trailing Int and marker parameters
          // let the constructor apply the resources default when bit 2 is set.
          val localConstructor: Constructor<ProjectPermissionGroup> = this.constructorRef ?:
              ProjectPermissionGroup::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
          localConstructor.newInstance(
              typeCode ?: throw missingProperty("typeCode", "typeCode", reader),
              resourceTypeName ?: throw missingProperty("resourceTypeName", "resourceTypeName",
                  reader),
              resources,
              mask0,
              null
          )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ProjectPermissionGroup?): Unit {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("typeCode")
        stringAdapter.toJson(writer, value_.typeCode)
        writer.name("resourceTypeName")
        stringAdapter.toJson(writer, value_.resourceTypeName)
        writer.name("resources")
        nullableListOfPermissionAdapter.toJson(writer, value_.resources)
        writer.endObject()
    }
}
