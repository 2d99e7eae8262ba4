package cn.obbenix.team.v3.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import java.lang.reflect.Constructor

import rk.c_2

class JumpChildUrlDataJsonAdapter(moshi: v_2) : h<JumpChildUrlData>() {
  /**
   * Each name's position here is the index matched in fromJson, so the two lists must stay in the
   * same order.
   */
  private val options: m.a_2 = m.a_2.a("Android", "iOS",
      "h5", "applet")

  private val nullableStringAdapter: h<String?> =
      moshi.f(String::class.java, emptySet(),
      "Android")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("JumpChildUrlData").append(')') }

  override fun fromJson(reader: m): JumpChildUrlData {
    var Android: String? = null
    var iOS: String? = null
    var h5: String? = null
    var applet: String? = null
    // All bits start set. Reading a key clears its bit, even when the value is null.
    var _mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.I(options)) {
        0 -> {
          Android = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          iOS = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          h5 = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 4.inv()
        }
        3 -> {
          applet = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 8.inv()
        }
        -1 -> {
          reader.O()
          reader.P()
        }
      }
    }
    reader.d()
    // All four low bits cleared means every key was present, so the plain constructor is enough.
    if (_mask0 == 0xFFFFFFF0.toInt()) {
      return JumpChildUrlData(
          Android = Android,
          iOS = iOS,
          h5 = h5,
          applet = applet
      )
    } else {
      // Otherwise the defaults constructor gets the mask, and a set bit makes that parameter take
      // its default. For example, reading only iOS and h5 leaves 0xFFFFFFF9.
      val localConstructor = this.constructorRef ?:
          JumpChildUrlData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, c_2.c)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          Android,
          iOS,
          h5,
          applet,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: s_2, value_: JumpChildUrlData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.j("Android")
    nullableStringAdapter.toJson(writer, value_.Android)
    writer.j("iOS")
    nullableStringAdapter.toJson(writer, value_.iOS)
    writer.j("h5")
    nullableStringAdapter.toJson(writer, value_.h5)
    writer.j("applet")
    nullableStringAdapter.toJson(writer, value_.applet)
    writer.e()
  }

  @Volatile
  private var constructorRef: Constructor<JumpChildUrlData>? = null
}
