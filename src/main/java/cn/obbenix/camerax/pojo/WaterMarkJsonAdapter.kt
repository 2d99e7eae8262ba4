/*
 * Converts WaterMark objects to and from JSON objects with six named fields, passing each field's
 * value to an adapter obtained from the Moshi instance at construction. Reading gathers fields
 * into locals and records in a bit mask which defaulted parameters appeared. It then builds the
 * object either through the normal constructor or through a defaults constructor found by
 * reflection and cached for later calls. Writing always emits the six names in a fixed order.
 */
package cn.obbenix.camerax.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WaterMarkJsonAdapter(moshi: Moshi) : JsonAdapter<WaterMark>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("templateId", "title", "color",
      "icon", "extras", "verifyDescriptor")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "templateId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfPairOfItemTypeStringAdapter: JsonAdapter<List<Pair<ItemType, String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Pair::class.java, ItemType::class.java,
      String::class.java)), emptySet(), "extras")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "verifyDescriptor")

  /**
   * Caches the reflective constructor lookup; concurrent first calls may each look it up and store
   * an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<WaterMark>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WaterMark").append(')') }

  public override fun fromJson(reader: JsonReader): WaterMark {
    // Starts with every bit set; a cleared bit means a defaulted parameter was present, bit 0 for
    // templateId and bit 4 for extras.
    var mask0 = -1
    var templateId: Long? = null
    var title: String? = null
    var color: String? = null
    var icon: String? = null
    var extras: List<Pair<ItemType, String>>? = null
    var verifyDescriptor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          templateId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> color = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableStringAdapter.fromJson(reader)
        4 -> {
          extras = listOfPairOfItemTypeStringAdapter.fromJson(reader)
          // An explicit JSON null for extras is rejected, while an absent extras key leaves bit 4
          // set so its default applies.
          if (extras == null) {
            throw Util.unexpectedNull("extras", "extras", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
          }
        // This rejects an explicit JSON null; an absent key is reported as missing only after the
        // object ends.
        5 -> verifyDescriptor = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("verifyDescriptor", "verifyDescriptor", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffee has exactly bits 0 and 4 cleared, so both defaulted fields were read; if only
    // templateId was read, the mask is 0xffffffef and the reflective path is taken.
    return if (mask0 == 0xffffffee.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WaterMark(
        templateId = templateId,
        title = title,
        color = color,
        icon = icon,
        extras = extras!!,
        verifyDescriptor = verifyDescriptor ?: throw Util.missingProperty("verifyDescriptor", "verifyDescriptor", reader)
      )
      } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WaterMark> = this.constructorRef ?:
          WaterMark::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with their defaults,
      // and the trailing null fills its marker parameter.
      localConstructor.newInstance(
          templateId,
          title,
          color,
          icon,
          extras,
          verifyDescriptor ?: throw Util.missingProperty("verifyDescriptor", "verifyDescriptor", reader),
          mask0,
          null
      )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: WaterMark?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateId")
    nullableLongAdapter.toJson(writer, value_.templateId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("extras")
    listOfPairOfItemTypeStringAdapter.toJson(writer, value_.extras)
    writer.name("verifyDescriptor")
    stringAdapter.toJson(writer, value_.verifyDescriptor)
    writer.endObject()
  }
}
