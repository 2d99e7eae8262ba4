/*
 * Reads and writes PaymentChild as a JSON object through Moshi, sharing three nullable adapters
 * for BigDecimal, String and RouterData values. fromJson records each recognised key in a bitmask.
 * If all six keys appeared, it calls the primary constructor; otherwise the cached defaults
 * constructor receives the mask, so absent fields take their declared defaults. toJson always
 * emits the six keys in declaration order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class PaymentChildJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentChild>() {
  /**
   * Indices 0 to 5 follow this order and must stay aligned with the when branches and with the bit
   * each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "name", "salaryDesc",
      "router", "routerUrl", "planAmount")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  /**
   * One String adapter serves name, salaryDesc and routerUrl, and one BigDecimal adapter serves
   * amount and planAmount.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableRouterDataAdapter: JsonAdapter<RouterData?> =
      moshi.adapter(RouterData::class.java, emptySet(), "router")

  /**
   * Holds the cached defaults constructor; volatile so other threads see it, and concurrent first
   * calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentChild>? = null

  /**
   * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PaymentChild").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentChild {
    var amount: BigDecimal? = null
    var name: String? = null
    var salaryDesc: String? = null
    var router: RouterData? = null
    var routerUrl: String? = null
    var planAmount: BigDecimal? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // amount
          amount = this.nullableBigDecimalAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value, and its bit is already clear.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          // name
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // salaryDesc
          salaryDesc = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // router
          router = this.nullableRouterDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // routerUrl
          routerUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // planAmount
          planAmount = this.nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are discarded together with their whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all six keys clears bits 0 to 5 of -1, giving 0xffffffc0; only then is the primary
    // constructor used.
    if (mask0 == 0xffffffc0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PaymentChild(
        amount = amount,
        name = name,
        salaryDesc = salaryDesc,
        router = router,
        routerUrl = routerUrl,
        planAmount = planAmount
      )
    }
    // Example: an object with only amount and name clears bits 0 and 1, giving mask 0xfffffffc.
    // Bits 2 to 5 stay set, so salaryDesc, router, routerUrl and planAmount take their defaults.
    val localConstructor: Constructor<PaymentChild> = this.constructorRef ?:
        PaymentChild::class.java.getDeclaredConstructor(BigDecimal::class.java, String::class.java,
        String::class.java, RouterData::class.java, String::class.java, BigDecimal::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        amount,
        name,
        salaryDesc,
        router,
        routerUrl,
        planAmount,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentChild?): Unit {
    if (value_ == null) {
      // A null PaymentChild is rejected here; only the fields inside it may be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    this.nullableBigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("salaryDesc")
    this.nullableStringAdapter.toJson(writer, value_.salaryDesc)
    writer.name("router")
    this.nullableRouterDataAdapter.toJson(writer, value_.router)
    writer.name("routerUrl")
    this.nullableStringAdapter.toJson(writer, value_.routerUrl)
    writer.name("planAmount")
    this.nullableBigDecimalAdapter.toJson(writer, value_.planAmount)
    writer.endObject()
  }
}
