/*
 * Converts CommunityBean.Post to and from a JSON object with Moshi. Reading matches each name
 * against a precomputed options table and decodes its value with the delegate adapter for that
 * type. It also clears that field's bit in a presence mask. When every key was seen the
 * constructor is called directly. Otherwise a reflectively found defaults constructor takes the
 * mask, so absent parameters get their declared defaults. Writing emits all 24 keys in the same
 * order through the same delegates.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Delegates are resolved from the given Moshi once, when the adapter is built, and reused for
 * every read and write.
 */
public class CommunityBean_PostJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityBean.Post>() {
  /**
   * A name's index here is its branch number in fromJson and its bit position in mask0. Adding,
   * removing or reordering a name means updating the branches, the mask constants and the
   * 0xff000000 check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hotSpotBean", "postId",
      "personId", "content", "extendContent", "addressDetail", "distanceText", "createAt",
      "address", "postLike", "topicVOList", "interactiveStatisticVO", "tagList", "personalInfoVO",
      "showDelete", "displayTime", "isRead", "postStatus", "reason", "reasonResult",
      "followRecommend", "isMute", "isVisible", "videoPlayCount")

  /**
   * A parameterized List type is built so that Moshi resolves an adapter for the element type, not
   * a raw List.
   */
  private val nullableListOfHotSpotBeanAdapter: JsonAdapter<List<HotSpotBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HotSpotBean::class.java), emptySet(), "hotSpotBean")

  /**
   * Shared by postId, personId, createAt and displayTime; the boxed Long type lets a JSON null
   * decode to null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "postId")

  /**
   * Shared by content, addressDetail, distanceText, reason and reasonResult.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val nullableListOfExtendContentAdapter: JsonAdapter<List<CommunityBean.ExtendContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommunityBean.ExtendContent::class.java), emptySet(),
      "extendContent")

  private val nullableRecruitAddressBeanAdapter: JsonAdapter<RecruitAddressBean?> =
      moshi.adapter(RecruitAddressBean::class.java, emptySet(), "address")

  /**
   * Shared by postLike, isRead and followRecommend.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "postLike")

  private val nullableListOfTopicBeanAdapter: JsonAdapter<List<TopicBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicBean::class.java), emptySet(), "topicVOList")

  private val nullableInteractiveStatisticVOAdapter:
      JsonAdapter<CommunityBean.InteractiveStatisticVO?> =
      moshi.adapter(CommunityBean.InteractiveStatisticVO::class.java, emptySet(), "interactiveStatisticVO")

  private val nullableListOfTagBeanAdapter: JsonAdapter<List<CommunityBean.TagBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommunityBean.TagBean::class.java), emptySet(), "tagList")

  private val nullablePersonalInfoVOAdapter: JsonAdapter<CommunityBean.PersonalInfoVO?> =
      moshi.adapter(CommunityBean.PersonalInfoVO::class.java, emptySet(), "personalInfoVO")

  /**
   * Primitive boolean adapter for the non-null fields showDelete, isMute and isVisible; each call
   * site rejects a null result with the elvis throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "showDelete")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "postStatus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "videoPlayCount")

  @Volatile
  private var constructorRef: Constructor<CommunityBean.Post>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CommunityBean.Post").append(')')
  }

  override fun fromJson(reader: JsonReader): CommunityBean.Post {
    // Values are held in locals until the end of the object, so the choice of constructor can wait
    // until all keys are known.
    var hotSpotBean: List<HotSpotBean>? = null
    var postId: Long? = null
    var personId: Long? = null
    var content: String? = null
    var extendContent: List<CommunityBean.ExtendContent>? = null
    var addressDetail: String? = null
    var distanceText: String? = null
    var createAt: Long? = null
    var address: RecruitAddressBean? = null
    var postLike: Boolean? = null
    var topicVOList: List<TopicBean>? = null
    var interactiveStatisticVO: CommunityBean.InteractiveStatisticVO? = null
    var tagList: List<CommunityBean.TagBean>? = null
    var personalInfoVO: CommunityBean.PersonalInfoVO? = null
    // The initial false here, and the false and 0 values below, are only placeholders for the
    // primitive slots of the defaults constructor. When a key is absent its bit stays set and the
    // constructor ignores the passed value.
    var showDelete: Boolean? = false
    var displayTime: Long? = null
    var isRead: Boolean? = null
    var postStatus: Int? = null
    var reason: String? = null
    var reasonResult: String? = null
    var followRecommend: Boolean? = null
    var isMute: Boolean? = false
    var isVisible: Boolean? = false
    var videoPlayCount: Int? = 0
    // All bits start set, and key n clears bit n. For example, input with only postId and
    // showDelete clears bits 1 and 14, which leaves 0xFFFFBFFD.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is decoded again, and the later value wins. Clearing its
      // already-clear bit changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would land on it instead of
          // a name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null stores null but still clears the bit, so it counts as present
          // and overrides the parameter's default.
          hotSpotBean = nullableListOfHotSpotBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          postId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          personId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          extendContent = nullableListOfExtendContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          addressDetail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          distanceText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          createAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          address = nullableRecruitAddressBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          postLike = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          topicVOList = nullableListOfTopicBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          interactiveStatisticVO = nullableInteractiveStatisticVOAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          tagList = nullableListOfTagBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          personalInfoVO = nullablePersonalInfoVOAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          // A JSON null for this non-null field aborts the whole read with a JsonDataException
          // naming the field; it does not fall back to a default.
          showDelete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showDelete", "showDelete", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          displayTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          isRead = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          postStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          reasonResult = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          followRecommend = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          isMute = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMute",
              "isMute", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible",
              "isVisible", reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          // As with showDelete, a null count aborts the read instead of leaving the placeholder 0.
          videoPlayCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "videoPlayCount", "videoPlayCount", reader)
          mask0 = mask0 and 0x800000.inv()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 23 are ever cleared. The top eight bits therefore stay set, and the mask
    // equals 0xff000000 exactly when all 24 keys appeared.
    return if (mask0 == 0xff000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      CommunityBean.Post(
          hotSpotBean = hotSpotBean,
          postId = postId,
          personId = personId,
          content = content,
          extendContent = extendContent,
          addressDetail = addressDetail,
          distanceText = distanceText,
          createAt = createAt,
          address = address,
          postLike = postLike,
          topicVOList = topicVOList,
          interactiveStatisticVO = interactiveStatisticVO,
          tagList = tagList,
          personalInfoVO = personalInfoVO,
          showDelete = showDelete!!,
          displayTime = displayTime,
          isRead = isRead,
          postStatus = postStatus,
          reason = reason,
          reasonResult = reasonResult,
          followRecommend = followRecommend,
          isMute = isMute!!,
          isVisible = isVisible!!,
          videoPlayCount = videoPlayCount!!
      )
    } else {
      // These types must match Post's constructor parameters in order, with primitive classes for
      // the non-null Boolean and Int fields. After them come an Int for the mask and the marker
      // class. Any mismatch makes the lookup throw NoSuchMethodException on the first read that
      // misses a key.
      val localConstructor: Constructor<CommunityBean.Post> = this.constructorRef ?: run {
          CommunityBean.Post::class.java.getDeclaredConstructor(
          List::class.java,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          RecruitAddressBean::class.java,
          Boolean::class.javaObjectType,
          List::class.java,
          CommunityBean.InteractiveStatisticVO::class.java,
          List::class.java,
          CommunityBean.PersonalInfoVO::class.java,
          Boolean::class.javaPrimitiveType,
          Long::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // Arguments follow the same order. mask0 tells the constructor which parameters to replace
      // with their defaults, and the final null fills the marker slot.
      localConstructor.newInstance(
          hotSpotBean,
          postId,
          personId,
          content,
          extendContent,
          addressDetail,
          distanceText,
          createAt,
          address,
          postLike,
          topicVOList,
          interactiveStatisticVO,
          tagList,
          personalInfoVO,
          showDelete,
          displayTime,
          isRead,
          postStatus,
          reason,
          reasonResult,
          followRecommend,
          isMute,
          isVisible,
          videoPlayCount,
          mask0,
          null
      )
    }
  }

  /**
   * Null values passed to this method are rejected here, so callers must wrap it with nullSafe().
   * Null fields still go through name plus a null value, and whether such pairs are written
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CommunityBean.Post?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hotSpotBean")
    nullableListOfHotSpotBeanAdapter.toJson(writer, value.hotSpotBean)
    writer.name("postId")
    nullableLongAdapter.toJson(writer, value.postId)
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value.personId)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("extendContent")
    nullableListOfExtendContentAdapter.toJson(writer, value.extendContent)
    writer.name("addressDetail")
    nullableStringAdapter.toJson(writer, value.addressDetail)
    writer.name("distanceText")
    nullableStringAdapter.toJson(writer, value.distanceText)
    writer.name("createAt")
    nullableLongAdapter.toJson(writer, value.createAt)
    writer.name("address")
    nullableRecruitAddressBeanAdapter.toJson(writer, value.address)
    writer.name("postLike")
    nullableBooleanAdapter.toJson(writer, value.postLike)
    writer.name("topicVOList")
    nullableListOfTopicBeanAdapter.toJson(writer, value.topicVOList)
    writer.name("interactiveStatisticVO")
    nullableInteractiveStatisticVOAdapter.toJson(writer, value.interactiveStatisticVO)
    writer.name("tagList")
    nullableListOfTagBeanAdapter.toJson(writer, value.tagList)
    writer.name("personalInfoVO")
    nullablePersonalInfoVOAdapter.toJson(writer, value.personalInfoVO)
    writer.name("showDelete")
    booleanAdapter.toJson(writer, value.showDelete)
    writer.name("displayTime")
    nullableLongAdapter.toJson(writer, value.displayTime)
    writer.name("isRead")
    nullableBooleanAdapter.toJson(writer, value.isRead)
    writer.name("postStatus")
    nullableIntAdapter.toJson(writer, value.postStatus)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("reasonResult")
    nullableStringAdapter.toJson(writer, value.reasonResult)
    writer.name("followRecommend")
    nullableBooleanAdapter.toJson(writer, value.followRecommend)
    writer.name("isMute")
    booleanAdapter.toJson(writer, value.isMute)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value.isVisible)
    writer.name("videoPlayCount")
    intAdapter.toJson(writer, value.videoPlayCount)
    writer.endObject()
  }
}
