/*
 * Converts RoleInfo to and from JSON using Moshi. fromJson matches each key against a fixed name
 * table and decodes its value with a per-type adapter. It records which of the 13 properties
 * appeared in a bit mask. When every property is present it calls the RoleInfo constructor
 * directly. Otherwise it uses a reflective default-argument constructor, cached in a volatile
 * field, so RoleInfo's own defaults fill the gaps. toJson writes all 13 names in the same fixed
 * order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RoleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoleInfo>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the case
   * numbers in fromJson and the mask bit each case clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ouId", "ouName", "workspaceId",
      "workspaceName", "defaultView", "adminName", "isTeamInfo", "type", "approveStatus",
      "approveStatusDesc", "canSwitch", "hasPermission", "isCreateEnt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "ouId")

  /**
   * One adapter decodes all five String? properties; the last argument only names the property
   * used for the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "ouName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "workspaceId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "defaultView")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "approveStatus")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "canSwitch")

  /**
   * Holds the reflective constructor after the first partial decode so later calls skip
   * getDeclaredConstructor; two threads may both look it up, and the later write simply replaces
   * the earlier.
   */
  @Volatile
  private var constructorRef: Constructor<RoleInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("RoleInfo").append(')') }

  override fun fromJson(reader: JsonReader): RoleInfo {
    // These start values are placeholders; when a key is missing its bit stays set and the
    // reflective path hands RoleInfo's default for that parameter.
    var ouId: Long? = 0L
    var ouName: String? = null
    var workspaceId: Long? = null
    var workspaceName: String? = null
    var defaultView: Boolean? = false
    var adminName: String? = null
    var isTeamInfo: Boolean? = false
    var type: String? = null
    var approveStatus: Int? = null
    var approveStatusDesc: String? = null
    var canSwitch: Boolean? = null
    var hasPermission: Boolean? = null
    var isCreateEnt: Boolean? = false
    // Bit n stays 1 until the property at index n in options is read; starting from -1 sets all 32
    // bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, so unknown keys never reach the typed
      // adapters.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would
          // read the stray value as a key.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property fails here with a message naming the key
          // and path, instead of reaching the !! below.
          ouId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ouId", "ouId", reader)
          // A repeated key clears the same bit again and overwrites the value, so the last
          // occurrence wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ouName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          workspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          defaultView = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("defaultView", "defaultView", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          adminName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isTeamInfo = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isTeamInfo", "isTeamInfo", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          approveStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          approveStatusDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          canSwitch = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          hasPermission = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isCreateEnt = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isCreateEnt", "isCreateEnt", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 means bits 0 through 12 are all cleared, so all 13 keys were seen. Example: an
    // object with only ouId and ouName leaves mask0 = 0xfffffffc, which goes to the reflective
    // path.
    if (mask0 == 0xffffe000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RoleInfo(
        ouId = ouId!!,
        ouName = ouName,
        workspaceId = workspaceId,
        workspaceName = workspaceName,
        defaultView = defaultView!!,
        adminName = adminName,
        isTeamInfo = isTeamInfo!!,
        type = type,
        approveStatus = approveStatus,
        approveStatusDesc = approveStatusDesc,
        canSwitch = canSwitch,
        hasPermission = hasPermission,
        isCreateEnt = isCreateEnt!!
      )
    } else {
      // The parameter list mirrors the 13 properties, then an Int mask and the marker type; the
      // primitive versus boxed classes must match the property types exactly or the lookup fails.
      val localConstructor: Constructor<RoleInfo> = this.constructorRef ?:
          RoleInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaObjectType, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 is passed through so each parameter whose bit is still 1 takes its declared default,
      // and the value given for it here is ignored; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          ouId,
          ouName,
          workspaceId,
          workspaceName,
          defaultView,
          adminName,
          isTeamInfo,
          type,
          approveStatus,
          approveStatusDesc,
          canSwitch,
          hasPermission,
          isCreateEnt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: RoleInfo?) {
    // A null value is not written here; callers needing nullable output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written through the same adapters used for reading, so a round trip keeps
    // the key set and the types.
    writer.beginObject()
    writer.name("ouId")
    longAdapter.toJson(writer, value_.ouId)
    writer.name("ouName")
    nullableStringAdapter.toJson(writer, value_.ouName)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value_.workspaceName)
    writer.name("defaultView")
    booleanAdapter.toJson(writer, value_.defaultView)
    writer.name("adminName")
    nullableStringAdapter.toJson(writer, value_.adminName)
    writer.name("isTeamInfo")
    booleanAdapter.toJson(writer, value_.isTeamInfo)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("approveStatus")
    nullableIntAdapter.toJson(writer, value_.approveStatus)
    writer.name("approveStatusDesc")
    nullableStringAdapter.toJson(writer, value_.approveStatusDesc)
    writer.name("canSwitch")
    nullableBooleanAdapter.toJson(writer, value_.canSwitch)
    writer.name("hasPermission")
    nullableBooleanAdapter.toJson(writer, value_.hasPermission)
    writer.name("isCreateEnt")
    booleanAdapter.toJson(writer, value_.isCreateEnt)
    writer.endObject()
  }
}
