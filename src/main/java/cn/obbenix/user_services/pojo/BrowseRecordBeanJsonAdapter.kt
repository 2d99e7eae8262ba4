/*
 * Converts BrowseRecordBean to and from JSON objects through Moshi, with one delegate adapter per
 * distinct property type, each built once from the Moshi instance passed in. fromJson walks the
 * object's keys and matches each against a fixed name table. It decodes the value with the
 * matching delegate and clears one bit of a mask for each key seen. After the object closes, the
 * mask chooses between the plain constructor, when all sixteen keys were seen, and a cached
 * reflective call to the default-argument constructor that lets the bean fill in the rest. toJson
 * writes the sixteen properties back in the same fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * cn.obbenix.user_services.pojo.BrowseRecordBeanJsonAdapter.
 *
 */
public class BrowseRecordBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseRecordBean>() {
  /**
   * The key table for selectName: each name's position is the index the when in fromJson branches
   * on and the bit it clears (index n clears bit 1 shl n), so reordering the names means changing
   * both the branches and the bits.
   */
  private val options: Options = Options.of("browseCount", "browseDateDisplayStr", "browseId",
      "recruitId", "closed", "huntCard", "recruit", "targetType", "jobId", "bargainId",
      "jobPublishAt", "jobTitle", "groupSize", "groupFirstBrowseIds", "browseRecruitItems",
      "communicateRecruitItemVO")

  /**
   * One Int? adapter serves browseCount, browseId and groupSize, and the name passed is only the
   * first property that uses it; the Long?, String? and list adapters below are shared in the same
   * way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "browseCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "browseDateDisplayStr")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "recruitId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "closed")

  private val nullableHuntCardAdapter: JsonAdapter<HuntCard?> = moshi.adapter(HuntCard::class.java,
      emptySet(), "huntCard")

  private val nullableRecruitAdapter: JsonAdapter<Recruit?> = moshi.adapter(Recruit::class.java,
      emptySet(), "recruit")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "groupFirstBrowseIds")

  private val nullableListOfBrowseRecruitItemAdapter: JsonAdapter<List<BrowseRecruitItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrowseRecruitItem::class.java),
      emptySet(), "browseRecruitItems")

  /**
   * The capacity of 38 is the exact length of the result: 21 characters of prefix, 16 for the bean
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BrowseRecordBean").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseRecordBean {
    var browseCount: Int? = null
    var browseDateDisplayStr: String? = null
    var browseId: Int? = null
    var recruitId: Long? = null
    var closed: Boolean? = null
    var huntCard: HuntCard? = null
    var recruit: Recruit? = null
    var targetType: String? = null
    var jobId: Long? = null
    var bargainId: Long? = null
    var jobPublishAt: Long? = null
    var jobTitle: String? = null
    var groupSize: Int? = null
    var groupFirstBrowseIds: List<Int>? = null
    var browseRecruitItems: List<BrowseRecruitItem>? = null
    var communicateRecruitItemVO: List<BrowseRecruitItem>? = null
    // Starts with all 32 bits set, and each key read clears its own bit, so after the loop a set
    // bit among the low 16 marks a parameter whose key never appeared. A key given as JSON null
    // still clears its bit, so the constructor receives the decoded value instead of a default; a
    // repeated key overwrites the earlier value and leaves the bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key matches none of them.
      when (reader.selectName(options)) {
        0 -> {
          browseCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          browseDateDisplayStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          browseId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          recruitId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          closed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          huntCard = nullableHuntCardAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          recruit = nullableRecruitAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          targetType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          jobId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          bargainId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          jobPublishAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          jobTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          groupSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          groupFirstBrowseIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          browseRecruitItems = nullableListOfBrowseRecruitItemAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          // Decoded with the same list adapter as browseRecruitItems, since both are lists of
          // BrowseRecruitItem.
          communicateRecruitItemVO = nullableListOfBrowseRecruitItemAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all sixteen keys leaves only the high 16 bits set, which gives 0xffff0000. If only
    // browseCount and browseId arrive, mask0 is -1 with bits 0 and 2 cleared, which is 0xfffffffa.
    // That mask is passed as the int argument, and Kotlin's default-argument constructor uses the
    // default for every parameter whose bit is still set. The listed parameter types must match
    // BrowseRecordBean's constructor in order, followed by the mask and the marker, which is
    // passed as null.
    return if (mask0 == (0xffff0000).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BrowseRecordBean(
        browseCount = browseCount,
        browseDateDisplayStr = browseDateDisplayStr,
        browseId = browseId,
        recruitId = recruitId,
        closed = closed,
        huntCard = huntCard,
        recruit = recruit,
        targetType = targetType,
        jobId = jobId,
        bargainId = bargainId,
        jobPublishAt = jobPublishAt,
        jobTitle = jobTitle,
        groupSize = groupSize,
        groupFirstBrowseIds = groupFirstBrowseIds,
        browseRecruitItems = browseRecruitItems,
        communicateRecruitItemVO = communicateRecruitItemVO
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using a local cache of it
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?:
          BrowseRecordBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
          Boolean::class.javaObjectType, HuntCard::class.java, Recruit::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }).newInstance(
          browseCount,
          browseDateDisplayStr,
          browseId,
          recruitId,
          closed,
          huntCard,
          recruit,
          targetType,
          jobId,
          bargainId,
          jobPublishAt,
          jobTitle,
          groupSize,
          groupFirstBrowseIds,
          browseRecruitItems,
          communicateRecruitItemVO,
          mask0,
          null
          )
    }
  }

  /**
   * Writes every property under its key in options order. A null property goes through its adapter
   * as JSON null, and the writer's serializeNulls setting then decides whether the name and the
   * null are emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: BrowseRecordBean?) {
    // The bean itself must be non-null; wrapping the adapter with nullSafe is the way to accept a
    // null bean here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("browseCount")
    nullableIntAdapter.toJson(writer, value_.browseCount)
    writer.name("browseDateDisplayStr")
    nullableStringAdapter.toJson(writer, value_.browseDateDisplayStr)
    writer.name("browseId")
    nullableIntAdapter.toJson(writer, value_.browseId)
    writer.name("recruitId")
    nullableLongAdapter.toJson(writer, value_.recruitId)
    writer.name("closed")
    nullableBooleanAdapter.toJson(writer, value_.closed)
    writer.name("huntCard")
    nullableHuntCardAdapter.toJson(writer, value_.huntCard)
    writer.name("recruit")
    nullableRecruitAdapter.toJson(writer, value_.recruit)
    writer.name("targetType")
    nullableStringAdapter.toJson(writer, value_.targetType)
    writer.name("jobId")
    nullableLongAdapter.toJson(writer, value_.jobId)
    writer.name("bargainId")
    nullableLongAdapter.toJson(writer, value_.bargainId)
    writer.name("jobPublishAt")
    nullableLongAdapter.toJson(writer, value_.jobPublishAt)
    writer.name("jobTitle")
    nullableStringAdapter.toJson(writer, value_.jobTitle)
    writer.name("groupSize")
    nullableIntAdapter.toJson(writer, value_.groupSize)
    writer.name("groupFirstBrowseIds")
    nullableListOfIntAdapter.toJson(writer, value_.groupFirstBrowseIds)
    writer.name("browseRecruitItems")
    nullableListOfBrowseRecruitItemAdapter.toJson(writer, value_.browseRecruitItems)
    writer.name("communicateRecruitItemVO")
    nullableListOfBrowseRecruitItemAdapter.toJson(writer, value_.communicateRecruitItemVO)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<BrowseRecordBean>? = null
}
