package cn.obbenix.user_services.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import java.lang.reflect.Constructor

import rk.c_2

class AuthInfoJsonAdapter(
    moshi: v_2
) : h<AuthInfo>() {
    /**
     * Each name's position here is the branch number in fromJson, and bit n of mask0 belongs to
     * position n; reordering one without the others swaps fields.
     */
    private val options: m.a_2 = m.a_2.a("age", "axzoScore", "faceUrl",
            "isAuthed", "name", "nationality", "nativePlace", "personId", "phone", "sex")

    private val nullableIntAdapter: h<Int?> = moshi.f(Int::class.javaObjectType,
            emptySet(), "age")

    private val nullableDoubleAdapter: h<Double?> = moshi.f(Double::class.javaObjectType,
            emptySet(), "axzoScore")

    /**
     * One String adapter serves all six String properties.
     */
    private val nullableStringAdapter: h<String?> = moshi.f(String::class.java,
            emptySet(), "faceUrl")

    private val nullableBooleanAdapter: h<Boolean?> = moshi.f(Boolean::class.javaObjectType,
            emptySet(), "isAuthed")

    private val nullableLongAdapter: h<Long?> = moshi.f(Long::class.javaObjectType,
            emptySet(), "personId")

    @Volatile
    private var constructorRef: Constructor<AuthInfo>? = null

    override fun toString(): String {
        // Capacity 30 fits exactly: "GeneratedJsonAdapter(" is 21 characters, "AuthInfo" 8, ")" 1.
        return (StringBuilder(30)
                .append("GeneratedJsonAdapter(")
                .append("AuthInfo")
                .append(')')
                .toString())
    }

    override fun fromJson(reader: m): AuthInfo {
        var age: Int? = null
        var axzoScore: Double? = null
        var faceUrl: String? = null
        var isAuthed: Boolean? = null
        var name: String? = null
        var nationality: String? = null
        var nativePlace: String? = null
        var personId: Long? = null
        var phone: String? = null
        var sex: String? = null
        // All bits start set; reading a key clears its bit, even when the value read is null, so a
        // set bit only means the key never appeared.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                0 ->  {
                    age = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 ->  {
                    axzoScore = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 ->  {
                    faceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 ->  {
                    isAuthed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 ->  {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 ->  {
                    nationality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 ->  {
                    nativePlace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 ->  {
                    personId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 ->  {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 ->  {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
            }
        }
        reader.d()
        // All ten fields present: use the primary constructor, otherwise the synthetic defaults constructor
        if (mask0 == 0xfffffc00.toInt()) {
            return AuthInfo(
                age = age,
                axzoScore = axzoScore,
                faceUrl = faceUrl,
                isAuthed = isAuthed,
                name = name,
                nationality = nationality,
                nativePlace = nativePlace,
                personId = personId,
                phone = phone,
                sex = sex
            )
        } else {
            // The lookup is cached after first use; concurrent callers may each look it up once,
            // but they store the same constructor.
            @Suppress("UNCHECKED_CAST") val localConstructorRef = this.constructorRef
                ?: AuthInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                c_2.c)
                    .also {
                        this.constructorRef = it
                    }
            // The set bits in mask0 select which arguments fall back to their defaults. For
            // example, if only age and name arrive, mask0 is 0xffffffee: bits 0 and 4 are cleared,
            // and the other eight fields take their default of null.
            return localConstructorRef.newInstance(
                age,
                axzoScore,
                faceUrl,
                isAuthed,
                name,
                nationality,
                nativePlace,
                personId,
                phone,
                sex,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: s_2, value_: AuthInfo?) {
        // A null AuthInfo is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are always written in this fixed order, including those whose value is
        // null.
        writer.b()
        writer.j("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.j("axzoScore")
        nullableDoubleAdapter.toJson(writer, value_.axzoScore)
        writer.j("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)
        writer.j("isAuthed")
        nullableBooleanAdapter.toJson(writer, value_.isAuthed)
        writer.j("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.j("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.j("nativePlace")
        nullableStringAdapter.toJson(writer, value_.nativePlace)
        writer.j("personId")
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.j("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.j("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.e()
    }
}
