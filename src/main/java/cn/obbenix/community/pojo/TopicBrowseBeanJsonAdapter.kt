/*
 * Converts TopicBrowseBean to and from a JSON object that holds postCount and browseCount, with
 * one nullable Long adapter shared by both fields. fromJson marks each key it reads in mask0 and
 * then picks either the direct constructor or a cached reflective one that fills in defaults.
 * toJson writes both keys.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TopicBrowseBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicBrowseBean>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("postCount", "browseCount")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "postCount")

  /**
   * Set the first time a key is missing and reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<TopicBrowseBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TopicBrowseBean").append(')')
  }

  override fun fromJson(reader: JsonReader): TopicBrowseBean {
    // Bit 0 is cleared by postCount and bit 1 by browseCount; both cleared gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    var postCount: Long? = null
    var browseCount: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          postCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          browseCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaults are null, so a missing key and an explicit null give the same field value. The
    // two paths differ only in which constructor runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopicBrowseBean(
          postCount = postCount,
          browseCount = browseCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @kotlin.Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopicBrowseBean> = this.constructorRef ?:
          TopicBrowseBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          postCount,
          browseCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicBrowseBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in declaration order, and null counts are handed to the nullable adapter.
    writer.name("postCount")
    nullableLongAdapter.toJson(writer, value_.postCount)
    writer.name("browseCount")
    nullableLongAdapter.toJson(writer, value_.browseCount)
    writer.endObject()
  }
}
