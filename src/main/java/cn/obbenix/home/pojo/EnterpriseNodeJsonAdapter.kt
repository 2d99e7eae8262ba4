/*
 * Converts EnterpriseNode to and from JSON objects with Moshi. Reading matches each key to a fixed
 * table of names by index, decodes its value with a delegate adapter for that type, and clears one
 * bit in a mask for every key seen. After the object closes, the mask decides the path: the
 * primary constructor when every key was present, otherwise a reflectively found constructor that
 * fills Kotlin defaults for absent keys. That constructor is looked up once and kept in a volatile
 * field shared by all later reads. Writing emits all thirty keys in one fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class EnterpriseNodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnterpriseNode>() {
  /**
   * The position of each name is the index selectName returns, and index i pairs with bit i of
   * mask0 in fromJson. Inserting or reordering a name shifts every later branch and bit, so the
   * when branches and masks must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "parentId", "path", "groupId", "workspaceId", "workspaceType", "workspaceName",
      "cooperateStatus", "hide", "joinATimestamp", "resignATimestamp", "ouId", "ouName",
      "proxyOuId", "proxyOuName", "category", "cooperateType", "organizationalNodeId",
      "organizationalNodeIdNames", "createBy", "updateBy", "authorization", "projects", "idNames",
      "selected", "nodeNamePath", "level", "iconUrl", "nodeChildren")

  /**
   * Typed with the primitive long class, so this adapter expects a number. The id branch also
   * checks for a null result and turns it into a JsonDataException.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One delegate serves every property of the same type; this one reads and writes name, path,
   * workspaceName and the other string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * javaObjectType selects the boxed Long, so a JSON null decodes to a Kotlin null instead of
   * failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parentId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "workspaceType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hide")

  /**
   * Types.newParameterizedType builds the List<OrganizationalNodeIdNames> type, so Moshi returns
   * an adapter for the element type and not for a raw list.
   */
  private val nullableListOfOrganizationalNodeIdNamesAdapter:
      JsonAdapter<List<OrganizationalNodeIdNames>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrganizationalNodeIdNames::class.java), emptySet(), "organizationalNodeIdNames")

  private val nullableAuthorizationBeanAdapter: JsonAdapter<AuthorizationBean?> =
      moshi.adapter(AuthorizationBean::class.java, emptySet(), "authorization")

  private val nullableListOfProjectBeanAdapter: JsonAdapter<List<ProjectBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProjectBean::class.java),
      emptySet(), "projects")

  private val nullableListOfIdNamesAdapter: JsonAdapter<List<IdNames>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IdNames::class.java), emptySet(),
      "idNames")

  /**
   * Non-null boolean used only for selected, which, like id, rejects null in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "selected")

  /**
   * Each child in nodeChildren is itself an EnterpriseNode, so reading and writing a tree recurse
   * once per level of nesting.
   */
  private val nullableListOfEnterpriseNodeAdapter: JsonAdapter<List<EnterpriseNode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EnterpriseNode::class.java),
      emptySet(), "nodeChildren")

  /**
   * Filled by the first read that has any absent key. Volatile makes the cached constructor
   * visible to other threads; if two threads race, both look it up and store equivalent
   * constructors.
   */
  @Volatile
  private var constructorRef: Constructor<EnterpriseNode>? = null

  /**
   * The capacity of 36 equals the length of the finished text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EnterpriseNode").append(')') }

  /**
   * id and selected start at 0L and false so their primitive constructor slots never receive null.
   * When either key is absent its mask bit stays set and the constructor uses its own default in
   * place of these values.
   */
  override fun fromJson(reader: JsonReader): EnterpriseNode {
    var id: Long? = 0L
    var selected: Boolean? = false

    reader.beginObject()
    // All 32 bits start set. Bits 0 to 29 stand for the thirty keys in options order; bits 30 and
    // 31 are never cleared.
    var mask0 = -1
    var name: String? = null
    var parentId: Long? = null
    var path: String? = null
    var groupId: Long? = null
    var workspaceId: Long? = null
    var workspaceType: Int? = null
    var workspaceName: String? = null
    var cooperateStatus: String? = null
    var hide: Boolean? = null
    var joinATimestamp: Long? = null
    var resignATimestamp: Long? = null
    var ouId: Long? = null
    var ouName: String? = null
    var proxyOuId: Long? = null
    var proxyOuName: String? = null
    var category: String? = null
    var cooperateType: Int? = null
    var organizationalNodeId: Long? = null
    var organizationalNodeIdNames: List<OrganizationalNodeIdNames>? = null
    var createBy: Long? = null
    var updateBy: Long? = null
    var authorization: AuthorizationBean? = null
    var projects: List<ProjectBean>? = null
    var idNames: List<IdNames>? = null
    var nodeNamePath: String? = null
    var level: Int? = null
    var iconUrl: String? = null
    var nodeChildren: List<EnterpriseNode>? = null
    while (reader.hasNext()) {
      // A repeated key runs its branch again: the last value wins, and the bit, already cleared,
      // stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id === null) {
              // Util.unexpectedNull builds an exception naming the property, the JSON key and the
              // reader's current path.
              throw Util.unexpectedNull("id", "id", reader)
          }
          // Clears bit 0. Each branch clears bit i for index i; for example hide, at index 9,
          // clears bit 9 with 0xfffffdff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          parentId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          groupId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          workspaceType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          workspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          cooperateStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          hide = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          joinATimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          resignATimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          ouId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          ouName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          proxyOuId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          proxyOuName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          cooperateType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          organizationalNodeId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          organizationalNodeIdNames =
              nullableListOfOrganizationalNodeIdNamesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          createBy = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          updateBy = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          authorization = nullableAuthorizationBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          projects = nullableListOfProjectBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          idNames = nullableListOfIdNamesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          selected = booleanAdapter.fromJson(reader)
          // Same rule as id: selected maps to a primitive boolean, so a JSON null is rejected.
          if (selected === null) {
              throw Util.unexpectedNull("selected", "selected", reader)
          }
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          nodeNamePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          nodeChildren = nullableListOfEnterpriseNodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped whole, name and value, including any nested object or array,
          // so extra server fields do not fail the parse.
          reader.skipValue()
        }
      }
    }
    // endObject fails if the reader is not at the end of this object, so a read never stops
    // partway through it.
    reader.endObject()
    // 0xc0000000 means bits 0 to 29 are all cleared, so every key appeared. If only level (index
    // 27) is missing, bit 27 stays set, the mask is 0xc8000000, and the else branch runs. id!! and
    // selected!! below cannot fail, because both keys were seen and their branches reject null.
    if (mask0 == 0xc0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EnterpriseNode(
        id = id!!,
        name = name,
        parentId = parentId,
        path = path,
        groupId = groupId,
        workspaceId = workspaceId,
        workspaceType = workspaceType,
        workspaceName = workspaceName,
        cooperateStatus = cooperateStatus,
        hide = hide,
        joinATimestamp = joinATimestamp,
        resignATimestamp = resignATimestamp,
        ouId = ouId,
        ouName = ouName,
        proxyOuId = proxyOuId,
        proxyOuName = proxyOuName,
        category = category,
        cooperateType = cooperateType,
        organizationalNodeId = organizationalNodeId,
        organizationalNodeIdNames = organizationalNodeIdNames,
        createBy = createBy,
        updateBy = updateBy,
        authorization = authorization,
        projects = projects,
        idNames = idNames,
        selected = selected!!,
        nodeNamePath = nodeNamePath,
        level = level,
        iconUrl = iconUrl,
        nodeChildren = nodeChildren?.toMutableList()
      )
    } else {
      // The parameter list names the thirty properties, then two Booleans and one Int that have no
      // JSON key, then two Int masks and the marker. With thirty-three value parameters, the
      // defaults need two 32-bit masks. The list must match the class's constructor exactly, or
      // the lookup throws.
      val localConstructorRef = this.constructorRef ?: EnterpriseNode::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, List::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, AuthorizationBean::class.java,
          List::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaObjectType, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached after the first lookup so later reads with absent keys skip reflection.
              this.constructorRef = it }
      // For every set bit, the constructor substitutes the declared default for the argument
      // passed. The three values after nodeChildren have their bits set (bits 30 and 31 of mask0
      // and bit 0 of the second mask, -1), so their defaults apply too. Exceptions thrown inside
      // the constructor reach the caller wrapped by reflection.
      return localConstructorRef.newInstance(
          id,
          name,
          parentId,
          path,
          groupId,
          workspaceId,
          workspaceType,
          workspaceName,
          cooperateStatus,
          hide,
          joinATimestamp,
          resignATimestamp,
          ouId,
          ouName,
          proxyOuId,
          proxyOuName,
          category,
          cooperateType,
          organizationalNodeId,
          organizationalNodeIdNames,
          createBy,
          updateBy,
          authorization,
          projects,
          idNames,
          selected,
          nodeNamePath,
          level,
          iconUrl,
          nodeChildren,
          false,
          false,
          0,
          mask0,
          -1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Only the thirty JSON properties are written, in options order; the three constructor
   * parameters without keys are not.
   */
  override fun toJson(writer: JsonWriter, value: EnterpriseNode?) {
    if (value == null) {
      // This adapter never accepts a null value; callers wrap it in nullSafe() to read or write
      // nullable values.
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Nullable properties go through their nullable delegates; whether a null value appears in the
    // output depends on the writer's serializeNulls setting.
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("parentId")
    nullableLongAdapter.toJson(writer, value.parentId)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.name("groupId")
    nullableLongAdapter.toJson(writer, value.groupId)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value.workspaceId)
    writer.name("workspaceType")
    nullableIntAdapter.toJson(writer, value.workspaceType)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value.workspaceName)
    writer.name("cooperateStatus")
    nullableStringAdapter.toJson(writer, value.cooperateStatus)
    writer.name("hide")
    nullableBooleanAdapter.toJson(writer, value.hide)
    writer.name("joinATimestamp")
    nullableLongAdapter.toJson(writer, value.joinATimestamp)
    writer.name("resignATimestamp")
    nullableLongAdapter.toJson(writer, value.resignATimestamp)
    writer.name("ouId")
    nullableLongAdapter.toJson(writer, value.ouId)
    writer.name("ouName")
    nullableStringAdapter.toJson(writer, value.ouName)
    writer.name("proxyOuId")
    nullableLongAdapter.toJson(writer, value.proxyOuId)
    writer.name("proxyOuName")
    nullableStringAdapter.toJson(writer, value.proxyOuName)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("cooperateType")
    nullableIntAdapter.toJson(writer, value.cooperateType)
    writer.name("organizationalNodeId")
    nullableLongAdapter.toJson(writer, value.organizationalNodeId)
    writer.name("organizationalNodeIdNames")
    nullableListOfOrganizationalNodeIdNamesAdapter.toJson(writer, value.organizationalNodeIdNames)
    writer.name("createBy")
    nullableLongAdapter.toJson(writer, value.createBy)
    writer.name("updateBy")
    nullableLongAdapter.toJson(writer, value.updateBy)
    writer.name("authorization")
    nullableAuthorizationBeanAdapter.toJson(writer, value.authorization)
    writer.name("projects")
    nullableListOfProjectBeanAdapter.toJson(writer, value.projects)
    writer.name("idNames")
    nullableListOfIdNamesAdapter.toJson(writer, value.idNames)
    writer.name("selected")
    // Written through the non-null adapter, which matches the null check that fromJson applies to
    // this key.
    booleanAdapter.toJson(writer, value.selected)
    writer.name("nodeNamePath")
    nullableStringAdapter.toJson(writer, value.nodeNamePath)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("nodeChildren")
    // Each child is written as a full nested object through the list adapter, so the output depth
    // equals the depth of the node tree.
    nullableListOfEnterpriseNodeAdapter.toJson(writer, value.nodeChildren)
    writer.endObject()
  }
}
