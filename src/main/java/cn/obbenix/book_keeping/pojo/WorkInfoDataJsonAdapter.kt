/*
 * Converts WorkInfoData to and from a JSON object with seventeen named fields, using Moshi.
 * fromJson reads names in any order and hands each value to a per-type adapter built once in the
 * constructor. For every field it sees, it clears one bit of mask0. The mask then decides between
 * the plain constructor and a reflective call to Kotlin's defaults constructor, which is cached in
 * constructorRef. toJson writes every field in one fixed order, and the options list, the when
 * branches, the mask bits and both constructor argument lists must all keep that same field order.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.internal.Util

class WorkInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<WorkInfoData>() {

  /**
   * selectName returns a name's position in this list, or -1 for a name not in it. That position
   * picks both the when branch and the mask bit, so inserting a name here shifts every later
   * field's branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "personId", "workType",
      "dayTimeType", "workTime", "workTimeBegin", "workTimeEnd", "workNum", "unitName", "money",
      "unitPrice", "attendProject", "workContent", "remark", "speech", "speechTime", "pics")

  /**
   * One adapter per value type is shared by all fields of that type: this one serves id, personId,
   * workTime, workTimeBegin, workTimeEnd and speechTime. javaObjectType requests the boxed
   * java.lang.Long to match the Long? fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableWorkTypeAdapter: JsonAdapter<WorkType?> = moshi.adapter(WorkType::class.java,
      emptySet(), "workType")

  private val nullableDayTimeTypeAdapter: JsonAdapter<DayTimeType?> =
      moshi.adapter(DayTimeType::class.java, emptySet(), "dayTimeType")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "workNum")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unitName")

  /**
   * Parameterized List types let Moshi find an element adapter for AttendProjectData; the
   * WorkContentData and String list adapters below follow the same pattern.
   */
  private val nullableListOfAttendProjectDataAdapter:
      JsonAdapter<List<AttendProjectData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AttendProjectData::class.java), emptySet(), "attendProject")

  private val nullableListOfWorkContentDataAdapter: JsonAdapter<List<WorkContentData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkContentData::class.java),
      emptySet(), "workContent")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pics")

  /**
   * Every field starts as null. A field present in the JSON clears its bit even when its value is
   * null, so an explicit JSON null is passed on as null instead of being replaced by the
   * constructor's default. A repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): WorkInfoData {
    var id: Long? = null
    var personId: Long? = null
    var workType: WorkType? = null
    var dayTimeType: DayTimeType? = null
    var workTime: Long? = null
    var workTimeBegin: Long? = null
    var workTimeEnd: Long? = null
    var workNum: BigDecimal? = null
    var unitName: String? = null
    var money: BigDecimal? = null
    var unitPrice: BigDecimal? = null
    var attendProject: List<AttendProjectData>? = null
    var workContent: List<WorkContentData>? = null
    var remark: String? = null
    var speech: String? = null
    var speechTime: Long? = null
    var pics: List<String>? = null
    // All 32 bits start set; bit n still set afterwards means field n never appeared in the
    // object.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Index n clears bit n: index 0 ANDs with 0xfffffffe, and index 16 (pics) ANDs with
          // 0xfffeffff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          personId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          workType = nullableWorkTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dayTimeType = nullableDayTimeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          workTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          workTimeBegin = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          workTimeEnd = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          workNum = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          unitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          money = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          unitPrice = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          attendProject = nullableListOfAttendProjectDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          workContent = nullableListOfWorkContentDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          speech = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          speechTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          pics = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 has bits 0 to 16 cleared and the higher bits set. That is exactly mask0 once all
    // seventeen fields have each been read at least once. Any missing field leaves its bit set and
    // takes the reflective branch.
    return if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      WorkInfoData(
          id,
          personId,
          workType,
          dayTimeType,
          workTime,
          workTimeBegin,
          workTimeEnd,
          workNum,
          unitName,
          money,
          unitPrice,
          attendProject,
          workContent,
          remark,
          speech,
          speechTime,
          pics
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: WorkInfoData::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          WorkType::class.java,
          DayTimeType::class.java,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          BigDecimal::class.java,
          String::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
        .also { this.constructorRef = it }
      // The lookup above must list the seventeen field types in declaration order, with boxed Long
      // for the Long? fields, followed by an int mask and the marker type; any mismatch throws
      // NoSuchMethodException. Here mask0 tells that constructor which arguments to replace with
      // defaults. For example, JSON holding only id and pics leaves bits 1 to 15 set, so those
      // fifteen parameters take WorkInfoData's defaults, and the trailing null fills the marker
      // slot.
      localConstructor.newInstance(
          id,
          personId,
          workType,
          dayTimeType,
          workTime,
          workTimeBegin,
          workTimeEnd,
          workNum,
          unitName,
          money,
          unitPrice,
          attendProject,
          workContent,
          remark,
          speech,
          speechTime,
          pics,
          mask0,
          null
      )
    }
  }

  /**
   * Filled on the first fromJson call that misses a field. Volatile makes the stored reference
   * visible to other threads. Threads racing here may each do the lookup, and each uses the
   * constructor it found.
   */
  @Volatile
  private var constructorRef: Constructor<WorkInfoData>? = null

  /**
   * Writes all seventeen names in the options order whatever their values, passing null fields to
   * the same adapters the read path uses. A null WorkInfoData is rejected instead of being written
   * as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: WorkInfoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("workType")
    nullableWorkTypeAdapter.toJson(writer, value_.workType)
    writer.name("dayTimeType")
    nullableDayTimeTypeAdapter.toJson(writer, value_.dayTimeType)
    writer.name("workTime")
    nullableLongAdapter.toJson(writer, value_.workTime)
    writer.name("workTimeBegin")
    nullableLongAdapter.toJson(writer, value_.workTimeBegin)
    writer.name("workTimeEnd")
    nullableLongAdapter.toJson(writer, value_.workTimeEnd)
    writer.name("workNum")
    nullableBigDecimalAdapter.toJson(writer, value_.workNum)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("money")
    nullableBigDecimalAdapter.toJson(writer, value_.money)
    writer.name("unitPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.unitPrice)
    writer.name("attendProject")
    nullableListOfAttendProjectDataAdapter.toJson(writer, value_.attendProject)
    writer.name("workContent")
    nullableListOfWorkContentDataAdapter.toJson(writer, value_.workContent)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("speech")
    nullableStringAdapter.toJson(writer, value_.speech)
    writer.name("speechTime")
    nullableLongAdapter.toJson(writer, value_.speechTime)
    writer.name("pics")
    nullableListOfStringAdapter.toJson(writer, value_.pics)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the result: 20 characters of prefix, 12 for the class name and 1 for
   * each parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WorkInfoData").append(')')
  }
}
