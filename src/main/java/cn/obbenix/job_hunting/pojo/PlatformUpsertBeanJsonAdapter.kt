/*
 * Converts PlatformUpsertBean to and from a JSON object with the keys personId, name, phone and
 * verifyStatus. Reading walks the object once. It stores each recognised value and clears one bit
 * of mask0 for it. The mask then chooses between the plain constructor and a reflective one that
 * lets the class fill any missing field with its own default. Writing emits all four names in a
 * fixed order through the same delegate adapters.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PlatformUpsertBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PlatformUpsertBean>() {
    /**
     * The key order fixes the indices selectName returns in fromJson: 0 is personId, 1 is name, 2
     * is phone and 3 is verifyStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personId", "name", "phone",
            "verifyStatus")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "personId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "verifyStatus")

    /**
     * Lazily cached reflective constructor. Volatile makes a constructor stored by one thread
     * visible to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlatformUpsertBean>? = null

    /**
     * The capacity of 40 matches the result exactly: 21 characters of prefix, 18 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlatformUpsertBean").append(')') }

    override fun fromJson(reader: JsonReader): PlatformUpsertBean {
        var personId: Long? = null
        var name: String? = null
        var phone: String? = null
        var verifyStatus: Boolean? = null
        // Starts with every bit set. Bit n is cleared when key n is read, even if its JSON value
        // is null, so an explicit null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    personId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    verifyStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // selectName gave -1 for a key that is not in options, so the name and value
                    // are skipped and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low four bits are clear (0xFFFFFFF0) only when all four keys were read. Example:
        // with only personId and phone, -1 loses bits 1 and 4, giving 0xFFFFFFFA, so the else
        // branch runs and name and verifyStatus take their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            PlatformUpsertBean(
                    personId = personId,
                    name = name,
                    phone = phone,
                    verifyStatus = verifyStatus
            )
        } else {
            // The Kotlin default-argument constructor takes the four fields in declared order,
            // then the mask, then a marker slot that is passed null. Set bits in mask0 tell it
            // which parameters to default.
            val localConstructor: Constructor<PlatformUpsertBean> = this.constructorRef ?:
            PlatformUpsertBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    personId,
                    name,
                    phone,
                    verifyStatus,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlatformUpsertBean?) {
        // A null value is rejected instead of being written as JSON null; wrapping with nullSafe()
        // allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("verifyStatus")
        nullableBooleanAdapter.toJson(writer, value_.verifyStatus)
        writer.endObject()
    }
}
