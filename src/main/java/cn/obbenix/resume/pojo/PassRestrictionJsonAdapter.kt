/*
 * Converts PassRestriction to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed name table, reads the value through a shared Long, String or List adapter, and records
 * in a bit mask which keys appeared. If all seven appeared it calls the constructor directly;
 * otherwise it calls the Kotlin default-argument constructor, found by reflection once and cached.
 * toJson writes all seven keys in the same order.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class PassRestrictionJsonAdapter(moshi: Moshi) : JsonAdapter<PassRestriction>() {
  /**
   * The capacity 37 is the exact length of the label: 21 characters of prefix, 15 of class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PassRestriction").append(')')
  }

  /**
   * selectName returns a matched name's position in this list, so this order must agree with the
   * when branches and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passRestrictionId",
      "personId", "type", "typeDes", "reason", "prompt", "buttonList")

  /**
   * The last argument only names the field in Moshi's error messages; this one adapter serves both
   * Long properties.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "passRestrictionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableListOfButtonListAdapter: JsonAdapter<List<PassRestriction.ButtonList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PassRestriction.ButtonList::class.java), emptySet(),
      "buttonList")

  /**
   * Filled on the first read that lacks some key; volatile so other threads see the stored
   * reference, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PassRestriction>? = null


  override fun fromJson(reader: JsonReader): PassRestriction {
    var passRestrictionId: Long? = null
    var personId: Long? = null
    var type: String? = null
    var typeDes: String? = null
    var reason: String? = null
    var prompt: String? = null
    var buttonList: List<PassRestriction.ButtonList>? = null
    // Starts with all bits set, and each recognised key clears its bit, so a set bit marks a key
    // that never appeared. An explicit JSON null still clears the bit, and a repeated key
    // overwrites the earlier value.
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
              passRestrictionId = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 0).inv()
          }
          1 -> {
              personId = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 1).inv()
          }
          2 -> {
              type = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 2).inv()
          }
          3 -> {
              typeDes = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 3).inv()
          }
          4 -> {
              reason = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 4).inv()
          }
          5 -> {
              prompt = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 5).inv()
          }
          6 -> {
              buttonList = nullableListOfButtonListAdapter.fromJson(reader)
              mask0 = mask0 and (1 shl 6).inv()
          }
      }
    }
    reader.endObject()
    // Clearing all seven low bits leaves 0xffffff80; for input {"type":"x"} only bit 2 clears,
    // giving 0xfffffffb, so the else branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      return PassRestriction(
          passRestrictionId = passRestrictionId,
          personId = personId,
          type = type,
          typeDes = typeDes,
          reason = reason,
          prompt = prompt,
          buttonList = buttonList
      )
    } else {
      // The constructor taking seven values, an Int mask and a marker uses the declared default
      // for each parameter whose mask bit is set, ignoring the null passed in that slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PassRestriction> = this.constructorRef ?:
          PassRestriction::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@PassRestrictionJsonAdapter.constructorRef = this
          }
      return localConstructor.newInstance(
          passRestrictionId,
          personId,
          type,
          typeDes,
          reason,
          prompt,
          buttonList,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null instead of writing JSON null, since wrapping with nullSafe handles null before
   * this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: PassRestriction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passRestrictionId")
    nullableLongAdapter.toJson(writer, value_.passRestrictionId)
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("typeDes")
    nullableStringAdapter.toJson(writer, value_.typeDes)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)
    writer.name("buttonList")
    nullableListOfButtonListAdapter.toJson(writer, value_.buttonList)
    writer.endObject()
  }
}
