/*
 * Maps JSON objects with the names "productVersion" and "configList" to ProductVersionConfig and
 * back. The nested version object and the item list go to adapters obtained from the same Moshi
 * instance. While reading, each recognised name clears its own bit in a mask, and unknown names
 * are skipped with their values. After the object closes, the mask chooses between the direct
 * constructor and the cached defaults constructor. Writing emits both names in a fixed order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductVersionConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductVersionConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productVersion", "configList")

  private val nullableProductVersionAdapter: JsonAdapter<ProductVersion?> =
      moshi.adapter(ProductVersion::class.java, emptySet(), "productVersion")

  /**
   * The adapter is requested for the parameterized type List<ProductConfigItem>, so each element
   * goes through whatever adapter Moshi holds for ProductConfigItem.
   */
  private val nullableListOfProductConfigItemAdapter: JsonAdapter<List<ProductConfigItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductConfigItem::class.java),
      emptySet(), "configList")

  @Volatile
  private var constructorRef: Constructor<ProductVersionConfig>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductVersionConfig").append(')') }

  public override fun fromJson(reader: JsonReader): ProductVersionConfig {
    reader.beginObject()
    var productVersion: ProductVersion? = null
    var configList: List<ProductConfigItem>? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productVersion = nullableProductVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          configList = nullableListOfProductConfigItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. For example, JSON holding only "configList"
    // leaves the mask at 0xfffffffd, so the defaults constructor receives that mask and
    // substitutes the default for productVersion.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProductVersionConfig(
        productVersion = productVersion,
        configList = configList,
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ProductVersionConfig::class.java.getDeclaredConstructor(ProductVersion::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the constructor-marker parameter that sets the synthetic defaults
      // constructor apart from the primary one.
      return localConstructor.newInstance(
        productVersion,
        configList,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductVersionConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are handed to the nested adapters, and whether they appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("productVersion")
    nullableProductVersionAdapter.toJson(writer, value_.productVersion)
    writer.name("configList")
    nullableListOfProductConfigItemAdapter.toJson(writer, value_.configList)
    writer.endObject()
  }
}
