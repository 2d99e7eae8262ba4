/*
 * Converts BargainPersonBean objects to and from JSON objects with twenty known keys, passing each
 * value to a per-type Moshi adapter for Int, BigDecimal, String, Long or Boolean. fromJson reads
 * keys in any order and stores each value in a local. It also records which keys appeared in a bit
 * mask, and after the object closes it calls the plain constructor when all twenty appeared,
 * otherwise a reflectively found constructor that takes the mask. toJson writes the twenty keys in
 * a fixed order. The only state kept between calls is the lazily cached reflective constructor.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BargainPersonBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainPersonBean>() {
    /**
     * The position of each key is the index selectName returns, so this list must stay in step
     * with the when branches in fromJson and with the bit each branch clears: index n clears bit 1
     * shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "axzoScore", "axzoPoints",
            "avatar", "faceUrl", "huntCardId", "isAuthed", "verifyStatus", "nickname", "name",
            "nationality", "nativePlace", "orgType", "orgWorkerCount", "personId", "sex", "workAge",
            "isTeamLeader", "teamCategory", "verifyTeamStatus")

    /**
     * Reused for every Int? property (age, orgWorkerCount and workAge), not just age.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "age")

    /**
     * Reused for both axzoScore and axzoPoints.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "axzoScore")

    /**
     * Reused for all nine String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "avatar")

    /**
     * Reused for huntCardId and personId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "huntCardId")

    /**
     * Reused for isAuthed, verifyStatus, isTeamLeader and verifyTeamStatus.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isAuthed")

    @Volatile
    private var constructorRef: Constructor<BargainPersonBean>? = null

    /**
     * The capacity 39 is the exact length of the result, GeneratedJsonAdapter(BargainPersonBean):
     * 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BargainPersonBean").append(')') }

    /**
     * Every local starts null, so a key given as JSON null and a missing key both leave null in
     * the local; the mask is what tells them apart, because only a missing key leaves its bit set.
     */
    override fun fromJson(reader: JsonReader): BargainPersonBean {
        var age: Int? = null
        var axzoScore: BigDecimal? = null
        var axzoPoints: BigDecimal? = null
        var avatar: String? = null
        var faceUrl: String? = null
        var huntCardId: Long? = null
        var isAuthed: Boolean? = null
        var verifyStatus: Boolean? = null
        var nickname: String? = null
        var name: String? = null
        var nationality: String? = null
        var nativePlace: String? = null
        var orgType: String? = null
        var orgWorkerCount: Int? = null
        var personId: Long? = null
        var sex: String? = null
        var workAge: Int? = null
        var isTeamLeader: Boolean? = null
        var teamCategory: String? = null
        var verifyTeamStatus: Boolean? = null
        // Each set bit marks a field that was absent from the JSON and takes its default value.
        var mask0 = -1
        // Fails unless the next token is a JSON object, so a bare JSON null is not accepted by
        // this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed. A repeated key
            // overwrites the earlier value, and its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still counts as present: the bit is cleared even when the
                    // value read is null, so the constructor receives null instead of substituting
                    // a default for this property.
                    age = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    axzoScore = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    axzoPoints = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    faceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    huntCardId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isAuthed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    verifyStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    nativePlace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    orgType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    orgWorkerCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    personId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    workAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    isTeamLeader = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    teamCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    verifyTeamStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, so unknown
                    // keys with any value, including nested objects or arrays, are passed over.
                    reader.skipValue()
                }
            }
        }
        // Consumes only the closing brace; anything after this object is left for the caller.
        reader.endObject()
        // Equal only when all twenty low bits were cleared, that is, every key appeared. Example:
        // JSON with just age and name clears 0x1 and 0x200, which leaves 0xffdfe in the low bits,
        // so the reflective branch runs.
        if (mask0 == 0xfffff.inv()) {
            // Every key was seen, so the primary constructor is called directly without
            // reflection.
            return BargainPersonBean(
                age = age,
                axzoScore = axzoScore,
                axzoPoints = axzoPoints,
                avatar = avatar,
                faceUrl = faceUrl,
                huntCardId = huntCardId,
                isAuthed = isAuthed,
                verifyStatus = verifyStatus,
                nickname = nickname,
                name = name,
                nationality = nationality,
                nativePlace = nativePlace,
                orgType = orgType,
                orgWorkerCount = orgWorkerCount,
                personId = personId,
                sex = sex,
                workAge = workAge,
                isTeamLeader = isTeamLeader,
                teamCategory = teamCategory,
                verifyTeamStatus = verifyTeamStatus
            )
        } else {
            // Looks up the Kotlin synthetic constructor that takes the twenty values plus an Int
            // mask and a DefaultConstructorMarker. Its parameter types must match the property
            // types and order exactly, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BargainPersonBean> = this.constructorRef ?:
                    BargainPersonBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes mask0 so that each still-set bit makes the constructor use that parameter's
            // default instead of the null passed; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                age,
                axzoScore,
                axzoPoints,
                avatar,
                faceUrl,
                huntCardId,
                isAuthed,
                verifyStatus,
                nickname,
                name,
                nationality,
                nativePlace,
                orgType,
                orgWorkerCount,
                personId,
                sex,
                workAge,
                isTeamLeader,
                teamCategory,
                verifyTeamStatus,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all twenty keys in a fixed order, including null properties; whether null entries
     * appear in the output depends on the writer's serializeNulls setting. A null bean is
     * rejected, so callers with nullable values need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BargainPersonBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("axzoScore")
        nullableBigDecimalAdapter.toJson(writer, value_.axzoScore)
        writer.name("axzoPoints")
        nullableBigDecimalAdapter.toJson(writer, value_.axzoPoints)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)
        writer.name("huntCardId")
        nullableLongAdapter.toJson(writer, value_.huntCardId)
        writer.name("isAuthed")
        nullableBooleanAdapter.toJson(writer, value_.isAuthed)
        writer.name("verifyStatus")
        nullableBooleanAdapter.toJson(writer, value_.verifyStatus)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("nativePlace")
        nullableStringAdapter.toJson(writer, value_.nativePlace)
        writer.name("orgType")
        nullableStringAdapter.toJson(writer, value_.orgType)
        writer.name("orgWorkerCount")
        nullableIntAdapter.toJson(writer, value_.orgWorkerCount)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("workAge")
        nullableIntAdapter.toJson(writer, value_.workAge)
        writer.name("isTeamLeader")
        nullableBooleanAdapter.toJson(writer, value_.isTeamLeader)
        writer.name("teamCategory")
        nullableStringAdapter.toJson(writer, value_.teamCategory)
        writer.name("verifyTeamStatus")
        nullableBooleanAdapter.toJson(writer, value_.verifyTeamStatus)
        writer.endObject()
    }
}
