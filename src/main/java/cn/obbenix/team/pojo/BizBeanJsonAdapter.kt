/*
 * Reads and writes BizBean JSON with Moshi: fromJson matches names through a prebuilt options
 * table, hands each value to a nullable adapter, and records which fields were read in a bitmask.
 * When all three fields arrive it calls the primary constructor directly; otherwise it looks up
 * the synthetic defaults constructor once and caches it in a volatile field. toJson writes all
 * three names, null values included.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BizBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BizBean>() {
    public override fun fromJson(reader: JsonReader): BizBean {
        var result_: Boolean? = null
        var bizCode_: Int? = null
        var bizMsg_: String? = null
        // Every bit starts set, meaning "use the default"; clearing bit n marks field n as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result_ = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    bizCode_ = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    bizMsg_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8; if bizMsg is missing, the mask stays -4 and
        // the reflective path runs.
        return if (mask0 == -8) {
            BizBean(
                result_,
                bizCode_,
                bizMsg_
            )
        } else {
            // The cache is not locked, so racing threads may each look up the constructor, and the
            // last write stays.
            val localConstructor: Constructor<BizBean> = this.constructorRef ?:
                BizBean::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,Int::class.javaObjectType,String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters get declared defaults; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                result_,
                bizCode_,
                bizMsg_,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: BizBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableBooleanAdapter.toJson(writer, value_.result)
        writer.name("bizCode")
        nullableIntAdapter.toJson(writer, value_.bizCode)
        writer.name("bizMsg")
        nullableStringAdapter.toJson(writer, value_.bizMsg)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("BizBean").append(')')
    }

    /**
     * The order must match the when branches: index 0 is result, 1 bizCode, 2 bizMsg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "bizCode", "bizMsg")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "result")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bizCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bizMsg")

    @Volatile
    private var constructorRef: Constructor<BizBean>? = null
}
