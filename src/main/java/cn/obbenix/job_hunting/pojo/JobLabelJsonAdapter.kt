/*
 * Reads and writes JobLabel as a JSON object with five optional keys. fromJson walks the object
 * once, stores each known key through a nullable adapter, clears one mask bit per key seen and
 * skips unknown keys. When all keys were present it calls the constructor directly. Otherwise it
 * calls Kotlin's default-argument constructor, found by reflection and cached, so absent keys take
 * the class defaults. toJson writes all five keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class JobLabelJsonAdapter(moshi: Moshi) : JsonAdapter<JobLabel>() {
    /**
     * Key order sets the index that selectName returns, so it must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("labels", "showPrice",
	"price", "priceSuffix", "title")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "labels")

    /**
     * One string adapter is shared by showPrice, price, priceSuffix and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "showPrice")

    /**
     * Filled by the first fromJson call that misses a key, then reused. Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<JobLabel>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("JobLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): JobLabel {
        // All bits start set, and each key read clears its bit, so bit n still set means key n was
        // absent.
        var mask0 = -1
        var labels: List<String>? = null
        var showPrice: String? = null
        var price: String? = null
        var priceSuffix: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    labels = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    showPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    priceSuffix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // For an unknown key both the name and the value are skipped, so the reader
                    // stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 4 cleared is -32, meaning all five keys were seen. If only labels and
        // price were seen, the mask is -6.
        return if (mask0 == -32) {
            JobLabel(
                labels = labels,
                showPrice = showPrice,
                price = price,
                priceSuffix = priceSuffix,
                title = title
            )
        } else {
            // The parameter list is the five fields plus the mask int and the marker, matching
            // Kotlin's default-argument constructor.
            val localConstructor = this.constructorRef ?:
            JobLabel::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                this.constructorRef = it
            }
            // Passes the mask so the constructor applies defaults wherever a bit is still set. The
            // marker argument is null.
            localConstructor.newInstance(
                labels,
                showPrice,
                price,
                priceSuffix,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field, null or not, is handed to its adapter, in the same order as the
        // constructor.
        writer.beginObject()
        writer.name("labels")
        nullableListOfStringAdapter.toJson(writer, value_.labels)
        writer.name("showPrice")
        nullableStringAdapter.toJson(writer, value_.showPrice)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("priceSuffix")
        nullableStringAdapter.toJson(writer, value_.priceSuffix)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
