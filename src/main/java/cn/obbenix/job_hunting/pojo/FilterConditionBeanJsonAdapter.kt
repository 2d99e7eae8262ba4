/*
 * Reads and writes FilterConditionBean as a JSON object with the keys values, conditionType and
 * key through Moshi, passing each field to a nested adapter built once from the Moshi instance.
 * While reading, mask0 records which keys appeared, and that mask chooses the path: the plain
 * constructor when all three keys are present, or else the Kotlin synthetic defaults constructor.
 * The synthetic constructor is looked up by reflection once and cached in constructorRef. Writing
 * needs a non-null bean and always emits all three names in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FilterConditionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FilterConditionBean>() {
    /**
     * The order of names here fixes the indexes that selectName returns in fromJson: 0 is values,
     * 1 is conditionType, 2 is key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values", "conditionType", "key")

    private val nullableListOfFilterCodeAdapter: JsonAdapter<List<FilterCode>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FilterCode::class.java), emptySet(),
            "values")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "conditionType")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, both look up the same constructor, so either result can be kept.
     */
    @Volatile
    private var constructorRef: Constructor<FilterConditionBean>? = null

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(FilterConditionBean).
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("FilterConditionBean").append(')')
        }

    override fun fromJson(reader: JsonReader): FilterConditionBean {
        var values: List<FilterCode>? = null
        var conditionType: String? = null
        var key: String? = null
        // Starts with every bit set; each key that is read clears its own bit, so any bit still
        // set marks a parameter that should take its declared default.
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
                    values = nullableListOfFilterCodeAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null replaces the default; if
                    // a key appears twice, the last value wins.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    conditionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. For example, a JSON object with only key
        // gives -1 and not 4, which is 0xfffffffb, so the reflective path runs and values and
        // conditionType take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with reflection-compatible type are present,
            // delegate to the default constructor.
            return FilterConditionBean(
                values = values,
                conditionType = conditionType,
                key = key
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<FilterConditionBean> = this.constructorRef
            ?: FilterConditionBean::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the synthetic
        // constructor which arguments to replace with defaults.
        return localConstructor.newInstance(
            values,
            conditionType,
            key,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterConditionBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        nullableListOfFilterCodeAdapter.toJson(writer, value_.values)
        writer.name("conditionType")
        nullableStringAdapter.toJson(writer, value_.conditionType)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
