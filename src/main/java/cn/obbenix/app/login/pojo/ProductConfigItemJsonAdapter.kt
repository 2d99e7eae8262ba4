/*
 * Reads and writes ProductConfigItem as a JSON object with "key", "value" and "status", each
 * handled by a nullable adapter taken from Moshi at construction. fromJson clears one bit of mask0
 * per recognised key and skips unknown keys. It uses the plain constructor only when all three
 * keys were seen; otherwise it passes the mask to a reflective defaults constructor cached in
 * constructorRef. toJson rejects a null item and writes the three names in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
internal class ProductConfigItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductConfigItem>() {
  /**
   * Index order here is also the bit order in mask0: key is bit 0, value is bit 1, status is bit
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val nullableProductConfigValueAdapter: JsonAdapter<ProductConfigValue?> =
      moshi.adapter(ProductConfigValue::class.java, emptySet(), "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ProductConfigItem>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductConfigItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductConfigItem {
    var key: String? = null
    var value: ProductConfigValue? = null
    var status: Int? = null
    // All bits start set, and each key that is read clears its bit, so the remaining set bits mark
    // the parameters that should use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableProductConfigValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit "status": null clears bit 2 and yields null, not the declared default of
          // 0.
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared. For {"key":"a"} the mask is 0xfffffffe, so
    // the reflective constructor runs: value becomes null and status becomes 0 from their
    // defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      ProductConfigItem(
        key = key,
        value = value,
        status = status
      )
    } else {
      val localConstructor = constructorRef
      // The parameter types must match the synthetic constructor exactly: the three fields, the
      // primitive int mask, then the marker passed as null.
      val constructor = localConstructor ?: ProductConfigItem::class.java.getDeclaredConstructor(String::class.java, ProductConfigValue::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        constructorRef = it
      }
      constructor.newInstance(key, value, status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductConfigItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableProductConfigValueAdapter.toJson(writer, value_.value)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
