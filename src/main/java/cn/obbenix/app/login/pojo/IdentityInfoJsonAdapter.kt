/*
 * Converts IdentityInfo to and from a JSON object with twelve keys, one per constructor parameter.
 * Reading reads each key with an adapter for its type and records in a bitmask which keys arrived.
 * If all twelve were seen, it builds the object with the plain constructor. Otherwise it uses the
 * Kotlin default-argument constructor, found by reflection and cached, so that absent keys take
 * the class's declared defaults. Writing emits all twelve keys in declaration order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class IdentityInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityInfo>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson, and bit (1 shl position) of mask0 belongs to that same key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ouId", "ouName",
      "workspaceId", "workspaceName", "defaultView", "adminName", "isTeamInfo", "approveStatus",
      "approveStatusDesc", "canSwitch", "hasPermission", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "ouId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ouName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "workspaceId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "defaultView")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "approveStatus")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canSwitch")

  @Volatile
  private var constructorRef: Constructor<IdentityInfo>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IdentityInfo").append(')') }

  public override fun fromJson(reader: JsonReader): IdentityInfo {
    // A starting value matters only when its key is present; for an absent key the
    // default-argument constructor ignores it, so workspaceId becomes the class default 0, not
    // this null.
    var ouId: Long = 0L
    var ouName: String? = null
    var workspaceId: Long? = null
    var workspaceName: String? = null
    var defaultView: Boolean = false
    var adminName: String? = null
    var isTeamInfo: Boolean = false
    var approveStatus: Int? = null
    var approveStatusDesc: String? = null
    var canSwitch: Boolean? = null
    var hasPermission: Boolean? = null
    var type: String? = null
    // Starts with every bit set; each key read clears its own bit, so set bits among the low
    // twelve mark keys absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for ouId throws rather than falling back to 0, because the property is
          // non-null; defaultView and isTeamInfo behave the same way.
          ouId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ouId",
              "ouId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ouName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit null is kept as null and clears the bit, whereas a missing key keeps the
          // class default of 0.
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          workspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          defaultView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "defaultView", "defaultView", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          adminName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isTeamInfo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isTeamInfo", "isTeamInfo", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          approveStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          approveStatusDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // A missing key gives the class default false and an explicit null gives null; either
          // one makes isPending true.
          canSwitch = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          hasPermission = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys leave mask0 unchanged, and their whole values are discarded, nested
          // objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all twelve low bits were cleared, that is, when every key was present. For
    // example, JSON without type leaves 0x800 set, so mask0 is 0xfff.inv() or 0x800 and the
    // reflective branch runs.
    if (mask0 == 0xfff.inv()) {
      return IdentityInfo(
          ouId = ouId, 
          ouName = ouName, 
          workspaceId = workspaceId, 
          workspaceName = workspaceName, 
          defaultView = defaultView, 
          adminName = adminName, 
          isTeamInfo = isTeamInfo, 
          approveStatus = approveStatus, 
          approveStatusDesc = approveStatusDesc, 
          canSwitch = canSwitch, 
          hasPermission = hasPermission, 
          type = type
      )
    } else {
      // Reflectively invoke the synthetic constructor. Use a cached reference to the
      // constructor if available.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<IdentityInfo>? = this.constructorRef
      if (localConstructor == null) {
        // Parameter types must match the declaration exactly: primitives for non-null Long and
        // Boolean, boxed types for nullable ones, followed by the Int mask and the marker class
        // that Kotlin appends to default-argument constructors.
        localConstructor = IdentityInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, Long::class.javaObjectType, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Each set bit in mask0 tells the constructor to ignore the passed value and use the
      // declared default; the trailing marker is always null.
      return localConstructor!!.newInstance(
          ouId, 
          ouName, 
          workspaceId, 
          workspaceName, 
          defaultView, 
          adminName, 
          isTeamInfo, 
          approveStatus, 
          approveStatusDesc, 
          canSwitch, 
          hasPermission, 
          type, 
          mask0, 
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every constructor property, nulls included, in declaration order; whether null values
    // appear in the output depends on the writer's serializeNulls setting, and itemType and
    // isPending are never written.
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
    writer.name("approveStatus")
    nullableIntAdapter.toJson(writer, value_.approveStatus)
    writer.name("approveStatusDesc")
    nullableStringAdapter.toJson(writer, value_.approveStatusDesc)
    writer.name("canSwitch")
    nullableBooleanAdapter.toJson(writer, value_.canSwitch)
    writer.name("hasPermission")
    nullableBooleanAdapter.toJson(writer, value_.hasPermission)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
