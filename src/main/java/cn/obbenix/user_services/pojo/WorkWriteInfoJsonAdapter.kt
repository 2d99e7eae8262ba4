package cn.obbenix.user_services.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2
import rk.c_2

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class WorkWriteInfoJsonAdapter(
  moshi: v_2
) : h<WorkWriteInfo>() {
  private val options: m.a_2 = m.a_2.a("trueOrFalse")

  private val booleanAdapter: h<Boolean> =
      moshi.f(Boolean::class.javaPrimitiveType!!, emptySet(), "trueOrFalse")

  /**
   * Capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WorkWriteInfo").append(')')
  }

  override fun fromJson(reader: m): WorkWriteInfo {
    var trueOrFalse: Boolean? = null
    reader.b()
    while (reader.g()) {
      when (reader.I(options)) {
        -1 -> {
          reader.O()
          reader.P()
        }
        0 -> trueOrFalse = booleanAdapter.fromJson(reader) ?:
            throw c_2.w("trueOrFalse", "trueOrFalse", reader)
      }
    }
    reader.d()
    // No field has a default, so no mask is kept, and a missing trueOrFalse throws.
    return WorkWriteInfo(
      trueOrFalse = trueOrFalse ?: throw c_2.o("trueOrFalse", "trueOrFalse",
          reader)
    )
  }

  override fun toJson(writer: s_2, value_: WorkWriteInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.j("trueOrFalse")
    booleanAdapter.toJson(writer, value_.trueOrFalse)
    writer.e()
  }
}
