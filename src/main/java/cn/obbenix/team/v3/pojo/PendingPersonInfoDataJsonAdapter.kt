/*
 * Converts PendingPersonInfoData to and from a JSON object with four String keys, all handled by
 * one nullable String adapter. fromJson records which keys it met in a bit mask. It then calls
 * either the plain constructor or a defaults-taking constructor found by reflection and cached;
 * toJson writes every key in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PendingPersonInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingPersonInfoData>() {
    /**
     * The key order sets the index selectName returns: realName is 0 and mobilePhoneCiphertext is
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("realName", "avatar",
            "mobilePhone", "mobilePhoneCiphertext")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "realName")

    /**
     * Set on first use. Two threads calling at once may each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<PendingPersonInfoData>? = null

    /**
     * A capacity of 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PendingPersonInfoData").append(')')
    }

    override fun fromJson(reader: JsonReader): PendingPersonInfoData {
        var realName: String? = null
        var avatar: String? = null
        var mobilePhone: String? = null
        var mobilePhoneCiphertext: String? = null
        // Every bit starts set, and reading key n clears bit n, so a bit still set marks an absent
        // key. A key given as JSON null still clears its bit. A repeated key overwrites the
        // earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    realName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    mobilePhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    mobilePhoneCiphertext = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Index -1 is a name outside options; its name and value are skipped, so an
                    // unknown key is not an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all four keys leaves exactly 0xfffffff0. For example, with only realName and
        // avatar the mask is 0xfffffffc: bits 2 and 3 stay set, and the else branch runs.
        return if (mask == 0xfffffff0.toInt()) {
            PendingPersonInfoData(
                        realName = realName,
                        avatar = avatar,
                        mobilePhone = mobilePhone,
                        mobilePhoneCiphertext = mobilePhoneCiphertext
                    )
        } else {
            val localConstructor = constructorRef ?:
                    PendingPersonInfoData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // Each set bit in mask makes the matching parameter take its declared default. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                        realName,
                        avatar,
                        mobilePhone,
                        mobilePhoneCiphertext,
                        mask, 
                        null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PendingPersonInfoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("realName")
        // A null field still goes through the adapter; whether the key then appears depends on the
        // writer's null setting.
        nullableStringAdapter.toJson(writer, value.realName)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("mobilePhone")
        nullableStringAdapter.toJson(writer, value.mobilePhone)

        writer.name("mobilePhoneCiphertext")
        nullableStringAdapter.toJson(writer, value.mobilePhoneCiphertext)

        writer.endObject()
    }
}
