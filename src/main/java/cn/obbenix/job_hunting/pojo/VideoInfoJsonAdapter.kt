/*
 * Converts VideoInfo to and from a JSON object with seven keys, using shared string, boxed-int and
 * boxed-boolean adapters from the Moshi instance. fromJson reads the keys in any order, skips
 * unknown ones and clears one mask bit per key it sees. A full mask calls the constructor
 * directly; otherwise the reflective defaults constructor is looked up once, cached in
 * constructorRef and given the mask. toJson writes the seven keys in the same order as options.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi生成的Adapter
 */
class VideoInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoInfo>() {
  /**
   * The capacity 31 is the exact length of the result: 21 characters of prefix, 9 of class name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoInfo").append(')')
    }

  /**
   * The position of each name is both the selectName result handled in fromJson and the mask bit
   * that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "videoDiagramUrl",
      "videoTime", "videoStatus", "videoCreateAt", "videoFrequency", "path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "videoUrl")

  /**
   * The boxed Integer type matches the nullable videoTime property and the Integer parameter used
   * in the reflective constructor lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "videoTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "videoFrequency")

  @Volatile
  private var constructorRef: Constructor<VideoInfo>? = null

  public override fun fromJson(reader: JsonReader): VideoInfo {

    var videoUrl: String? = null
    var videoDiagramUrl: String? = null
    var videoTime: Int? = null
    var videoStatus: String? = null
    var videoCreateAt: String? = null
    var videoFrequency: Boolean? = null
    var path: String? = null
    // Starts as all ones. Bits 0 to 6 stand for videoUrl, videoDiagramUrl, videoTime, videoStatus,
    // videoCreateAt, videoFrequency and path, and each bit is cleared when its key is read, even
    // if the value is JSON null.
    var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            videoUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffeu.toInt()
          }
          1 -> {
            videoDiagramUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffdu.toInt()
          }
          2 -> {
            videoTime = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffbu.toInt()
          }
          3 -> {
            videoStatus = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7u.toInt()
          }
          4 -> {
            videoCreateAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffefu.toInt()
          }
          5 -> {
            videoFrequency = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdfu.toInt()
          }
          6 -> {
            path = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbfu.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffff80 means all seven low bits were cleared. If only path was missing, the mask is
      // 0xffffffc0, and bit 6 makes the defaults constructor apply path's default. Since every
      // VideoInfo default is null, a missing key ends up the same as an explicit null.
      return if( mask0 == 0xffffff80.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          VideoInfo(
              videoUrl = videoUrl,
              videoDiagramUrl = videoDiagramUrl,
              videoTime = videoTime,
              videoStatus = videoStatus,
              videoCreateAt = videoCreateAt,
              videoFrequency = videoFrequency,
              path = path
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          (this.constructorRef ?:
              VideoInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).apply {
              // Stores the found constructor so that later calls skip the getDeclaredConstructor
              // search.
              this@VideoInfoJsonAdapter.constructorRef = this
          })
          .newInstance(
              videoUrl,
              videoDiagramUrl,
              videoTime,
              videoStatus,
              videoCreateAt,
              videoFrequency,
              path,
              mask0,
              null
          )
      }
  }

  /**
   * A null value throws instead of producing JSON null; callers that need nulls wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: VideoInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

      writer.beginObject()
      writer.name("videoUrl")
      nullableStringAdapter.toJson(writer, value_.videoUrl)
      writer.name("videoDiagramUrl")
      nullableStringAdapter.toJson(writer, value_.videoDiagramUrl)
      writer.name("videoTime")
      nullableIntAdapter.toJson(writer, value_.videoTime)
      writer.name("videoStatus")
      nullableStringAdapter.toJson(writer, value_.videoStatus)
      writer.name("videoCreateAt")
      nullableStringAdapter.toJson(writer, value_.videoCreateAt)
      writer.name("videoFrequency")
      nullableBooleanAdapter.toJson(writer, value_.videoFrequency)
      writer.name("path")
      nullableStringAdapter.toJson(writer, value_.path)
      writer.endObject()
  }
}
