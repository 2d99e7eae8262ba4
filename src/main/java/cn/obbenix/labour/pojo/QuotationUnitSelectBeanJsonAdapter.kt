/*
 * Converts QuotationUnitSelectBean to and from a JSON object with the keys "data" and "select",
 * passing each value to a nullable adapter obtained from Moshi. fromJson reads the keys in any
 * order and records the ones it sees in a bit mask. It then calls the primary constructor, or,
 * when a key was absent, a constructor found by reflection that gives each absent property its
 * default. toJson writes both keys in a fixed order.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Json 解析器
 */
class QuotationUnitSelectBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuotationUnitSelectBean>() {
  /**
   * The key order here sets the indices that selectName returns in fromJson: 0 for data and 1 for
   * select.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "select")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "select")

  /**
   * Caches the defaults constructor after the first lookup. It is volatile so other threads see
   * the cached value, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QuotationUnitSelectBean>? = null

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("QuotationUnitSelectBean").append(')')
  }

  override fun fromJson(reader: JsonReader): QuotationUnitSelectBean {
    reader.beginObject()
    // All 32 bits start set and each key read clears its own bit, so after both keys are read the
    // mask is 0xfffffffc.
    var mask0: Int = -1
    var data: String? = null
    var select: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values. A repeated key overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          select = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    var result: QuotationUnitSelectBean
    if (mask0 == 0xfffffffc.toInt()) {
      result = QuotationUnitSelectBean(
              data = data,
              select = select
              )
    }
    else {
      // Bits still set in the mask tell this constructor which parameters take their defaults. The
      // trailing null fills the marker parameter.
      val localConstructor: Constructor<QuotationUnitSelectBean> = this.constructorRef ?:
          QuotationUnitSelectBean::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(
              data,
              select,
              mask0,
              null
              )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: QuotationUnitSelectBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("select")
    nullableBooleanAdapter.toJson(writer, value_.select)
    writer.endObject()
  }
}
