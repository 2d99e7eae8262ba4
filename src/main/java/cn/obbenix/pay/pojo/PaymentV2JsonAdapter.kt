/*
 * Converts PaymentV2 to and from JSON with Moshi, passing each field to a per-type adapter
 * obtained once in the constructor. fromJson matches names against a fixed options table by index
 * and collects the values into locals. It then builds the object through the plain constructor, or
 * through a reflective constructor that takes a bitmask of defaulted parameters when "checked" is
 * absent. That constructor is cached in constructorRef after its first lookup, and toJson writes
 * the same seven names in the same order.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentV2>() {
  /**
   * The indexes here are what selectName returns, so this order must match the branches in
   * fromJson; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showName", "logoUrl",
      "channelProductCode", "needBindAccount", "signingAccountUrl", "accounts", "checked")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "showName")

  /**
   * The boxed Int type lets a JSON null for needBindAccount read as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "needBindAccount")

  private val accountsAdapter: JsonAdapter<List<Account>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
          "accounts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "checked")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
   * calls may each look it up, and both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentV2>? = null

  override fun fromJson(reader: JsonReader): PaymentV2 {
    // Placeholder that is passed to the synthetic constructor when checked is missing; the mask
    // then tells that constructor to use the default instead.
    var checked = false
    // All bits start set, and each set bit marks a parameter to be defaulted; only bit 6 (checked)
    // is ever cleared here.
    var mask0 = -1
    var showName: String? = null
    var logoUrl: String? = null
    var channelProductCode: String? = null
    var needBindAccount: Int? = null
    var signingAccountUrl: String? = null
    var accounts: List<Account>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showName = stringAdapter.fromJson(reader)
        1 -> logoUrl = stringAdapter.fromJson(reader)
        2 -> channelProductCode = stringAdapter.fromJson(reader)
        3 -> needBindAccount = integerAdapter.fromJson(reader)
        4 -> signingAccountUrl = stringAdapter.fromJson(reader)
        5 -> accounts = accountsAdapter.fromJson(reader)
        6 -> {
          // A JSON null for checked throws a JsonDataException naming the field and the path
          // instead of leaving false.
          checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked", "checked", reader)
          // Clear bit 6: "checked" was present, so its default value is not needed.
          mask0 = mask0 and (1 shl 6).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When checked was read, mask0 is -1 with bit 6 cleared, i.e. -65, so the direct constructor
    // gets every value as read.
    if (mask0 == (1 shl 6).inv()) {
      return PaymentV2(showName, logoUrl, channelProductCode, needBindAccount, signingAccountUrl,
          accounts, checked)
    }
    // "checked" was missing: use the synthetic constructor that applies the default value.
    val localConstructor: Constructor<PaymentV2> = this.constructorRef
        ?: PaymentV2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, List::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then mask0 (still -1, since checked was
    // absent) and null for the marker parameter.
    return localConstructor.newInstance(showName, logoUrl, channelProductCode, needBindAccount,
        signingAccountUrl, accounts, checked, mask0, null)
  }

  /**
   * To write nulls, wrap the adapter with nullSafe(); otherwise this throws before anything is
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null, in the same order as the options table.
    writer.beginObject()
    writer.name("showName")
    stringAdapter.toJson(writer, value_.showName)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("channelProductCode")
    stringAdapter.toJson(writer, value_.channelProductCode)
    writer.name("needBindAccount")
    integerAdapter.toJson(writer, value_.needBindAccount)
    writer.name("signingAccountUrl")
    stringAdapter.toJson(writer, value_.signingAccountUrl)
    writer.name("accounts")
    accountsAdapter.toJson(writer, value_.accounts)
    writer.name("checked")
    booleanAdapter.toJson(writer, value_.checked)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 31 is exactly the length of "GeneratedJsonAdapter(PaymentV2)": 20 + 1 + 9 + 1
    // characters.
    return StringBuilder(31)
        .append("GeneratedJsonAdapter(").append("PaymentV2").append(')')
        .toString()
  }
}
