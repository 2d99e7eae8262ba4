/*
 * Converts BannerData to and from JSON objects with Moshi, handing each of the eighteen fields to
 * an adapter for its type. Reading walks the object once and matches keys through the options
 * table. For each key it sees, it clears one bit of a mask. The final mask picks between the plain
 * constructor and a defaults constructor found by reflection and cached in constructorRef. Writing
 * emits all eighteen keys in the same fixed order. The options order, the when branches, the bit
 * positions and the reflective parameter list must all stay aligned.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class BannerDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerData>() {
  /**
   * The index of each name here is what selectName returns, so it fixes both the when branch and
   * the mask bit: "id" is 0 and bit 0x1, and "updateBy" is 17 and bit 0x20000. Adding or
   * reordering names means updating the branches, the bits and the constructor list together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "bannerCode",
      "startTime", "endTime", "priority", "status", "materialType", "image", "audioAndVideo",
      "jumpUrl", "jobCodes", "workspaceIds", "ouIds", "displayFrequencyType", "maxDisplayFrequency",
      "createBy", "updateBy")

  /**
   * One Long? adapter serves id, createBy and updateBy; the third argument names only the first
   * field that uses it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by all seven String? fields: name, bannerCode, startTime, endTime, status, materialType
   * and displayFrequencyType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used for both priority and maxDisplayFrequency.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  /**
   * Used for both image and audioAndVideo.
   */
  private val nullableResourcesDataAdapter: JsonAdapter<ResourcesData?> =
      moshi.adapter(ResourcesData::class.java, emptySet(), "image")

  /**
   * The list type is built with Types.newParameterizedType because List<LabelData> cannot be named
   * as a runtime class.
   */
  private val nullableListOfLabelDataAdapter: JsonAdapter<List<LabelData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LabelData::class.java),
      emptySet(), "jumpUrl")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "jobCodes")

  /**
   * Shared by workspaceIds and ouIds, with boxed Long elements.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "workspaceIds")

  @Volatile
  private var constructorRef: Constructor<BannerData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BannerData").append(')') }

  /**
   * Reads one JSON object into a BannerData; every local starts null and changes only if its key
   * appears.
   */
  override fun fromJson(reader: JsonReader): BannerData {
    var id: Long? = null
    var name: String? = null
    var bannerCode: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var priority: Int? = null
    var status: String? = null
    var materialType: String? = null
    var image: ResourcesData? = null
    var audioAndVideo: ResourcesData? = null
    var jumpUrl: List<LabelData>? = null
    var jobCodes: List<String>? = null
    var workspaceIds: List<Long>? = null
    var ouIds: List<Long>? = null
    var displayFrequencyType: String? = null
    var maxDisplayFrequency: Int? = null
    var createBy: Long? = null
    var updateBy: Long? = null
    // Starts with all 32 bits set. Each key seen clears its own bit, so a bit still set among the
    // low 18 marks a parameter that was absent and should take BannerData's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit, so an explicit null is passed on as null, while a
          // missing key leaves the value to the constructor's default. A repeated key overwrites
          // the earlier value.
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          bannerCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          materialType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          image = nullableResourcesDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          audioAndVideo = nullableResourcesDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          jumpUrl = nullableListOfLabelDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          jobCodes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          workspaceIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          ouIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          displayFrequencyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          maxDisplayFrequency = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          createBy = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          updateBy = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 is -1 with bits 0 through 17 cleared, which is reached only when all eighteen
    // keys were read. With only "id" and "name" present, mask0 is 0xfffffffc, so the defaults path
    // runs.
    if (mask0 == 0xfffc0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BannerData(
          id = id,
          name = name,
          bannerCode = bannerCode,
          startTime = startTime,
          endTime = endTime,
          priority = priority,
          status = status,
          materialType = materialType,
          image = image,
          audioAndVideo = audioAndVideo,
          jumpUrl = jumpUrl,
          jobCodes = jobCodes,
          workspaceIds = workspaceIds,
          ouIds = ouIds,
          displayFrequencyType = displayFrequencyType,
          maxDisplayFrequency = maxDisplayFrequency,
          createBy = createBy,
          updateBy = updateBy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter types must match BannerData's declared parameters in order, followed by
        // the int mask and the marker type; any mismatch makes this lookup throw
        // NoSuchMethodException.
        localConstructor = BannerData::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,  // id: Long?
            String::class.java,  // name: String?
            String::class.java,  // bannerCode: String?
            String::class.java,  // startTime: String?
            String::class.java,  // endTime: String?
            Int::class.javaObjectType,  // priority: Int?
            String::class.java,  // status: String?
            String::class.java,  // materialType: String?
            ResourcesData::class.java,  // image: ResourcesData?
            ResourcesData::class.java,  // audioAndVideo: ResourcesData?
            List::class.java,  // jumpUrl: List<LabelData>?
            List::class.java,  // jobCodes: List<String>?
            List::class.java,  // workspaceIds: List<Long>?
            List::class.java,  // ouIds: List<Long>?
            String::class.java,  // displayFrequencyType: String?
            Int::class.javaObjectType,  // maxDisplayFrequency: Int?
            Long::class.javaObjectType,  // createBy: Long?
            Long::class.javaObjectType,  // updateBy: Long?
            Int::class.javaPrimitiveType,  // mask0: Int
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
      }
      // The mask tells the constructor which arguments to replace with defaults. In the "id" and
      // "name" example, arguments 2 to 17 are replaced whatever the null locals hold. The marker
      // slot takes null.
      return localConstructor.newInstance(
          id, // 0
          name, // 1
          bannerCode, // 2
          startTime, // 3
          endTime, // 4
          priority, // 5
          status, // 6
          materialType, // 7
          image, // 8
          audioAndVideo, // 9
          jumpUrl, // 10
          jobCodes, // 11
          workspaceIds, // 12
          ouIds, // 13
          displayFrequencyType, // 14
          maxDisplayFrequency, // 15
          createBy, // 16
          updateBy, // 17
          mask0, // 18
          null // 19
      )
    }
  }

  /**
   * Writes every field under its key in the options order, passing null fields to their adapter
   * rather than skipping them here.
   */
  override fun toJson(writer: JsonWriter, value_: BannerData?) {
    // A null BannerData is rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("bannerCode")
    nullableStringAdapter.toJson(writer, value_.bannerCode)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("materialType")
    nullableStringAdapter.toJson(writer, value_.materialType)
    writer.name("image")
    nullableResourcesDataAdapter.toJson(writer, value_.image)
    writer.name("audioAndVideo")
    nullableResourcesDataAdapter.toJson(writer, value_.audioAndVideo)
    writer.name("jumpUrl")
    nullableListOfLabelDataAdapter.toJson(writer, value_.jumpUrl)
    writer.name("jobCodes")
    nullableListOfStringAdapter.toJson(writer, value_.jobCodes)
    writer.name("workspaceIds")
    nullableListOfLongAdapter.toJson(writer, value_.workspaceIds)
    writer.name("ouIds")
    nullableListOfLongAdapter.toJson(writer, value_.ouIds)
    writer.name("displayFrequencyType")
    nullableStringAdapter.toJson(writer, value_.displayFrequencyType)
    writer.name("maxDisplayFrequency")
    nullableIntAdapter.toJson(writer, value_.maxDisplayFrequency)
    writer.name("createBy")
    nullableLongAdapter.toJson(writer, value_.createBy)
    writer.name("updateBy")
    nullableLongAdapter.toJson(writer, value_.updateBy)
    writer.endObject()
  }
}
