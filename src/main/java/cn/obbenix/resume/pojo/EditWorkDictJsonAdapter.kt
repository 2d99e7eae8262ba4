/*
 * Converts EditWorkDict objects to and from JSON objects with the names key, value, isSelected,
 * itemCode and itemName. fromJson gathers each value into a local and records in two bitmasks
 * which names appeared. It then builds the object either through the primary constructor or
 * through a reflected default-argument constructor cached in constructorRef. isSelected, itemCode
 * and itemName are assigned as properties after construction. toJson writes all five names in a
 * fixed order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * JsonAdapter for type [EditWorkDict]
 *
 */
public class EditWorkDictJsonAdapter(moshi: Moshi) : JsonAdapter<EditWorkDict>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EditWorkDict").append(')')
  }

  /**
   * Each name's position here is the index that selectName returns and that the when branches in
   * fromJson match; names not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "isSelected",
      "itemCode", "itemName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSelected")

  /**
   * Looked up on first need and then reused; concurrent first calls may each look it up and store
   * the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<EditWorkDict>? = null

  public override fun fromJson(reader: JsonReader): EditWorkDict {
    var key: String? = null
    var value: String? = null
    var isSelected: Boolean? = null
    var itemCode: String? = null
    var itemName: String? = null

    // Starts with every bit set. Clearing bit 0 or 1 marks key or value as read, and the bits
    // still set tell the default-argument constructor which parameters take their defaults.
    var mask1 = -1
    // Bits 3 and 4 record that itemCode and itemName were read
    var mask2 = 0
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mask1 = mask1 and 1.inv() // key was read
          key = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          mask1 = mask1 and 2.inv() // value was read
          value = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // A JSON null for isSelected throws instead of being stored.
          isSelected = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSelected", "isSelected", reader)
        }
        3 -> {
          itemCode = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 or (1 shl 3)
        }
        4 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 or (1 shl 4)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only bits 0 and 1 cleared, so both key and value were read; with only key
    // present, mask1 is 0xfffffffe and the reflected constructor fills value with its default.
    val result = if (mask1 == 0xfffffffc.toInt()) {
      EditWorkDict(
          key = key,
          value = value
      )
    } else {
      val localConstructor: Constructor<EditWorkDict> = this.constructorRef ?:
          EditWorkDict::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          key,
        value,
          mask1,
        null
      )
    }.apply {
      // An absent isSelected leaves the value set during construction.
      this.isSelected = isSelected ?: this.isSelected
    }
    // Assigned only when the name appeared, so an explicit null overwrites the property while a
    // missing name keeps it unchanged.
    if ((1 shl 3) and mask2 != 0) {
      result.itemCode = itemCode
    }
    if ((1 shl 4) and mask2 != 0) {
      result.itemName = itemName
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: EditWorkDict?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("itemCode")
    nullableStringAdapter.toJson(writer, value_.itemCode)
    writer.name("itemName")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.endObject()
  }
}
