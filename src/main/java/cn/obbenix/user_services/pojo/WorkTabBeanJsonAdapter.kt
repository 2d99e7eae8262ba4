/*
 * Converts WorkTabBean to and from a JSON object with the keys name, res, run and onClick, handing
 * each value to an adapter obtained from Moshi at construction. Decoding collects keys in any
 * order and records in a bit mask whether run and onClick appeared. It then calls either the plain
 * constructor or a cached, reflectively found defaults constructor. Encoding writes all four keys
 * in a fixed order.
 */
package cn.obbenix.user_services.pojo

import android.view.View
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class WorkTabBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkTabBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "res", "run",
      "onClick"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "res")

  private val nullableRunnableAdapter: JsonAdapter<Runnable?> = moshi.adapter(Runnable::class.java,
      emptySet(), "run")

  private val function1OfViewUnitAdapter: JsonAdapter<Function1<View, Unit>> = moshi.adapter(Types.newParameterizedType(Function1::class.java,
      View::class.java, Unit::class.java), emptySet(), "onClick")

  /**
   * Filled on the first decode that needs defaults and reused afterwards; Volatile makes the
   * stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<WorkTabBean>? = null

  /**
   * 33 is the exact length: 21 prefix characters, 11 for the type name and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WorkTabBean").append(')')
  }

  override fun fromJson(reader: JsonReader): WorkTabBean {
    var name: String? = null
    var res: Int? = null
    var run: Runnable? = null
    var onClick: Function1<View, Unit>? = null
    // All bits start set; reading run clears bit 2 and reading onClick clears bit 3, while name
    // and res get no bits because they are required.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> res = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("res", "res", reader)
        2 -> {
          // An explicit JSON null still clears the bit, so it counts as provided.
          run = nullableRunnableAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000004.inv()
        }
        3 -> {
          onClick = function1OfViewUnitAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("onClick", "onClick", reader)
          _mask0 = _mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys were present; if only
    // run was read the mask is 0xfffffff7, and the else branch lets the constructor default
    // onClick.
    return if (_mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WorkTabBean(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        res = res ?: throw Util.missingProperty("res", "res", reader),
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
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        res ?: throw Util.missingProperty("res", "res", reader),
        run,
        onClick,
        _mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WorkTabBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("res")
    intAdapter.toJson(writer, value_.res)
    writer.name("run")
    nullableRunnableAdapter.toJson(writer, value_.run)
    writer.name("onClick")
    function1OfViewUnitAdapter.toJson(writer, value_.onClick)
    writer.endObject()
  }
}
