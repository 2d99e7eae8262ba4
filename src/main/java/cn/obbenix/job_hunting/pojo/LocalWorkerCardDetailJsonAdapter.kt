/*
 * Converts LocalWorkerCardDetail to and from JSON with Moshi, using one adapter per field type
 * that is obtained from the Moshi instance once, at construction. fromJson matches each key
 * against the options table, collects the values into locals and records in mask0 which optional
 * fields were seen. It then builds the object either directly or through Kotlin's default-argument
 * constructor, which is found by reflection and cached in constructorRef. toJson writes the same
 * five keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocalWorkerCardDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalWorkerCardDetail>() {
    /**
     * Key order sets the indices that selectName returns. The when branches 0 to 4 and the mask
     * bits depend on this order, so adding or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemType",
        "realNameCertificationInfo", "searchInformation", "projectExperiences", "certifications")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "itemType")

    private val nullableWorkerBasicInfoAdapter: JsonAdapter<WorkerBasicInfo?> =
            moshi.adapter(WorkerBasicInfo::class.java, emptySet(),
            "realNameCertificationInfo")

    private val nullableSearchInformationAdapter: JsonAdapter<SearchInformation?> =
            moshi.adapter(SearchInformation::class.java, emptySet(),
            "searchInformation")

    private val nullableListOfProjectExperiencesAdapter:
            JsonAdapter<List<ProjectExperiences>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProjectExperiences::class.java), emptySet(), "projectExperiences")

    private val nullableListOfCertificationsAdapter: JsonAdapter<List<Certifications>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Certifications::class.java), emptySet(), "certifications")

    /**
     * Default-argument constructor, looked up on first use and reused afterwards. It is volatile
     * so that a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<LocalWorkerCardDetail>? = null

    /**
     * Capacity 43 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("LocalWorkerCardDetail").append(')') }

    override fun fromJson(reader: JsonReader): LocalWorkerCardDetail {
        var itemType: Int? = null
        var realNameCertificationInfo: WorkerBasicInfo? = null
        var searchInformation: SearchInformation? = null
        var projectExperiences: List<ProjectExperiences>? = null
        var certifications: List<Certifications>? = null
        // All bits start set. Bits 1 to 4 are cleared as the matching optional key is read, even
        // when its JSON value is null. Bit 0 (itemType) has no default and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null itemType fails here, while an absent one fails later at
                    // construction with a missing-property error.
                    itemType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("itemType", "itemType", reader)
                }
                1 -> {
                    realNameCertificationInfo = nullableWorkerBasicInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    searchInformation = nullableSearchInformationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    projectExperiences = nullableListOfProjectExperiencesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    certifications = nullableListOfCertificationsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four optional keys appeared.
        // Example: an object with only itemType and searchInformation leaves mask0 at 0xfffffffb.
        // Bits 1, 3 and 4 stay set, so the else branch runs and those fields get their default
        // null.
        if (mask0 == 0xffffffe1.toInt()) {
            return LocalWorkerCardDetail(
                itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                realNameCertificationInfo = realNameCertificationInfo,
                searchInformation = searchInformation,
                projectExperiences = projectExperiences,
                certifications = certifications
            )
        } else {
            // Kotlin's synthetic constructor takes the five properties, then the int mask whose
            // set bits select default values, then a marker argument passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LocalWorkerCardDetail> =
                this.constructorRef ?:
                    LocalWorkerCardDetail::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        WorkerBasicInfo::class.java,
                        SearchInformation::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                realNameCertificationInfo,
                searchInformation,
                projectExperiences,
                certifications,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocalWorkerCardDetail?) {
        // Null values are rejected. Callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call. Whether null-valued ones appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("itemType")
        intAdapter.toJson(writer, value_.itemType)
        writer.name("realNameCertificationInfo")
        nullableWorkerBasicInfoAdapter.toJson(writer, value_.realNameCertificationInfo)
        writer.name("searchInformation")
        nullableSearchInformationAdapter.toJson(writer, value_.searchInformation)
        writer.name("projectExperiences")
        nullableListOfProjectExperiencesAdapter.toJson(writer, value_.projectExperiences)
        writer.name("certifications")
        nullableListOfCertificationsAdapter.toJson(writer, value_.certifications)
        writer.endObject()
    }
}
