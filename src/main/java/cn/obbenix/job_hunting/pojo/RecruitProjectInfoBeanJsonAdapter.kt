/*
 * Converts RecruitProjectInfoBean to and from a JSON object with one key per property. fromJson
 * matches each key by its position in options, reads the value with the delegate adapter for its
 * type and clears that position's bit in a mask. After the object ends, the mask decides between
 * calling the primary constructor and a reflective default-arguments constructor. toJson writes
 * every key in the same order as options. The three delegate adapters are built once from the
 * Moshi instance passed in and are shared by both directions.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class RecruitProjectInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecruitProjectInfoBean>() {
  /**
   * Index order here is the contract for the when branches in fromJson and the bits of mask0: the
   * name at index n clears bit n, so reordering or inserting a name means shifting both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectBuildTypeCode",
      "projectBuildTypeTitle", "projectCertification", "projectDescription", "projectExpectEnd",
      "projectExpectStart", "projectName", "projectPictures", "projectScaleCode",
      "projectScaleCodeTitle", "projectStructTitle", "projectStructureCode",
      "projectUseCategoryCode", "projectUseTitle", "projectStatus")

  /**
   * One adapter serves all twelve String properties; the last argument is only the field name
   * Moshi uses when describing a lookup failure.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectBuildTypeCode")

  /**
   * Boxed Long so that a JSON null can be held; serves both projectExpectEnd and
   * projectExpectStart.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "projectExpectEnd")

  /**
   * The parameterized List<ProjectUrlBean> type lets Moshi hand each element to the ProjectUrlBean
   * adapter.
   */
  private val nullableListOfProjectUrlBeanAdapter:
      JsonAdapter<List<ProjectUrlBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProjectUrlBean::class.java),
      emptySet(), "projectPictures")

  /**
   * Capacity 44 fits the fixed text exactly: 21 characters of prefix, 22 of type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecruitProjectInfoBean").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<RecruitProjectInfoBean>? = null

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): RecruitProjectInfoBean {
    var projectBuildTypeCode: String? = null
    var projectBuildTypeTitle: String? = null
    var projectCertification: String? = null
    var projectDescription: String? = null
    var projectExpectEnd: Long? = null
    var projectExpectStart: Long? = null
    var projectName: String? = null
    var projectPictures: List<ProjectUrlBean>? = null
    var projectScaleCode: String? = null
    var projectScaleCodeTitle: String? = null
    var projectStructTitle: String? = null
    var projectStructureCode: String? = null
    var projectUseCategoryCode: String? = null
    var projectUseTitle: String? = null
    var projectStatus: String? = null
    // Starts with all 32 bits set, a set bit meaning the key was not seen and the property default
    // applies. Each branch clears its bit even when the value is JSON null, so the mask records
    // presence, not non-null values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          projectBuildTypeCode = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is -1 with only bit 0 off; the later branches use the same pattern moved to
          // bits 1 through 14.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          projectBuildTypeTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          projectCertification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          projectDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          projectExpectEnd = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          projectExpectStart = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          projectName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          projectPictures = nullableListOfProjectUrlBeanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          projectScaleCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          projectScaleCodeTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          projectStructTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          projectStructureCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          projectUseCategoryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          projectUseTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          projectStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName gives -1 for keys not in options; skipping the name and then the whole
          // value, nested objects or arrays included, lets extra keys pass without failing the
          // parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for whatever reads
    // next.
    reader.endObject()
    // 0xffff8000 is the mask with bits 0 to 14 cleared, reached only when all fifteen keys
    // appeared, so the primary constructor can be called directly. Example: a body with only
    // projectName clears bit 6 alone, leaving 0xffffffbf, and falls through to the reflective
    // path.
    if (mask0 == 0xffff8000.toInt()) {
      return RecruitProjectInfoBean(
        projectBuildTypeCode = projectBuildTypeCode,
        projectBuildTypeTitle = projectBuildTypeTitle,
        projectCertification = projectCertification,
        projectDescription = projectDescription,
        projectExpectEnd = projectExpectEnd,
        projectExpectStart = projectExpectStart,
        projectName = projectName,
        projectPictures = projectPictures,
        projectScaleCode = projectScaleCode,
        projectScaleCodeTitle = projectScaleCodeTitle,
        projectStructTitle = projectStructTitle,
        projectStructureCode = projectStructureCode,
        projectUseCategoryCode = projectUseCategoryCode,
        projectUseTitle = projectUseTitle,
        projectStatus = projectStatus
      )
    }
    // The parameter types mirror the primary constructor in declaration order, followed by the Int
    // mask and DefaultConstructorMarker that Kotlin's default-arguments constructor takes;
    // changing a property's type or order without updating this list makes getDeclaredConstructor
    // throw NoSuchMethodException.
    val localConstructor: Constructor<RecruitProjectInfoBean> = this.constructorRef ?:
        RecruitProjectInfoBean::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
        Long::class.javaObjectType, String::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
    }
    // mask0 tells that constructor which parameters to replace with their defaults, its set bits
    // being the absent keys; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        projectBuildTypeCode,
        projectBuildTypeTitle,
        projectCertification,
        projectDescription,
        projectExpectEnd,
        projectExpectStart,
        projectName,
        projectPictures,
        projectScaleCode,
        projectScaleCodeTitle,
        projectStructTitle,
        projectStructureCode,
        projectUseCategoryCode,
        projectUseTitle,
        projectStatus,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecruitProjectInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written each time, in options order; null properties go through the
    // nullable delegates, and whether they appear as JSON null depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("projectBuildTypeCode")
    nullableStringAdapter.toJson(writer, value_.projectBuildTypeCode)
    writer.name("projectBuildTypeTitle")
    nullableStringAdapter.toJson(writer, value_.projectBuildTypeTitle)
    writer.name("projectCertification")
    nullableStringAdapter.toJson(writer, value_.projectCertification)
    writer.name("projectDescription")
    nullableStringAdapter.toJson(writer, value_.projectDescription)
    writer.name("projectExpectEnd")
    nullableLongAdapter.toJson(writer, value_.projectExpectEnd)
    writer.name("projectExpectStart")
    nullableLongAdapter.toJson(writer, value_.projectExpectStart)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("projectPictures")
    nullableListOfProjectUrlBeanAdapter.toJson(writer, value_.projectPictures)
    writer.name("projectScaleCode")
    nullableStringAdapter.toJson(writer, value_.projectScaleCode)
    writer.name("projectScaleCodeTitle")
    nullableStringAdapter.toJson(writer, value_.projectScaleCodeTitle)
    writer.name("projectStructTitle")
    nullableStringAdapter.toJson(writer, value_.projectStructTitle)
    writer.name("projectStructureCode")
    nullableStringAdapter.toJson(writer, value_.projectStructureCode)
    writer.name("projectUseCategoryCode")
    nullableStringAdapter.toJson(writer, value_.projectUseCategoryCode)
    writer.name("projectUseTitle")
    nullableStringAdapter.toJson(writer, value_.projectUseTitle)
    writer.name("projectStatus")
    nullableStringAdapter.toJson(writer, value_.projectStatus)
    writer.endObject()
  }
}
