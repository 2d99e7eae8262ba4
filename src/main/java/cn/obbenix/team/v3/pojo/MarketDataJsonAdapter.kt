/*
 * Converts MarketData to and from JSON objects with Moshi, giving each property to a nested
 * adapter taken once from the Moshi instance at construction. Reading matches each key against a
 * fixed name table, stores the value in a local and clears that property's bit in an int mask.
 * After the object ends, the mask decides whether MarketData is built directly or through the
 * Kotlin defaults constructor, which is found by reflection and cached. Writing emits all eighteen
 * names in table order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import cn.obbenix.common_services.pojo.LabelData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MarketDataJsonAdapter(moshi: Moshi) : JsonAdapter<MarketData>() {
  /**
   * The capacity 32 is exactly the result's length: 21 characters of prefix, 10 of the type name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MarketData").append(')')
  }

  /**
   * Position in this table is the index selectName returns, so it must stay in step with the when
   * branches in fromJson and with each branch's mask bit, where index n clears bit n (index 17
   * clears 0x20000).
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "bannerCode",
      "startTime",
      "endTime",
      "priority",
      "audioAndVideo",
      "jumpUrl",
      "jobCodes",
      "workspaceIds",
      "ouIds",
      "displayFrequencyType",
      "maxDisplayFrequency",
      "createBy",
      "updateBy",
      "name",
      "status",
      "materialType",
      "image")

  /**
   * Each nested adapter is shared by every property of its type, and the name given is only the
   * first property that uses it; this one also serves priority, createBy and updateBy.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "bannerCode")

  /**
   * Reads any JSON value untyped, so audioAndVideo may end up holding a map, list, string, number
   * or boolean, depending on the input.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "audioAndVideo")

  private val nullableListOfLabelDataAdapter: JsonAdapter<List<LabelData>?> =
      moshi.adapter<List<LabelData>?>(Types.newParameterizedType(List::class.java, LabelData::class.java), emptySet(),
      "jumpUrl")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "jobCodes")

  /**
   * Serves both workspaceIds and ouIds.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter<List<Long>?>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "workspaceIds")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "maxDisplayFrequency")

  private val nullableMarketImageDataAdapter: JsonAdapter<MarketImageData?> =
      moshi.adapter<MarketImageData?>(MarketImageData::class.java, emptySet(), "image")

  /**
   * Holds the defaults constructor once the first read with a missing key has looked it up; it is
   * volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<MarketData>? = null

  public override fun fromJson(reader: JsonReader): MarketData {
    var id: Long? = null
    var bannerCode: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var priority: Long? = null
    var audioAndVideo: Any? = null
    var jumpUrl: List<LabelData>? = null
    var jobCodes: List<String>? = null
    var workspaceIds: List<Long>? = null
    var ouIds: List<Long>? = null
    var displayFrequencyType: String? = null
    var maxDisplayFrequency: Int? = null
    var createBy: Long? = null
    var updateBy: Long? = null
    var name: String? = null
    var status: String? = null
    var materialType: String? = null
    var image: MarketImageData? = null
    // All 32 bits start set and each key read clears its own bit, so any set bit among the low 18
    // marks a key that was absent and whose parameter should take its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options; such keys are skipped along with their
      // values instead of failing the read.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null gives a null
          // property instead of the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and (0x01.inv())
        }
        1 -> {
          bannerCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x02.inv())
        }
        2 -> {
          startTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04.inv())
        }
        3 -> {
          endTime = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x08.inv())
        }
        4 -> {
          priority = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          audioAndVideo = this.nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          jumpUrl = this.nullableListOfLabelDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          jobCodes = this.nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          workspaceIds = this.nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          ouIds = this.nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv())
        }
        10 -> {
          displayFrequencyType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x400.inv())
        }
        11 -> {
          maxDisplayFrequency = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x800.inv())
        }
        12 -> {
          createBy = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000.inv())
        }
        13 -> {
          updateBy = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000.inv())
        }
        14 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000.inv())
        }
        15 -> {
          status = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000.inv())
        }
        16 -> {
          materialType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10000.inv())
        }
        17 -> {
          image = this.nullableMarketImageDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x20000.inv())
        }
            else -> {

            }
    }
  }
  reader.endObject()
  // The mask equals 0xFFFC0000 only when all 18 low bits are cleared, meaning every key appeared.
  // For example, a payload with just id and name leaves 0xFFFFBFFE and takes the reflective path.
  if (mask0 == 0xFFFC0000.toInt()) {
    // All parameters with defaults are set, invoke the constructor directly
    return MarketData(
        id = id,
        bannerCode = bannerCode,
        startTime = startTime,
        endTime = endTime,
        priority = priority,
        audioAndVideo = audioAndVideo,
        jumpUrl = jumpUrl,
        jobCodes = jobCodes,
        workspaceIds = workspaceIds,
        ouIds = ouIds,
        displayFrequencyType = displayFrequencyType,
        maxDisplayFrequency = maxDisplayFrequency,
        createBy = createBy,
        updateBy = updateBy,
        name = name,
        status = status,
        materialType = materialType,
        image = image)
  } else {
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MarketData> = this.constructorRef ?: MarketData::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, Long::class.javaObjectType, Any::class.java, List::class.java, List::class.java, List::class.java,
        List::class.java, String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, MarketImageData::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Concurrent first reads may each look up and store a constructor; whichever one is stored
      // serves later calls.
      this.constructorRef = it
    }
    // The mask is passed as it stands: each set bit tells the defaults constructor to ignore the
    // matching argument and use the declared default, and the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        id,
        bannerCode,
        startTime,
        endTime,
        priority,
        audioAndVideo,
        jumpUrl,
        jobCodes,
        workspaceIds,
        ouIds,
        displayFrequencyType,
        maxDisplayFrequency,
        createBy,
        updateBy,
        name,
        status,
        materialType,
        image,
        mask0,
        /* DefaultConstructorMarker */ null)
  }
}

