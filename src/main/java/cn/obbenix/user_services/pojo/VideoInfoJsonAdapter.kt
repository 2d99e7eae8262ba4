package cn.obbenix.user_services.pojo

import com.squareup.moshi.h
import com.squareup.moshi.m
import com.squareup.moshi.s_2
import com.squareup.moshi.v_2

import java.lang.reflect.Constructor

import rk.c_2

public class VideoInfoJsonAdapter(
  moshi: v_2,
) : h<VideoInfo>() {
  /**
   * Index order must match the when branches in fromJson: position n selects case n and clears bit
   * n of mask0.
   */
  private val options: m.a_2 = m.a_2.a("videoUrl", "videoDiagramUrl", "videoTime", "videoStatus",
      "videoCreateAt", "videoFrequency", "path")

  private val nullableStringAdapter: h<String?> = moshi.f(String::class.java, emptySet(),
      "videoUrl")

  private val nullableIntAdapter: h<Int?> = moshi.f(Int::class.javaObjectType, emptySet(),
      "videoTime")

  private val nullableBooleanAdapter: h<Boolean?> =
      moshi.f(Boolean::class.javaObjectType, emptySet(), "videoFrequency")

  /**
   * Cached after the first lookup. If two threads race here, the lookup just runs twice and stores
   * an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VideoInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoInfo").append(')') }

  override fun fromJson(reader: m): VideoInfo {
    var videoUrl: String? = null
    var videoDiagramUrl: String? = null
    var videoTime: Int? = null
    var videoStatus: String? = null
    var videoCreateAt: String? = null
    var videoFrequency: Boolean? = null
    var path: String? = null
    // Every bit starts set, and reading a key clears its bit even when the value is JSON null, so
    // an explicit null overrides the property default.
    var mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.I(options)) {
        0 -> {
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
          reader.O()
          reader.P()
        }
      }
    }
    reader.d()
    // All seven low bits are clear only when every key was read. For example, reading just
    // videoUrl and path gives mask0 = 0xffffffbe, so the defaults constructor fills the other
    // five.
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
          c_2.c).also { this.constructorRef = it }
      // Bits still set in mask0 mark the parameters that take their default values. The trailing
      // null fills the last parameter.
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

  override fun toJson(writer: s_2, value_: VideoInfo?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All seven keys are written for every value, in this fixed order.
    writer.b()
    writer.j("videoUrl")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.j("videoDiagramUrl")
    nullableStringAdapter.toJson(writer, value_.videoDiagramUrl)
    writer.j("videoTime")
    nullableIntAdapter.toJson(writer, value_.videoTime)
    writer.j("videoStatus")
    nullableStringAdapter.toJson(writer, value_.videoStatus)
    writer.j("videoCreateAt")
    nullableStringAdapter.toJson(writer, value_.videoCreateAt)
    writer.j("videoFrequency")
    nullableBooleanAdapter.toJson(writer, value_.videoFrequency)
    writer.j("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.e()
  }
}
