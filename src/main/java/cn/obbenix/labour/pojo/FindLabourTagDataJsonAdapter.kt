/*
 * Converts between JSON objects and FindLabourTagData for Moshi. fromJson reads the four names and
 * rejects a JSON null for type, desc and from. Its mask tracks only the two properties that have
 * constructor defaults, and it then builds the object either directly or through the cached
 * synthetic defaults constructor. toJson writes all four properties back in the same order.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import app.labour.model.FindLabourTagFrom
import app.labour.model.FindLabourTagType

@Suppress("OPT_IN_USAGE", "RedundantUnitReturnType", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "ClassName")
public class FindLabourTagDataJsonAdapter(moshi: Moshi) : JsonAdapter<FindLabourTagData>() {
  /**
   * Indexes 0–3 returned by selectName must match the when branches and the mask bit positions 0
   * and 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "desc", "from", "imageUrl")

  private val typeAdapter: JsonAdapter<FindLabourTagType> =
      moshi.adapter(FindLabourTagType::class.java, emptySet(), "type")

  private val descAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "desc")

  private val fromAdapter: JsonAdapter<FindLabourTagFrom> =
      moshi.adapter(FindLabourTagFrom::class.java, emptySet(), "from")

  /**
   * Declared as JsonAdapter<String?> because imageUrl is nullable, while descAdapter is typed
   * non-null; both come from the same String lookup.
   */
  private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  @Volatile
  private var constructorRef: Constructor<FindLabourTagData>? = null

  public override fun fromJson(reader: JsonReader): FindLabourTagData {
    var type: FindLabourTagType? = null
    var desc: String? = null
    var from: FindLabourTagFrom? = null
    var imageUrl: String? = null
    // A cleared bit marks a defaulted property read from JSON (bit 0: type, bit 3: imageUrl).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for type throws instead of falling back to NORMAL, because the property is
          // non-nullable.
          type = typeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // desc and from have no defaults, so their branches clear no bit. Whether they were seen
          // is checked later from their null locals.
          desc = descAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("desc", "desc", reader)
        }
        2 -> {
          from = fromAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("from", "from", reader)
        }
        3 -> {
          // A JSON null here is kept and still clears bit 3, so imageUrl ends up null rather than
          // taking its empty-string default.
          imageUrl = imageUrlAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were present: no defaults needed.
    if (mask0 == 0xfffffff6.toInt()) {
      // The cast of type holds because bit 0 being cleared means its branch ran, and that branch
      // never leaves type null. desc is checked before from, so a payload missing both reports
      // desc.
      return FindLabourTagData(
          type = type as FindLabourTagType,
          desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
          from = from ?: throw Util.missingProperty("from", "from", reader),
          imageUrl = imageUrl
      )
    } else {
      // For example, JSON with type, desc and from but no imageUrl leaves mask0 at 0xFFFFFFFE. The
      // synthetic constructor then sees bit 3 set and applies imageUrl's default. An absent type
      // likewise passes null with bit 0 set, so NORMAL is used.
      val localConstructor: Constructor<FindLabourTagData> = this.constructorRef
          ?: FindLabourTagData::class.java.getDeclaredConstructor(FindLabourTagType::class.java,
          String::class.java, FindLabourTagFrom::class.java, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // desc and from are checked before the reflective call, so a missing required property fails
      // with Moshi's missing-property error rather than inside the constructor.
      return localConstructor.newInstance(
          type,
          desc ?: throw Util.missingProperty("desc", "desc", reader),
          from ?: throw Util.missingProperty("from", "from", reader),
          imageUrl,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null object. Otherwise it always writes all four names, handing imageUrl to its
   * adapter even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: FindLabourTagData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("desc")
    descAdapter.toJson(writer, value_.desc)
    writer.name("from")
    fromAdapter.toJson(writer, value_.from)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * A capacity of 39 is exactly the length of "GeneratedJsonAdapter(FindLabourTagData)".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FindLabourTagData").append(')')
      }
}
