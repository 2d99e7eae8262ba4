/*
 * Converts JSON objects to and from ApplyWrapper.ApplyListBean through Moshi. The constructor gets
 * one delegate adapter per field type from the given Moshi, and every fromJson and toJson call
 * reuses those delegates. fromJson reads fields into locals and keeps a bit mask of which
 * defaulted parameters were present. It then either calls the constructor directly or calls the
 * Kotlin defaults constructor by reflection, caching that constructor after the first lookup.
 * toJson writes all thirteen keys in a fixed order, and the writer's null settings decide whether
 * null values appear.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApplyWrapper_ApplyListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplyWrapper.ApplyListBean>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, so the when branches in
   * fromJson must keep this same order; a new key needs a branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headPortrait", "id", "type",
      "workspaceName", "name", "skills", "status", "workAge", "workSpace", "workYear",
      "professions", "itemType", "identityCode")

  /**
   * All five String fields share this adapter; the last argument only names the field in Moshi's
   * error message if the lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headPortrait")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Boxed Int adapter shared by type, status, workAge and workYear, so a JSON null becomes a
   * Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skills")

  private val nullableListOfProfessionsV2Adapter: JsonAdapter<List<ProfessionsV2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfessionsV2::class.java),
      emptySet(), "professions")

  /**
   * Primitive Int adapter used only for itemType, the one non-nullable field here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemType")

  @Volatile
  private var constructorRef: Constructor<ApplyWrapper.ApplyListBean>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApplyWrapper.ApplyListBean").append(')') }

  override fun fromJson(reader: JsonReader): ApplyWrapper.ApplyListBean {
    var headPortrait: String? = null
    var id: Long? = null
    var type: Int? = null
    var workspaceName: String? = null
    var name: String? = null
    var skills: List<String>? = null
    var status: Int? = null
    var workAge: Int? = null
    var workSpace: String? = null
    var workYear: Int? = null
    var professions: List<ProfessionsV2>? = null
    // The 0 only gives the primitive a start value; when the key is absent its mask bit stays set,
    // and the defaults constructor puts in the declared default instead.
    var itemType: Int = 0
    var identityCode: String? = null
    // Every bit starts set; reading a defaulted parameter clears the bit at its parameter
    // position, and bits still set tell the defaults constructor to use declared defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> headPortrait = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableLongAdapter.fromJson(reader)
        2 -> type = nullableIntAdapter.fromJson(reader)
        3 -> {
          workspaceName = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, which matches workspaceName's zero-based parameter position.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> skills = nullableListOfStringAdapter.fromJson(reader)
        6 -> status = nullableIntAdapter.fromJson(reader)
        7 -> workAge = nullableIntAdapter.fromJson(reader)
        8 -> workSpace = nullableStringAdapter.fromJson(reader)
        9 -> workYear = nullableIntAdapter.fromJson(reader)
        10 -> professions = nullableListOfProfessionsV2Adapter.fromJson(reader)
        11 -> {
          // A JSON null for itemType throws here instead of falling back to the default.
          itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
              "itemType", reader)
          // Clears bit 11, the parameter position of itemType.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> identityCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped with its name, or the next loop would read that value as a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff7f7 is -1 with bits 3 and 11 cleared, so the direct call needs both workspaceName and
    // itemType; for example, JSON with itemType but no workspaceName leaves 0xfffff7ff and takes
    // the reflective path.
    return if (mask0 == 0xfffff7f7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApplyWrapper.ApplyListBean(
          headPortrait, id, type, workspaceName, name, skills, status, workAge, workSpace, workYear,
          professions, itemType, identityCode)
    } else {
      // Looks up the signature of the thirteen parameter types, then an int mask, then the
      // DefaultConstructorMarker, and stores the result in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApplyWrapper.ApplyListBean> = this.constructorRef ?:
      ApplyWrapper.ApplyListBean::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
      // The thirteen values come first, then mask0, then null for the marker parameter.
      localConstructor.newInstance(
          headPortrait,
          id,
          type,
          workspaceName,
          name,
          skills,
          status,
          workAge,
          workSpace,
          workYear,
          professions,
          itemType,
          identityCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApplyWrapper.ApplyListBean?) {
    if (value_ == null) {
      // Null is refused instead of being written as JSON null; wrapping with nullSafe() handles
      // null before this adapter is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headPortrait")
    nullableStringAdapter.toJson(writer, value_.headPortrait)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value_.workspaceName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("skills")
    nullableListOfStringAdapter.toJson(writer, value_.skills)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("workAge")
    nullableIntAdapter.toJson(writer, value_.workAge)
    writer.name("workSpace")
    nullableStringAdapter.toJson(writer, value_.workSpace)
    writer.name("workYear")
    nullableIntAdapter.toJson(writer, value_.workYear)
    writer.name("professions")
    nullableListOfProfessionsV2Adapter.toJson(writer, value_.professions)
    writer.name("itemType")
    intAdapter.toJson(writer, value_.itemType)
    writer.name("identityCode")
    nullableStringAdapter.toJson(writer, value_.identityCode)
    writer.endObject()
  }
}
