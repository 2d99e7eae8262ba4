/*
 * Converts Payment to and from a JSON object with the keys amount, name and router. Each key has
 * its own adapter from Moshi: BigDecimal, String and Router. fromJson records each key it sees in
 * a bit mask. When all three keys were present it uses the plain constructor. Otherwise it uses
 * the reflected defaults constructor, which is kept in constructorRef after the first lookup.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.math.BigDecimal

import com.squareup.moshi.internal.Util

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
  /**
   * Name order fixes the selectName indices that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "name", "router")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableRouterAdapter: JsonAdapter<Router?> =
      moshi.adapter(Router::class.java, emptySet(), "router")

  /**
   * 29 is the length of GeneratedJsonAdapter(Payment): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }

  override fun fromJson(reader: JsonReader): Payment {
    var amount: BigDecimal? = null
    var name: String? = null
    var router: Router? = null
    // Clearing bit 1, 2 or 4 records that amount, name or router was read. A JSON null counts as
    // read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableBigDecimalAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          router = nullableRouterAdapter.fromJson(reader)
          _mask0 = _mask0 and 4.inv()
        }
        -1 -> {
          // Unlisted keys are discarded whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: amount and name present but router missing gives 0xFFFFFFFC, not 0xFFFFFFF8, so
    // router takes its default via reflection.
    if (_mask0 == 0xFFFFFFF8.toInt()) {
      return Payment(
          amount = amount,
          name = name,
          router = router
      )
    } else {
      val localConstructor = this.constructorRef ?:
          Payment::class.java.getDeclaredConstructor(BigDecimal::class.java, String::class.java,
          Router::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the reflected signature: three properties, the mask, then null for the
      // marker.
      return localConstructor.newInstance(
          amount,
          name,
          router,
          _mask0,
          null
      )
    }
  }

  /**
   * A null Payment throws. Non-null values always produce all three keys in order.
   */
  override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableBigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("router")
    nullableRouterAdapter.toJson(writer, value_.router)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Payment>? = null
}
