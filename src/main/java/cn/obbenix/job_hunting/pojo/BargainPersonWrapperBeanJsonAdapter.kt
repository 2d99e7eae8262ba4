/*
 * Converts BargainPersonWrapperBean to and from a JSON object with the keys roleType, boss and
 * worker, sending both nested person objects through a BargainPersonBean adapter obtained from
 * Moshi. fromJson tracks the keys present in a three-bit mask and picks the plain or the
 * mask-taking constructor after the object closes. toJson writes the three keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BargainPersonWrapperBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BargainPersonWrapperBean>() {
    /**
     * Index n here matches when branch n and bit 1 shl n in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roleType", "boss", "worker")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "roleType")

    /**
     * A single adapter decodes and encodes both boss and worker.
     */
    private val nullableBargainPersonBeanAdapter: JsonAdapter<BargainPersonBean?> =
            moshi.adapter<BargainPersonBean?>(BargainPersonBean::class.java, emptySet(), "boss")

    /**
     * Caches the mask-taking constructor after its first reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BargainPersonWrapperBean>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BargainPersonWrapperBean").append(')') }

    override fun fromJson(reader: JsonReader): BargainPersonWrapperBean {
        var roleType: String? = null
        var boss: BargainPersonBean? = null
        var worker: BargainPersonBean? = null
        // Each set bit marks a field that was absent from the JSON and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    roleType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null here also clears the bit, so an explicit null and a missing key
                    // both give a null boss, but through different constructors.
                    boss = nullableBargainPersonBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    worker = nullableBargainPersonBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when all three bits were cleared. Example: an object with only roleType clears
        // 0x1, leaving 0x6, so boss and worker take their declared null defaults through the
        // reflective branch.
        if (mask0 == 0x7.inv()) {
            return BargainPersonWrapperBean(roleType, boss, worker)
        } else {
            // The parameter list must be the three property types followed by the Int mask and
            // DefaultConstructorMarker, or the lookup throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BargainPersonWrapperBean> = this.constructorRef ?:
                    BargainPersonWrapperBean::class.java.getDeclaredConstructor(String::class.java,
                    BargainPersonBean::class.java, BargainPersonBean::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the marker slot, and the set bits of mask0 tell the
            // constructor which arguments to replace with defaults.
            return localConstructor.newInstance(
                roleType,
                boss,
                worker,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null wrapper, while a null boss or worker is handed to the nested adapter
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: BargainPersonWrapperBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roleType")
        nullableStringAdapter.toJson(writer, value_.roleType)
        writer.name("boss")
        nullableBargainPersonBeanAdapter.toJson(writer, value_.boss)
        writer.name("worker")
        nullableBargainPersonBeanAdapter.toJson(writer, value_.worker)
        writer.endObject()
    }
}
