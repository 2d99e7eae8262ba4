/*
 * Converts SSEAnswer to and from JSON objects by sending each of the nine known keys to a delegate
 * adapter built once from the supplied Moshi. Reading fills local variables and a bitmask that
 * records which keys appeared. If all nine appeared, the object is built through the plain
 * constructor. Otherwise it is built through Kotlin's default-arguments constructor, which is
 * found by reflection and cached, so absent keys take their declared defaults. Writing emits every
 * property under its key in declaration order.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import smart.answer.MessageContentType
import java.lang.reflect.Constructor

/**
 * 用于处理SSEAnswer的JSON序列化和反序列化
 */
class SSEAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<SSEAnswer>() {

    /**
     * Caches the reflective default-arguments constructor, filled in by the first read whose
     * object lacks a key. It is volatile so that a value stored by one thread is seen by others.
     * Concurrent first reads may each look it up before one is stored.
     */
    @Volatile
    var constructorRef: Constructor<SSEAnswer>? = null

    /**
     * The order of keys here fixes the indexes that selectName returns. Each branch in fromJson
     * relies on its index, and index n clears mask bit 1 shl n, so reordering means changing both.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sessionId",
        "event",
        "reasoningMessage",
        "references",
        "followUps",
        "contentType",
        "answer",
        "routerList"
    )

    // 字符串适配器（用于所有字符串字段）
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    // List<AnswerReference>适配器
    val referencesAdapter: JsonAdapter<List<AnswerReference>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AnswerReference::class.java),
        emptySet(),
        "references"
    )

    // List<String>适配器（用于followUps）
    val followUpsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "followUps"
    )

    /**
     * A null result from this adapter is turned into an error in fromJson, so a JSON null for
     * contentType fails instead of falling back to USER.
     */
    val contentTypeAdapter: JsonAdapter<MessageContentType?> = moshi.adapter(
        MessageContentType::class.java,
        emptySet(),
        "contentType"
    )

    val routerListAdapter: JsonAdapter<List<RouterData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RouterData::class.java),
        emptySet(),
        "routerList"
    )

    /**
     * Capacity 31 is exactly the length of GeneratedJsonAdapter(SSEAnswer): 21 plus 9 plus 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SSEAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): SSEAnswer {
        reader.beginObject()
        // Starts with all bits set, and each key read clears its own bit. The bits still set at
        // the end mark the properties that should take their defaults.
        var mask: Int = -1

        var id: String? = null
        var sessionId: String? = null
        var event: String? = null
        var reasoningMessage: String? = null
        var references: List<AnswerReference>? = null
        var followUps: List<String>? = null
        var answer: String? = null
        var routerList: List<RouterData>? = null
        // A local stays null when its key is missing. That null only reaches the object for a
        // nullable property, or for a parameter whose mask bit tells the constructor to use the
        // default.
        var contentType: MessageContentType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so both the name and its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already cleared changes nothing.
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    event = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    reasoningMessage = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    references = referencesAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    followUps = followUpsAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    contentType = contentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentType",
                        "contentType",
                        reader
                    )
                    // The bit is cleared only after a non-null value was stored, which is what
                    // makes the later contentType!! hold.
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    answer = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    routerList = routerListAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // 所有字段都有默认值，所以不需要检查缺失字段

        return if (mask == -512) {
            // Reached only when mask is -512, which is ~0x1FF with all nine bits cleared, so every
            // key was present.
            SSEAnswer(
                id = id,
                sessionId = sessionId,
                event = event,
                reasoningMessage = reasoningMessage,
                references = references,
                followUps = followUps,
                contentType = contentType!!,
                answer = answer,
                routerList = routerList
            )
        } else {
            // Any bit still set leads here. For example, {"id":"a","answer":"b"} leaves mask at -1
            // and not 0x81, which is -130, so contentType becomes USER. The lookup's parameter
            // types must follow the property order, then the int mask, then the marker type.
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<SSEAnswer> = this.constructorRef ?: SSEAnswer::class.java.getDeclaredConstructor(
                String::class.java, // id
                String::class.java, // sessionId
                String::class.java, // event
                String::class.java, // reasoningMessage
                List::class.java,   // references
                List::class.java,   // followUps
                MessageContentType::class.java,   // contentType
                String::class.java, // answer
                List::class.java,   // routerList
                Int::class.java,    // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter. Nulls passed for defaulted properties
            // are replaced by those properties' defaults.
            constructor.newInstance(
                id,
                sessionId,
                event,
                reasoningMessage,
                references,
                followUps,
                contentType,
                answer,
                routerList,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SSEAnswer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // Every key is written, even when its value is null. With Moshi's default writer settings,
        // a null value also drops its name, so only non-null properties appear unless
        // serializeNulls is enabled.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)

        writer.name("event")
        stringAdapter.toJson(writer, value.event)

        writer.name("reasoningMessage")
        stringAdapter.toJson(writer, value.reasoningMessage)

        writer.name("references")
        referencesAdapter.toJson(writer, value.references)

        writer.name("followUps")
        followUpsAdapter.toJson(writer, value.followUps)

        writer.name("contentType")
        contentTypeAdapter.toJson(writer, value.contentType)

        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)

        writer.name("routerList")
        routerListAdapter.toJson(writer, value.routerList)

        writer.endObject()
    }
}
