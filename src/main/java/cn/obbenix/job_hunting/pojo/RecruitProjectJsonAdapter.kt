/*
 * Converts RecruitProject to and from a JSON object with fourteen fixed property names. fromJson
 * reads names in any order through the options table and hands each value to one of four typed
 * adapters, built once from the Moshi instance. It also records in a bitmask which defaulted
 * properties appeared. After the object closes, that mask decides between calling the constructor
 * directly and calling Kotlin's synthetic defaults constructor, which is found by reflection and
 * cached in constructorRef. Only projectDescription and projectName must be present and non-null
 * when reading.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecruitProjectJsonAdapter(moshi: Moshi) : JsonAdapter<RecruitProject>() {

  @Volatile
  private var constructorRef: Constructor<RecruitProject>? = null
  /**
   * selectName returns a name's position in this list, so this order fixes the indexes 0 to 13 in
   * fromJson; any reordering must be matched there and in the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("projectBuildTypeCode",
      "projectBuildTypeTitle", "projectCertification", "projectDescription", "projectExpectEnd",
      "projectExpectStart", "projectName", "projectPictures", "projectScaleCode",
      "projectScaleCodeTitle", "projectStructTitle", "projectStructureCode",
      "projectUseCategoryCode", "projectUseTitle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectBuildTypeCode")


  /**
   * Used only for projectDescription and projectName; a null result from it is turned into an
   * error in fromJson rather than accepted.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "projectDescription")


  /**
   * Boxed Long, so projectExpectEnd and projectExpectStart can stay null when absent or null in
   * the JSON.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "projectExpectEnd")


  /**
   * The parameterized List type tells Moshi the element type, so array items are read as
   * ProjectPictures.
   */
  private val nullableListOfProjectPicturesAdapter: JsonAdapter<List<ProjectPictures>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProjectPictures::class.java),
      emptySet(), "projectPictures")


  /**
   * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecruitProject").append(')') }


  override fun fromJson(reader: JsonReader): RecruitProject {
    var projectBuildTypeCode: String? = null
    var projectBuildTypeTitle: String? = null
    var projectCertification: String? = null
    var projectDescription: String? = null
    var projectExpectEnd: Long? = null
    var projectExpectStart: Long? = null
    var projectName: String? = null
    var projectPictures: List<ProjectPictures>? = null
    var projectScaleCode: String? = null
    var projectScaleCodeTitle: String? = null
    var projectStructTitle: String? = null
    var projectStructureCode: String? = null
    var projectUseCategoryCode: String? = null
    var projectUseTitle: String? = null
    // Starts with all 32 bits set; reading a defaulted property clears the bit at that property's
    // constructor parameter position, so a bit still set later means the default is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 means the name is not in options; both the name and its whole value are skipped,
      // so unknown keys do not fail the read.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          projectBuildTypeCode = nullableStringAdapter.fromJson(reader)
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
          // An explicit JSON null fails here at once, while a missing key fails only after the
          // object ends; no mask bit is cleared because this property has no default.
          projectDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectDescription",
              "projectDescription", reader)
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
          projectName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectName",
              "projectName", reader)
        }
        7 -> {
          projectPictures = nullableListOfProjectPicturesAdapter.fromJson(reader)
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
      }
    }
    reader.endObject()
    // 0xffffc048 has only bits 3 and 6 (the two required properties) and bits 14 and up set, which
    // is what is left when all twelve defaulted properties appeared; for example, omitting
    // projectPictures leaves bit 7 set, giving 0xffffc0c8 and the reflective path.
    if (mask0 == 0xffffc048.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecruitProject(
          projectBuildTypeCode = projectBuildTypeCode,
          projectBuildTypeTitle = projectBuildTypeTitle,
          projectCertification = projectCertification,
          projectDescription = projectDescription ?: throw Util.missingProperty("projectDescription",
              "projectDescription", reader),
          projectExpectEnd = projectExpectEnd,
          projectExpectStart = projectExpectStart,
          projectName = projectName ?: throw Util.missingProperty("projectName", "projectName",
              reader),
          projectPictures = projectPictures,
          projectScaleCode = projectScaleCode,
          projectScaleCodeTitle = projectScaleCodeTitle,
          projectStructTitle = projectStructTitle,
          projectStructureCode = projectStructureCode,
          projectUseCategoryCode = projectUseCategoryCode,
          projectUseTitle = projectUseTitle
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: RecruitProject::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as the extra Int argument, and the synthetic constructor applies a
      // parameter's default wherever its bit is set; the required checks in the argument list
      // still throw missingProperty before the call.
      return localConstructor.newInstance(
          projectBuildTypeCode,
          projectBuildTypeTitle,
          projectCertification,
          projectDescription ?: throw Util.missingProperty("projectDescription",
              "projectDescription", reader),
          projectExpectEnd,
          projectExpectStart,
          projectName ?: throw Util.missingProperty("projectName", "projectName", reader),
          projectPictures,
          projectScaleCode,
          projectScaleCodeTitle,
          projectStructTitle,
          projectStructureCode,
          projectUseCategoryCode,
          projectUseTitle,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }


  /**
   * Writes every property in the same order as options, whichever were present when read; null
   * values go to the nullable adapters, so the writer's null setting decides whether they appear
   * as JSON null or are left out.
   */
  override fun toJson(writer: JsonWriter, value_: RecruitProject?) {
    if (value_ == null) {
      // This adapter does not accept a null object itself; callers with a possibly null value must
      // wrap it with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("projectBuildTypeCode")
    nullableStringAdapter.toJson(writer, value_.projectBuildTypeCode)
    writer.name("projectBuildTypeTitle")
    nullableStringAdapter.toJson(writer, value_.projectBuildTypeTitle)
    writer.name("projectCertification")
    nullableStringAdapter.toJson(writer, value_.projectCertification)
    writer.name("projectDescription")
    stringAdapter.toJson(writer, value_.projectDescription)
    writer.name("projectExpectEnd")
    nullableLongAdapter.toJson(writer, value_.projectExpectEnd)
    writer.name("projectExpectStart")
    nullableLongAdapter.toJson(writer, value_.projectExpectStart)
    writer.name("projectName")
    stringAdapter.toJson(writer, value_.projectName)
    writer.name("projectPictures")
    nullableListOfProjectPicturesAdapter.toJson(writer, value_.projectPictures)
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
    writer.endObject()
  }
}
