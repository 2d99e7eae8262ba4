package cn.obbenix.user_services.pojo

import android.view.View
import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import com.squareup.moshi.z_2
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import rk.c_2

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class WorkTabBeanJsonAdapter(
  moshi: v_2
) : h<WorkTabBean>() {
  /**
   * The index of each name here is its branch number in fromJson, so reorder both together.
   */
  private val options: m.a_2 = m.a_2.a("name", "res", "run",
      "onClick"
  )

  private val stringAdapter: h<String> = moshi.f(String::class.java,
      emptySet(), "name")

  private val intAdapter: h<Int> = moshi.f(Int::class.javaPrimitiveType!!,
      emptySet(), "res")

  private val nullableRunnableAdapter: h<Runnable?> = moshi.f(Runnable::class.java,
      emptySet(), "run")

  private val function1OfViewUnitAdapter: h<Function1<View, Unit>> = moshi.f(z_2.j(Function1::class.java,
      View::class.java, Unit::class.java), emptySet(), "onClick")

  @Volatile
  private var constructorRef: Constructor<WorkTabBean>? = null

  /**
   * Capacity 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WorkTabBean").append(')')
  }

  override fun fromJson(reader: m): WorkTabBean {
    var name: String? = null
    var res: Int? = null
    var run: Runnable? = null
    var onClick: Function1<View, Unit>? = null
    // All bits start set. Bit 2 (0x4) is cleared when run is read, and bit 3 (0x8) when onClick is
    // read.
    var _mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.I(options)) {
        -1 -> {
          reader.O()
          reader.P()
        }
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw c_2.w("name", "name", reader)
        1 -> res = intAdapter.fromJson(reader) ?:
            throw c_2.w("res", "res", reader)
        2 -> {
          // An explicit null is kept and still clears the bit, so the default for run is not
          // applied.
          run = nullableRunnableAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000004.inv()
        }
        3 -> {
          onClick = function1OfViewUnitAdapter.fromJson(reader) ?:
              throw c_2.w("onClick", "onClick", reader)
          _mask0 = _mask0 and 0x00000008.inv()
        }
      }
    }
    reader.d()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both run and onClick came from JSON and
    // no default is needed.
    return if (_mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WorkTabBean(
        name = name ?: throw c_2.o("name", "name", reader),
        res = res ?: throw c_2.o("res", "res", reader),
        run = run,
        onClick = onClick as Function1<View, Unit>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          WorkTabBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Runnable::class.java,
          Function1::class.java, Int::class.javaPrimitiveType,
          c_2.c).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which of run and onClick to take from their
      // defaults.
      localConstructor.newInstance(
        name ?: throw c_2.o("name", "name", reader),
        res ?: throw c_2.o("res", "res", reader),
        run,
        onClick,
        _mask0,
        null
      )
    }
  }

  override fun toJson(writer: s_2, value_: WorkTabBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.j("name")
    stringAdapter.toJson(writer, value_.name)
    writer.j("res")
    intAdapter.toJson(writer, value_.res)
    writer.j("run")
    nullableRunnableAdapter.toJson(writer, value_.run)
    writer.j("onClick")
    function1OfViewUnitAdapter.toJson(writer, value_.onClick)
    writer.e()
  }
}
