/*
 * Reads and writes BankInfo as a JSON object through one shared nullable-string adapter. fromJson
 * skips unknown keys and tracks in a bit mask which of the four keys appeared, and that mask picks
 * the plain or the reflective defaults constructor; toJson always writes all four keys.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BankInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bankAbbr", "bankLogo", "bankName", "bankNumber"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "bankAbbr")

    @Volatile
    private var constructorRef: Constructor<BankInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BankInfo)"

    override fun fromJson(reader: JsonReader): BankInfo {
        var bankAbbr: String? = null
        var bankLogo: String? = null
        var bankName: String? = null
        var bankNumber: String? = null
        reader.beginObject()
        // All bits start set and each key read clears its own, bit 0 for bankAbbr through bit 3
        // for bankNumber; a repeated key assigns again, so the last value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, giving null instead of the
                    // default empty string.
                    bankAbbr = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bankLogo = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bankName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bankNumber = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are clear, so every key appeared and the normal
        // constructor applies.
        return if (mask0 == 0xfffffff0.toInt()) {
            BankInfo(
                bankAbbr = bankAbbr,
                bankLogo = bankLogo,
                bankName = bankName,
                bankNumber = bankNumber
            )
        } else {
            // Otherwise Kotlin's defaults constructor takes the mask plus a marker, and each set
            // bit selects that parameter's default; for example, JSON with only bankName leaves
            // 0xfffffffb, so the other three become empty strings.
            val localConstructor: Constructor<BankInfo> = this.constructorRef ?:
                    BankInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance( bankAbbr, bankLogo, bankName, bankNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BankInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankAbbr")
        nullableStringAdapter.toJson(writer, value_.bankAbbr)
        writer.name("bankLogo")
        nullableStringAdapter.toJson(writer, value_.bankLogo)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("bankNumber")
        nullableStringAdapter.toJson(writer, value_.bankNumber)
        writer.endObject()
    }
}
