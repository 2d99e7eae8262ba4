/*
 * Maps a JSON object to TeamDetailBean.Detail and back with Moshi, using one shared adapter per
 * value type (Int, String, Long and two list types) obtained from the Moshi instance at
 * construction. fromJson accepts any subset of the fifteen keys and leaves absent ones null. It
 * clears a bit in mask0 only for blackType and passRestrictions. When either of those is absent,
 * it calls the Kotlin default-argument constructor through a cached reflective lookup so that
 * their defaults apply; otherwise it calls the primary constructor. toJson writes every key in the
 * same order as the options list.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TeamDetailBean_DetailJsonAdapter(moshi: Moshi) : JsonAdapter<TeamDetailBean.Detail>() {
    /**
     * Positions in this list are the indices handled in fromJson. blackType (13) and
     * passRestrictions (14) also give the mask bits 0x2000 and 0x4000, since each bit number
     * equals the parameter position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age",
            "avatarUrl", "bankCardNo", "bankCode", "bankName", "idNumber", "nativePlace",
            "phone", "professions", "realName", "sex", "workAge", "workerId", "blackType", "passRestrictions")

    /**
     * One Int adapter is reused for age, sex, workAge and blackType, and the String adapter
     * likewise for all seven string keys.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "age")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "avatarUrl")

    /**
     * Built from a parameterized List<ProfessionsV2> type, so elements are decoded as
     * ProfessionsV2 rather than as raw maps.
     */
    private val professionsAdapter: JsonAdapter<List<ProfessionsV2>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfessionsV2::class.java), emptySet(),
                    "professions")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "workerId")

    /**
     * Requests ArrayList<String> to match the property's declared type; the reflective constructor
     * lookup below also names ArrayList for this parameter.
     */
    private val passRestrictionsAdapter: JsonAdapter<ArrayList<String>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java), emptySet(),
                    "passRestrictions")

    @Volatile
    private var constructorRef: Constructor<TeamDetailBean.Detail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TeamDetailBean.Detail)"

    override fun fromJson(reader: JsonReader): TeamDetailBean.Detail {
        var age: Int? = null
        var avatarUrl: String? = null
        var bankCardNo: String? = null
        var bankCode: String? = null
        var bankName: String? = null
        var idNumber: String? = null
        var nativePlace: String? = null
        var phone: String? = null
        var professions: List<ProfessionsV2>? = null
        var realName: String? = null
        var sex: Int? = null
        var workAge: Int? = null
        var workerId: Long? = null
        // Every local starts null and none is checked for null afterwards, so any key may be
        // missing or JSON null; no field of Detail is required here.
        var blackType: Int? = null
        var passRestrictions: ArrayList<String>? = null
        // Bits of constructor parameters that were present in the JSON get cleared
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; unknown keys (-1) are skipped along
            // with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> age = this.intAdapter.fromJson(reader)
                1 -> avatarUrl = this.stringAdapter.fromJson(reader)
                2 -> bankCardNo = this.stringAdapter.fromJson(reader)
                3 -> bankCode = this.stringAdapter.fromJson(reader)
                4 -> bankName = this.stringAdapter.fromJson(reader)
                5 -> idNumber = this.stringAdapter.fromJson(reader)
                6 -> nativePlace = this.stringAdapter.fromJson(reader)
                7 -> phone = this.stringAdapter.fromJson(reader)
                8 -> professions = this.professionsAdapter.fromJson(reader)
                9 -> realName = this.stringAdapter.fromJson(reader)
                10 -> sex = this.intAdapter.fromJson(reader)
                11 -> workAge = this.intAdapter.fromJson(reader)
                12 -> workerId = this.longAdapter.fromJson(reader)
                13 -> {
                    blackType = this.intAdapter.fromJson(reader)
                    // Cleared on presence, not on value: a JSON null for blackType still clears
                    // the bit and passes null instead of the default.
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    passRestrictions = this.passRestrictionsAdapter.fromJson(reader)
                    // Bit 14 marks passRestrictions. With both defaulted keys present, mask0 is -1
                    // - 0x2000 - 0x4000 = -1 - 8192 - 16384 = -24577, the value tested below.
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }

        reader.endObject()
        // Every property with a default value was present, so the primary constructor is enough
        if (mask0 == -24577) {
            // Fast path with no reflection: both defaulted parameters were supplied, so every
            // argument is known.
            return TeamDetailBean.Detail(age = age,
                    avatarUrl = avatarUrl,
                    bankCardNo = bankCardNo,
                    bankCode = bankCode,
                    bankName = bankName,
                    idNumber = idNumber,
                    nativePlace = nativePlace,
                    phone = phone,
                    professions = professions,
                    realName = realName,
                    sex = sex,
                    workAge = workAge,
                    workerId = workerId,
                    blackType = blackType,
                    passRestrictions = passRestrictions)
        }

        // Parameter types must mirror the Kotlin default-argument constructor exactly, including
        // List for professions and ArrayList for passRestrictions, followed by the int mask and
        // the marker. Any mismatch throws NoSuchMethodException.
        val localConstructor: Constructor<TeamDetailBean.Detail> = this.constructorRef
                ?: TeamDetailBean.Detail::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, List::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Long::class.javaObjectType, Int::class.javaObjectType, ArrayList::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: JSON with blackType but no passRestrictions gives mask0 = -1 & ~0x2000 = -8193.
        // Bit 14 stays set, so the constructor uses passRestrictions' default while taking
        // blackType from the JSON. The final null fills the marker parameter.
        return localConstructor.newInstance(age, avatarUrl, bankCardNo, bankCode, bankName, idNumber,
                nativePlace, phone, professions, realName, sex, workAge, workerId, blackType,
                passRestrictions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TeamDetailBean.Detail?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All fifteen keys are written every time, in options order, with null property values
            // passed to the adapters as they are.
            writer.beginObject()

            writer.name("age")
            this.intAdapter.toJson(writer, value_.age)

            writer.name("avatarUrl")
            this.stringAdapter.toJson(writer, value_.avatarUrl)

            writer.name("bankCardNo")
            this.stringAdapter.toJson(writer, value_.bankCardNo)

            writer.name("bankCode")
            this.stringAdapter.toJson(writer, value_.bankCode)

            writer.name("bankName")
            this.stringAdapter.toJson(writer, value_.bankName)

            writer.name("idNumber")
            this.stringAdapter.toJson(writer, value_.idNumber)

            writer.name("nativePlace")
            this.stringAdapter.toJson(writer, value_.nativePlace)

            writer.name("phone")
            this.stringAdapter.toJson(writer, value_.phone)

            writer.name("professions")
            this.professionsAdapter.toJson(writer, value_.professions)

            writer.name("realName")
            this.stringAdapter.toJson(writer, value_.realName)

            writer.name("sex")
            this.intAdapter.toJson(writer, value_.sex)

            writer.name("workAge")
            this.intAdapter.toJson(writer, value_.workAge)

            writer.name("workerId")
            this.longAdapter.toJson(writer, value_.workerId)

            writer.name("blackType")
            this.intAdapter.toJson(writer, value_.blackType)

            writer.name("passRestrictions")
            this.passRestrictionsAdapter.toJson(writer, value_.passRestrictions)
            writer.endObject()
        }
    }
}
