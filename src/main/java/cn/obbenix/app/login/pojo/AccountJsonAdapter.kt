/*
 * Converts Account to and from JSON with Moshi. fromJson reads each key of one object, stores the
 * decoded value in a local and clears that key's bit in a mask. When all twelve keys were seen, it
 * calls the constructor directly. Otherwise it looks up Kotlin's default-arguments constructor by
 * reflection, caches it and passes the mask so absent keys take their declared defaults. toJson
 * writes the twelve properties back under the same names.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Constructor

class AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {
    /**
     * Key order fixes the indices selectName returns, so the when branches and mask bits below
     * follow it; index 7 is the JSON key identityId.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("authorities", "faceUrl", "id", "roles", "terminal", "verifiedStatus", "userId", "identityId",
            "isTeamManager", "identityType", "realName", "phoneNumber")

    /**
     * Delegates come from moshi once per adapter instance, and one adapter serves every property
     * of its type; the last argument names a field for Moshi's error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "authorities")
 
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "faceUrl")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "verifiedStatus")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "identityType")

    @Volatile
    private var constructorRef: Constructor<Account>? = null

    /**
     * Capacity 29 equals the length of the built text.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Account {
        reader.beginObject()
        var authorities: List<String>? = null
        var faceUrl: String? = null
        var id: Long? = null
        var roles: List<String>? = null
        var terminal: String? = null
        var verifiedStatus: Int? = null
        var idIdentity: Long? = null
        var isTeamManager: Int? = null

        var userId: Long? = null
        // Starts at 0, and a JSON null for it throws below, so the !! in the direct call always
        // passes.
        var identityType: Int? = 0
        var realName: String? = null
        var phoneNumber: String? = null
        // Bit i stays set while key i is absent, and -1 starts with every key absent; a key sent
        // as JSON null still clears its bit, so that property becomes null rather than its
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            // -1 marks an unknown key, whose name and value are both skipped; the else branch is
            // never reached with this options list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authorities = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    faceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    roles = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    verifiedStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    userId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    idIdentity = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isTeamManager = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    // identityType is non-null, so a JSON null raises an error naming the property
                    // and the reader's path.
                    identityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityType",
                        "identityType", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    realName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xFFFFF000 has the low twelve bits clear, meaning every key was read; JSON holding only
        // id leaves mask0 as -1 minus the 4 bit, which fails this test.
        if (mask0 == 0xFFFFF000.toInt()) {
            return Account(
                authorities,
                faceUrl,
                id,
                roles, terminal,
                verifiedStatus,
                userId,
                identityId = idIdentity,
                isTeamManager,
                identityType = identityType!!,
                realName,
                phoneNumber,
            )
        } else {
            // The lookup takes the twelve property types, then an Int mask and Moshi's marker
            // type, and it runs only while constructorRef is null.
            val localConstructorRef = this.constructorRef ?:
            Account::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Long::class.javaObjectType,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
            }
            // Each parameter whose mask0 bit is set gets its declared default, so with only id
            // read the other eleven take defaults; the trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                authorities,
                faceUrl,
                id,
                roles,
                terminal,
                verifiedStatus,
                userId,
                idIdentity,
                isTeamManager,
                identityType,
                realName,
                phoneNumber,
                mask0,

                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Account?) {
        // Callers wanting null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties emit their key depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("authorities")
        nullableListOfStringAdapter.toJson(writer, value.authorities)
        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value.faceUrl)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("roles")
        nullableListOfStringAdapter.toJson(writer, value.roles)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value.terminal)
        writer.name("verifiedStatus")
        nullableIntAdapter.toJson(writer, value.verifiedStatus)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("identityId")
        nullableLongAdapter.toJson(writer, value.identityId)
        writer.name("isTeamManager")
        nullableIntAdapter.toJson(writer, value.isTeamManager)
        writer.name("identityType")
        intAdapter.toJson(writer, value.identityType)
        writer.name("realName")
        nullableStringAdapter.toJson(writer, value.realName)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
