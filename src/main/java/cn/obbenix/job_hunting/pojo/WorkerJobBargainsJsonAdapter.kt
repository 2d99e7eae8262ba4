/*
 * Converts WorkerJobBargains to and from a JSON object with the keys bargainId and jobRequireId.
 * Each value is passed to a nullable Long or String adapter obtained from Moshi. While reading, a
 * bitmask records which keys appeared. If both keys appeared, the plain constructor is called;
 * otherwise a reflective constructor that fills in defaults is used, and it is cached across
 * calls. Writing always emits both keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WorkerJobBargainsJsonAdapter(moshi: Moshi) : JsonAdapter<WorkerJobBargains>() {
  /**
   * Index 0 is bargainId and index 1 is jobRequireId; the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bargainId", "jobRequireId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "bargainId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jobRequireId")

  @Volatile
  private var constructorRef: Constructor<WorkerJobBargains>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WorkerJobBargains").append(')')
  }

  override fun fromJson(reader: JsonReader): WorkerJobBargains {
    var bargainId: Long? = null
    var jobRequireId: String? = null
    // All bits start set, and a set bit tells the defaults constructor to use that parameter's
    // default, so each key read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bargainId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          jobRequireId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~3 means bits 0 and 1 were both cleared, so both keys were present; reading only bargainId
    // leaves -2 and falls through to the reflective path.
    if (mask0 == 0x3.inv()) {
      return WorkerJobBargains(
          bargainId = bargainId,
          jobRequireId = jobRequireId
      )
    }
    // The lookup runs only while the volatile field is empty; the Int parameter receives the mask
    // and the marker slot receives null.
    val localConstructor: Constructor<WorkerJobBargains> = this.constructorRef ?:
        WorkerJobBargains::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        bargainId,
        jobRequireId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkerJobBargains?) {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bargainId")
    nullableLongAdapter.toJson(writer, value_.bargainId)
    writer.name("jobRequireId")
    nullableStringAdapter.toJson(writer, value_.jobRequireId)
    writer.endObject()
  }
}
