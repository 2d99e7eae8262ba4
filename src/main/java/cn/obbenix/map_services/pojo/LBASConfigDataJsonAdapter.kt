/*
 * Converts LBASConfigData to and from JSON through Moshi. fromJson matches each key to an index
 * and hands its value to a type adapter obtained from the Moshi instance. For each key seen it
 * clears one bit of a mask. When every key was seen, it calls the primary constructor. Otherwise
 * it calls, through reflection, the constructor that takes the mask, so properties left absent get
 * their Kotlin defaults. toJson writes all eleven keys in the same order as the options list.
 */
package cn.obbenix.map_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LBASConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LBASConfigData>() {
    /**
     * The order here fixes the indices that selectName returns, so it must match the when branches
     * 0 to 10 and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upload",
        "backgroundUpload", "frequency", "timePeriod", "collectFrequency", "collectCount", "cityCode",
        "lastUploadTime", "checkFrequency", "hasKeepAlive", "taskPeriod")

    /**
     * Shared by upload, backgroundUpload and hasKeepAlive. The name argument is only the first
     * property it serves.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "upload")

    /**
     * Shared by frequency, collectFrequency and collectCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "frequency")

    /**
     * Built with Types.newParameterizedType so Moshi resolves TimePeriodData elements. Reused for
     * timePeriod and taskPeriod.
     */
    private val nullableListOfTimePeriodDataAdapter:
            JsonAdapter<List<TimePeriodData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TimePeriodData::class.java), emptySet(), "timePeriod")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cityCode")

    /**
     * Shared by lastUploadTime and checkFrequency.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "lastUploadTime")

    /**
     * Cache for the reflective constructor. It is volatile so a lookup made on one thread is
     * visible to the others. A race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LBASConfigData>? = null

    /**
     * The capacity of 36 is exactly the length of GeneratedJsonAdapter(LBASConfigData).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LBASConfigData").append(')')
    }

    override fun fromJson(reader: JsonReader): LBASConfigData {
        // An explicit JSON null and a missing key both leave a local at null. Only the mask tells
        // the two cases apart.
        var upload: Boolean? = null
        var backgroundUpload: Boolean? = null
        var frequency: Int? = null
        var timePeriod: List<TimePeriodData>? = null
        var collectFrequency: Int? = null
        var collectCount: Int? = null
        var cityCode: String? = null
        var lastUploadTime: Long? = null
        var checkFrequency: Long? = null
        var hasKeepAlive: Boolean? = null
        var taskPeriod: List<TimePeriodData>? = null
        // All bits start set. Bit i stands for option i, and a bit still set means "use the
        // default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options. For a repeated key, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Even a JSON null clears the bit, so {"upload":null} yields upload = null,
                    // not the default false.
                    upload = nullableBooleanAdapter.fromJson(reader)
                    // 1.inv() is all ones except bit 0, so only upload's bit is cleared.
                    mask = mask and (1.inv())
                }
                1 -> {
                    backgroundUpload = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    frequency = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    timePeriod = nullableListOfTimePeriodDataAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    collectFrequency = nullableIntAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    collectCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    lastUploadTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    checkFrequency = nullableLongAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    hasKeepAlive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    taskPeriod = nullableListOfTimePeriodDataAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with its low eleven bits cleared, which means every key appeared at least
        // once.
        if (mask == -2048) {
            return LBASConfigData(
                upload = upload,
                backgroundUpload = backgroundUpload,
                frequency = frequency,
                timePeriod = timePeriod,
                collectFrequency = collectFrequency,
                collectCount = collectCount,
                cityCode = cityCode,
                lastUploadTime = lastUploadTime,
                checkFrequency = checkFrequency,
                hasKeepAlive = hasKeepAlive,
                taskPeriod = taskPeriod
            )
        } else {
            // Looks up the constructor taking the eleven values, an Int mask and a
            // default-constructor marker, and caches it.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: LBASConfigData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set mask bit makes the constructor ignore the passed value and use the default.
            // For example, {"frequency":5} gives a mask of -5, so frequency is 5, upload is false,
            // collectCount is 0 and timePeriod is null.
            return localConstructor.newInstance(
                upload,
                backgroundUpload,
                frequency,
                timePeriod,
                collectFrequency,
                collectCount,
                cityCode,
                lastUploadTime,
                checkFrequency,
                hasKeepAlive,
                taskPeriod,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LBASConfigData?) {
        if (value == null) {
            // A null top-level value throws here. Callers must wrap the adapter with nullSafe()
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nulls are handed to the value adapters too, so an absent value is not skipped here.
        writer.name("upload")
        nullableBooleanAdapter.toJson(writer, value.upload)

        writer.name("backgroundUpload")
        nullableBooleanAdapter.toJson(writer, value.backgroundUpload)

        writer.name("frequency")
        nullableIntAdapter.toJson(writer, value.frequency)

        writer.name("timePeriod")
        nullableListOfTimePeriodDataAdapter.toJson(writer, value.timePeriod)

        writer.name("collectFrequency")
        nullableIntAdapter.toJson(writer, value.collectFrequency)

        writer.name("collectCount")
        nullableIntAdapter.toJson(writer, value.collectCount)

        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value.cityCode)

        writer.name("lastUploadTime")
        nullableLongAdapter.toJson(writer, value.lastUploadTime)

        writer.name("checkFrequency")
        nullableLongAdapter.toJson(writer, value.checkFrequency)

        writer.name("hasKeepAlive")
        nullableBooleanAdapter.toJson(writer, value.hasKeepAlive)

        writer.name("taskPeriod")
        nullableListOfTimePeriodDataAdapter.toJson(writer, value.taskPeriod)

        writer.endObject()
    }
}
