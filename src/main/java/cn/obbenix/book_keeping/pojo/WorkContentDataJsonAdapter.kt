/*
 * Converts WorkContentData to and from JSON objects with Moshi, and hands each of the fourteen
 * keys to an adapter for its value type, built once from the Moshi instance. Reading matches keys
 * against a precomputed options table. It fills one local variable per key and clears one bit of
 * an int mask for each key it sees. Writing emits every key in a fixed order. When any key was
 * absent, reading builds the object through Kotlin's synthetic defaults constructor, found by
 * reflection once and cached in constructorRef, so the data class's own defaults fill the missing
 * properties.
 */
package cn.obbenix.book_keeping.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

class WorkContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<WorkContentData>() {
    /**
     * The order of keys here fixes the index that selectName returns, and both the when branches
     * in fromJson and the mask bits depend on it: id is index 0 and bit 0, and select is index 13
     * and bit 13. Adding or reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "paramType", "taskLabelType", "workName", "dayMoney", "timeMoney", "amountMoney",
            "unitName", "status", "pricingMethod", "taskItemCount", "estimateQuantity",
            "estimateQuantityUnit", "select")

    /**
     * javaObjectType asks for the boxed Long adapter, which accepts a JSON null, unlike the
     * adapter for primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    private val nullableParamTypeAdapter: JsonAdapter<ParamType?> =
            moshi.adapter(ParamType::class.java, emptySet(), "paramType")

    private val nullableTaskLabelAdapter: JsonAdapter<TaskLabel?> =
            moshi.adapter(TaskLabel::class.java, emptySet(), "taskLabelType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "workName")

    /**
     * There is one adapter per value type, reused for every property of that type, so this one
     * reads dayMoney, timeMoney, amountMoney and estimateQuantity.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "dayMoney")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "status")

    /**
     * select is the only non-null property, and fromJson still guards its result against null with
     * Util.unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "select")

    @Volatile
    private var constructorRef: Constructor<WorkContentData>? = null

    override fun toString(): String {
        // 37 is only the initial capacity of the builder, and the result reads
        // GeneratedJsonAdapter(WorkContentData).
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("WorkContentData").append(')')
                .toString()
    }

    /**
     * Keys may arrive in any order. Unknown keys are skipped, and a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): WorkContentData {
        // false is only a placeholder when the key is absent, because then bit 13 stays set and
        // the constructor substitutes the class default.
        var select: Boolean = false
        reader.beginObject()
        // -1 sets all 32 bits, and each key found clears its own bit, so a set bit among the low
        // 14 marks a property to default.
        var mask: Int = -1
        var id: Long? = null
        var paramType: ParamType? = null
        var taskLabelType: TaskLabel? = null
        var workName: String? = null
        var dayMoney: BigDecimal? = null
        var timeMoney: BigDecimal? = null
        var amountMoney: BigDecimal? = null
        var unitName: String? = null
        var status: Int? = null
        var pricingMethod: Int? = null
        var taskItemCount: Int? = null
        var estimateQuantity: BigDecimal? = null
        var estimateQuantityUnit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Discards both the name and the value of an unrecognised entry, so the reader
                    // sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // 0xfffffffe clears only bit 0. The masks that follow clear bits 1 through 13
                    // in key order; for example, 0xffffdfff clears bit 13 for select.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    paramType = nullableParamTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    taskLabelType = nullableTaskLabelAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    workName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    dayMoney = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    timeMoney = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    amountMoney = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    pricingMethod = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    taskItemCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    estimateQuantity = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    estimateQuantityUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    // An explicit JSON null for select fails with a JsonDataException naming the
                    // path instead of falling back to the default.
                    select = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("select", "select", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is the initial -1 with exactly bits 0 to 13 cleared, meaning all fourteen
        // keys appeared. A JSON null still counts as present and stays null rather than taking a
        // default.
        if (mask == 0xffffc000.toInt()) {
            // Every property was present in the JSON, so no defaults are needed
            return WorkContentData(
                    id = id,
                    paramType = paramType,
                    taskLabelType = taskLabelType,
                    workName = workName,
                    dayMoney = dayMoney,
                    timeMoney = timeMoney,
                    amountMoney = amountMoney,
                    unitName = unitName,
                    status = status,
                    pricingMethod = pricingMethod,
                    taskItemCount = taskItemCount,
                    estimateQuantity = estimateQuantity,
                    estimateQuantityUnit = estimateQuantityUnit,
                    select = select
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marked with DefaultConstructorMarker
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // The lookup happens once per adapter instance, and later calls reuse constructorRef.
            if (localConstructor == null) {
                // This parameter list must match the synthetic constructor exactly: the fourteen
                // property types with select as primitive boolean, then the int mask and the
                // DefaultConstructorMarker. Otherwise getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = WorkContentData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        ParamType::class.java, TaskLabel::class.java, String::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        String::class.java, Integer::class.javaObjectType, Integer::class.javaObjectType,
                        Integer::class.javaObjectType, BigDecimal::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask is passed as it stands. For a body holding only id and workName, bits 0 and
            // 3 are cleared, so mask is 0xfffffff6 and every other property takes its declared
            // default. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    id,
                    paramType,
                    taskLabelType,
                    workName,
                    dayMoney,
                    timeMoney,
                    amountMoney,
                    unitName,
                    status,
                    pricingMethod,
                    taskItemCount,
                    estimateQuantity,
                    estimateQuantityUnit,
                    select,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every property under the same keys that fromJson reads. A null WorkContentData is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: WorkContentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // For a null id, the writer's serializeNulls setting decides whether the key is written
        // with null or dropped, and the same holds for every nullable property below.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("paramType")
        nullableParamTypeAdapter.toJson(writer, value_.paramType)
        writer.name("taskLabelType")
        nullableTaskLabelAdapter.toJson(writer, value_.taskLabelType)
        writer.name("workName")
        nullableStringAdapter.toJson(writer, value_.workName)
        writer.name("dayMoney")
        nullableBigDecimalAdapter.toJson(writer, value_.dayMoney)
        writer.name("timeMoney")
        nullableBigDecimalAdapter.toJson(writer, value_.timeMoney)
        writer.name("amountMoney")
        nullableBigDecimalAdapter.toJson(writer, value_.amountMoney)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("pricingMethod")
        nullableIntAdapter.toJson(writer, value_.pricingMethod)
        writer.name("taskItemCount")
        nullableIntAdapter.toJson(writer, value_.taskItemCount)
        writer.name("estimateQuantity")
        nullableBigDecimalAdapter.toJson(writer, value_.estimateQuantity)
        writer.name("estimateQuantityUnit")
        nullableStringAdapter.toJson(writer, value_.estimateQuantityUnit)
        writer.name("select")
        // select is a non-null Boolean, so this key always carries true or false.
        booleanAdapter.toJson(writer, value_.select)
        writer.endObject()
    }
}
