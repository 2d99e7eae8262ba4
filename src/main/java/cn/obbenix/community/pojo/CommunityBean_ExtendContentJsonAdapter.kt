/*
 * Converts CommunityBean.ExtendContent, a media attachment description, to and from JSON. fromJson
 * matches up to eight known keys by index. Each value is read through a String, Long or Int
 * adapter obtained once from Moshi, and for each key seen one bit of mask0 is cleared. All eight
 * fields are nullable, so a JSON null is stored as null rather than throwing. If every key was
 * present, the constructor is called directly. Otherwise the synthetic defaults constructor is
 * looked up by reflection, cached in constructorRef, and passed the mask so that absent keys get
 * their declared defaults. toJson writes all eight fields in the same key order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CommunityBean_ExtendContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityBean.ExtendContent>() {
  /**
   * selectName returns 0 to 7 in this order, and each index picks both the branch and the mask bit
   * it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileUrl", "mediaType",
      "thumbnailUrl", "duration", "imageSize", "vid", "playAuthToken", "voicePlayState")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fileUrl")

  /**
   * Long and Int use the boxed object types so that duration and voicePlayState can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "voicePlayState")

  /**
   * Holds the reflectively found constructor after the first partial object; volatile so every
   * thread sees it once stored.
   */
  @Volatile
  private var constructorRef: Constructor<CommunityBean.ExtendContent>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CommunityBean.ExtendContent").append(')') }

  override fun fromJson(reader: JsonReader): CommunityBean.ExtendContent {
    var fileUrl: String? = null
    var mediaType: String? = null
    var thumbnailUrl: String? = null
    var duration: Long? = null
    var imageSize: String? = null
    var vid: String? = null
    var playAuthToken: String? = null
    var voicePlayState: Int? = null
    // Bit n stays set while key n (in options order) has not been seen; the synthetic constructor
    // reads a set bit as "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          // The continue goes straight to the next hasNext check; because nothing follows the when
          // block, the result matches the other adapters, which omit it.
          continue
        }
        0 -> {
          fileUrl = nullableStringAdapter.fromJson(reader)
          // Each mask constant clears exactly one bit: 0xfffffffe clears bit 0, 0xfffffffd bit 1,
          // up to 0xffffff7f for bit 7.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mediaType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // JSON numbers for duration are read as Long, so values beyond the Int range still fit.
          duration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          vid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          playAuthToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          voicePlayState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Requires all eight low bits cleared. For example, JSON with only fileUrl and mediaType
    // leaves 0xfffffffc, so the six remaining fields take their defaults through the reflective
    // path.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CommunityBean.ExtendContent(
          fileUrl = fileUrl,
          mediaType = mediaType,
          thumbnailUrl = thumbnailUrl,
          duration = duration,
          imageSize = imageSize,
          vid = vid,
          playAuthToken = playAuthToken,
          voicePlayState = voicePlayState
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommunityBean.ExtendContent> = this.constructorRef ?:
          CommunityBean.ExtendContent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments follow the same order as the parameter types above; the final null fills the
      // marker parameter.
      localConstructor.newInstance(
          fileUrl,
          mediaType,
          thumbnailUrl,
          duration,
          imageSize,
          vid,
          playAuthToken,
          voicePlayState,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommunityBean.ExtendContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls are passed to the nullable adapters as they are, with the same key names that fromJson
    // reads.
    writer.beginObject()
    writer.name("fileUrl")
    nullableStringAdapter.toJson(writer, value_.fileUrl)
    writer.name("mediaType")
    nullableStringAdapter.toJson(writer, value_.mediaType)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("imageSize")
    nullableStringAdapter.toJson(writer, value_.imageSize)
    writer.name("vid")
    nullableStringAdapter.toJson(writer, value_.vid)
    writer.name("playAuthToken")
    nullableStringAdapter.toJson(writer, value_.playAuthToken)
    writer.name("voicePlayState")
    nullableIntAdapter.toJson(writer, value_.voicePlayState)
    writer.endObject()
  }
}
