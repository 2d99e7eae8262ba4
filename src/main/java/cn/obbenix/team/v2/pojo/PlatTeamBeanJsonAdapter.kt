/*
 * Converts PlatTeamBean to and from a JSON object with ten keys, each matched to one constructor
 * parameter. fromJson sends each key through options to one of five delegate adapters and clears
 * that key's bit in masks. Once the object closes, the mask chooses between the primary
 * constructor and the reflective defaults constructor cached in constructorRef. toJson writes the
 * same ten keys through the same delegates. Every field is nullable, so a JSON null is accepted
 * for any key.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * PlatTeamBean 实体类的 JSON 适配器（Moshi 代码生成版）。
 */
class PlatTeamBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlatTeamBean>() {
  /**
   * Key order fixes the index selectName returns and the bit each key clears: index n clears bit 1
   * shl n, so teamCategory at index 7 clears 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platTeamId",
      "organizationNodeId", "organizationNodeName", "teamLeaderName", "teamLeaderPhone",
      "avatarUrl", "workerCount", "teamCategory", "businessScopeString", "projectTeamInfoList")

  /**
   * One delegate per value type. The third argument names platTeamId, but this same adapter also
   * reads and writes organizationNodeId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "platTeamId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "organizationNodeName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "workerCount")

  private val nullableListOfTeamCateGoryAdapter: JsonAdapter<List<TeamCateGory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TeamCateGory::class.java), emptySet(), "teamCategory")

  private val nullableListOfProjectTeamInfoBeanAdapter:
      JsonAdapter<List<ProjectTeamInfoBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProjectTeamInfoBean::class.java), emptySet(), "projectTeamInfoList")

  @Volatile
  private var constructorRef: Constructor<PlatTeamBean>? = null

  override fun toString(): String {
    // Capacity 34 is the exact length of the result: 21 characters of prefix, 12 of the class name
    // and one closing parenthesis.
    return StringBuilder(34).append("GeneratedJsonAdapter(").append("PlatTeamBean").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): PlatTeamBean {
    reader.beginObject()

    // 初始化一些属性，下面会用到
    var masks = -1
    var platTeamId: Long? = null
    var organizationNodeId: Long? = null
    var organizationNodeName: String? = null
    var teamLeaderName: String? = null
    var teamLeaderPhone: String? = null
    var avatarUrl: String? = null
    var workerCount: Int? = null
    var teamCategory: List<TeamCateGory>? = null
    var businessScopeString: String? = null
    var projectTeamInfoList: List<ProjectTeamInfoBean>? = null

    // masks starts as -1 with all bits set, and a bit stays set only for a key never seen. A
    // repeated key overwrites the earlier value and leaves the mask as it was.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still counts as present: the bit is cleared, so null reaches PlatTeamBean
          // instead of the constructor default.
          platTeamId = nullableLongAdapter.fromJson(reader)
          masks = masks and 0x01.inv()
        }
        1 -> {
          organizationNodeId = nullableLongAdapter.fromJson(reader)
          masks = masks and 0x02.inv()
        }
        2 -> {
          organizationNodeName = nullableStringAdapter.fromJson(reader)
          masks = masks and 0x04.inv()
        }
        3 -> {
          teamLeaderName = nullableStringAdapter.fromJson(reader)
          masks = masks and 0x08.inv()
        }
        4 -> {
          teamLeaderPhone = nullableStringAdapter.fromJson(reader)
          masks = masks and 0x10.inv()
        }
        5 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          masks = masks and 0x20.inv()
        }
        6 -> {
          workerCount = nullableIntAdapter.fromJson(reader)
          masks = masks and 0x40.inv()
        }
        7 -> {
          teamCategory = nullableListOfTeamCateGoryAdapter.fromJson(reader)
          masks = masks and 0x80.inv()
        }
        8 -> {
          businessScopeString = nullableStringAdapter.fromJson(reader)
          masks = masks and 0x100.inv()
        }
        9 -> {
          projectTeamInfoList = nullableListOfProjectTeamInfoBeanAdapter.fromJson(reader)
          masks = masks and 0x200.inv()
        }
      }
    }

    reader.endObject()


    // 所有字段都已读到时直接调用主构造，否则通过带默认值掩码的合成构造创建
    return if (masks == 0xfffffc00.toInt()) {
      // 0xfffffc00 is -1 with the low ten bits cleared. It is reached only when all ten keys
      // appeared, so no parameter needs its default.
      PlatTeamBean(
      	platTeamId = platTeamId,
      	organizationNodeId = organizationNodeId,
      	organizationNodeName = organizationNodeName,
      	teamLeaderName = teamLeaderName,
      	teamLeaderPhone = teamLeaderPhone,
      	avatarUrl = avatarUrl,
      	workerCount = workerCount,
      	teamCategory = teamCategory,
      	businessScopeString = businessScopeString,
      	projectTeamInfoList = projectTeamInfoList
      )
    } else {
      // The Kotlin defaults constructor takes the ten values, the int mask and a marker, and each
      // set bit makes it use that parameter's default instead of the passed null. Example: with
      // only platTeamId and workerCount present, masks is 0xffffffbe, so bits 1 to 5 and 7 to 9
      // select defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PlatTeamBean::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, MutableList::class.java,
          String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }


      localConstructor.newInstance(
        platTeamId,
        organizationNodeId,
        organizationNodeName,
        teamLeaderName,
        teamLeaderPhone,
        avatarUrl,
        workerCount,
        teamCategory,
        businessScopeString,
        projectTeamInfoList,
        masks,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlatTeamBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order through the delegates used for reading, so a written
    // object reads back with every mask bit cleared.
    writer.beginObject()
    writer.name("platTeamId")
    nullableLongAdapter.toJson(writer, value_.platTeamId)
    writer.name("organizationNodeId")
    nullableLongAdapter.toJson(writer, value_.organizationNodeId)
    writer.name("organizationNodeName")
    nullableStringAdapter.toJson(writer, value_.organizationNodeName)
    writer.name("teamLeaderName")
    nullableStringAdapter.toJson(writer, value_.teamLeaderName)
    writer.name("teamLeaderPhone")
    nullableStringAdapter.toJson(writer, value_.teamLeaderPhone)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("workerCount")
    nullableIntAdapter.toJson(writer, value_.workerCount)
    writer.name("teamCategory")
    nullableListOfTeamCateGoryAdapter.toJson(writer, value_.teamCategory)
    writer.name("businessScopeString")
    nullableStringAdapter.toJson(writer, value_.businessScopeString)
    writer.name("projectTeamInfoList")
    nullableListOfProjectTeamInfoBeanAdapter.toJson(writer, value_.projectTeamInfoList)
    writer.endObject()
  }
}
