/*
 * Reads and writes DefaultRoleBean as a JSON object with nineteen named properties, sharing one
 * Moshi adapter per property type (Long?, String?, Boolean, Int?). fromJson matches each key
 * against options, stores the value in a local, and clears that key's bit in mask0; unknown keys
 * are skipped. If every key was seen, it calls the primary constructor directly. Otherwise it
 * calls the synthetic defaults constructor, looked up by reflection once and cached in
 * constructorRef, so absent properties take their declared defaults. toJson writes all nineteen
 * names in options order.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [DefaultRoleBean]
 */
public class DefaultRoleBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultRoleBean>() {
  /**
   * selectName returns the index of the matched name in this list, and that index is both the when
   * branch and the mask bit. Reordering or inserting names therefore means renumbering both. The
   * nineteen entries use bits 0 through 18.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personId", "name",
      "organizationalNodeId", "authorized", "joined", "onlyWorker", "groupId", "ouId",
      "ouName", "workspaceId", "workspaceType", "workspaceName", "category", "cooperateType",
      "proxyOuId", "proxyOuName", "entWorkspaceId", "entWorkspaceName", "cooperateGroupId")

  /**
   * One adapter serves every Long? property; the property name passed here is only the first one
   * that uses it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "personId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Although declared for non-null Boolean, fromJson still returns Boolean?. A JSON null for
   * authorized, joined or onlyWorker therefore comes back as null and is rejected with
   * Util.unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "authorized")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "workspaceType")

  @Volatile
  private var constructorRef: Constructor<DefaultRoleBean>? = null

  /**
   * The capacity 37 is the exact length of GeneratedJsonAdapter(DefaultRoleBean): 21 + 15 + 1
   * characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DefaultRoleBean").append(')') }

  override fun fromJson(reader: JsonReader): DefaultRoleBean {
    var personId: Long? = null
    var name: String? = null
    var organizationalNodeId: Long? = null
    // These false values are placeholders: when a Boolean key is absent its bit stays set, and the
    // defaults constructor uses the declared default instead.
    var authorized: Boolean = false
    var joined: Boolean = false
    var onlyWorker: Boolean = false
    var groupId: Long? = null
    var ouId: Long? = null
    var ouName: String? = null
    var workspaceId: Long? = null
    var workspaceType: Int? = null
    var workspaceName: String? = null
    var category: String? = null
    var cooperateType: Int? = null
    var proxyOuId: Long? = null
    var proxyOuName: String? = null
    var entWorkspaceId: Long? = null
    var entWorkspaceName: String? = null
    var cooperateGroupId: Long? = null
    // A cleared bit marks a property read from the JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    // Throws if the next token is not an object, so a JSON null or array for the whole bean fails
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so it replaces the declared default with
          // null rather than falling back to it.
          personId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          organizationalNodeId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          authorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorized", "authorized", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          joined = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joined", "joined", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          onlyWorker = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlyWorker", "onlyWorker", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          groupId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          ouId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          ouName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          workspaceType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          workspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          cooperateType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          proxyOuId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          proxyOuName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          entWorkspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          entWorkspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          cooperateGroupId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -524288 is -1 with its low nineteen bits cleared, since 2^19 = 524288. Example: if only
    // authorized is missing, bit 3 stays set and mask0 is -524280, so the defaults path below is
    // taken.
    if (mask0 == -524288) {
      // Every property was present, so no defaults are needed.
      return DefaultRoleBean(
        personId = personId,
        name = name,
        organizationalNodeId = organizationalNodeId,
        authorized = authorized,
        joined = joined,
        onlyWorker = onlyWorker,
        groupId = groupId,
        ouId = ouId,
        ouName = ouName,
        workspaceId = workspaceId,
        workspaceType = workspaceType,
        workspaceName = workspaceName,
        category = category,
        cooperateType = cooperateType,
        proxyOuId = proxyOuId,
        proxyOuName = proxyOuName,
        entWorkspaceId = entWorkspaceId,
        entWorkspaceName = entWorkspaceName,
        cooperateGroupId = cooperateGroupId,
      )
    }
    // The synthetic defaults constructor fills in every property whose bit is still set.
    val localConstructor: Constructor<DefaultRoleBean> = this.constructorRef
        ?: DefaultRoleBean::class.java.getDeclaredConstructor(
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order: the nineteen properties, then mask0 as
    // the primitive int marking which parameters get defaults, then null for the
    // DEFAULT_CONSTRUCTOR_MARKER slot. The constructor is found by exact parameter types, so any
    // change to DefaultRoleBean's property types or count must be mirrored in the
    // getDeclaredConstructor list above.
    return localConstructor.newInstance(
      personId,
      name,
      organizationalNodeId,
      authorized,
      joined,
      onlyWorker,
      groupId,
      ouId,
      ouName,
      workspaceId,
      workspaceType,
      workspaceName,
      category,
      cooperateType,
      proxyOuId,
      proxyOuName,
      entWorkspaceId,
      entWorkspaceName,
      cooperateGroupId,
      mask0,
      null,
    )
  }

  /**
   * Rejects null instead of writing a JSON null; callers that need null support wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DefaultRoleBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether a null pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("organizationalNodeId")
    nullableLongAdapter.toJson(writer, value_.organizationalNodeId)
    writer.name("authorized")
    booleanAdapter.toJson(writer, value_.authorized)
    writer.name("joined")
    booleanAdapter.toJson(writer, value_.joined)
    writer.name("onlyWorker")
    booleanAdapter.toJson(writer, value_.onlyWorker)
    writer.name("groupId")
    nullableLongAdapter.toJson(writer, value_.groupId)
    writer.name("ouId")
    nullableLongAdapter.toJson(writer, value_.ouId)
    writer.name("ouName")
    nullableStringAdapter.toJson(writer, value_.ouName)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("workspaceType")
    nullableIntAdapter.toJson(writer, value_.workspaceType)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value_.workspaceName)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("cooperateType")
    nullableIntAdapter.toJson(writer, value_.cooperateType)
    writer.name("proxyOuId")
    nullableLongAdapter.toJson(writer, value_.proxyOuId)
    writer.name("proxyOuName")
    nullableStringAdapter.toJson(writer, value_.proxyOuName)
    writer.name("entWorkspaceId")
    nullableLongAdapter.toJson(writer, value_.entWorkspaceId)
    writer.name("entWorkspaceName")
    nullableStringAdapter.toJson(writer, value_.entWorkspaceName)
    writer.name("cooperateGroupId")
    nullableLongAdapter.toJson(writer, value_.cooperateGroupId)
    writer.endObject()
  }
}
