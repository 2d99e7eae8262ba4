/*
 * Converts CmsPermission values to and from JSON objects with Moshi, passing each property's value
 * to one of five Moshi adapters fetched once at construction. Reading matches the object's names
 * against a fixed option table, keeps each value in a local and clears one bit of a mask per
 * property seen. The mask then picks either the plain constructor or a cached reflective one that
 * fills in defaults for absent properties. Writing emits all eleven properties in declaration
 * order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * This class can turn JSON into Kotlin objects and Kotlin objects into JSON.
 */
class CmsPermissionJsonAdapter(moshi: Moshi) : JsonAdapter<CmsPermission>() {
    /**
     * selectName returns a name's position in this list, so this order must match the branch
     * numbers in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "acctId", "faceUrl",
            "isAgency", "level", "menuFeatureCodes", "nickname", "permissionCodes",
            "permissions", "phoneNumber", "position")

    /**
     * Shared by id and acctId; the boxed Long type lets JSON null map to a null property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by faceUrl, level, nickname and phoneNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "faceUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isAgency")

    /**
     * Shared by menuFeatureCodes, permissionCodes and permissions; the parameterized List<String>
     * type makes Moshi read each element as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "menuFeatureCodes")

    /**
     * position has no fixed type, so Moshi's general object adapter yields maps, lists, strings,
     * doubles, booleans or null, depending on the JSON.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(),
            "position")

    @Volatile
    private var constructorRef: Constructor<CmsPermission>? = null

    /**
     * The capacity 35 is the exact length of the text built below.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CmsPermission").append(')')
    }

    override fun fromJson(reader: JsonReader): CmsPermission {
        var id: Long? = null
        var acctId: Long? = null
        var faceUrl: String? = null
        var isAgency: Boolean? = null
        var level: String? = null
        var menuFeatureCodes: List<String>? = null
        var nickname: String? = null
        var permissionCodes: List<String>? = null
        var permissions: List<String>? = null
        var phoneNumber: String? = null
        var position: Any? = null
        // Starts with all bits set; property n (id = 0 through position = 10) clears bit n when
        // its name appears, even if its value is JSON null.
        var mask: Int = -1
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            // A repeated name is read again, so the later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // acctId
                    acctId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // faceUrl
                    faceUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // isAgency
                    isAgency = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // level
                    level = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // menuFeatureCodes
                    menuFeatureCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // nickname
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // permissionCodes
                    permissionCodes = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    // permissions
                    permissions = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // phoneNumber
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    // position
                    position = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is the mask with the low eleven bits cleared, meaning every property was
        // present. Example: JSON with only id and nickname leaves mask = 0xffffffbe, so the
        // reflective path is taken.
        return if (mask == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CmsPermission(
                id = id,
                acctId = acctId,
                faceUrl = faceUrl,
                isAgency = isAgency,
                level = level,
                menuFeatureCodes = menuFeatureCodes,
                nickname = nickname,
                permissionCodes = permissionCodes,
                permissions = permissions,
                phoneNumber = phoneNumber,
                position = position
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CmsPermission> = this.constructorRef ?:
            CmsPermission::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, List::class.java, String::class.java, List::class.java,
                    List::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in mask tell the defaults constructor which arguments to replace
            // with their declared defaults, and the trailing null fills the marker parameter.
            // Since every default is null and every local starts null, both paths build the same
            // object.
            localConstructor.newInstance(id, acctId, faceUrl, isAgency, level, menuFeatureCodes,
                    nickname, permissionCodes, permissions, phoneNumber, position, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CmsPermission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven names in declaration order, including those with null values; a
        // JsonWriter with serializeNulls off leaves out the null-valued entries.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("acctId")
        nullableLongAdapter.toJson(writer, value_.acctId)

        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)

        writer.name("isAgency")
        nullableBooleanAdapter.toJson(writer, value_.isAgency)

        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)

        writer.name("menuFeatureCodes")
        nullableListOfStringAdapter.toJson(writer, value_.menuFeatureCodes)

        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)

        writer.name("permissionCodes")
        nullableListOfStringAdapter.toJson(writer, value_.permissionCodes)

        writer.name("permissions")
        nullableListOfStringAdapter.toJson(writer, value_.permissions)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("position")
        nullableAnyAdapter.toJson(writer, value_.position)

        writer.endObject()
    }
}
