/*
 * Converts Worker objects to and from JSON objects through Moshi, reusing one delegate adapter per
 * value kind. Reading matches each key against a fixed name table and stores the value in a local
 * variable. A bit mask records which of the last thirteen properties were present. If all thirteen
 * appeared, the plain constructor builds the Worker. Otherwise a cached reflective constructor
 * receives the mask, so it can use parameter defaults for the absent ones. Writing emits all
 * twenty-one properties in the same order as the name table, so the output can be read back by
 * fromJson.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class WorkerJsonAdapter(moshi: Moshi): JsonAdapter<Worker>() {
    /**
     * selectName returns the position of a key in this list, or -1 for an unknown key. That
     * position is also the Worker constructor parameter index, and for indices 8 to 20 it is the
     * bit cleared in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workerId", "avatarUrl",
            "realName", "phone", "workAge", "professions", "workspaceName", "workerStatus",
            "presentStatus", "roleCode", "type", "wChecked", "showName", "showPhone", "hChecked",
            "showCheck", "checkEnable", "status", "id", "organizationalNodeUserId", "isGroupLeader")

    /**
     * emptySet means the lookup carries no qualifier annotations; the trailing name only labels
     * Moshi's error messages for this delegate.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "workerId")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "avatarUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "workAge")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "wChecked")

    private val nullableCharSequenceAdapter: JsonAdapter<CharSequence?> =
            moshi.adapter(CharSequence::class.java, emptySet(), "showName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Worker>? = null

    /**
     * The capacity 28 equals the exact length of the label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Worker").append(')')
    }

    override fun fromJson(reader: JsonReader): Worker {
        // All bits start set; each optional key that is read clears its own bit. For example, a
        // body that omits only "type" ends with bit 10 still set, giving 0xffe004ff.
        var i: Int = -1
        var workerId: Long? = null
        var avatarUrl: String? = null
        var realName: String? = null
        var phone: String? = null
        var workAge: Int? = null
        var professions: String? = null
        var workspaceName: String? = null
        var workerStatus: Int? = null
        // Optional properties start from placeholder values; when a key is absent its set mask bit
        // makes the constructor ignore the placeholder.
        var presentStatus: Int = 0
        var roleCode: String? = null
        var type: Int = 0
        var wChecked2: Boolean = false
        var showName: CharSequence? = null
        var showPhone: CharSequence? = null
        var hChecked: Boolean = false
        var showCheck: Boolean = false
        var checkEnable: Boolean = false
        var status: Int = 0
        var id: Long? = null
        var organizationalNodeUserId: Long? = null
        var isGroupLeader: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required primitive is reported as unexpectedNull; an
                // absent key is reported later as missingProperty.
                0 -> {
                    workerId = longAdapter.fromJson(reader)
                    if (workerId == null) {
                        throw Util.unexpectedNull("workerId", "workerId", reader)

                    }

                }
                // Nullable strings accept both null and absence without touching the mask, because
                // parameters 0 to 7 are always passed as they are.
                1 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                2 -> realName = nullableStringAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> {
                    workAge = intAdapter.fromJson(reader)
                    if (workAge == null) {
                        throw Util.unexpectedNull("workAge", "workAge", reader)

                    }

                }
                5 -> professions = nullableStringAdapter.fromJson(reader)
                6 -> workspaceName = nullableStringAdapter.fromJson(reader)
                7 -> {
                    workerStatus = intAdapter.fromJson(reader)
                    if (workerStatus == null) {
                        throw Util.unexpectedNull("workerStatus", "workerStatus", reader)

                    }

                }
                8 -> {
                    presentStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presentStatus", "presentStatus", reader)
                    // Clearing bit 8 marks presentStatus as supplied; a repeated key simply
                    // overwrites the value and clears the same bit again.
                    i = i and 0xfffffeff.toInt()
                }
                9 -> {
                    roleCode = nullableStringAdapter.fromJson(reader)
                    i = i and 0xfffffdff.toInt()
                }
                10 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    i = i and 0xfffffbff.toInt()
                }
                11 -> {
                    wChecked2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wChecked", "wChecked", reader)
                    i = i and 0xfffff7ff.toInt()
                }
                12 -> {
                    showName = nullableCharSequenceAdapter.fromJson(reader)
                    i = i and 0xffffefff.toInt()
                }
                13 -> {
                    showPhone = nullableCharSequenceAdapter.fromJson(reader)
                    i = i and 0xffffdfff.toInt()
                }
                14 -> {
                    hChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hChecked", "hChecked", reader)
                    // -0x4001 is the same value as 0xffffbfff and clears bit 14, so it follows the
                    // same pattern as the neighbouring masks.
                    i = i and -0x4001
                }
                15 -> {
                    showCheck = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCheck", "showCheck", reader)
                    i = i and -0x8001
                }
                16 -> {
                    checkEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkEnable", "checkEnable", reader)
                    i = i and -0x10001
                }
                17 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    i = i and 0xfffdffff.toInt()
                }
                18 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    i = i and 0xfffbffff.toInt()
                }
                19 -> {
                    organizationalNodeUserId = nullableLongAdapter.fromJson(reader)
                    i = i and 0xfff7ffff.toInt()
                }
                20 -> {
                    isGroupLeader = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGroupLeader", "isGroupLeader", reader)
                    i = i and 0xffefffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffe000ff is -1 with bits 8 to 20 cleared, which means every optional key appeared, so
        // no default is needed and the direct constructor is used.
        if (i == 0xffe000ff.toInt()) {
            // The three required properties are checked in parameter order, so the first missing
            // one named in the exception is the earliest in that order.
            if (workerId == null) {
                throw Util.missingProperty("workerId", "workerId", reader)
            } else {
                if (workAge == null) {
                    throw Util.missingProperty("workAge", "workAge", reader)
                } else {
                    if (workerStatus != null) {
                        return Worker(
                            workerId = workerId,
                            avatarUrl = avatarUrl,
                            realName = realName,
                            phone = phone,
                            workAge = workAge,
                            professions = professions,
                            workspaceName = workspaceName,
                            workerStatus = workerStatus,
                            presentStatus = presentStatus,
                            roleCode = roleCode,
                            type = type,
                            wChecked = wChecked2,
                            showName = showName,
                            showPhone = showPhone,
                            hChecked = hChecked,
                            showCheck = showCheck,
                            checkEnable = checkEnable,
                            status = status,
                            id = id,
                            organizationalNodeUserId = organizationalNodeUserId,
                            isGroupLeader = isGroupLeader,
                        )
                    } else {
                        throw Util.missingProperty("workerStatus", "workerStatus", reader)
                    }
                }

            }

        }

        // Reached when at least one optional key was absent. The lookup asks for the twenty-one
        // parameter types plus the int mask and the marker class, and caches the result on first
        // use. A required property that is still null throws here, so an empty object fails on
        // workerId. The mask i is passed next to last, followed by null for the marker.
        return (this.constructorRef ?: Worker::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                CharSequence::class.java, CharSequence::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it })
                .newInstance(workerId ?: throw Util.missingProperty("workerId", "workerId", reader),
                        avatarUrl, realName, phone, workAge ?: throw Util.missingProperty("workAge", "workAge", reader),
                        professions,
                        workspaceName,
                        workerStatus
                                ?: throw Util.missingProperty("workerStatus", "workerStatus", reader),
                        presentStatus, roleCode, type, wChecked2, showName, showPhone, hChecked,
                        showCheck, checkEnable, status, id, organizationalNodeUserId, isGroupLeader, i, null)
    }

    /**
     * Writes a fixed key order, matching options, so each property appears exactly once whatever
     * the value of the delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Worker?) {
        // A null Worker is refused rather than written as JSON null; callers that need that must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workerId")
        longAdapter.toJson(writer, value_.workerId)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("realName")
        nullableStringAdapter.toJson(writer, value_.realName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("workAge")
        intAdapter.toJson(writer, value_.workAge)
        writer.name("professions")
        nullableStringAdapter.toJson(writer, value_.professions)
        writer.name("workspaceName")
        nullableStringAdapter.toJson(writer, value_.workspaceName)
        writer.name("workerStatus")
        intAdapter.toJson(writer, value_.workerStatus)
        writer.name("presentStatus")
        intAdapter.toJson(writer, value_.presentStatus)
        writer.name("roleCode")
        nullableStringAdapter.toJson(writer, value_.roleCode)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("wChecked")
        booleanAdapter.toJson(writer, value_.wChecked)
        writer.name("showName")
        nullableCharSequenceAdapter.toJson(writer, value_.showName)
        writer.name("showPhone")
        nullableCharSequenceAdapter.toJson(writer, value_.showPhone)
        writer.name("hChecked")
        booleanAdapter.toJson(writer, value_.hChecked)
        writer.name("showCheck")
        booleanAdapter.toJson(writer, value_.showCheck)
        writer.name("checkEnable")
        booleanAdapter.toJson(writer, value_.checkEnable)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("id")
        // Null ids go through the nullable Long delegate, so a Worker read without "id" can still
        // be written.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("organizationalNodeUserId")
        nullableLongAdapter.toJson(writer, value_.organizationalNodeUserId)
        writer.name("isGroupLeader")
        intAdapter.toJson(writer, value_.isGroupLeader)
        writer.endObject()
    }
}
