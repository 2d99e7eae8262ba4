/*
 * Converts ExpectJob to and from a JSON object. Reading makes one pass over the keys, stores each
 * matched value in a local, and only after the object closes checks all five and calls the
 * constructor. Writing emits the five keys in declaration order through three cached per-type
 * adapters.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ExpectJobJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpectJob>() {
  /**
   * Indices here are the when branches in fromJson; reordering names without renumbering the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargeMode", "chargeUnitName",
      "chargeValue", "professionId", "professionName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chargeMode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "chargeValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "professionId")

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("ExpectJob").append(')')
  }

  override fun fromJson(reader: JsonReader): ExpectJob {
    var chargeMode: String? = null
    var chargeUnitName: String? = null
    var chargeValue: BigDecimal? = null
    var professionId: Int? = null
    var professionName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once, unlike a missing key, which is only caught
          // after endObject; a repeated key simply overwrites the earlier value.
          chargeMode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chargeMode",
              "chargeMode", reader)
        }

        1 -> {
          chargeUnitName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chargeUnitName",
              "chargeUnitName", reader)
        }

        2 -> {
          chargeValue = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("chargeValue",
              "chargeValue", reader)
        }

        3 -> {
          professionId = intAdapter.fromJson(reader) ?: throw unexpectedNull("professionId",
              "professionId", reader)
        }

        4 -> {
          professionName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("professionName",
              "professionName", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unknown key and skipValue its whole value,
          // nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five keys absent from the object throws missingProperty; there are no defaults,
    // so an empty object {} fails on chargeMode first.
    return ExpectJob(
        chargeMode = chargeMode ?: throw missingProperty("chargeMode", "chargeMode", reader),
        chargeUnitName = chargeUnitName ?: throw missingProperty("chargeUnitName", "chargeUnitName",
            reader),
        chargeValue = chargeValue ?: throw missingProperty("chargeValue", "chargeValue", reader),
        professionId = professionId ?: throw missingProperty("professionId", "professionId",
            reader),
        professionName = professionName ?: throw missingProperty("professionName", "professionName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpectJob?) {
    if (value_ == null) {
      // A null value is refused rather than written as JSON null; callers needing null output wrap
      // the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargeMode")
    stringAdapter.toJson(writer, value_.chargeMode)
    writer.name("chargeUnitName")
    stringAdapter.toJson(writer, value_.chargeUnitName)
    writer.name("chargeValue")
    bigDecimalAdapter.toJson(writer, value_.chargeValue)
    writer.name("professionId")
    intAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    stringAdapter.toJson(writer, value_.professionName)
    writer.endObject()
  }
}
