/*
 * Reads and writes HisTaskVo as a JSON object with Moshi, matching each of the eight properties by
 * its key. The string properties share one adapter and the two prices share another. fromJson
 * records in a bitmask which keys appeared. When all keys appeared it uses the plain constructor.
 * Otherwise it uses a constructor that fills in defaults, which it finds by reflection and caches.
 * toJson names all eight keys in a fixed order.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class HisTaskVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HisTaskVo>() {
  /**
   * The order of these keys fixes the index that selectName returns, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quotationType",
      "settlementMethod", "quotation", "quotationUnitName", "minPrice", "maxPrice", "workDuration",
      "estimatedQuantity")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "quotationType")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "minPrice")

  /**
   * Volatile so that a constructor looked up on one thread is visible to the others; if two
   * threads race, the lookup just runs twice.
   */
  @Volatile
  private var cachedConstructor: Constructor<HisTaskVo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HisTaskVo").append(')') }

  override fun fromJson(reader: JsonReader): HisTaskVo {
    var quotationType: String? = null
    var settlementMethod: String? = null
    var quotation: String? = null
    var quotationUnitName: String? = null
    var minPrice: BigDecimal? = null
    var maxPrice: BigDecimal? = null
    var workDuration: String? = null
    var estimatedQuantity: String? = null
    // Starts with every bit set, and each key read clears its own bit, from bit 0 for
    // quotationType to bit 7 for estimatedQuantity. For example, reading only quotationType and
    // minPrice clears bits 0 and 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of causing an error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          quotationType = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          settlementMethod = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          quotation = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quotationUnitName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          minPrice = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          maxPrice = this.bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          workDuration = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          estimatedQuantity = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    // The reader must leave this object before any instance is built.
    reader.endObject()
    // All fields present: use the primary constructor, otherwise the synthetic defaults constructor
    if (mask0 == 0xffffff00.toInt()) {
      return HisTaskVo(
          quotationType = quotationType,
          settlementMethod = settlementMethod,
          quotation = quotation,
          quotationUnitName = quotationUnitName,
          minPrice = minPrice,
          maxPrice = maxPrice,
          workDuration = workDuration,
          estimatedQuantity = estimatedQuantity
      )
    }
    // The extra int passes mask0, and the marker type selects the Kotlin constructor that fills in
    // defaults. Any property whose bit is still set gets its declared default.
    val localConstructor: Constructor<HisTaskVo> = this.cachedConstructor ?: HisTaskVo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
        BigDecimal::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.cachedConstructor = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        quotationType,
        settlementMethod,
        quotation,
        quotationUnitName,
        minPrice,
        maxPrice,
        workDuration,
        estimatedQuantity,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HisTaskVo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in the order of options. Null properties are still passed to the field
    // adapters, so the writer's own null setting decides whether they appear in the output.
    writer.beginObject()
    writer.name("quotationType")
    this.stringAdapter.toJson(writer, value_.quotationType)
    writer.name("settlementMethod")
    this.stringAdapter.toJson(writer, value_.settlementMethod)
    writer.name("quotation")
    this.stringAdapter.toJson(writer, value_.quotation)
    writer.name("quotationUnitName")
    this.stringAdapter.toJson(writer, value_.quotationUnitName)
    writer.name("minPrice")
    this.bigDecimalAdapter.toJson(writer, value_.minPrice)
    writer.name("maxPrice")
    this.bigDecimalAdapter.toJson(writer, value_.maxPrice)
    writer.name("workDuration")
    this.stringAdapter.toJson(writer, value_.workDuration)
    writer.name("estimatedQuantity")
    this.stringAdapter.toJson(writer, value_.estimatedQuantity)
    writer.endObject()
  }
}