/**
 * Names every property, including null ones; whether a null name and value actually reach the
 * output is left to the writer's serializeNulls setting.
 */
public override fun toJson(writer: JsonWriter, value_: MarketData?) {
  if (value_ == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("id")
  this.nullableLongAdapter.toJson(writer, value_.id)
  writer.name("bannerCode")
  this.nullableStringAdapter.toJson(writer, value_.bannerCode)
  writer.name("startTime")
  this.nullableStringAdapter.toJson(writer, value_.startTime)
  writer.name("endTime")
  this.nullableStringAdapter.toJson(writer, value_.endTime)
  writer.name("priority")
  this.nullableLongAdapter.toJson(writer, value_.priority)
  writer.name("audioAndVideo")
  this.nullableAnyAdapter.toJson(writer, value_.audioAndVideo)
  writer.name("jumpUrl")
  this.nullableListOfLabelDataAdapter.toJson(writer, value_.jumpUrl)
  writer.name("jobCodes")
  this.nullableListOfStringAdapter.toJson(writer, value_.jobCodes)
  writer.name("workspaceIds")
  this.nullableListOfLongAdapter.toJson(writer, value_.workspaceIds)
  writer.name("ouIds")
  this.nullableListOfLongAdapter.toJson(writer, value_.ouIds)
  writer.name("displayFrequencyType")
  this.nullableStringAdapter.toJson(writer, value_.displayFrequencyType)
  writer.name("maxDisplayFrequency")
  this.nullableIntAdapter.toJson(writer, value_.maxDisplayFrequency)
  writer.name("createBy")
  this.nullableLongAdapter.toJson(writer, value_.createBy)
  writer.name("updateBy")
  this.nullableLongAdapter.toJson(writer, value_.updateBy)
  writer.name("name")
  this.nullableStringAdapter.toJson(writer, value_.name)
  writer.name("status")
  this.nullableStringAdapter.toJson(writer, value_.status)
  writer.name("materialType")
  this.nullableStringAdapter.toJson(writer, value_.materialType)
  writer.name("image")
  this.nullableMarketImageDataAdapter.toJson(writer, value_.image)
  writer.endObject()
}
}
