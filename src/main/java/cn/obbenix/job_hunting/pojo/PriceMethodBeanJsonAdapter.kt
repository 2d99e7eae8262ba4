/*
 * Reads and writes PriceMethodBean as JSON with the keys text and isSelected. Only text is a
 * constructor parameter, so it alone is tracked in mask0. isSelected is assigned on the built
 * object afterwards and never takes part in the default mask.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PriceMethodBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PriceMethodBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * Non-null Boolean adapter: in fromJson, a JSON null for isSelected causes an exception instead
   * of a stored value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<PriceMethodBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PriceMethodBean").append(')') }

  override fun fromJson(reader: JsonReader): PriceMethodBean {
    var text: String? = null
    var isSelected: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // Reading isSelected leaves mask0 unchanged. A null result throws the exception built by
        // Util.unexpectedNull, which names the key.
        1 -> isSelected = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSelected", "isSelected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE means text was read. Example: {"isSelected":true} leaves mask0 at -1, so the
    // reflective path builds the object with text defaulted and then sets isSelected to true.
    return if (mask0 == 0xfffffffe.toInt()) {
      PriceMethodBean(
          text = text
      ).also {
        // If isSelected was absent, the property gets its own current value back and keeps what
        // construction gave it.
        it.isSelected = isSelected ?: it.isSelected
      }
    } else {
      // The constructor signature is the single String parameter, the Int mask and the marker
      // slot, in that order.
      val localConstructor: Constructor<PriceMethodBean> = this.constructorRef ?:
          PriceMethodBean::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          text,
          mask0,
          null
      ).also {
        it.isSelected = isSelected ?: it.isSelected
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: PriceMethodBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
