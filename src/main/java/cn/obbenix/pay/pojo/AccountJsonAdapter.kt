/*
 * Converts Account to and from JSON by matching four fixed property names. fromJson fills local
 * variables from whichever names appear and skips unknown ones. It tracks in mask0 whether checked
 * was present, which picks between the plain constructor and the Kotlin default-argument
 * constructor; the latter is looked up by reflection once and cached. toJson writes all four names
 * in fixed order.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId", "accountNo", "accountName", "checked"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "accountId"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "accountNo"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "checked"
    )

    @Volatile
    private var constructorCache: Constructor<Account>? = null

    override fun fromJson(reader: JsonReader): Account {
        var accountId: Long? = null
        var accountNo: String? = null
        var accountName: String? = null
        var checked: Boolean = false
        // Every bit starts set; bit 3 (value 8) stands for checked, the fourth constructor
        // parameter, and a set bit means use the default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountId = longAdapter.fromJson(reader)
                }
                1 -> {
                    accountNo = stringAdapter.fromJson(reader)
                }
                2 -> {
                    accountName = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit JSON null for checked is rejected because the property is a
                    // non-null Boolean, while an absent checked falls back to false.
                    checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checked", "checked", reader
                    )

                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()
        // All defaulted parameters were read, so the plain constructor can be used
        if (mask0 == 0xfffffff7.toInt()) {
            return Account(
                accountId = accountId,
                accountNo = accountNo,
                accountName = accountName,
                checked = checked
            )
        } else {
            // Otherwise mask0 stays -1 and the six-parameter constructor (four fields, the mask, a
            // marker) applies the default false for checked, ignoring the local value passed for
            // that slot. The volatile cache may let concurrent calls both look the constructor up,
            // but they store equivalent results.
            val localConstructor: Constructor<Account> = this.constructorCache ?: Account::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }

            return localConstructor.newInstance(
                accountId,
                accountNo,
                accountName,
                checked,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("accountId")
        longAdapter.toJson(writer, value_.accountId)

        writer.name("accountNo")
        stringAdapter.toJson(writer, value_.accountNo)

        writer.name("accountName")
        stringAdapter.toJson(writer, value_.accountName)

        writer.name("checked")
        booleanAdapter.toJson(writer, value_.checked)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Account").append(')')
        }
    }
}
