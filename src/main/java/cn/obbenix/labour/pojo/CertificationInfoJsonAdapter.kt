/*
 * Converts CertificationInfo to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table and decodes the status with one delegate adapter and all three lists
 * with a shared list adapter. It records which keys appeared as cleared bits in an Int mask. When
 * all four keys were seen it calls the constructor directly; otherwise it passes the mask to the
 * Kotlin defaults constructor, found by reflection once and then cached. toJson writes the same
 * four keys in the same order.
 */
package cn.obbenix.labour.pojo

import app.labour.model.CertificationStatus
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CertificationInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CertificationInfo>() {
    /**
     * Name order fixes the indices selectName returns, which both the when branches and the mask
     * bits 1, 2, 4, 8 in fromJson follow; reordering here needs matching changes there.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("certificationStatus", "rejectCertifyList", "certifiedList",
            "inCertifyList")

    private val certificationStatusAdapter: JsonAdapter<CertificationStatus?> =
            moshi.adapter(CertificationStatus::class.java, emptySet(), "certificationStatus")

    private val listAdapter: JsonAdapter<List<SelectLabourData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SelectLabourData::class.java),
            emptySet(), "rejectCertifyList")

    /**
     * Filled on the first decode that misses a key, so later ones skip getDeclaredConstructor;
     * volatile publishes the stored reference to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<CertificationInfo>? = null

    override fun fromJson(reader: JsonReader): CertificationInfo {
        var certificationStatus: CertificationStatus? = null
        var rejectCertifyList: List<SelectLabourData>? = null
        var certifiedList: List<SelectLabourData>? = null
        var inCertifyList: List<SelectLabourData>? = null
        // All bits start set, meaning every parameter would take its default; each key read clears
        // its own bit, even when its JSON value is null.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    certificationStatus = certificationStatusAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rejectCertifyList = listAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    certifiedList = listAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    inCertifyList = listAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 3 are all cleared, that is, all four keys appeared. Example: a
        // body holding only "certifiedList" leaves mask 0xfffffffb, so bits 0, 1 and 3 make the
        // defaults constructor use defaults for status, rejectCertifyList and inCertifyList.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters have default values, invoke the constructor directly.
            return CertificationInfo(
                    certificationStatus = certificationStatus,
                    rejectCertifyList = rejectCertifyList,
                    certifiedList = certifiedList,
                    inCertifyList = inCertifyList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<CertificationInfo> = this.cachedConstructor ?:
                    CertificationInfo::class.java.getDeclaredConstructor(CertificationStatus::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Arguments follow the declared parameter order, then the mask, then a null in the
            // constructor-marker slot.
            return localConstructor.newInstance(
                    certificationStatus,
                    rejectCertifyList,
                    certifiedList,
                    inCertifyList,
                    mask,
                    null
            )
        }
    }

    /**
     * All four names are written every time; whether null properties actually appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CertificationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("certificationStatus")
        this.certificationStatusAdapter.toJson(writer, value_.certificationStatus)
        writer.name("rejectCertifyList")
        this.listAdapter.toJson(writer, value_.rejectCertifyList)
        writer.name("certifiedList")
        this.listAdapter.toJson(writer, value_.certifiedList)
        writer.name("inCertifyList")
        this.listAdapter.toJson(writer, value_.inCertifyList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CertificationInfo"})"
    }
}
