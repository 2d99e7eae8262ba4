/*
 * Converts CashInfoV2 to and from JSON with Moshi. fromJson records in a bit mask whether the one
 * defaulted parameter, payWays, was present. When it was, the primary constructor is called
 * directly. Otherwise the Kotlin default-argument constructor is found by reflection, cached in
 * constructorRef, and told through the mask to apply the emptyList default. The four nullable
 * strings share one String adapter, and payAmount is the only required property.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

public class CashInfoV2JsonAdapter(moshi: Moshi) : JsonAdapter<CashInfoV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payOrderNo", "payAmount",
      "bizOrderNo", "bizOrderTitle", "signingAccountUrl", "payWays")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "payOrderNo")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "payAmount")

  private val payWaysAdapter: JsonAdapter<List<PaymentV2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentV2::class.java), emptySet(),
      "payWays")

  /**
   * Volatile so other threads see a cached constructor; a race only repeats the reflective lookup,
   * which finds the same constructor each time.
   */
  @Volatile
  private var constructorRef: Constructor<CashInfoV2>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CashInfoV2").append(')')
    }

  public override fun fromJson(reader: JsonReader): CashInfoV2 {
    var payOrderNo: String? = null
    var payAmount: BigDecimal? = null
    var bizOrderNo: String? = null
    var bizOrderTitle: String? = null
    var signingAccountUrl: String? = null
    var payWays: List<PaymentV2>? = null
    // All bits start set, meaning every defaultable parameter takes its default; bit 5 (0x20)
    // matches payWays, the sixth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payOrderNo = stringAdapter.fromJson(reader)
        1 -> {
          payAmount = bigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("payAmount", "payAmount", reader)
        }
        2 -> bizOrderNo = stringAdapter.fromJson(reader)
        3 -> bizOrderTitle = stringAdapter.fromJson(reader)
        4 -> signingAccountUrl = stringAdapter.fromJson(reader)
        5 -> {
          payWays = payWaysAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null stays null
          // and only a missing key yields emptyList.
          mask0 = mask0 and 0x0000_0020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"payAmount":1,"payWays":[]} mask0 is 0xFFFFFFDF, which equals 0x20.inv(), so the direct
    // call is taken; without payWays mask0 stays -1 and falls through.
    if (mask0 == 0x0000_0020.inv()) {
      return CashInfoV2(
          payOrderNo = payOrderNo,
          payAmount = payAmount
              ?: throw Util.missingProperty("payAmount", "payAmount", reader),
          bizOrderNo = bizOrderNo,
          bizOrderTitle = bizOrderTitle,
          signingAccountUrl = signingAccountUrl,
          payWays = payWays
      )
    }
    val localConstructor: Constructor<CashInfoV2>? = constructorRef
    // The trailing Int and marker parameters belong to the constructor Kotlin adds for default
    // arguments; it consults only the bits of parameters that have defaults, so the other set bits
    // in mask0 have no effect.
    val constructor: Constructor<CashInfoV2> = localConstructor ?:
        CashInfoV2::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructor.newInstance(
        payOrderNo,
        payAmount ?: throw Util.missingProperty("payAmount", "payAmount", reader),
        bizOrderNo,
        bizOrderTitle,
        signingAccountUrl,
        payWays,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CashInfoV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payOrderNo")
    stringAdapter.toJson(writer, value_.payOrderNo)
    writer.name("payAmount")
    bigDecimalAdapter.toJson(writer, value_.payAmount)
    writer.name("bizOrderNo")
    stringAdapter.toJson(writer, value_.bizOrderNo)
    writer.name("bizOrderTitle")
    stringAdapter.toJson(writer, value_.bizOrderTitle)
    writer.name("signingAccountUrl")
    stringAdapter.toJson(writer, value_.signingAccountUrl)
    writer.name("payWays")
    payWaysAdapter.toJson(writer, value_.payWays)
    writer.endObject()
  }
}
