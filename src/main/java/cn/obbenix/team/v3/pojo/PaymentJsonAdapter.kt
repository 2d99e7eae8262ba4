package cn.obbenix.team.v3.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import java.lang.reflect.Constructor
import java.math.BigDecimal

import rk.c_2

class PaymentJsonAdapter(moshi: v_2) : h<Payment>() {
  /**
   * The order of names sets the indices 0, 1 and 2 used in fromJson.
   */
  private val options: m.a_2 = m.a_2.a("amount", "name", "router")

  private val nullableBigDecimalAdapter: h<BigDecimal?> =
      moshi.f(BigDecimal::class.java, emptySet(), "amount")

  private val nullableStringAdapter: h<String?> =
      moshi.f(String::class.java, emptySet(), "name")

  private val nullableRouterAdapter: h<Router?> =
      moshi.f(Router::class.java, emptySet(), "router")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }

  override fun fromJson(reader: m): Payment {
    var amount: BigDecimal? = null
    var name: String? = null
    var router: Router? = null
    // Each bit stays set until its key is read, even when the JSON value is null.
    var _mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.I(options)) {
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
          reader.O()
          reader.P()
        }
      }
    }
    reader.d()
    // All three keys were read, so the constructor is called directly with no defaults.
    if (_mask0 == 0xFFFFFFF8.toInt()) {
      return Payment(
          amount = amount,
          name = name,
          router = router
      )
    } else {
      // Missing keys keep their bit set. For example, reading only amount gives 0xFFFFFFFE, so
      // name and router take their defaults through the mask constructor.
      val localConstructor = this.constructorRef ?:
          Payment::class.java.getDeclaredConstructor(BigDecimal::class.java, String::class.java,
          Router::class.java, Int::class.javaPrimitiveType, c_2.c)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          amount,
          name,
          router,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: s_2, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // All three keys are passed to the writer, even when the value is null.
    writer.j("amount")
    nullableBigDecimalAdapter.toJson(writer, value_.amount)
    writer.j("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.j("router")
    nullableRouterAdapter.toJson(writer, value_.router)
    writer.e()
  }

  @Volatile
  private var constructorRef: Constructor<Payment>? = null
}
