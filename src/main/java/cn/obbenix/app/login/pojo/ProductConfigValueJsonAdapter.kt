/*
 * Converts between JSON objects and ProductConfigValue for Moshi, reading only the "startValue"
 * name and skipping all others with their values. fromJson records in a bit mask which properties
 * appeared. When every property appeared it calls the ordinary constructor; otherwise it calls the
 * Kotlin defaults constructor through reflection, caching that constructor in a shared field.
 * toJson always writes the single name and rejects a null value.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductConfigValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductConfigValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startValue")

  @Volatile
  private var constructorRef: Constructor<ProductConfigValue>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductConfigValue").append(')') }

  public override fun fromJson(reader: JsonReader): ProductConfigValue {
    reader.beginObject()
    var startValue: String? = null
    // Every bit starts set, and reading a property clears its bit, so a cleared bit means the name
    // was present, even with an explicit JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With startValue present the mask is 0xfffffffe and the plain constructor runs; with it
    // absent the mask stays -1, so the defaults constructor fills in the declared default.
    if (mask0 == 0xfffffffe.toInt()) {
      return ProductConfigValue(
        startValue = startValue,
      )
    } else {
      // Concurrent first calls may each look up the constructor before one of them stores it in
      // the volatile field.
      val localConstructor = this.constructorRef ?:
          ProductConfigValue::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        startValue,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductConfigValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startValue")
    nullableStringAdapter.toJson(writer, value_.startValue)
    writer.endObject()
  }
}
