/*
 * Reads and writes WorkDayInfoData as a JSON object with sixteen optional keys. fromJson matches
 * each key against options by index and decodes the value with one of five shared nullable
 * adapters. It then clears that index's bit in an Int mask, and once the object ends the mask
 * picks between the plain constructor and a reflective constructor that applies defaults for keys
 * that never appeared. toJson writes all sixteen keys back in the same order. The only mutable
 * state is the cached reflective constructor, filled the first time an object lacks a key.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Uses the Moshi instance only here, to resolve the value adapters once, and reuses them on every
 * call.
 */
class WorkDayInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkDayInfoData>() {
    /**
     * Index i in this list is what selectName returns for that key, the when branch in fromJson
     * that handles it, and the mask bit 1 shl i it clears, so reordering or inserting a key means
     * changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "workType", "dayTimeType", "icon", "workTime", "workTimeBegin", "workTimeEnd",
      "mainTitle", "mainNum", "workNum", "unitName", "subtitle", "remark", "subNum", "workUnit",
      "money"
    )

    /**
     * Shared by all four Long fields (id, workTime, workTimeBegin, workTimeEnd); the boxed type
     * lets a JSON null decode to null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableWorkTypeAdapter: JsonAdapter<WorkType?> = moshi.adapter(
      WorkType::class.java, emptySet(), "workType")

    /**
     * Shared by the seven String fields, from dayTimeType through remark.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dayTimeType")

    /**
     * Shared by mainNum, subNum and workUnit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "mainNum")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
      BigDecimal::class.java, emptySet(), "money")

    /**
     * Holds the defaults constructor once it is looked up; volatile so a value stored by one
     * thread is seen by others, and two threads that both find it null each look it up, with the
     * later write kept.
     */
    @Volatile
    private var constructorRef: Constructor<WorkDayInfoData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WorkDayInfoData)"

    /**
     * Absent keys leave their local at null but keep their mask bit set, which is what later tells
     * an absent key apart from one given as JSON null.
     */
    override fun fromJson(reader: JsonReader): WorkDayInfoData {
        reader.beginObject()
        var id: Long? = null
        // Starts with all 32 bits set, and bits 0 to 15 each stand for one key and are cleared
        // when it is read. Bits 16 to 31 are never touched, so a fully read object gives -65536
        // (0xFFFF0000), not 0.
        var mask = -1
        var workType: WorkType? = null
        var dayTimeType: String? = null
        var icon: String? = null
        var workTime: Long? = null
        var workTimeBegin: Long? = null
        var workTimeEnd: Long? = null
        var mainTitle: String? = null
        var mainNum: Int? = null
        var workNum: String? = null
        var unitName: String? = null
        var subtitle: String? = null
        var remark: String? = null
        var subNum: Int? = null
        var workUnit: Int? = null
        var money: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // instead of replaced by a default; a repeated key overwrites the earlier
                    // value.
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    workType = nullableWorkTypeAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    dayTimeType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    workTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    workTimeBegin = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    workTimeEnd = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    mainTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    mainNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    workNum = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    subNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    workUnit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    money = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every field was present in the JSON, so no constructor defaults are needed
        if (mask == -65536) {
            return WorkDayInfoData(
                id = id,
                workType = workType,
                dayTimeType = dayTimeType,
                icon = icon,
                workTime = workTime,
                workTimeBegin = workTimeBegin,
                workTimeEnd = workTimeEnd,
                mainTitle = mainTitle,
                mainNum = mainNum,
                workNum = workNum,
                unitName = unitName,
                subtitle = subtitle,
                remark = remark,
                subNum = subNum,
                workUnit = workUnit,
                money = money
            )
        }
        // Missing fields fall back to their defaults via the synthetic defaults constructor
        val localConstructor: Constructor<WorkDayInfoData> = this.constructorRef
            ?: WorkDayInfoData::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, WorkType::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                BigDecimal::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are the sixteen properties, then the mask, whose set bits tell the
        // constructor to use those parameters' defaults, then null for the marker slot. Example:
        // an object lacking only money leaves bit 0x8000 set, so mask is -32768 and money gets its
        // declared default while the other fifteen take the read values.
        return localConstructor.newInstance(
            id,
            workType,
            dayTimeType,
            icon,
            workTime,
            workTimeBegin,
            workTimeEnd,
            mainTitle,
            mainNum,
            workNum,
            unitName,
            subtitle,
            remark,
            subNum,
            workUnit,
            money,
            mask,
            null
        )
    }

    /**
     * A null value throws NullPointerException instead of being written as JSON null; wrap the
     * adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: WorkDayInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, in the same order as options, and null properties are
        // handed to the nullable adapters rather than skipped here.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("workType")
        nullableWorkTypeAdapter.toJson(writer, value_.workType)
        writer.name("dayTimeType")
        nullableStringAdapter.toJson(writer, value_.dayTimeType)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("workTime")
        nullableLongAdapter.toJson(writer, value_.workTime)
        writer.name("workTimeBegin")
        nullableLongAdapter.toJson(writer, value_.workTimeBegin)
        writer.name("workTimeEnd")
        nullableLongAdapter.toJson(writer, value_.workTimeEnd)
        writer.name("mainTitle")
        nullableStringAdapter.toJson(writer, value_.mainTitle)
        writer.name("mainNum")
        nullableIntAdapter.toJson(writer, value_.mainNum)
        writer.name("workNum")
        nullableStringAdapter.toJson(writer, value_.workNum)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("subNum")
        nullableIntAdapter.toJson(writer, value_.subNum)
        writer.name("workUnit")
        nullableIntAdapter.toJson(writer, value_.workUnit)
        writer.name("money")
        nullableBigDecimalAdapter.toJson(writer, value_.money)
        writer.endObject()
    }
}
