/*
 * Converts OneClickProcessResult to and from a JSON object through Moshi. fromJson sends each
 * known key to a nullable Boolean or String adapter and records the keys it saw in a bitmask. If a
 * key is missing, it builds the object through a reflected defaults constructor cached in
 * constructorRef; otherwise it calls the plain constructor. toJson writes both keys in a fixed
 * order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class OneClickProcessResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<OneClickProcessResult>() {
  /**
   * selectName returns 0 for resFlag and 1 for resMsg, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resFlag", "resMsg")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "resFlag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resMsg")

  @Volatile
  private var constructorRef: Constructor<OneClickProcessResult>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OneClickProcessResult").append(')') }

  public override fun fromJson(reader: JsonReader): OneClickProcessResult {
    var resFlag: Boolean? = null
    var resMsg: String? = null
    // All bits start set, and reading a key clears its bit, so a bit left set marks an absent
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // resFlag
          resFlag = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          // resMsg
          resMsg = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys clears bits 0 and 1 of -1, giving 0xfffffffc; an explicit JSON null still
    // counts as seen.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return OneClickProcessResult(
        resFlag = resFlag,
        resMsg = resMsg
      )
    }
    // Example: {"resFlag":true} leaves mask 0xfffffffe, so Kotlin gives resMsg its default; the
    // final null fills the marker parameter.
    val localConstructor: Constructor<OneClickProcessResult> = this.constructorRef ?:
        OneClickProcessResult::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        resFlag,
        resMsg,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OneClickProcessResult?): Unit {
    if (value_ == null) {
      // A null result object is rejected; only its fields may be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resFlag")
    this.nullableBooleanAdapter.toJson(writer, value_.resFlag)
    writer.name("resMsg")
    this.nullableStringAdapter.toJson(writer, value_.resMsg)
    writer.endObject()
  }
}
