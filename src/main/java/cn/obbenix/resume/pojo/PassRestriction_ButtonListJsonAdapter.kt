/*
 * Converts PassRestriction.ButtonList to and from a JSON object by the same scheme as the outer
 * adapter, with five keys. Its reads and writes run nested inside the outer adapter, through that
 * adapter's list of buttons. Keys read are tracked in a mask; a full set uses the plain
 * constructor, and a partial set uses the cached default-argument constructor so absent properties
 * take their declared null defaults.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class PassRestriction_ButtonListJsonAdapter(moshi: Moshi) :
    JsonAdapter<PassRestriction.ButtonList>() {
  /**
   * 48 is the label's exact length: 21 characters of prefix, 26 of the dotted class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PassRestriction.ButtonList").append(')')
  }

  /**
   * Index order here fixes both the when branch and the mask bit for each key; adding a property
   * means extending this list, the branches, the expected mask and the constructor signature
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionType", "buttonName",
      "title", "content", "buttonRoute")

  /**
   * actionType is read as a boxed Int so a JSON null or a missing key leaves it null rather than
   * zero.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "actionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "buttonName")

  /**
   * Cached after the first reflective lookup so later partial reads skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<PassRestriction.ButtonList>? = null


  override fun fromJson(reader: JsonReader): PassRestriction.ButtonList {
    var actionType: Int? = null
    var buttonName: String? = null
    var title: String? = null
    var content: String? = null
    var buttonRoute: String? = null
    // Bits 0 to 4 start set and are cleared as keys arrive; bits above 4 stay set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          0 -> {
              actionType = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 0).inv()
          }
          1 -> {
              buttonName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 1).inv()
          }
          2 -> {
              title = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 2).inv()
          }
          3 -> {
              content = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 3).inv()
          }
          4 -> {
              buttonRoute = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 4).inv()
          }
      }
    }
    reader.endObject()
    // With all five keys present the mask is -1 with its low five bits cleared, 0xffffffe0; input
    // with only buttonName clears bit 1 alone, giving 0xfffffffd.
    if (mask0 == 0xffffffe0.toInt()) {
      return PassRestriction.ButtonList(
          actionType = actionType,
          buttonName = buttonName,
          title = title,
          content = content,
          buttonRoute = buttonRoute
      )
    } else {
      // Parameter types must match the constructor's declared order exactly, ending with the
      // primitive Int mask and the marker class, or the lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PassRestriction.ButtonList> = this.constructorRef ?:
          PassRestriction.ButtonList::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@PassRestriction_ButtonListJsonAdapter.constructorRef = this
          }
      // Passing mask0 tells the constructor which of the five values to replace with defaults; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          actionType,
          buttonName,
          title,
          content,
          buttonRoute,
          mask0,
          null
      )
    }
  }

  /**
   * All five keys are written, null properties included, and the writer's own null handling
   * decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: PassRestriction.ButtonList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionType")
    nullableIntAdapter.toJson(writer, value_.actionType)
    writer.name("buttonName")
    nullableStringAdapter.toJson(writer, value_.buttonName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("buttonRoute")
    nullableStringAdapter.toJson(writer, value_.buttonRoute)
    writer.endObject()
  }
}
