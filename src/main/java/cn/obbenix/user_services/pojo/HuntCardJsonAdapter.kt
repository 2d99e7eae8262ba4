/*
 * Converts HuntCard objects to and from JSON objects with Moshi, passing each field's value to an
 * adapter that is looked up once when this adapter is built. Reading matches each key against a
 * fixed name table and records in a bit mask which of the sixteen fields appeared. If all sixteen
 * appeared, the HuntCard constructor is called directly. Otherwise Kotlin's default-argument
 * constructor is found by reflection and cached, so fields missing from the JSON keep their
 * declared defaults. Writing emits all sixteen names in a fixed order and throws when handed null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.ArrayList

/**
 * Moshi is used only to look up the per-field adapters below. Apart from the cached constructor,
 * the adapter keeps no state between reads, so one instance handles any number of reads.
 */
class HuntCardJsonAdapter(moshi: Moshi) : JsonAdapter<HuntCard>() {
    /**
     * This is a fixed label shown when the adapter is printed; 30 is only the builder's starting
     * capacity.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("HuntCard").append(')')
    }

    /**
     * A name's position in this list is the index selectName returns. The branches 0 to 15 in
     * fromJson, and the mask bit each one clears, depend on this order, so adding or moving a name
     * means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("certifications", "expectAddresses",
            "expectJobs", "huntCardId", "huntStatus", "introduction", "orgType", "orgWorkerCount",
            "personId", "browseCount", "realNameCertificationInfo", "workAge", "picList", "height",
            "weight", "videoInfo")

    /**
     * The last argument only labels the field in Moshi's error messages, and the empty set means
     * no qualifier annotations.
     */
    private val nullableListOfCertificationAdapter: JsonAdapter<List<Certification>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Certification::class.java),
            emptySet(), "certifications")

    private val nullableListOfExpectAddresseAdapter: JsonAdapter<List<ExpectAddresse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExpectAddresse::class.java),
            emptySet(), "expectAddresses")

    /**
     * This uses ArrayList rather than List to match the ExpectJob field's type, so the resolved
     * adapter yields an ArrayList.
     */
    private val nullableArrayListOfExpectJobAdapter: JsonAdapter<ArrayList<ExpectJob>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            ExpectJob::class.java), emptySet(), "expectJobs")

    /**
     * The Long is boxed so that a JSON null decodes to null. This adapter is shared by huntCardId
     * and personId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "huntCardId")

    /**
     * This adapter is shared by huntStatus, introduction and orgType, and the "huntStatus" label
     * appears even when reading the other two.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "huntStatus")

    /**
     * This adapter is shared by orgWorkerCount, browseCount, workAge, height and weight.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orgWorkerCount")

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
            moshi.adapter(UserInfo::class.java, emptySet(), "realNameCertificationInfo")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "picList")

    private val nullableVideoInfoAdapter: JsonAdapter<VideoInfo?> =
            moshi.adapter(VideoInfo::class.java, emptySet(), "videoInfo")

    /**
     * This caches the reflective default-argument constructor, filled on the first read that lacks
     * a field. It is volatile so a value stored by one thread is seen by others; two threads may
     * both look it up, and either result ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<HuntCard>? = null

    public override fun fromJson(reader: JsonReader): HuntCard {
        var certifications: List<Certification>? = null
        var expectAddresses: List<ExpectAddresse>? = null
        var expectJobs: ArrayList<ExpectJob>? = null
        var huntCardId: Long? = null
        var huntStatus: String? = null
        var introduction: String? = null
        var orgType: String? = null
        var orgWorkerCount: Int? = null
        var personId: Long? = null
        var browseCount: Int? = null
        var realNameCertificationInfo: UserInfo? = null
        var workAge: Int? = null
        var picList: List<String>? = null
        var height: Int? = null
        var weight: Int? = null
        var videoInfo: VideoInfo? = null
        // The mask starts with all 32 bits set, and reading field n clears bit n, so a bit still
        // set in the low 16 means that field never appeared. A key present with JSON null still
        // clears its bit, so that field becomes null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 when the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    certifications = nullableListOfCertificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    expectAddresses = nullableListOfExpectAddresseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    expectJobs = nullableArrayListOfExpectJobAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    huntCardId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    huntStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    introduction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    orgType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    orgWorkerCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    personId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    browseCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    realNameCertificationInfo = nullableUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    workAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    picList = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    videoInfo = nullableVideoInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // An unknown key is dropped, but both its name and its value must be consumed
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so the reader is left just past this object before any
        // construction happens.
        reader.endObject()
        // All sixteen low bits cleared means every field appeared and no defaults are needed; -1
        // with bits 0x1 through 0x8000 cleared leaves exactly 0xffff0000.
        if (mask0 == 0xffff0000.toInt()) {
            return HuntCard(
                certifications = certifications,
                expectAddresses = expectAddresses,
                expectJobs = expectJobs,
                huntCardId = huntCardId,
                huntStatus = huntStatus,
                introduction = introduction,
                orgType = orgType,
                orgWorkerCount = orgWorkerCount,
                personId = personId,
                browseCount = browseCount,
                realNameCertificationInfo = realNameCertificationInfo,
                workAge = workAge,
                picList = picList,
                height = height,
                weight = weight,
                videoInfo = videoInfo
            )
        }
        // Kotlin's synthetic constructor takes the sixteen fields, then an Int mask and a
        // DefaultConstructorMarker. The classes listed here must match HuntCard's property types
        // exactly, or the lookup fails.
        val localConstructor: Constructor<HuntCard> = this.constructorRef ?:
                HuntCard::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                ArrayList::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaObjectType, UserInfo::class.java, Int::class.javaObjectType,
                List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                VideoInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is stored so later reads skip the reflective lookup.
                this.constructorRef = it
            }
        // Each set mask bit tells the constructor to ignore the passed value and use that
        // parameter's default. For example, JSON with only huntCardId and picList gives -1 with
        // 0x8 and 0x1000 cleared, which is 0xffffeff7, so those two take the read values and the
        // other fourteen take defaults. The final null fills the marker parameter.
        return localConstructor.newInstance(
            certifications,
            expectAddresses,
            expectJobs,
            huntCardId,
            huntStatus,
            introduction,
            orgType,
            orgWorkerCount,
            personId,
            browseCount,
            realNameCertificationInfo,
            workAge,
            picList,
            height,
            weight,
            videoInfo,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HuntCard?) {
        // This adapter accepts only non-null values; wrapping it with nullSafe lets null be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in options order even when its value is null. Whether a null pair
        // actually reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("certifications")
        nullableListOfCertificationAdapter.toJson(writer, value_.certifications)
        writer.name("expectAddresses")
        nullableListOfExpectAddresseAdapter.toJson(writer, value_.expectAddresses)
        writer.name("expectJobs")
        nullableArrayListOfExpectJobAdapter.toJson(writer, value_.expectJobs)
        writer.name("huntCardId")
        nullableLongAdapter.toJson(writer, value_.huntCardId)
        writer.name("huntStatus")
        nullableStringAdapter.toJson(writer, value_.huntStatus)
        writer.name("introduction")
        nullableStringAdapter.toJson(writer, value_.introduction)
        writer.name("orgType")
        nullableStringAdapter.toJson(writer, value_.orgType)
        writer.name("orgWorkerCount")
        nullableIntAdapter.toJson(writer, value_.orgWorkerCount)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.name("browseCount")
        nullableIntAdapter.toJson(writer, value_.browseCount)
        writer.name("realNameCertificationInfo")
        nullableUserInfoAdapter.toJson(writer, value_.realNameCertificationInfo)
        writer.name("workAge")
        nullableIntAdapter.toJson(writer, value_.workAge)
        writer.name("picList")
        nullableListOfStringAdapter.toJson(writer, value_.picList)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value_.weight)
        writer.name("videoInfo")
        nullableVideoInfoAdapter.toJson(writer, value_.videoInfo)
        writer.endObject()
    }
}
