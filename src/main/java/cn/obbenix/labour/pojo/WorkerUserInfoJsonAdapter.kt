/*
 * Converts WorkerUserInfo to and from JSON through adapters for status, arrivalTimeType and
 * expectPrice, which are obtained from Moshi once at construction. fromJson clears one bit of mask
 * for each of these keys it reads. With all three present, it calls the primary constructor;
 * otherwise it uses the cached defaults constructor, so missing fields fall back to null. toJson
 * writes the three keys in options order.
 */
package cn.obbenix.labour.pojo

import app.labour.model.WorkerStatus
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

class WorkerUserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkerUserInfo>() {
    /**
     * The positions in this list (status 0, arrivalTimeType 1, expectPrice 2) are the selectName
     * results that the when branches and mask bits depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "arrivalTimeType",
            "expectPrice")

    private val statusAdapter: JsonAdapter<WorkerStatus?> = moshi.adapter(WorkerStatus::class.java,
            emptySet(), "status")

    private val arrivalTimeTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "arrivalTimeType")

    private val expectPriceAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "expectPrice")

    @Volatile
    private var constructorRef: Constructor<WorkerUserInfo>? = null

    /**
     * 21 characters of prefix plus 14 for "WorkerUserInfo" plus 1 for ")" gives the capacity of
     * 36.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WorkerUserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkerUserInfo {
        var status: WorkerStatus? = null
        var arrivalTimeType: String? = null
        var expectPrice: BigDecimal? = null
        // Starts at -1, and bits 0 to 2 are cleared as status, arrivalTimeType and expectPrice are
        // read. Keys that repeat overwrite the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1110.toInt()
                }
                1 -> {
                    arrivalTimeType = arrivalTimeTypeAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }
                2 -> {
                    expectPrice = expectPriceAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
                }
            }
        }
        reader.endObject()
        // All three properties present: use the primary constructor, otherwise let defaults apply
        return if (mask == 0b1111_1111_1111_1111_1111_1111_1111_1000.toInt()) {
            // Reached only when mask equals -8, the low three bits all clear. For example, JSON
            // holding only status leaves mask at -2 (...1110), so the else branch runs with bits 1
            // and 2 requesting defaults.
            WorkerUserInfo(
                status = status,
                arrivalTimeType = arrivalTimeType,
                expectPrice = expectPrice
            )
        } else {
            // The lookup expects the three property types, an int mask and the
            // DefaultConstructorMarker, and it runs once, with the result stored in constructorRef
            // for later calls.
            val constructorRef = this.constructorRef ?: WorkerUserInfo::class.java
                    .getDeclaredConstructor(WorkerStatus::class.java, String::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The final null fills the marker slot, and the set bits in mask make arrivalTimeType
            // and the other missing fields take their defaults.
            constructorRef.newInstance(status, arrivalTimeType, expectPrice, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WorkerUserInfo?) {
        // Writing a null WorkerUserInfo directly is rejected, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("arrivalTimeType")
        arrivalTimeTypeAdapter.toJson(writer, value_.arrivalTimeType)
        writer.name("expectPrice")
        expectPriceAdapter.toJson(writer, value_.expectPrice)
        writer.endObject()
    }
}
