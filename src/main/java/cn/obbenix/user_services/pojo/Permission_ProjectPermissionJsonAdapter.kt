/*
 * Reads and writes Permission.ProjectPermission as a JSON object with six keys, all nullable.
 * fromJson matches each key against options, decodes it with one of three shared Moshi adapters
 * and skips unknown keys. It then calls either the plain constructor or a default-argument
 * constructor found by reflection, looked up once and cached in constructorRef. toJson writes all
 * six keys in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Permission_ProjectPermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Permission.ProjectPermission>() {
    /**
     * selectName returns a key's position in this list, or -1 when the key is not listed.
     * Reordering the list would shift every when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractOuId",
        "featureCodes", "positionCode", "positionName", "workerIdentityId", "workspaceId")

    /**
     * Shared by contractOuId, workerIdentityId and workspaceId; the name argument is the first
     * property that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "contractOuId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "featureCodes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "positionCode")

    /**
     * Filled on first use by fromJson; two threads may both look it up, and each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Permission.ProjectPermission>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(")
            append("Permission.ProjectPermission")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Permission.ProjectPermission {
        var contractOuId: Int? = null
        var featureCodes: List<String>? = null
        var positionCode: String? = null
        var positionName: String? = null
        var workerIdentityId: Int? = null
        var workspaceId: Int? = null

        // Bit mask for the default-argument constructor, where a set bit tells it to use the
        // declared default. Only featureCodes, bit 1 with value 2, is ever cleared, so the mask
        // ends as either -1 or 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contractOuId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    featureCodes = nullableListOfStringAdapter.fromJson(reader)

                    // Unset the bit
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    positionCode = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    positionName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    workerIdentityId = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    workspaceId = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input containing featureCodes clears bit 1, giving 0xfffffffd and the direct
        // call. Without that key the mask stays -1, and the branch below takes featureCodes from
        // its default.
        if (mask0 == 0xfffffffd.toInt()) {
          // All parameters with reflection-compatible defaults were provided.
          return Permission.ProjectPermission(
              contractOuId,
              featureCodes,
              positionCode,
              positionName,
              workerIdentityId,
              workspaceId
          )
        } else {
          // The parameter list is the six property types, then the Int mask, then Moshi's marker
          // class, matching Kotlin's default-argument constructor; null is passed for the marker.
          val localConstructor = constructorRef ?:
              Permission.ProjectPermission::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              List::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
          // Call the synthetic constructor with the received arguments
          return localConstructor.newInstance(
              contractOuId,
              featureCodes,
              positionCode,
              positionName,
              workerIdentityId,
              workspaceId,
              mask0,
              null
          )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Permission.ProjectPermission?) {
        // A null value is rejected rather than written as JSON null. Keys whose property is null
        // are still written, and the nullable adapter writes their value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractOuId")
        nullableIntAdapter.toJson(writer, value_.contractOuId)

        writer.name("featureCodes")
        nullableListOfStringAdapter.toJson(writer, value_.featureCodes)

        writer.name("positionCode")
        nullableStringAdapter.toJson(writer, value_.positionCode)

        writer.name("positionName")
        nullableStringAdapter.toJson(writer, value_.positionName)

        writer.name("workerIdentityId")
        nullableIntAdapter.toJson(writer, value_.workerIdentityId)

        writer.name("workspaceId")
        nullableIntAdapter.toJson(writer, value_.workspaceId)

        writer.endObject()
    }
}
