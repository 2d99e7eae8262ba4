/*
 * Converts WorkerProfessionAuthData to and from JSON objects. Each of its five properties goes
 * through its own adapter, and these adapters are obtained from the Moshi instance once, at
 * construction. fromJson accepts keys in any order and skips unknown ones, and it clears one bit
 * of mask for each property it sees. When all five properties arrive, it calls the primary
 * constructor. Otherwise it finds the defaults constructor by reflection, caches it in
 * constructorRef, and passes mask to it so that missing properties take their default values.
 * toJson always writes all five keys in the same order as options.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WorkerProfessionAuthDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkerProfessionAuthData>() {
    /**
     * selectName returns the index of a name in this list, and the when branches and mask bits in
     * fromJson depend on that order, so reordering these names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personId", "certificationInfo",
            "workerUserInfo", "progressAgreementList", "agreementListCount")

    /**
     * javaObjectType asks for the boxed Long rather than the primitive long, which matches the
     * nullable Long? property.
     */
    private val personIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "personId")

    private val certificationInfoAdapter: JsonAdapter<CertificationInfo?> =
            moshi.adapter(CertificationInfo::class.java, emptySet(), "certificationInfo")

    private val workerUserInfoAdapter: JsonAdapter<WorkerUserInfo?> =
            moshi.adapter(WorkerUserInfo::class.java, emptySet(), "workerUserInfo")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a List<JobOrderBean>
     * adapter; a raw List::class.java would lose JobOrderBean.
     */
    private val progressAgreementListAdapter: JsonAdapter<List<JobOrderBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, JobOrderBean::class.java),
            emptySet(), "progressAgreementList")

    private val agreementListCountAdapter: JsonAdapter<AgreementListCountBean?> =
            moshi.adapter(AgreementListCountBean::class.java, emptySet(), "agreementListCount")

    @Volatile
    private var constructorRef: Constructor<WorkerProfessionAuthData>? = null

    /**
     * The capacity 46 is the exact length: 21 characters for "GeneratedJsonAdapter(", 24 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("WorkerProfessionAuthData").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkerProfessionAuthData {
        var personId: Long? = null
        var certificationInfo: CertificationInfo? = null
        var workerUserInfo: WorkerUserInfo? = null
        var progressAgreementList: List<JobOrderBean>? = null
        var agreementListCount: AgreementListCountBean? = null
        // mask starts with all bits set (-1), and each recognised key clears its bit, from bit 0
        // for personId to bit 4 for agreementListCount. A key whose value is JSON null still
        // clears its bit, so an explicit null replaces the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both their name and their value skipped, so extra fields
                    // do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    personId = personIdAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes -2. If the key appears again, the later value
                    // overwrites the earlier one and the bit stays clear.
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1110.toInt()
                }
                1 -> {
                    certificationInfo = certificationInfoAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }
                2 -> {
                    workerUserInfo = workerUserInfoAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
                }
                3 -> {
                    progressAgreementList = progressAgreementListAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_0111.toInt()
                }
                4 -> {
                    agreementListCount = agreementListCountAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1110_1111.toInt()
                }
            }
        }
        reader.endObject()
        // All five properties present: use the primary constructor, otherwise let defaults apply
        return if (mask == 0b1111_1111_1111_1111_1111_1111_1110_0000.toInt()) {
            // Reached only when mask is -32, which means the low five bits are all clear. For
            // example, if only personId and workerUserInfo arrive, mask ends as ...1111_1010 (-6),
            // and the else branch runs with bits 1, 3 and 4 marking the fields that take defaults.
            WorkerProfessionAuthData(
                personId = personId,
                certificationInfo = certificationInfo,
                workerUserInfo = workerUserInfo,
                progressAgreementList = progressAgreementList,
                agreementListCount = agreementListCount
            )
        } else {
            // The parameter list is the five property types, then int, then
            // DefaultConstructorMarker, which is the shape of the synthetic constructor Kotlin
            // emits for default arguments. If the data class constructor changes, this list must
            // change with it, or getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef = this.constructorRef ?:
                    WorkerProfessionAuthData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    CertificationInfo::class.java, WorkerUserInfo::class.java,
                    List::class.java, AgreementListCountBean::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and each set bit in mask makes the
            // constructor use that property's default instead of the argument passed.
            constructorRef.newInstance(personId, certificationInfo, workerUserInfo,
                    progressAgreementList, agreementListCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WorkerProfessionAuthData?) {
        // A null value throws here, so callers that may pass null need the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters, and whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("personId")
        personIdAdapter.toJson(writer, value_.personId)
        writer.name("certificationInfo")
        certificationInfoAdapter.toJson(writer, value_.certificationInfo)
        writer.name("workerUserInfo")
        workerUserInfoAdapter.toJson(writer, value_.workerUserInfo)
        writer.name("progressAgreementList")
        progressAgreementListAdapter.toJson(writer, value_.progressAgreementList)
        writer.name("agreementListCount")
        agreementListCountAdapter.toJson(writer, value_.agreementListCount)
        writer.endObject()
    }
}
