/*
 * Reads and writes Permission as a JSON object, passing each field to a nested adapter taken from
 * the Moshi instance. fromJson accepts keys in any order and records in a bitmask whether the
 * defaulted parameter was actually present. From that it picks either the primary constructor or
 * Kotlin's synthetic defaults constructor, which is looked up once and cached. toJson writes both
 * fields in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Permission>() {
    /**
     * These name indexes are the values selectName returns, so 0 is platPermission and 1 is
     * workspacePermission; reordering the names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platPermission",
        "workspacePermission")

    private val nullablePlatPermissionAdapter: JsonAdapter<Permission.PlatPermission?> =
        moshi.adapter(Permission.PlatPermission::class.java, emptySet(), "platPermission")

    /**
     * Built as a parameterized List type so that each element is read by Moshi's ProjectPermission
     * adapter.
     */
    private val nullableListOfProjectPermissionAdapter:
            JsonAdapter<List<Permission.ProjectPermission>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Permission.ProjectPermission::class.java), emptySet(), "workspacePermission")

    /**
     * Filled lazily on first use; volatile so a constructor stored by one thread is seen by
     * others, and threads racing on the first call each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Permission>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Permission").append(')') }

    override fun fromJson(reader: JsonReader): Permission {
        var platPermission: Permission.PlatPermission? = null
        var workspacePermission: List<Permission.ProjectPermission>? = null

        // Each set bit means the constructor should apply that parameter's declared default. Bit 1
        // belongs to workspacePermission, the only defaulted parameter, and starting from -1 marks
        // it as defaulted until it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    platPermission = nullablePlatPermissionAdapter.fromJson(reader)
                }
                1 -> {
                    workspacePermission = nullableListOfProjectPermissionAdapter.fromJson(reader)
                    // Clearing bit 1 records that the key was present, so an explicit JSON null
                    // stays null instead of becoming emptyList(); for example, -1 and 0xfffffffd
                    // gives 0xfffffffd.
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value so that the next hasNext and selectName start at
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only when workspacePermission was read. A missing
        // platPermission has no default and is passed as null.
        return if (mask0 == 0xfffffffd.toInt()) {
            Permission(
                platPermission = platPermission,
                workspacePermission = workspacePermission
            )
        } else {
            // Otherwise the constructor generated for default arguments is called by reflection.
            // Its trailing int mask, which still has bit 1 set, makes it substitute emptyList()
            // for workspacePermission.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Permission> = this.constructorRef ?:
            Permission::class.java.getDeclaredConstructor(Permission.PlatPermission::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                platPermission,
                workspacePermission,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Permission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("platPermission")
        nullablePlatPermissionAdapter.toJson(writer, value_.platPermission)

        // Both names are always written; whether a null value still shows up under its name
        // depends on the writer's serializeNulls setting.
        writer.name("workspacePermission")
        nullableListOfProjectPermissionAdapter.toJson(writer, value_.workspacePermission)

        writer.endObject()
    }
}
