/*
 * Converts AuthInfo to and from JSON objects with Moshi, passing each value through a nullable
 * boxed-type adapter created once in the constructor. fromJson matches keys against a fixed name
 * table, keeps each decoded value in a local and clears one mask bit per key seen. The mask then
 * decides which constructor builds the result. toJson writes all ten names in the table's order.
 * The reflective constructor is looked up when first needed and cached in a volatile field shared
 * by all calls.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class AuthInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthInfo>() {
    /**
     * The order of these names fixes the indices selectName returns, so each when branch in
     * fromJson must use its key's position in this list; reordering names without renumbering the
     * branches sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "axzoScore", "faceUrl",
            "isAuthed", "name", "nationality", "nativePlace", "personId", "phone", "sex")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "age")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "axzoScore")

    /**
     * One instance serves all six String properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "faceUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAuthed")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "personId")

    /**
     * Cached handle to the defaults constructor, null until the first object with a missing key is
     * decoded; volatile makes a stored reference visible to other threads, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthInfo>? = null

    /**
     * Returns the fixed label GeneratedJsonAdapter(AuthInfo).
     */
    override fun toString(): String {
        return (StringBuilder(30)
                .append("GeneratedJsonAdapter(")
                .append("AuthInfo")
                .append(')')
                .toString())
    }

    override fun fromJson(reader: JsonReader): AuthInfo {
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
        // Starts with every bit set; bit i is cleared when key i of options is read, so a bit
        // still set later tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    // An explicit JSON null still clears the bit and yields null, the same as the
                    // default; a repeated key overwrites the earlier value.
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
        reader.endObject()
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
            // The parameter list mirrors the ten boxed properties followed by the int mask and the
            // marker type, which is how Kotlin compiles a constructor with default arguments.
            @Suppress("UNCHECKED_CAST") val localConstructorRef = this.constructorRef
                ?: AuthInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // mask0 is passed as the int argument and the trailing null fills the marker slot.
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

    override fun toJson(writer: JsonWriter, value_: AuthInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not; Moshi's JsonWriter drops null name-value pairs
        // unless serializeNulls is enabled, so the output depends on that setting.
        writer.beginObject()
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("axzoScore")
        nullableDoubleAdapter.toJson(writer, value_.axzoScore)
        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)
        writer.name("isAuthed")
        nullableBooleanAdapter.toJson(writer, value_.isAuthed)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nationality")
        nullableStringAdapter.toJson(writer, value_.nationality)
        writer.name("nativePlace")
        nullableStringAdapter.toJson(writer, value_.nativePlace)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.endObject()
    }
}
