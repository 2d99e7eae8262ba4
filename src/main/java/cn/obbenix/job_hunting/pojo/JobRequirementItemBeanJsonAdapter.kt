/*
 * Reads and writes JobRequirementItemBean as a JSON object through Moshi, with each property
 * handled by an adapter resolved once at construction. fromJson records in a bit mask which of the
 * four keys appeared and uses it to choose between the plain constructor and a cached
 * default-argument constructor. toJson writes the four names in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class JobRequirementItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<JobRequirementItemBean>() {
  /**
   * The order here must match the when branches, mask bits 1, 2, 4 and 8, and the constructor
   * parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "list",
      "skillLabelBean")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The parameterized type keeps the element type, so list entries are decoded by Moshi's adapter
   * for JobRequireAndQuote and not as untyped maps.
   */
  private val nullableMutableListOfJobRequireAndQuoteAdapter:
      JsonAdapter<MutableList<JobRequireAndQuote>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, JobRequireAndQuote::class.java),
      emptySet(), "list")

  private val nullableSkillLabelBeanAdapter: JsonAdapter<SkillLabelBean?> =
      moshi.adapter(SkillLabelBean::class.java, emptySet(), "skillLabelBean")

  @Volatile
  private var constructorRef: Constructor<JobRequirementItemBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "JobRequirementItemBean" + ")"

  override fun fromJson(reader: JsonReader): JobRequirementItemBean {
    var name: String? = null
    var code: String? = null
    var list: MutableList<JobRequireAndQuote>? = null
    var skillLabelBean: SkillLabelBean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          list = nullableMutableListOfJobRequireAndQuoteAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          skillLabelBean = nullableSkillLabelBeanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, which happens when all four keys appeared. Example: an
    // object with only name and list gives -1 and not 1 and not 4 = -6, so the reflective path
    // runs and code and skillLabelBean take their defaults.
    if (mask0 == -16) {
      return JobRequirementItemBean(name, code, list, skillLabelBean)
    } else {
      val localConstructor: Constructor<JobRequirementItemBean> = this.constructorRef ?: JobRequirementItemBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, MutableList::class.java, SkillLabelBean::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Every default of this bean is null, so a missing key and an explicit JSON null produce the
      // same object.
      return localConstructor.newInstance(name, code, list, skillLabelBean, mask0, null)
    }
  }

  /**
   * A null bean throws; wrap this adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: JobRequirementItemBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("list")
    nullableMutableListOfJobRequireAndQuoteAdapter.toJson(writer, value_.list)
    writer.name("skillLabelBean")
    nullableSkillLabelBeanAdapter.toJson(writer, value_.skillLabelBean)
    writer.endObject()
  }
}
