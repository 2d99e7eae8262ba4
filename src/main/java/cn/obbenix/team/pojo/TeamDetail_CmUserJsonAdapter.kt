/*
 * Converts between JSON objects and TeamDetail.CmUser values for Moshi. Reading walks the object's
 * names and matches each against a fixed name table. A per-type delegate adapter decodes each
 * value, and one bit of a mask is cleared per field seen. If every field was present, the
 * constructor is called directly; otherwise a cached reflective constructor receives the mask so
 * the class supplies its own defaults for absent parameters. Writing emits all 19 names through
 * the same delegates, so the name table, the mask bits and the reflective parameter list must stay
 * aligned.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TeamDetail_CmUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamDetail.CmUser>() {
    /**
     * The index selectName returns for a name picks both the when branch and the mask bit 1 shl
     * index; for example "roles" at index 13 clears 0x2000, so inserting a name here shifts every
     * later bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("area", "birthday",
        "cardNumber", "city", "education", "faceUrl", "id", "mainProfession", "mainProfessionName",
        "phoneNumber", "projProfession", "province", "realName", "roles", "secProfessions", "sex",
        "terminal", "type", "verifiedStatus")

    /**
     * One delegate serves all twelve String? properties, which is why it is looked up under the
     * first of them, area.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "area")

    /**
     * Shared by birthday and phoneNumber; the boxed Long type lets a JSON null decode to null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "birthday")

    /**
     * Shared by id and type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableMainProfessionAdapter:
            JsonAdapter<TeamDetail.CmUser.MainProfession?> =
        moshi.adapter(TeamDetail.CmUser.MainProfession::class.java, emptySet(), "mainProfession")

    /**
     * Used for both roles and secProfessions; it can yield null for a JSON null, which fromJson
     * then rejects explicitly.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "roles")

    /**
     * Holds the reflective defaults constructor after its first lookup; volatile makes the cached
     * reference visible across threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TeamDetail.CmUser>? = null

    /**
     * The capacity 39 is exactly the result length: 21 characters of prefix, 17 of type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TeamDetail.CmUser").append(')') }

    override fun fromJson(reader: JsonReader): TeamDetail.CmUser {
        var area: String? = null
        var birthday: Long? = null
        var cardNumber: String? = null
        var city: String? = null
        var education: String? = null
        var faceUrl: String? = null
        var id: Int? = null
        var mainProfession: TeamDetail.CmUser.MainProfession? = null
        var mainProfessionName: String? = null
        var phoneNumber: Long? = null
        var projProfession: String? = null
        var province: String? = null
        var realName: String? = null
        var roles: MutableList<String>? = null
        var secProfessions: MutableList<String>? = null
        var sex: String? = null
        var terminal: String? = null
        var type: Int? = null
        var verifiedStatus: String? = null
        // All 32 bits start set and each property read clears its own bit, so a bit still set
        // afterwards means that name never appeared; a duplicate name overwrites the variable and
        // leaves its bit cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names are consumed together with their value, so extra JSON
                    // properties are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    birthday = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    education = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    faceUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    mainProfession = nullableMainProfessionAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    mainProfessionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    phoneNumber = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    projProfession = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    realName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    roles = mutableListOfStringAdapter.fromJson(reader)
                    // An explicit null is rejected here, whereas a missing roles key leaves the
                    // variable null and bit 0x2000 set, so the constructor's default is used
                    // instead.
                    if (roles == null) {
                        throw Util.unexpectedNull("roles", "roles", reader)
                    }
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    secProfessions = mutableListOfStringAdapter.fromJson(reader)
                    // Same rule as roles: explicit null fails, absence falls back to the
                    // constructor default via bit 0x4000.
                    if (secProfessions == null) {
                        throw Util.unexpectedNull("secProfessions",
                            "secProfessions", reader)
                    }
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    verifiedStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all 19 low bits leaves 0xfff80000, only the 13 unused high bits set, so every
        // property arrived. The casts of roles and secProfessions below hold because their bits
        // are cleared only after the null checks passed.
        if (mask == 0xfff80000.toInt()) {
            // Non-default constructor optimization
            @Suppress("UNCHECKED_CAST")
            return TeamDetail.CmUser(
                area = area,
                birthday = birthday,
                cardNumber = cardNumber,
                city = city,
                education = education,
                faceUrl = faceUrl,
                id = id,
                mainProfession = mainProfession,
                mainProfessionName = mainProfessionName,
                phoneNumber = phoneNumber,
                projProfession = projProfession,
                province = province,
                realName = realName,
                roles = roles as MutableList<String>,
                secProfessions = secProfessions as MutableList<String>,
                sex = sex,
                terminal = terminal,
                type = type,
                verifiedStatus = verifiedStatus
            )
        }

        // The parameter types must match the declared constructor exactly: the 19 fields in
        // declaration order, then an Int for the mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. A type or order change makes
        // getDeclaredConstructor fail at runtime.
        val localConstructor: Constructor<TeamDetail.CmUser> =
            constructorRef ?:
            TeamDetail.CmUser::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                TeamDetail.CmUser.MainProfession::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, MutableList::class.java,
                MutableList::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cache the lookup so later partial objects skip the reflection search.
                constructorRef = it
                            }
        // The mask tells the constructor which arguments to replace with defaults. For example,
        // JSON lacking only "sex" leaves bit 0x8000 set, giving mask 0xfff88000, so sex gets its
        // default while the other 18 values are kept. The trailing null fills the marker slot.
        return localConstructor.newInstance(area, birthday, cardNumber, city, education, faceUrl, id,
                    mainProfession, mainProfessionName, phoneNumber, projProfession, province,
                    realName, roles, secProfessions, sex, terminal, type, verifiedStatus, mask,
                    null)
    }

    /**
     * A null value throws rather than writing JSON null; wrapping with nullSafe() is required for
     * nullable output. Every property is written in options-table order, with null fields handed
     * to the nullable delegates.
     */
    override fun toJson(writer: JsonWriter, value_: TeamDetail.CmUser?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("birthday")
        nullableLongAdapter.toJson(writer, value_.birthday)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("education")
        nullableStringAdapter.toJson(writer, value_.education)
        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("mainProfession")
        nullableMainProfessionAdapter.toJson(writer, value_.mainProfession)
        writer.name("mainProfessionName")
        nullableStringAdapter.toJson(writer, value_.mainProfessionName)
        writer.name("phoneNumber")
        nullableLongAdapter.toJson(writer, value_.phoneNumber)
        writer.name("projProfession")
        nullableStringAdapter.toJson(writer, value_.projProfession)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("realName")
        nullableStringAdapter.toJson(writer, value_.realName)
        writer.name("roles")
        // roles and secProfessions are passed as fresh copies made by toMutableList to match the
        // delegate's MutableList<String> type.
        mutableListOfStringAdapter.toJson(writer, value_.roles.toMutableList())
        writer.name("secProfessions")
        mutableListOfStringAdapter.toJson(writer, value_.secProfessions.toMutableList())
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("verifiedStatus")
        nullableStringAdapter.toJson(writer, value_.verifiedStatus)
        writer.endObject()
    }
}
