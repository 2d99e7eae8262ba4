/*
 * Converts the JSON object form of CommunityBean.InteractiveStatisticVO to and from the Kotlin
 * object. All five counters go through one shared nullable Long adapter. fromJson records in a bit
 * mask which keys it saw. It then calls the constructor directly, or, when any key was absent,
 * calls the synthetic defaults constructor, which is looked up by reflection once and kept in
 * constructorRef. toJson writes the same five keys in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class CommunityBean_InteractiveStatisticVOJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityBean.InteractiveStatisticVO>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postId", "shareCount",
      "commentCount", "likeCount", "browseCount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "postId")

  @Volatile
  private var constructorRef: Constructor<CommunityBean.InteractiveStatisticVO>? = null

  /**
   * The capacity 58 is the exact length of the built string.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CommunityBean.InteractiveStatisticVO")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CommunityBean.InteractiveStatisticVO {
      var postId: Long? = null
      var shareCount: Long? = null
      var commentCount: Long? = null
      var likeCount: Long? = null
      var browseCount: Long? = null
      // Starts with every bit set. Bit i is cleared once the key at options index i is read, even
      // when its value is JSON null. An explicit null therefore replaces the default, while a
      // missing key keeps it.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 ->  {
            postId = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xfffffffe).toInt()
          }
          1 ->  {
            shareCount = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xfffffffd).toInt()
          }
          2 ->  {
            commentCount = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xfffffffb).toInt()
          }
          3 ->  {
            likeCount = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xfffffff7).toInt()
          }
          4 ->  {
            browseCount = nullableLongAdapter.fromJson(reader)
            mask = mask and (0xffffffef).toInt()
          }
        }
      }
      reader.endObject()
      // 0xffffffe0 has the low five bits clear, meaning all five keys appeared. Example:
      // {"postId":1,"likeCount":2} leaves mask 0xfffffff6, so the else branch runs and shareCount,
      // commentCount and browseCount take their defaults. An empty object leaves mask at -1, so
      // every field takes its default.
      return if (mask == 0xffffffe0.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        CommunityBean.InteractiveStatisticVO(
            postId = postId,
            shareCount = shareCount,
            commentCount = commentCount,
            likeCount = likeCount,
            browseCount = browseCount
        )
      } else {
        val localConstructor = constructorRef ?:
            CommunityBean.InteractiveStatisticVO::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Long::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // The bits still set in mask tell the synthetic constructor which arguments to replace
        // with defaults. The trailing null fills the DefaultConstructorMarker slot.
        localConstructor.newInstance(
            postId,
            shareCount,
            commentCount,
            likeCount,
            browseCount,
            mask,
            null
        )
      }
    }

  /**
   * Every property is written even when null; whether a null pair reaches the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CommunityBean.InteractiveStatisticVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postId")
    nullableLongAdapter.toJson(writer, value_.postId)
    writer.name("shareCount")
    nullableLongAdapter.toJson(writer, value_.shareCount)
    writer.name("commentCount")
    nullableLongAdapter.toJson(writer, value_.commentCount)
    writer.name("likeCount")
    nullableLongAdapter.toJson(writer, value_.likeCount)
    writer.name("browseCount")
    nullableLongAdapter.toJson(writer, value_.browseCount)
    writer.endObject()
  }
}
