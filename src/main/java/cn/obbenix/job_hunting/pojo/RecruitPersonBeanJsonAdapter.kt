/*
 * Converts RecruitPersonBean to and from a JSON object with Moshi, covering nineteen nullable
 * fields. Reading walks the object key by key and hands each known key's value to one of five
 * shared per-type adapters. It also records in a bit mask which fields appeared. When every field
 * appeared, the bean is built through its normal constructor. Otherwise a constructor found by
 * reflection receives the mask so that absent fields take their declared defaults, and that
 * constructor is cached after the first lookup. Writing emits all nineteen names in a fixed order
 * through the same shared adapters.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to look up per-type adapters; each adapter is then reused
 * for every field of its type.
 */
class RecruitPersonBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitPersonBean>() {
    private val nullableIntAdapter: JsonAdapter<Int?>
    /**
     * The thirteen String fields all share this one adapter, and the three Boolean fields share
     * nullableBooleanAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableLongAdapter: JsonAdapter<Long?>
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson. Adding or reordering a name means renumbering those branches and
     * their mask bits.
     */
    private val options: JsonReader.Options

    @Volatile
    private var constructorRef: Constructor<RecruitPersonBean>? = null
    init {
        options = JsonReader.Options.of(
            "age", "avatar", "axzoPoints", "city", "cityCode", "district",
            "districtCode", "firstName", "isTeamLeader", "lastName", "nationality", "nickname",
            "personId", "province", "provinceCode", "sex", "teamCategory", "verifyStatus",
            "verifyTeamStatus")

        // Boxed types via javaObjectType are requested so that a JSON null can be read and written
        // for every field.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "age")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "avatar")
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "axzoPoints")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTeamLeader")
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "personId")
    }

    override fun toString(): String {
        // The capacity 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(",
        // 17 for the class name and 1 for ")".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("RecruitPersonBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecruitPersonBean {
        var age: Int? = null
        var avatar: String? = null
        var axzoPoints: Double? = null
        var city: String? = null
        var cityCode: String? = null
        var district: String? = null
        var districtCode: String? = null
        var firstName: String? = null
        var isTeamLeader: Boolean? = null
        var lastName: String? = null
        var nationality: String? = null
        var nickname: String? = null
        var personId: Long? = null
        var province: String? = null
        var provinceCode: String? = null
        var sex: String? = null
        var teamCategory: String? = null
        var verifyStatus: Boolean? = null
        var verifyTeamStatus: Boolean? = null
        // All bits start set; bit i, with value 2^i, stays set while the field at options index i
        // has not been seen. Bits 0 to 18 are in use.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // An explicit JSON null also clears the bit, so a present null overrides the
                    // field's default instead of triggering it. A duplicate key overwrites the
                    // earlier value, and its bit is already clear.
                    age = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 ->  {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 ->  {
                    axzoPoints = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 ->  {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 ->  {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 ->  {
                    district = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 ->  {
                    districtCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 ->  {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 ->  {
                    isTeamLeader = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 ->  {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 ->  {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 ->  {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 ->  {
                    personId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 ->  {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 ->  {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 ->  {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 ->  {
                    teamCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 ->  {
                    verifyStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 ->  {
                    verifyTeamStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName would read from the wrong position.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff80000 is -1 with the low 19 bits cleared, so this holds only when every known field
        // appeared at least once. For example, JSON with just "age" and "city" leaves mask0 = -1
        // and not 1 and not 8 = 0xFFFFFFF6, which fails this test.
        if (mask0 == 0xfff80000.toInt()) {
            return RecruitPersonBean(
                age = age,
                avatar = avatar,
                axzoPoints = axzoPoints,
                city = city,
                cityCode = cityCode,
                district = district,
                districtCode = districtCode,
                firstName = firstName,
                isTeamLeader = isTeamLeader,
                lastName = lastName,
                nationality = nationality,
                nickname = nickname,
                personId = personId,
                province = province,
                provinceCode = provinceCode,
                sex = sex,
                teamCategory = teamCategory,
                verifyStatus = verifyStatus,
                verifyTeamStatus = verifyTeamStatus
            )
        } else {
            // The reflective constructor takes the nineteen fields, then an Int mask and a marker
            // parameter. Concurrent first calls may each look it up and store it, and each stores
            // an equivalent constructor.
            val localConstructor: Constructor<RecruitPersonBean> = this.constructorRef ?:
                RecruitPersonBean::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the declared parameter order. mask0 tells the constructor which
            // parameters to replace with their defaults, and null fills the marker slot.
            return localConstructor.newInstance(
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
                personId,
                province,
                provinceCode,
                sex,
                teamCategory,
                verifyStatus,
                verifyTeamStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecruitPersonBean?) {
        if (value_ == null) {
            // Only non-null beans are handled here; null support comes from wrapping the adapter
            // with nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options list, and every field is passed to
        // its adapter even when null. Whether a null is actually emitted is left to the writer's
        // null-serialization setting.
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("axzoPoints")
        nullableDoubleAdapter.toJson(writer, value_.axzoPoints)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.district)
        writer.name("districtCode")
        nullableStringAdapter.toJson(writer, value_.districtCode)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("isTeamLeader")
        nullableBooleanAdapter.toJson(writer, value_.isTeamLeader)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("provinceCode")
        nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("teamCategory")
        nullableStringAdapter.toJson(writer, value_.teamCategory)
        writer.name("verifyStatus")
        nullableBooleanAdapter.toJson(writer, value_.verifyStatus)
        writer.name("verifyTeamStatus")
        nullableBooleanAdapter.toJson(writer, value_.verifyTeamStatus)
        writer.endObject()
    }
}
