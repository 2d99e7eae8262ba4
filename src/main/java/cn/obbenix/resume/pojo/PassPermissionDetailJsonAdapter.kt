/*
 * Converts PassPermissionDetail to and from JSON with Moshi, tracking whether the defaulted pas
 * field appeared so that Kotlin's default can apply when it did not. fromJson collects the two
 * fields and then picks a constructor. If pas was read, it calls the normal constructor. If pas
 * was absent, it calls the synthetic defaults constructor, which is looked up once by reflection
 * and cached. passRestrictionList has no default, so it is required and must be non-null on both
 * paths.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class PassPermissionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PassPermissionDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pas", "passRestrictionList")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pas")

  private val listOfPassRestrictionAdapter: JsonAdapter<List<PassRestriction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PassRestriction::class.java), emptySet(),
      "passRestrictionList")

  /**
   * Filled after the first reflective lookup; volatile so that other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PassPermissionDetail>? = null

  /**
   * Capacity 42 is the length of GeneratedJsonAdapter(PassPermissionDetail): 21 + 20 + 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PassPermissionDetail").append(')')
  }

  public override fun fromJson(reader: JsonReader): PassPermissionDetail {
    var pas: Boolean? = null
    var passRestrictionList: List<PassRestriction>? = null
    // Bit 0 stands for pas. It starts set and is cleared once pas is read, even when its JSON
    // value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pas = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null throws here; a list absent from the input throws after the loop.
        1 -> passRestrictionList = listOfPassRestrictionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passRestrictionList", "passRestrictionList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input containing "pas": true leaves mask0 at 0xfffffffe (-2) and takes the
    // direct path. Input without pas leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PassPermissionDetail(
          pas = pas,
          passRestrictionList = passRestrictionList ?: throw Util.missingProperty("passRestrictionList", "passRestrictionList", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PassPermissionDetail> = this.constructorRef ?:
          PassPermissionDetail::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Because bit 0 is still set, the synthetic constructor uses pas's default instead of the
      // passed null; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          pas,
          passRestrictionList ?: throw Util.missingProperty("passRestrictionList", "passRestrictionList", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PassPermissionDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pas")
    nullableBooleanAdapter.toJson(writer, value_.pas)
    writer.name("passRestrictionList")
    listOfPassRestrictionAdapter.toJson(writer, value_.passRestrictionList)
    writer.endObject()
  }
}
