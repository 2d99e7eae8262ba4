/*
 * Converts InitTallyEdit to and from JSON with Moshi, using one delegate adapter for each of its
 * four serialized properties. fromJson records in a bit mask which keys appeared. If all four were
 * present it calls the primary constructor directly. Otherwise it uses the Kotlin
 * default-arguments constructor, so absent properties get their declared defaults. toJson writes
 * the four keys in a fixed order.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal

class InitTallyEditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitTallyEdit>() {
    /**
     * Default-arguments constructor, found by reflection on first need and then reused; threads
     * that race both find the same constructor, so either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<InitTallyEdit>? = null

    /**
     * Name order sets the indexes matched in fromJson, from 0 for workType to 3 for workTaskVOs;
     * any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workType", "customUnitOrPriceVO", "attendProjectVOs", "workTaskVOs")

    private val nullableWorkTypeAdapter: JsonAdapter<WorkType?> = moshi.adapter(WorkType::class.java,
        emptySet(), "workType")

    private val nullableCustomUnitOrPriceAdapter: JsonAdapter<CustomUnitOrPrice?> =
        moshi.adapter(CustomUnitOrPrice::class.java, emptySet(), "customUnitOrPriceVO")

    private val nullableListOfAttendProjectDataAdapter:
            JsonAdapter<List<AttendProjectData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AttendProjectData::class.java), emptySet(), "attendProjectVOs")

    private val nullableListOfWorkContentDataAdapter:
            JsonAdapter<List<WorkContentData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            WorkContentData::class.java), emptySet(), "workTaskVOs")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("InitTallyEdit").append(')')
    }

    override fun fromJson(reader: JsonReader): InitTallyEdit {
        var workType: WorkType? = null
        var customUnitOrPriceVO: CustomUnitOrPrice? = null
        var attendProjectVOs: List<AttendProjectData>? = null
        var workTaskVOs: List<WorkContentData>? = null
        // All bits start set, meaning use the default; bits 0 to 4 stand for the five ignored
        // properties and stay set, while bits 5 to 8 are cleared as their keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    workType = nullableWorkTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                1 -> {
                    customUnitOrPriceVO = nullableCustomUnitOrPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                2 -> {
                    attendProjectVOs = nullableListOfAttendProjectDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                3 -> {
                    workTaskVOs = nullableListOfWorkContentDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown keys, including the names of ignored properties, are skipped
                    // together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing 0x20, 0x40, 0x80 and 0x100 from -1 leaves -481, so every key was present; an
        // explicit JSON null still counts, storing null for workType instead of WorkType.TIME.
        if (mask0 == -481) {
            return InitTallyEdit(
                workType = workType,
                customUnitOrPriceVO = customUnitOrPriceVO,
                attendProjectVOs = attendProjectVOs,
                workTaskVOs = workTaskVOs,
            )
        }
        // The parameter list mirrors the nine properties, followed by the int mask and the marker
        // that Kotlin adds to its defaults constructor.
        val localConstructor = constructorRef ?:
        InitTallyEdit::class.java.getDeclaredConstructor(
            DayTimeType::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
            String::class.java, WorkType::class.java, CustomUnitOrPrice::class.java, List::class.java, List::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Example: if only workType is given, mask0 is -33, so bits 6 to 8 stay set and those
        // three properties take their null defaults; the nulls passed for masked slots are
        // ignored.
        return localConstructor.newInstance(
            null,
            null,
            null,
            null,
            null,
            workType,
            customUnitOrPriceVO,
            attendProjectVOs,
            workTaskVOs,
            mask0,
            null,
        )
    }

    /**
     * Null input throws, and the five ignored properties are never written.
     */
    override fun toJson(writer: JsonWriter, value_: InitTallyEdit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workType")
        nullableWorkTypeAdapter.toJson(writer, value_.workType)
        writer.name("customUnitOrPriceVO")
        nullableCustomUnitOrPriceAdapter.toJson(writer, value_.customUnitOrPriceVO)
        writer.name("attendProjectVOs")
        nullableListOfAttendProjectDataAdapter.toJson(writer, value_.attendProjectVOs)
        writer.name("workTaskVOs")
        nullableListOfWorkContentDataAdapter.toJson(writer, value_.workTaskVOs)
        writer.endObject()
    }
}
