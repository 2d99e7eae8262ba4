/*
 * Converts UserInfo to and from a JSON object with 24 named keys, passing each value through a
 * Moshi adapter picked for its type. fromJson reads the keys in any order into local variables and
 * tracks five of the constructor parameters in an int bit mask. If all five were read, it calls
 * the UserInfo constructor directly. Otherwise it calls the synthetic defaults constructor, which
 * it looks up by reflection once and caches in constructorRef. toJson writes every key in the
 * order the options list gives.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Holds one delegate adapter per distinct value type, all built from the Moshi instance passed to
 * the constructor, plus the reflection cache; the name strings passed at creation only label
 * errors.
 */
@Suppress("unused", "DEPRECATION")
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson must
     * follow this exact order: "axzoScore" is 0 and "verifyStatus" is 23.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("axzoScore",
    "faceUrl",
    "isAuthed",
    "name",
    "nativePlace",
    "personId",
    "phone",
    "age",
    "avatar",
    "axzoPoints",
    "city",
    "cityCode",
    "district",
    "districtCode",
    "firstName",
    "isTeamLeader",
    "lastName",
    "nationality",
    "nickname",
    "province",
    "provinceCode",
    "sex",
    "teamCategory",
    "verifyStatus")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "axzoScore")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "faceUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isAuthed")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "personId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "age")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isTeamLeader")

    /**
     * Null until the first fromJson that has to fall back to default values; the stored
     * constructor is then reused. Two threads may both do the lookup the first time, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").append("UserInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): UserInfo {
        var axzoScore: BigDecimal? = null
        var faceUrl: String? = null
        // Starts at false rather than null so that, when the key is absent, a real value can still
        // fill the primitive boolean slot of the defaults constructor; the mask bit makes the
        // constructor ignore it.
        var isAuthed: Boolean? = false
        var name: String? = null
        var nativePlace: String? = null
        // Stays null when the key never appears, which later raises missingProperty because
        // personId has no default.
        var personId: Long? = null
        var phone: String? = null
        var age: Int? = null
        var avatar: String? = null
        var axzoPoints: BigDecimal? = null
        var city: String? = null
        var cityCode: String? = null
        var district: String? = null
        var districtCode: String? = null
        var firstName: String? = null
        var isTeamLeader: Boolean? = null
        var lastName: String? = null
        var nationality: String? = null
        var nickname: String? = null
        var province: String? = null
        var provinceCode: String? = null
        var sex: String? = null
        var teamCategory: String? = null
        var verifyStatus: Boolean? = false
        // Every bit starts set, and bit i stands for constructor parameter i. Reading a key that
        // has a default clears that parameter's bit, so the bits still set tell the defaults
        // constructor which parameters to fill in itself.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the options list yields -1; a repeated key runs its branch again, so
            // the last value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    axzoScore = this.nullableBigDecimalAdapter.fromJson(reader)
                    // Clears bit 0 for parameter 0; the bit is cleared even when the JSON value is
                    // null, because an explicit null counts as present.
                    mask = mask and (1.inv())
                }
                1 -> faceUrl = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A JSON null for this non-nullable field raises unexpectedNull and names the
                    // key and the reader's path, instead of storing null.
                    isAuthed = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthed",
                            "isAuthed", reader)
                    mask = mask and (4.inv())
                }
                3 -> name = this.nullableStringAdapter.fromJson(reader)
                4 -> nativePlace = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    // personId has no default, so no mask bit is cleared; presence is checked
                    // later through the null local.
                    personId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
                            "personId", reader)
                }
                6 -> phone = this.nullableStringAdapter.fromJson(reader)
                7 -> age = this.nullableIntAdapter.fromJson(reader)
                8 -> avatar = this.nullableStringAdapter.fromJson(reader)
                9 -> {
                    axzoPoints = this.nullableBigDecimalAdapter.fromJson(reader)
                    // 0x200 is bit 9, the position of axzoPoints in the constructor and in
                    // options.
                    mask = mask and (0x200.inv())
                }
                10 -> city = this.nullableStringAdapter.fromJson(reader)
                11 -> cityCode = this.nullableStringAdapter.fromJson(reader)
                12 -> district = this.nullableStringAdapter.fromJson(reader)
                13 -> districtCode = this.nullableStringAdapter.fromJson(reader)
                14 -> firstName = this.nullableStringAdapter.fromJson(reader)
                15 -> {
                    isTeamLeader = this.nullableBooleanAdapter.fromJson(reader)
                    // 0x8000 is bit 15, matching isTeamLeader's index.
                    mask = mask and (0x8000.inv())
                }
                16 -> lastName = this.nullableStringAdapter.fromJson(reader)
                17 -> nationality = this.nullableStringAdapter.fromJson(reader)
                18 -> nickname = this.nullableStringAdapter.fromJson(reader)
                19 -> province = this.nullableStringAdapter.fromJson(reader)
                20 -> provinceCode = this.nullableStringAdapter.fromJson(reader)
                21 -> sex = this.nullableStringAdapter.fromJson(reader)
                22 -> teamCategory = this.nullableStringAdapter.fromJson(reader)
                23 -> {
                    verifyStatus = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifyStatus",
                            "verifyStatus", reader)
                    // 0x800000 is bit 23, for verifyStatus, the last parameter.
                    mask = mask and (0x800000.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would be left
                    // before an unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The inverse of 0xff7f7dfa is 0x00808205, which has bits 0, 2, 9, 15 and 23 set. So the
        // mask matches only when all five tracked keys were read, for example axzoScore, isAuthed,
        // axzoPoints, isTeamLeader and verifyStatus all present. Missing axzoPoints leaves bit 9
        // set and takes the reflection path.
        if (mask == 0xff7f7dfa.toInt()) {
            // All parameters with default values were present
            return UserInfo(axzoScore = axzoScore, faceUrl = faceUrl, isAuthed = isAuthed!!, name =
            name, nativePlace = nativePlace, personId = personId ?: throw
                    Util.missingProperty("personId", "personId", reader), phone = phone, age = age,
                    avatar = avatar, axzoPoints = axzoPoints, city = city, cityCode = cityCode,
                    district = district, districtCode = districtCode, firstName = firstName,
                    isTeamLeader = isTeamLeader, lastName = lastName, nationality = nationality,
                    nickname = nickname, province = province, provinceCode = provinceCode, sex =
                    sex, teamCategory = teamCategory, verifyStatus = verifyStatus!!)
        }

        // Reflection lookup
        @Suppress("UNCHECKED_CAST")
        var constructor = this.constructorRef
        // The defaults constructor has the 24 declared parameter types, then an Int holding the
        // mask, then Moshi's marker type, which sets it apart from the public constructor.
        if (constructor == null) {
            constructor = UserInfo::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType!!, String::class.java,
                    Int::class.javaObjectType, String::class.java, BigDecimal::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Caching here means getDeclaredConstructor runs once per adapter instance, not once
            // per call.
            this.constructorRef = constructor
        }

        // The arguments go in declaration order and are followed by the mask; the trailing null
        // fills the marker parameter.
        return constructor.newInstance(axzoScore,
                faceUrl,
                isAuthed,
                name,
                nativePlace,
                personId ?: throw Util.missingProperty("personId", "personId", reader),
                phone,
                age,
                avatar,
                axzoPoints,
                city,
                cityCode,
                district,
                districtCode,
                firstName,
                isTeamLeader,
                lastName,
                nationality,
                nickname,
                province,
                provinceCode,
                sex,
                teamCategory,
                verifyStatus,
                mask,
                null)
    }

    /**
     * Writes all 24 keys, including the ones with null values; whether a null is emitted or
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // A null UserInfo is rejected outright; writing a null object needs this adapter wrapped
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("axzoScore")
        this.nullableBigDecimalAdapter.toJson(writer, value_.axzoScore)

        writer.name("faceUrl")
        this.nullableStringAdapter.toJson(writer, value_.faceUrl)

        writer.name("isAuthed")
        this.booleanAdapter.toJson(writer, value_.isAuthed)

        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("nativePlace")
        this.nullableStringAdapter.toJson(writer, value_.nativePlace)

        writer.name("personId")
        this.longAdapter.toJson(writer, value_.personId)

        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("age")
        this.nullableIntAdapter.toJson(writer, value_.age)

        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("axzoPoints")
        this.nullableBigDecimalAdapter.toJson(writer, value_.axzoPoints)

        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)

        writer.name("cityCode")
        this.nullableStringAdapter.toJson(writer, value_.cityCode)

        writer.name("district")
        this.nullableStringAdapter.toJson(writer, value_.district)

        writer.name("districtCode")
        this.nullableStringAdapter.toJson(writer, value_.districtCode)

        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("isTeamLeader")
        this.nullableBooleanAdapter.toJson(writer, value_.isTeamLeader)

        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("nationality")
        this.nullableStringAdapter.toJson(writer, value_.nationality)

        writer.name("nickname")
        this.nullableStringAdapter.toJson(writer, value_.nickname)

        writer.name("province")
        this.nullableStringAdapter.toJson(writer, value_.province)

        writer.name("provinceCode")
        this.nullableStringAdapter.toJson(writer, value_.provinceCode)

        writer.name("sex")
        this.nullableStringAdapter.toJson(writer, value_.sex)

        writer.name("teamCategory")
        this.nullableStringAdapter.toJson(writer, value_.teamCategory)

        writer.name("verifyStatus")
        this.booleanAdapter.toJson(writer, value_.verifyStatus)

        writer.endObject()
    }
}
