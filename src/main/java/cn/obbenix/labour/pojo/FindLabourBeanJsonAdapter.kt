/*
 * Converts between JSON objects and FindLabourBean for Moshi, reading 30 named properties and
 * writing them back out. fromJson matches each incoming name against the options table, decodes
 * its value with one of the per-type adapters held in fields, and clears one bit in a mask for
 * each property it saw. When every property appeared, it calls the normal constructor. Otherwise
 * it looks up the Kotlin synthetic defaults constructor by reflection, caches it in
 * constructorRef, and passes the mask so that missing properties take their declared defaults.
 * toJson writes the same 30 names, in the same order, from the bean's properties.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import app.labour.model.GenderRequire
import app.labour.model.SettlementMethod
import app.labour.model.LabourStatus

@Suppress("OPT_IN_USAGE", "RedundantUnitReturnType", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "ClassName")
public class FindLabourBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FindLabourBean>() {
  /**
   * A name's position in this list is the index selectName returns, and the when branches in
   * fromJson and the bit each one clears are keyed to those indexes. Inserting or reordering a
   * name here without renumbering those branches would store values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postingOrderId", "professionName",
      "skills", "quotation", "quotationUnitCode", "quotationUnitName", "isQuotationNegotiable",
      "minAge", "maxAge", "genderRequire", "remark", "createPerson", "endDate", "isAssign",
      "settlementMethod", "projectName", "needHide", "accommodationMealsTypeDesc",
      "recruitmentNumber", "leftCount", "rewardDoc", "rewardSubDoc", "rewardTemplateCode",
      "superviseTagIcon", "projectAddress", "statusTag", "accommodationType",
      "accommodationTypeDesc", "mealsType", "mealsTypeDesc")

  /**
   * This one String adapter serves all 17 string properties in both directions, so a change to how
   * strings are read or written affects every one of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postingOrderId")

  /**
   * Built from a parameterized List<String> type so that element types are known at runtime. It is
   * shared by skills and accommodationMealsTypeDesc.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skills")

  /**
   * Looked up with the boxed Boolean class so it can carry null for nullable properties. It is
   * shared by isQuotationNegotiable, isAssign and needHide.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isQuotationNegotiable")

  /**
   * Boxed Integer lookup, shared by minAge and maxAge, so an absent or null age stays null instead
   * of becoming zero.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minAge")

  private val genderRequireAdapter: JsonAdapter<GenderRequire> =
      moshi.adapter(GenderRequire::class.java, emptySet(), "genderRequire")

  private val createPersonAdapter: JsonAdapter<LabourBossInfoBean> =
      moshi.adapter(LabourBossInfoBean::class.java, emptySet(), "createPerson")

  /**
   * Boxed Long lookup for endDate, so null is representable.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "endDate")

  private val settlementMethodAdapter: JsonAdapter<SettlementMethod> =
      moshi.adapter(SettlementMethod::class.java, emptySet(), "settlementMethod")

  private val projectAddressAdapter: JsonAdapter<ProjectAddress> =
      moshi.adapter(ProjectAddress::class.java, emptySet(), "projectAddress")

  private val statusTagAdapter: JsonAdapter<LabourStatus> = moshi.adapter(LabourStatus::class.java,
      emptySet(), "statusTag")

  @Volatile
  private var constructorRef: Constructor<FindLabourBean>? = null

  /**
   * Each local starts null and stays null when its name never appears; only the mask distinguishes
   * "absent" from "present with JSON null".
   */
  public override fun fromJson(reader: JsonReader): FindLabourBean {
    var postingOrderId: String? = null
    var professionName: String? = null
    var skills: List<String>? = null
    var quotation: String? = null
    var quotationUnitCode: String? = null
    var quotationUnitName: String? = null
    var isQuotationNegotiable: Boolean? = null
    var minAge: Int? = null
    var maxAge: Int? = null
    var genderRequire: GenderRequire? = null
    var remark: String? = null
    var createPerson: LabourBossInfoBean? = null
    var endDate: Long? = null
    var isAssign: Boolean? = null
    var settlementMethod: SettlementMethod? = null
    var projectName: String? = null
    var needHide: Boolean? = null
    var accommodationMealsTypeDesc: List<String>? = null
    var recruitmentNumber: String? = null
    var leftCount: String? = null
    var rewardDoc: String? = null
    var rewardSubDoc: String? = null
    var rewardTemplateCode: String? = null
    var superviseTagIcon: String? = null
    var projectAddress: ProjectAddress? = null
    var statusTag: LabourStatus? = null
    var accommodationType: String? = null
    var accommodationTypeDesc: String? = null
    var mealsType: String? = null
    var mealsTypeDesc: String? = null
    // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    // beginObject fails if the next token is not an object, so an array or primitive at this
    // position is rejected before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          // Each branch stores the decoded value and clears its bit even when the JSON value is
          // null, so an explicit null overrides the constructor default. If a name is repeated,
          // the later value overwrites the earlier one.
          postingOrderId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          professionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          skills = stringListAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          quotation = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          quotationUnitCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          quotationUnitName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isQuotationNegotiable = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          minAge = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          maxAge = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          genderRequire = genderRequireAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          remark = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          createPerson = createPersonAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          endDate = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          isAssign = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          settlementMethod = settlementMethodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          projectName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          needHide = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          accommodationMealsTypeDesc = stringListAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          recruitmentNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          leftCount = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          rewardDoc = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          rewardSubDoc = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          rewardTemplateCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          superviseTagIcon = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          projectAddress = projectAddressAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          statusTag = statusTagAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          accommodationType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          accommodationTypeDesc = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          mealsType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          mealsTypeDesc = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left positioned after this object for whatever
    // the caller reads next.
    reader.endObject()
    // All 30 properties were present: no defaults needed.
    if (mask0 == 0xc0000000.toInt()) {
      // When mask0 equals 0xC0000000, every one of bits 0–29 has been cleared and only the two
      // unused high bits remain. All values, nulls included, then go straight through the ordinary
      // constructor without reflection.
      return FindLabourBean(
          postingOrderId = postingOrderId,
          professionName = professionName,
          skills = skills,
          quotation = quotation,
          quotationUnitCode = quotationUnitCode,
          quotationUnitName = quotationUnitName,
          isQuotationNegotiable = isQuotationNegotiable,
          minAge = minAge,
          maxAge = maxAge,
          genderRequire = genderRequire,
          remark = remark,
          createPerson = createPerson,
          endDate = endDate,
          isAssign = isAssign,
          settlementMethod = settlementMethod,
          projectName = projectName,
          needHide = needHide,
          accommodationMealsTypeDesc = accommodationMealsTypeDesc,
          recruitmentNumber = recruitmentNumber,
          leftCount = leftCount,
          rewardDoc = rewardDoc,
          rewardSubDoc = rewardSubDoc,
          rewardTemplateCode = rewardTemplateCode,
          superviseTagIcon = superviseTagIcon,
          projectAddress = projectAddress,
          statusTag = statusTag,
          accommodationType = accommodationType,
          accommodationTypeDesc = accommodationTypeDesc,
          mealsType = mealsType,
          mealsTypeDesc = mealsTypeDesc
      )
    } else {
      // Any missing name leaves its bit set. For example, JSON holding only postingOrderId and
      // skills gives -1 with bits 0 and 2 cleared, which is 0xFFFFFFFA and fails the check above.
      // The synthetic constructor takes the 30 properties in declaration order, then the int mask,
      // then the DefaultConstructorMarker. This type list must match the bean's constructor
      // exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<FindLabourBean> = this.constructorRef
          ?: FindLabourBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, GenderRequire::class.java, String::class.java,
          LabourBossInfoBean::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
          SettlementMethod::class.java, String::class.java, Boolean::class.javaObjectType,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, ProjectAddress::class.java,
          LabourStatus::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the looked-up parameter types. For each set bit, the
      // constructor ignores the passed null and evaluates that parameter's default, so in the
      // example above the other 28 properties take their defaults. Exceptions thrown inside the
      // constructor arrive wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          postingOrderId,
          professionName,
          skills,
          quotation,
          quotationUnitCode,
          quotationUnitName,
          isQuotationNegotiable,
          minAge,
          maxAge,
          genderRequire,
          remark,
          createPerson,
          endDate,
          isAssign,
          settlementMethod,
          projectName,
          needHide,
          accommodationMealsTypeDesc,
          recruitmentNumber,
          leftCount,
          rewardDoc,
          rewardSubDoc,
          rewardTemplateCode,
          superviseTagIcon,
          projectAddress,
          statusTag,
          accommodationType,
          accommodationTypeDesc,
          mealsType,
          mealsTypeDesc,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null bean is rejected outright; callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FindLabourBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 30 names are written in options order, each followed by the property's value. A null
    // property value is handed to its adapter rather than skipped here.
    writer.beginObject()
    writer.name("postingOrderId")
    stringAdapter.toJson(writer, value_.postingOrderId)
    writer.name("professionName")
    stringAdapter.toJson(writer, value_.professionName)
    writer.name("skills")
    stringListAdapter.toJson(writer, value_.skills)
    writer.name("quotation")
    stringAdapter.toJson(writer, value_.quotation)
    writer.name("quotationUnitCode")
    stringAdapter.toJson(writer, value_.quotationUnitCode)
    writer.name("quotationUnitName")
    stringAdapter.toJson(writer, value_.quotationUnitName)
    writer.name("isQuotationNegotiable")
    booleanAdapter.toJson(writer, value_.isQuotationNegotiable)
    writer.name("minAge")
    intAdapter.toJson(writer, value_.minAge)
    writer.name("maxAge")
    intAdapter.toJson(writer, value_.maxAge)
    writer.name("genderRequire")
    genderRequireAdapter.toJson(writer, value_.genderRequire)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("createPerson")
    createPersonAdapter.toJson(writer, value_.createPerson)
    writer.name("endDate")
    longAdapter.toJson(writer, value_.endDate)
    writer.name("isAssign")
    booleanAdapter.toJson(writer, value_.isAssign)
    writer.name("settlementMethod")
    settlementMethodAdapter.toJson(writer, value_.settlementMethod)
    writer.name("projectName")
    stringAdapter.toJson(writer, value_.projectName)
    writer.name("needHide")
    booleanAdapter.toJson(writer, value_.needHide)
    writer.name("accommodationMealsTypeDesc")
    stringListAdapter.toJson(writer, value_.accommodationMealsTypeDesc)
    writer.name("recruitmentNumber")
    stringAdapter.toJson(writer, value_.recruitmentNumber)
    writer.name("leftCount")
    stringAdapter.toJson(writer, value_.leftCount)
    writer.name("rewardDoc")
    stringAdapter.toJson(writer, value_.rewardDoc)
    writer.name("rewardSubDoc")
    stringAdapter.toJson(writer, value_.rewardSubDoc)
    writer.name("rewardTemplateCode")
    stringAdapter.toJson(writer, value_.rewardTemplateCode)
    writer.name("superviseTagIcon")
    stringAdapter.toJson(writer, value_.superviseTagIcon)
    writer.name("projectAddress")
    projectAddressAdapter.toJson(writer, value_.projectAddress)
    writer.name("statusTag")
    statusTagAdapter.toJson(writer, value_.statusTag)
    writer.name("accommodationType")
    stringAdapter.toJson(writer, value_.accommodationType)
    writer.name("accommodationTypeDesc")
    stringAdapter.toJson(writer, value_.accommodationTypeDesc)
    writer.name("mealsType")
    stringAdapter.toJson(writer, value_.mealsType)
    writer.name("mealsTypeDesc")
    stringAdapter.toJson(writer, value_.mealsTypeDesc)
    writer.endObject()
  }

  /**
   * A capacity of 36 is exactly the length of "GeneratedJsonAdapter(FindLabourBean)", so the
   * builder never has to grow.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FindLabourBean").append(')')
      }
}
