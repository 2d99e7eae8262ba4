/*
 * Converts JSON objects to VideoInfo and back. fromJson reads known keys into locals and clears
 * one bit of mask0 for each key it sees. It then either calls the constructor directly or, when
 * some key was absent, uses a reflective defaults constructor that is looked up once and cached in
 * constructorRef. toJson always writes all seven names in the same fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class VideoInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoInfo>() {
  /**
   * The index of each name here is the case number matched in fromJson, so reordering the names
   * changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "videoDiagramUrl", "videoTime", "videoStatus",
      "videoCreateAt", "videoFrequency", "path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "videoTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "videoFrequency")

  @Volatile
  private var constructorRef: Constructor<VideoInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoInfo").append(')') }

  override fun fromJson(reader: JsonReader): VideoInfo {
    var videoUrl: String? = null
    var videoDiagramUrl: String? = null
    var videoTime: Int? = null
    var videoStatus: String? = null
    var videoCreateAt: String? = null
    var videoFrequency: Boolean? = null
    var path: String? = null
    // Bit i of mask0 stays set while field i is absent. For example, with only videoUrl and
    // videoTime present, -1 and ~1 and ~4 gives 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field gets null instead of its
          // default.
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          videoDiagramUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          videoTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          videoStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          videoCreateAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          videoFrequency = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xffffff80 only when all seven low bits were cleared, meaning every key appeared.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VideoInfo(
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
      val localConstructor: Constructor<VideoInfo> = this.constructorRef ?:
          VideoInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          java.lang.Integer::class.java, String::class.java, String::class.java,
          java.lang.Boolean::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in mask0 tell the synthetic constructor which parameters take their
      // declared defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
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
   * Null values are rejected here, so writing a null has to go through nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: VideoInfo?) {
    if(value_ == null) {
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
