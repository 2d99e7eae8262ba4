/*
 * Reads and writes JobRequireAndQuote as a JSON object with six keys. One JobQuote adapter is
 * shared by jobQuote and jobQuoteVO, one JobRequireBean adapter by jobRequire and requireVO, and
 * one Boolean adapter by both flags. fromJson records each key it sees by clearing a bit in mask0.
 * It then picks either the primary constructor or a reflective one that fills in defaults for the
 * missing keys. toJson writes all six keys in declaration order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobRequireAndQuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JobRequireAndQuote>() {
  /**
   * The position in this list is the selectName result handled in fromJson, from 0 for jobQuote
   * through 5 for isPreview.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jobQuote", "jobQuoteVO",
      "jobRequire", "requireVO", "isModify", "isPreview")

  private val nullableJobQuoteAdapter: JsonAdapter<JobQuote?> = moshi.adapter(JobQuote::class.java,
      emptySet(), "jobQuote")

  private val nullableJobRequireBeanAdapter: JsonAdapter<JobRequireBean?> =
      moshi.adapter(JobRequireBean::class.java, emptySet(), "jobRequire")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isModify")

  @Volatile
  private var constructorRef: Constructor<JobRequireAndQuote>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("JobRequireAndQuote").append(')') }

  override fun fromJson(reader: JsonReader): JobRequireAndQuote {
    var result0: JobQuote? = null
    var result1: JobQuote? = null
    var result2: JobRequireBean? = null
    var result3: JobRequireBean? = null
    // These start at false, matching the property defaults, and are only reassigned to non-null
    // values, so the casts below hold.
    var result4: Boolean? = false
    var result5: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableJobQuoteAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          result1 = nullableJobQuoteAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          result2 = nullableJobRequireBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          result3 = nullableJobRequireBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          // A JSON null here throws a JsonDataException naming the key and the reader path,
          // instead of storing null in a non-null Boolean.
          result4 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isModify", "isModify", reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          result5 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPreview", "isPreview", reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x3F means all six bits were cleared. Example: JSON without isPreview leaves mask0 as ~0x1F
    // with bit 5 still set, so the reflective branch runs and isPreview gets its default false.
    return if (mask0 == 0x0000_003F.inv()) {
      JobRequireAndQuote(
          jobQuote = result0,
          jobQuoteVO = result1,
          jobRequire = result2,
          requireVO = result3,
          isModify = result4 as Boolean,
          isPreview = result5 as Boolean
      )
    } else {
      // The parameter list mirrors the Kotlin defaults constructor: the six properties, with the
      // flags as primitive booleans, then the Int mask and the marker.
      val localConstructor: Constructor<JobRequireAndQuote> = this.constructorRef ?:
          JobRequireAndQuote::class.java.getDeclaredConstructor(
          JobQuote::class.java,
          JobQuote::class.java,
          JobRequireBean::class.java,
          JobRequireBean::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For a set mask bit, the value passed in is ignored and the default is used.
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Whether nulls in the four object fields appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: JobRequireAndQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jobQuote")
    nullableJobQuoteAdapter.toJson(writer, value_.jobQuote)
    writer.name("jobQuoteVO")
    nullableJobQuoteAdapter.toJson(writer, value_.jobQuoteVO)
    writer.name("jobRequire")
    nullableJobRequireBeanAdapter.toJson(writer, value_.jobRequire)
    writer.name("requireVO")
    nullableJobRequireBeanAdapter.toJson(writer, value_.requireVO)
    writer.name("isModify")
    booleanAdapter.toJson(writer, value_.isModify)
    writer.name("isPreview")
    booleanAdapter.toJson(writer, value_.isPreview)
    writer.endObject()
  }
}
