/*
 * Converts Member to and from a JSON object. fromJson matches each name against options and hands
 * the value to an adapter for that field's type. It records in a bitmask which optional fields
 * appeared, then builds the Member. If every optional field appeared, it calls the primary
 * constructor. Otherwise it calls the defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all ten fields in a fixed order.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Member>() {

    /**
     * selectName returns a name's position in this list, so the order must match the when branches
     * in fromJson: 0 is roleType and 9 is targetUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roleType",
            "realName", "phone", "workerProfessionCategory", "faceUrl", "encodes", "score",
            "scoreUrl", "evaluateAble", "targetUrl")

    /**
     * roleType is a non-null Int. A null result from this adapter is turned into an error in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "roleType")

    /**
     * One adapter serves all six nullable String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "realName")

    private val nullablePhoneDecodeAdapter: JsonAdapter<PhoneDecode?> =
            moshi.adapter<PhoneDecode?>(PhoneDecode::class.java, emptySet(), "encodes")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "score")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "evaluateAble")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others. If two threads
     * race, the only cost is looking it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Member>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Member").append(')')
    }

    override fun fromJson(reader: JsonReader): Member {
        var roleType: Int? = null
        var realName: String? = null
        var phone: String? = null
        var workerProfessionCategory: String? = null
        var faceUrl: String? = null
        var encodes: PhoneDecode? = null
        var score: Double? = null
        var scoreUrl: String? = null
        var evaluateAble: Boolean? = null
        var targetUrl: String? = null
        // mask0 starts as all ones. Each optional field that is read clears its bit, from bit 1
        // for realName up to bit 9 for targetUrl. Bit 0, roleType's bit, is never cleared. A bit
        // left set tells the defaults constructor to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // roleType has no default, so a JSON null fails here. A missing key fails
                    // later, when the Member is built.
                    roleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleType",
                        "roleType", reader)
                }
                1 -> {
                    realName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    workerProfessionCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    faceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    encodes = nullablePhoneDecodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    score = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    scoreUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    evaluateAble = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    targetUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // An unknown name is skipped together with its value, so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: call the primary constructor directly
        if (mask0 == 0xfffffc01.toInt()) {
            // Example: if all nine optional keys were read, bits 1 to 9 are cleared, and -1 and
            // not 0x3FE gives 0xfffffc01. No defaults are needed then.
            return Member(
                    roleType = roleType ?: throw Util.missingProperty("roleType", "roleType", reader),
                    realName = realName,
                    phone = phone,
                    workerProfessionCategory = workerProfessionCategory,
                    faceUrl = faceUrl,
                    encodes = encodes,
                    score = score,
                    scoreUrl = scoreUrl,
                    evaluateAble = evaluateAble,
                    targetUrl = targetUrl
                    )
        } else {
            // Example: JSON holding only roleType leaves mask0 at -1. Every optional field then
            // takes its default, so evaluateAble becomes false and not null. The constructor is
            // looked up once and reused after that.
            val localConstructor = this.constructorRef ?: 
                Member::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, 
                String::class.java, String::class.java, String::class.java, PhoneDecode::class.java, 
                Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The arguments follow the declaration order of the fields. They are followed by mask0
            // to choose the defaults, and null for the marker parameter.
            return localConstructor.newInstance(
                roleType ?: throw Util.missingProperty("roleType", "roleType", reader),
                realName,
                phone,
                workerProfessionCategory,
                faceUrl,
                encodes,
                score,
                scoreUrl,
                evaluateAble,
                targetUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Writes each field by name in declaration order. Nulls go to the nullable adapters and are
     * not skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: Member?) {
        // Only a null Member is rejected. Null field values are still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roleType")
        intAdapter.toJson(writer, value_.roleType)
        writer.name("realName")
        nullableStringAdapter.toJson(writer, value_.realName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("workerProfessionCategory")
        nullableStringAdapter.toJson(writer, value_.workerProfessionCategory)
        writer.name("faceUrl")
        nullableStringAdapter.toJson(writer, value_.faceUrl)
        writer.name("encodes")
        nullablePhoneDecodeAdapter.toJson(writer, value_.encodes)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value_.score)
        writer.name("scoreUrl")
        nullableStringAdapter.toJson(writer, value_.scoreUrl)
        writer.name("evaluateAble")
        nullableBooleanAdapter.toJson(writer, value_.evaluateAble)
        writer.name("targetUrl")
        nullableStringAdapter.toJson(writer, value_.targetUrl)
        writer.endObject()
    }
}
