/*
 * Converts CommSelectBean to and from JSON for Moshi, using delegate adapters for the strings and
 * the boolean. fromJson clears one mask bit for each known key it finds. When all three keys were
 * seen, it calls the constructor directly. Otherwise it uses the defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes the three keys in the same order as
 * options.
 */
package cn.obbenix.ui.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
public class CommSelectBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommSelectBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemCode", "itemName",
      "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  @Volatile
  private var constructorRef: Constructor<CommSelectBean>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CommSelectBean").append(')') }

  override fun fromJson(reader: JsonReader): CommSelectBean {
    reader.beginObject()
    // Bits 0, 1 and 2 stand for itemCode, itemName and isSelected, and each key that is found
    // clears its bit.
    var mask0 = -1
    var itemCode: String? = null
    var itemName: String? = null
    var isSelected: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for isSelected throws instead of keeping false.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"itemName":"A"} leaves mask0 at 0xfffffffd, so the reflective path runs and the
    // constructor supplies itemCode = null and isSelected = false; 0xfffffff8 means all three keys
    // were present.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommSelectBean(
          itemCode = itemCode,
          itemName = itemName,
          isSelected = isSelected
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommSelectBean> = this.constructorRef ?:
          CommSelectBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Passing the mask makes the constructor ignore the placeholder values for absent keys; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          itemCode,
          itemName,
          isSelected,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so nullable uses need nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CommSelectBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemCode")
    nullableStringAdapter.toJson(writer, value_.itemCode)
    writer.name("itemName")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
