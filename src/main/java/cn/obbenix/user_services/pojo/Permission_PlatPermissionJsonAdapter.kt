/*
 * Converts Permission.PlatPermission to and from a JSON object, sending its five fields through
 * three adapters fetched from Moshi at construction. Reading accepts keys in any order and skips
 * unknown ones. A bitmask shows whether featureCodes needs its declared default, and that choice
 * selects either the primary constructor or the cached synthetic defaults constructor. Writing
 * emits all five names in declaration order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Permission_PlatPermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Permission.PlatPermission>() {
    /**
     * Positions in this list are the numbers selectName returns, and they must stay aligned with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureCodes",
        "platWorkTeamOuId", "positionCode", "positionName", "workerIdentityId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "featureCodes")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "platWorkTeamOuId")

    /**
     * One untyped adapter serves positionCode, positionName and workerIdentityId. Values keep the
     * generic shapes Moshi gives untyped JSON; for example, a JSON number comes back as a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "positionCode")

    @Volatile
    private var constructorRef: Constructor<Permission.PlatPermission>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("Permission.PlatPermission").append(')') }

    override fun fromJson(reader: JsonReader): Permission.PlatPermission {
        var featureCodes: List<String>? = null
        var platWorkTeamOuId: Int? = null
        var positionCode: Any? = null
        var positionName: Any? = null
        // Declared Any? to match the class, even though ProjectPermission types the same field as
        // Int?.
        var workerIdentityId: Any? = null

        // Bit 0 stands for featureCodes, the only parameter with a default, and starting at -1
        // marks it as needing that default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featureCodes = nullableListOfStringAdapter.fromJson(reader)
                    // A present key clears bit 0 even when its value is JSON null, since -1 and
                    // 0xfffffffe gives 0xfffffffe. featureCodes then keeps the value read,
                    // possibly null, instead of emptyList().
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    platWorkTeamOuId = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    positionCode = nullableAnyAdapter.fromJson(reader)
                }
                3 -> {
                    positionName = nullableAnyAdapter.fromJson(reader)
                }
                4 -> {
                    workerIdentityId = nullableAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when featureCodes was present; every other parameter has no default, so any
        // missing one is passed as null.
        return if (mask0 == 0xfffffffe.toInt()) {
            Permission.PlatPermission(
                featureCodes = featureCodes,
                platWorkTeamOuId = platWorkTeamOuId,
                positionCode = positionCode,
                positionName = positionName,
                workerIdentityId = workerIdentityId
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the five fields,
            // then the int mask and the default-constructor marker. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Permission.PlatPermission> = this.constructorRef ?:
            Permission.PlatPermission::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With bit 0 of mask0 still set, the constructor substitutes emptyList() for
            // featureCodes; the marker argument is passed as null.
            localConstructor.newInstance(
                featureCodes,
                platWorkTeamOuId,
                positionCode,
                positionName,
                workerIdentityId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Permission.PlatPermission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in a fixed order whatever the input order was. Null fields are still
        // named, and the writer's serializeNulls setting decides whether they appear in the
        // output.
        writer.beginObject()
        writer.name("featureCodes")
        nullableListOfStringAdapter.toJson(writer, value_.featureCodes)

        writer.name("platWorkTeamOuId")
        nullableIntAdapter.toJson(writer, value_.platWorkTeamOuId)

        writer.name("positionCode")
        nullableAnyAdapter.toJson(writer, value_.positionCode)

        writer.name("positionName")
        nullableAnyAdapter.toJson(writer, value_.positionName)

        writer.name("workerIdentityId")
        nullableAnyAdapter.toJson(writer, value_.workerIdentityId)

        writer.endObject()
    }
}
