/*
 * Maps between JSON objects and JobOrderCountBean through Moshi, using one shared Int delegate for
 * all three counts. fromJson clears a mask bit for each key it reads. It calls the plain
 * constructor when all three keys were present; otherwise it uses a cached reflective constructor
 * that applies the declared default of 0 to each missing count. toJson always writes all three
 * counts.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class JobOrderCountBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobOrderCountBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("progressCount", "settledCount",
            "cancelCount")

    /**
     * Non-null Int delegate. A JSON null for any count is not stored; fromJson turns it into an
     * unexpectedNull error naming that key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "progressCount")

    @Volatile
    private var constructorRef: Constructor<JobOrderCountBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"JobOrderCountBean"})"

    override fun fromJson(reader: JsonReader): JobOrderCountBean {
        var progressCount: Int = 0
        var settledCount: Int = 0
        var cancelCount: Int = 0
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    progressCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("progressCount", "progressCount", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    settledCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("settledCount", "settledCount", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    cancelCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cancelCount", "cancelCount", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    // Unknown keys are consumed, name then value, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The three counts use bits 0 to 2. When all three were read, only those bits are cleared,
        // so mask0 equals 0xFFFFFFF8. Example: JSON holding only settledCount gives 0xFFFFFFFD, so
        // the default path runs and progressCount and cancelCount both get the constructor's
        // default of 0.
        if (mask0 == 0xfffffff8.toInt()) {
            return JobOrderCountBean(
                progressCount = progressCount,
                settledCount = settledCount,
                cancelCount = cancelCount,
            )
        }
        // Four primitive ints, the three counts followed by the mask, then the marker class. The
        // constructor found is stored in the volatile constructorRef for reuse.
        val localConstructor: Constructor<JobOrderCountBean> = this.constructorRef
            ?: JobOrderCountBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 picks which counts take their default. The final null fills the marker slot.
        return localConstructor.newInstance(
            progressCount,
            settledCount,
            cancelCount,
            mask0,
            null
        )
    }

    /**
     * A null bean is rejected. Counts of zero are still written, so every output object carries
     * all three keys.
     */
    override fun toJson(writer: JsonWriter, value_: JobOrderCountBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progressCount")
        intAdapter.toJson(writer, value_.progressCount)
        writer.name("settledCount")
        intAdapter.toJson(writer, value_.settledCount)
        writer.name("cancelCount")
        intAdapter.toJson(writer, value_.cancelCount)
        writer.endObject()
    }
}
