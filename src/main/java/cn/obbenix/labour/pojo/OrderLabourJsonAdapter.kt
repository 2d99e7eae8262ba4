/*
 * Converts OrderLabour values to and from JSON objects, using adapters obtained from the Moshi
 * instance given to the constructor. fromJson matches each key against options and reads it into a
 * local with the adapter for that field's type. It also clears that field's bit in _mask0, and
 * unknown keys are skipped. Once the object is closed, the mask decides between calling the
 * OrderLabour constructor directly and calling, by reflection, a constructor that also takes the
 * mask; that constructor is looked up once and kept in constructorRef. toJson writes all 27 keys
 * in the same order as options.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import app.labour.model.BossStatus

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class OrderLabourJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLabour>() {
  /**
   * Every local starts unset and every bit of _mask0 starts set. A key that appears overwrites its
   * local and clears its bit, so a key given twice keeps its last value and clears the same bit
   * again. A key present with a JSON null still clears its bit, so whatever the adapter returns
   * for it is passed on instead of the class's default.
   */
  public override fun fromJson(reader: JsonReader): OrderLabour {
    var title: String? = null
    var subTitle: String? = null
    var postingOrderId: String? = null
    var professionName: String? = null
    var district: String? = null
    var recruitmentNumber: Int? = null
    var expectedArrivalDate: Long? = null
    var estimatedDuration: String? = null
    var estimatedDurationUnit: String? = null
    var quotation: String? = null
    var quotationUnit: String? = null
    var quotationUnitCode: String? = null
    var quotationUnitName: String? = null
    var projectName: String? = null
    var endDate: Long? = null
    var isQuotationNegotiable: Boolean? = null
    var acceptedCount: Int? = null
    var unconfirmCount: Int? = null
    var confirmCount: Int? = null
    var confirmNotCancelCount: Int? = null
    var entranceCount: Int? = null
    var unconfirmedSettledCount: Int? = null
    var statusForBoss: BossStatus? = null
    var statusDescForBoss: String? = null
    var auditReason: String? = null
    var projectId: String? = null
    // Starts as false rather than null because the reflective constructor takes a primitive
    // boolean in this slot, which cannot receive null. If the key is absent, its bit stays set and
    // the constructor's own default is used instead of this false.
    var isSassProject: Boolean? = false
    // Bits 0 to 26 stand for the 27 parameters in options order and bits 27 to 31 are never
    // cleared, so after every key has been read the mask equals 0xf8000000.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // Index n clears bit n: 0xfffffffe has only bit 0 off, and likewise 0xffffffdf below
          // clears bit 5 for recruitmentNumber.
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subTitle = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          postingOrderId = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          professionName = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          district = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          recruitmentNumber = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          expectedArrivalDate = longAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          estimatedDuration = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          estimatedDurationUnit = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          quotation = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          quotationUnit = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          quotationUnitCode = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          quotationUnitName = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffefff.toInt()
        }
        13 -> {
          projectName = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          endDate = longAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isQuotationNegotiable = booleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          acceptedCount = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          unconfirmCount = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          confirmCount = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          confirmNotCancelCount = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          entranceCount = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffefffff.toInt()
        }
        21 -> {
          unconfirmedSettledCount = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          statusForBoss = bossStatusAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          statusDescForBoss = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          auditReason = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          projectId = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          isSassProject = sassProjectAdapter.fromJson(reader)
          // Unlike the other fields, a JSON null here throws, naming both the property and the
          // JSON key. Because the bit is cleared only after this check, a cleared bit 26
          // guarantees a non-null value for the direct path's !! assertion.
          if (isSassProject == null) {
            throw Util.unexpectedNull("isSassProject", "isSassProject", reader)
          }
          _mask0 = _mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops only the key; skipValue then consumes its whole value, nested objects
          // or arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace; it must follow the loop, which stops once hasNext
    // reports no more keys.
    reader.endObject()
    // True only when every one of the 27 keys was read at least once, so no default is needed. For
    // example, a document lacking only "title" leaves bit 0 set, giving 0xf8000001, and takes the
    // reflective branch.
    if (_mask0 == 0xf8000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderLabour(
          title = title,
          subTitle = subTitle,
          postingOrderId = postingOrderId,
          professionName = professionName,
          district = district,
          recruitmentNumber = recruitmentNumber,
          expectedArrivalDate = expectedArrivalDate,
          estimatedDuration = estimatedDuration,
          estimatedDurationUnit = estimatedDurationUnit,
          quotation = quotation,
          quotationUnit = quotationUnit,
          quotationUnitCode = quotationUnitCode,
          quotationUnitName = quotationUnitName,
          projectName = projectName,
          endDate = endDate,
          isQuotationNegotiable = isQuotationNegotiable,
          acceptedCount = acceptedCount,
          unconfirmCount = unconfirmCount,
          confirmCount = confirmCount,
          confirmNotCancelCount = confirmNotCancelCount,
          entranceCount = entranceCount,
          unconfirmedSettledCount = unconfirmedSettledCount,
          statusForBoss = statusForBoss,
          statusDescForBoss = statusDescForBoss,
          auditReason = auditReason,
          projectId = projectId,
          isSassProject = isSassProject!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes defaults markers)
      val localConstructor: Constructor<OrderLabour> = this.constructorRef ?:
          OrderLabour::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, BossStatus::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup is stored so later calls skip it; two threads may both look it up before
        // either stores it, which only repeats the work.
        this.constructorRef = it
      }
      // Arguments follow the parameter-type list above: the 27 values, then _mask0, then null for
      // the marker. For each set bit the constructor uses that field's default and ignores the
      // value passed; with bit 0 set, for example, the null title is replaced by title's default.
      return localConstructor.newInstance(
          title,
          subTitle,
          postingOrderId,
          professionName,
          district,
          recruitmentNumber,
          expectedArrivalDate,
          estimatedDuration,
          estimatedDurationUnit,
          quotation,
          quotationUnit,
          quotationUnitCode,
          quotationUnitName,
          projectName,
          endDate,
          isQuotationNegotiable,
          acceptedCount,
          unconfirmCount,
          confirmCount,
          confirmNotCancelCount,
          entranceCount,
          unconfirmedSettledCount,
          statusForBoss,
          statusDescForBoss,
          auditReason,
          projectId,
          isSassProject,
          _mask0,
          null
      )
    }
  }

  /**
   * Writes each property under the same key and through the same adapter that fromJson uses for
   * it, so output read back by fromJson fills the same fields; a null OrderLabour is rejected
   * rather than written.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderLabour?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("postingOrderId")
    stringAdapter.toJson(writer, value_.postingOrderId)
    writer.name("professionName")
    stringAdapter.toJson(writer, value_.professionName)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("recruitmentNumber")
    integerAdapter.toJson(writer, value_.recruitmentNumber)
    writer.name("expectedArrivalDate")
    longAdapter.toJson(writer, value_.expectedArrivalDate)
    writer.name("estimatedDuration")
    stringAdapter.toJson(writer, value_.estimatedDuration)
    writer.name("estimatedDurationUnit")
    stringAdapter.toJson(writer, value_.estimatedDurationUnit)
    writer.name("quotation")
    stringAdapter.toJson(writer, value_.quotation)
    writer.name("quotationUnit")
    stringAdapter.toJson(writer, value_.quotationUnit)
    writer.name("quotationUnitCode")
    stringAdapter.toJson(writer, value_.quotationUnitCode)
    writer.name("quotationUnitName")
    stringAdapter.toJson(writer, value_.quotationUnitName)
    writer.name("projectName")
    stringAdapter.toJson(writer, value_.projectName)
    writer.name("endDate")
    longAdapter.toJson(writer, value_.endDate)
    writer.name("isQuotationNegotiable")
    booleanAdapter.toJson(writer, value_.isQuotationNegotiable)
    writer.name("acceptedCount")
    integerAdapter.toJson(writer, value_.acceptedCount)
    writer.name("unconfirmCount")
    integerAdapter.toJson(writer, value_.unconfirmCount)
    writer.name("confirmCount")
    integerAdapter.toJson(writer, value_.confirmCount)
    writer.name("confirmNotCancelCount")
    integerAdapter.toJson(writer, value_.confirmNotCancelCount)
    writer.name("entranceCount")
    integerAdapter.toJson(writer, value_.entranceCount)
    writer.name("unconfirmedSettledCount")
    integerAdapter.toJson(writer, value_.unconfirmedSettledCount)
    writer.name("statusForBoss")
    bossStatusAdapter.toJson(writer, value_.statusForBoss)
    writer.name("statusDescForBoss")
    stringAdapter.toJson(writer, value_.statusDescForBoss)
    writer.name("auditReason")
    stringAdapter.toJson(writer, value_.auditReason)
    writer.name("projectId")
    stringAdapter.toJson(writer, value_.projectId)
    writer.name("isSassProject")
    sassProjectAdapter.toJson(writer, value_.isSassProject)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 11
   * for "OrderLabour" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OrderLabour").append(')')
    }

  /**
   * Each name's position here is the index selectName returns, the bit it clears in _mask0 and its
   * argument position in both constructors. Reordering or adding names therefore requires changing
   * the when branches, the masks, the 0xf8000000 check and the constructor parameter lists
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle",
      "postingOrderId", "professionName", "district", "recruitmentNumber", "expectedArrivalDate",
      "estimatedDuration", "estimatedDurationUnit", "quotation", "quotationUnit", "quotationUnitCode",
      "quotationUnitName", "projectName", "endDate", "isQuotationNegotiable", "acceptedCount",
      "unconfirmCount", "confirmCount", "confirmNotCancelCount", "entranceCount",
      "unconfirmedSettledCount", "statusForBoss", "statusDescForBoss", "auditReason", "projectId",
      "isSassProject")

  /**
   * One instance serves every String field; the empty set means no qualifier annotations, and
   * "title" names the first field that uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Requested with the boxed Integer type, matching its Int? type; shared by all seven Int fields.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recruitmentNumber")

  /**
   * Serves both Long fields, expectedArrivalDate and endDate.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expectedArrivalDate")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isQuotationNegotiable")

  private val bossStatusAdapter: JsonAdapter<BossStatus?> = moshi.adapter(BossStatus::class.java,
      emptySet(), "statusForBoss")

  /**
   * Requested with Boolean::class.java, the primitive boolean type, unlike booleanAdapter's boxed
   * type; fromJson still checks its result for null.
   */
  private val sassProjectAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSassProject")

  @Volatile
  private var constructorRef: Constructor<OrderLabour>? = null
}
