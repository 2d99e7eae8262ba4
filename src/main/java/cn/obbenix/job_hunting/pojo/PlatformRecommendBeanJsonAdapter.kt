/*
 * Reads and writes PlatformRecommendBean as a JSON object with the keys data and searchAfter,
 * delegating the WorkerCard list and the string to adapters from the given Moshi. Keys that are
 * seen are tracked in a mask, so missing ones fall back to constructor defaults through a
 * reflective constructor cached after first use.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PlatformRecommendBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlatformRecommendBean>() {

  /**
   * Position in this list is the index selectName returns: 0 for data, 1 for searchAfter, and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "searchAfter")

  private val nullableListOfWorkerCardAdapter: JsonAdapter<MutableList<WorkerCard>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, WorkerCard::class.java),
          emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchAfter")

  @Volatile
  private var constructorRef: Constructor<PlatformRecommendBean>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PlatformRecommendBean").append(')')
  }

  override fun fromJson(reader: JsonReader): PlatformRecommendBean {
    var data: MutableList<WorkerCard>? = null
    var searchAfter: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.nullableListOfWorkerCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          searchAfter = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unknown key and skipValue drops its whole
          // value, nested objects or arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has only bits 0 and 1 cleared, meaning both keys were read; a repeated key overwrites the
    // earlier value without changing the mask.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of default values are provided, call the constructor directly.
      return PlatformRecommendBean(
          data,
          searchAfter
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlatformRecommendBean> = this.constructorRef ?:
          PlatformRecommendBean::class.java.getDeclaredConstructor(MutableList::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          searchAfter,
          mask0,
          null
      )
    }
  }

  /**
   * A null bean throws here; callers that may pass null need the nullSafe wrapper the message
   * names.
   */
  override fun toJson(writer: JsonWriter, value_: PlatformRecommendBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableListOfWorkerCardAdapter.toJson(writer, value_.data)
    writer.name("searchAfter")
    this.nullableStringAdapter.toJson(writer, value_.searchAfter)
    writer.endObject()
  }
}
