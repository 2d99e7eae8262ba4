/*
 * Converts HomeCardInfoBean to and from a JSON object with Moshi, delegating each property's value
 * to an adapter resolved from the Moshi instance at construction. fromJson reads keys in any order
 * into local nullable variables, tracks in a bit mask whether taskOrderInfo appeared, and then
 * builds the bean either directly or through Kotlin's default-argument constructor. toJson writes
 * all six properties back under the same key names.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HomeCardInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCardInfoBean>() {
    /**
     * Index order here fixes the branch numbers used by selectName in fromJson, so adding or
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attendanceText", "attendanceWorkerCount",
            "directGroupTaskOrderNum", "taskOrderInfo", "workRecordedNum", "workerCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "attendanceText")

    /**
     * One Int adapter serves attendanceWorkerCount, workRecordedNum and workerCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "attendanceWorkerCount")

    private val directGroupTaskOrderNumAdapter: JsonAdapter<DirectGroupTaskOrderNum> =
        moshi.adapter(DirectGroupTaskOrderNum::class.java, emptySet(), "directGroupTaskOrderNum")

    private val nullableTaskOrderInfoAdapter: JsonAdapter<TaskOrderInfo?> =
        moshi.adapter(TaskOrderInfo::class.java, emptySet(), "taskOrderInfo")

    /**
     * Cached on the first fromJson that needs it; concurrent callers may each look it up before
     * one write lands, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeCardInfoBean>? = null

    /**
     * The capacity 38 equals the length of the result: 21 for the prefix, 16 for the class name, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HomeCardInfoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeCardInfoBean {
        reader.beginObject()
        var attendanceText: String? = null
        var attendanceWorkerCount: Int? = null
        var directGroupTaskOrderNum: DirectGroupTaskOrderNum? = null
        var taskOrderInfo: TaskOrderInfo? = null
        var workRecordedNum: Int? = null
        var workerCount: Int? = null
        // All bits start set; only bit 3 is ever cleared, when the taskOrderInfo key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> { 
                    // Unknown keys (index -1) are consumed whole so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails at once, while an absent
                    // key fails only after the object ends.
                    attendanceText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendanceText",
                        "attendanceText", reader)
                }
                1 -> {
                    attendanceWorkerCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("attendanceWorkerCount", "attendanceWorkerCount", reader)
                }
                2 -> {
                    directGroupTaskOrderNum = directGroupTaskOrderNumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("directGroupTaskOrderNum", "directGroupTaskOrderNum", reader)
                }
                3 -> {
                    // Unlike the other properties, an explicit null is accepted and stored, and it
                    // still counts as present.
                    taskOrderInfo = nullableTaskOrderInfoAdapter.fromJson(reader)
                    // Clearing bit 3 marks taskOrderInfo as present, so its default is not applied
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    workRecordedNum = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("workRecordedNum", "workRecordedNum", reader)
                }
                5 -> {
                    workerCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("workerCount", "workerCount", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"taskOrderInfo": null, ...} clears bit 3, so the mask equals 0xfffffff7
        // and the primary constructor receives null; without that key the mask stays -1 and the
        // other branch runs.
        if (mask0 == 0xfffffff7.toInt()) {
            return HomeCardInfoBean(
                attendanceText = attendanceText ?: throw Util.missingProperty("attendanceText", "attendanceText",
                        reader),
                attendanceWorkerCount = attendanceWorkerCount ?:
                        throw Util.missingProperty("attendanceWorkerCount", "attendanceWorkerCount", reader),
                directGroupTaskOrderNum = directGroupTaskOrderNum ?:
                        throw Util.missingProperty("directGroupTaskOrderNum", "directGroupTaskOrderNum", reader),
                taskOrderInfo = taskOrderInfo,
                workRecordedNum = workRecordedNum ?:
                        throw Util.missingProperty("workRecordedNum", "workRecordedNum", reader),
                workerCount = workerCount ?:
                        throw Util.missingProperty("workerCount", "workerCount", reader)
            )
        } else {
            // The seven leading parameter types match the bean's six properties plus the Int mask,
            // followed by the marker type that picks the default-argument constructor.
            @Suppress("UNCHECKED_CAST") 
            val localConstructor: Constructor<HomeCardInfoBean> = this.constructorRef ?:
                    HomeCardInfoBean::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                DirectGroupTaskOrderNum::class.java,
                TaskOrderInfo::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask with bit 3 set lets the bean's own default for taskOrderInfo
            // replace the null placeholder; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                attendanceText ?: throw Util.missingProperty("attendanceText", "attendanceText", reader),
                attendanceWorkerCount ?:
                        throw Util.missingProperty("attendanceWorkerCount", "attendanceWorkerCount", reader),
                directGroupTaskOrderNum ?:
                        throw Util.missingProperty("directGroupTaskOrderNum", "directGroupTaskOrderNum", reader),
                taskOrderInfo,
                workRecordedNum ?: throw Util.missingProperty("workRecordedNum", "workRecordedNum", reader),
                workerCount ?: throw Util.missingProperty("workerCount", "workerCount", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeCardInfoBean?) {
        if (value_ == null) {
            // Null beans are rejected here; callers needing null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in a fixed order independent of the input order.
        writer.beginObject()
        writer.name("attendanceText")
        stringAdapter.toJson(writer, value_.attendanceText)
        writer.name("attendanceWorkerCount")
        intAdapter.toJson(writer, value_.attendanceWorkerCount)
        writer.name("directGroupTaskOrderNum")
        directGroupTaskOrderNumAdapter.toJson(writer, value_.directGroupTaskOrderNum)
        writer.name("taskOrderInfo")
        // The nullable adapter lets a null taskOrderInfo reach the writer instead of failing.
        nullableTaskOrderInfoAdapter.toJson(writer, value_.taskOrderInfo)
        writer.name("workRecordedNum")
        intAdapter.toJson(writer, value_.workRecordedNum)
        writer.name("workerCount")
        intAdapter.toJson(writer, value_.workerCount)
        writer.endObject()
    }
}
