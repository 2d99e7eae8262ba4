/*
 * Converts RecruitBean objects to and from JSON objects with Moshi. fromJson reads the nine known
 * keys in any order through shared delegate adapters and records which keys appeared in a bitmask.
 * It then builds the bean through its regular constructor, or, when some keys were absent, through
 * a constructor found by reflection that receives the mask so the omitted parameters take their
 * defaults. toJson writes all nine keys back in a fixed order. The delegate adapters are resolved
 * once at construction, and the reflected constructor is cached after first use.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecruitBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecruitBean>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the case numbers
     * in fromJson; reordering it would send values to the wrong fields and clear the wrong mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelCode", "recruitId",
        "recruitAddress", "recruitJobs", "projectPictures", "overtimePay", "multiple",
        "workHourStartTime", "workHourEndTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "channelCode")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "recruitId")

    private val nullableRecruitAddressBeanAdapter: JsonAdapter<RecruitAddressBean?> =
        moshi.adapter(RecruitAddressBean::class.java, emptySet(), "recruitAddress")

    private val nullableListOfRecruitJobBeanAdapter:
            JsonAdapter<List<@JvmSuppressWildcards RecruitJobBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RecruitJobBean::class.java), emptySet(), "recruitJobs")

    private val nullableListOfProjectUrlBeanAdapter:
            JsonAdapter<List<@JvmSuppressWildcards ProjectUrlBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ProjectUrlBean::class.java), emptySet(), "projectPictures")

    /**
     * One adapter serves all four nullable string keys: overtimePay, multiple, workHourStartTime
     * and workHourEndTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "overtimePay")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads miss the
     * cache at once, each looks up the same constructor and either write leaves a usable value.
     */
    @Volatile
    private var constructorRef: Constructor<RecruitBean>? = null

    override fun toString(): String =

        "GeneratedJsonAdapter(${"RecruitBean"})"

    override fun fromJson(reader: JsonReader): RecruitBean {
        var channelCode: String? = null
        var recruitId: Long? = null
        var recruitAddress: RecruitAddressBean? = null
        var recruitJobs: List<RecruitJobBean>? = null
        var projectPictures: List<ProjectUrlBean>? = null
        var overtimePay: String? = null
        var multiple: String? = null
        var workHourStartTime: String? = null
        var workHourEndTime: String? = null
        // Starts with all bits set; reading the key with index n clears bit n, so the mask records
        // which keys were present even when their value was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values, so extra fields
                    // in the payload are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    channelCode = stringAdapter.fromJson(reader)
                    // This check runs only when the key is present with a null value; an absent
                    // channelCode leaves bit 0 set and is handled by the mask path below.
                    if (channelCode == null) {
                        throw Util.unexpectedNull("channelCode", "channelCode", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    recruitId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    recruitAddress = nullableRecruitAddressBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    recruitJobs = nullableListOfRecruitJobBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    projectPictures = nullableListOfProjectUrlBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    overtimePay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    multiple = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    workHourStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    workHourEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Matches only when bits 0 to 8 are all cleared, meaning every key appeared. For example,
        // if only workHourEndTime is missing, bit 8 stays set, the mask is 0xffffff00, and the
        // reflective branch runs instead.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecruitBean(
                channelCode = channelCode!!,
                recruitId = recruitId,
                recruitAddress = recruitAddress,
                recruitJobs = recruitJobs,
                projectPictures = projectPictures,
                overtimePay = overtimePay,
                multiple = multiple,
                workHourStartTime = workHourStartTime,
                workHourEndTime = workHourEndTime
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RecruitBean> = this.constructorRef ?:
                    RecruitBean::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
                RecruitAddressBean::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored so the reflective lookup happens only for the first object read with
                // missing keys.
                this.constructorRef = it
            }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter, which is only there to give this
            // constructor its distinct signature.
            return localConstructor.newInstance(channelCode, recruitId, recruitAddress, recruitJobs,
                projectPictures, overtimePay, multiple, workHourStartTime, workHourEndTime,
                mask0, null)
        }
    }

    /**
     * Only the value itself is rejected when null; null properties are written through the
     * nullable delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value_: RecruitBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in this fixed order, including those whose value is null. Whether
        // null-valued pairs actually appear in the output depends on the writer's serializeNulls
        // setting.
        writer.name("channelCode")
        stringAdapter.toJson(writer, value_.channelCode)
        writer.name("recruitId")
        nullableLongAdapter.toJson(writer, value_.recruitId)
        writer.name("recruitAddress")
        nullableRecruitAddressBeanAdapter.toJson(writer, value_.recruitAddress)
        writer.name("recruitJobs")
        nullableListOfRecruitJobBeanAdapter.toJson(writer, value_.recruitJobs)
        writer.name("projectPictures")
        nullableListOfProjectUrlBeanAdapter.toJson(writer, value_.projectPictures)
        writer.name("overtimePay")
        nullableStringAdapter.toJson(writer, value_.overtimePay)
        writer.name("multiple")
        nullableStringAdapter.toJson(writer, value_.multiple)
        writer.name("workHourStartTime")
        nullableStringAdapter.toJson(writer, value_.workHourStartTime)
        writer.name("workHourEndTime")
        nullableStringAdapter.toJson(writer, value_.workHourEndTime)
        writer.endObject()
    }
}
