/*
 * Converts DeliverManagerPersonData to and from JSON objects with Moshi. fromJson matches each key
 * to its position in options, reads the value with the adapter for that value type, and clears
 * that key's bit in a mask. Unknown keys are skipped. If every key was present, the primary
 * constructor is called; otherwise the mask tells the defaults constructor, found by reflection
 * once and cached, which parameters take their declared defaults. toJson always writes all twelve
 * keys in the same fixed order, nulls included.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DeliverManagerPersonDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeliverManagerPersonData>() {
  /**
   * Index order here must match the when branches in fromJson: position 0 is id and 11 is
   * staffType. Reordering one without the other would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "avatarUrl", "deliverManagerPersonId", "deliverProjectId", "deliverProjectName", "isShow",
      "managerTotalCount", "projectManagerName", "projectManagerPhone", "projectWorkspaceId",
      "projectWorkspaceName", "staffType")

  /**
   * There is one adapter per value type, reused for every property of that type: four Longs here,
   * four Strings below, one Boolean and one Int.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isShow")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "staffType")

  @Volatile
  private var constructorRef: Constructor<DeliverManagerPersonData>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeliverManagerPersonData").append(')')
    }

  override fun fromJson(reader: JsonReader): DeliverManagerPersonData {
    // Starts with all 32 bits set. Bits 0 to 11 stand for the twelve properties in options order,
    // and a cleared bit means that key appeared in the input.
    var mask0 = -1
    var id: Long? = null
    var avatarUrl: String? = null
    var deliverManagerPersonId: Long? = null
    var deliverProjectId: Long? = null
    var deliverProjectName: String? = null
    var isShow: Boolean? = null
    var managerTotalCount: Long? = null
    var projectManagerName: String? = null
    var projectManagerPhone: String? = null
    var projectWorkspaceId: Long? = null
    var projectWorkspaceName: String? = null
    var staffType: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, because the mask records whether
          // the key appeared, not what its value was.
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          deliverManagerPersonId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          deliverProjectId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          deliverProjectName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          isShow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          managerTotalCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          projectManagerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          projectManagerPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          projectWorkspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          projectWorkspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          staffType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
      }
    }
    reader.endObject()
    // Every property was read: use the primary constructor, else the defaults constructor with the mask.
    return if (mask0 == 0xfffff000.toInt()) {
      DeliverManagerPersonData(
        id = id,
        avatarUrl = avatarUrl,
        deliverManagerPersonId = deliverManagerPersonId,
        deliverProjectId = deliverProjectId,
        deliverProjectName = deliverProjectName,
        isShow = isShow,
        managerTotalCount = managerTotalCount,
        projectManagerName = projectManagerName,
        projectManagerPhone = projectManagerPhone,
        projectWorkspaceId = projectWorkspaceId,
        projectWorkspaceName = projectWorkspaceName,
        staffType = staffType
      )
    } else {
      // Example: if only id and staffType arrive, mask0 is 0xfffff7fe. Bits 1 to 10 stay set, so
      // the constructor uses the defaults for those ten parameters. The looked-up signature is the
      // twelve property types, then an int mask, then the marker type.
      val localConstructor: Constructor<DeliverManagerPersonData> = this.constructorRef ?:
          DeliverManagerPersonData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so the reflective lookup runs once per adapter instance rather than once per
          // parsed object.
          this.constructorRef = it }
      // The trailing null fills the marker parameter, whose only role is to give this constructor
      // a distinct signature.
      localConstructor.newInstance(
          id,
          avatarUrl,
          deliverManagerPersonId,
          deliverProjectId,
          deliverProjectName,
          isShow,
          managerTotalCount,
          projectManagerName,
          projectManagerPhone,
          projectWorkspaceId,
          projectWorkspaceName,
          staffType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeliverManagerPersonData?) {
    if (value_ == null) {
      // A null record is rejected rather than written as JSON null. Null properties inside a
      // record are still written as explicit nulls by their nullable adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Key names are written as literals here and are not taken from options, so renaming a key
    // means changing it both here and in options.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("deliverManagerPersonId")
    nullableLongAdapter.toJson(writer, value_.deliverManagerPersonId)
    writer.name("deliverProjectId")
    nullableLongAdapter.toJson(writer, value_.deliverProjectId)
    writer.name("deliverProjectName")
    nullableStringAdapter.toJson(writer, value_.deliverProjectName)
    writer.name("isShow")
    nullableBooleanAdapter.toJson(writer, value_.isShow)
    writer.name("managerTotalCount")
    nullableLongAdapter.toJson(writer, value_.managerTotalCount)
    writer.name("projectManagerName")
    nullableStringAdapter.toJson(writer, value_.projectManagerName)
    writer.name("projectManagerPhone")
    nullableStringAdapter.toJson(writer, value_.projectManagerPhone)
    writer.name("projectWorkspaceId")
    nullableLongAdapter.toJson(writer, value_.projectWorkspaceId)
    writer.name("projectWorkspaceName")
    nullableStringAdapter.toJson(writer, value_.projectWorkspaceName)
    writer.name("staffType")
    nullableIntAdapter.toJson(writer, value_.staffType)
    writer.endObject()
  }
}
