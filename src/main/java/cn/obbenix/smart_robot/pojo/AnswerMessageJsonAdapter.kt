/*
 * Converts AnswerMessage to and from JSON with Moshi, using one child adapter per field that is
 * built once. Reading records in a bit mask which of the four fields appeared. It then calls
 * either the plain constructor or a defaults-aware one, so missing fields take their declared
 * defaults.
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

class AnswerMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerMessage>() {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson must
     * keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("routerList", "references", "followUps", "contentType")

    private val listOfRouterDataAdapter: JsonAdapter<List<RouterData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RouterData::class.java
            ), emptySet(), "routerList"
        )

    private val listOfAnswerReferenceAdapter: JsonAdapter<List<AnswerReference>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AnswerReference::class.java
            ), emptySet(), "references"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "followUps"
        )

    private val messageContentTypeAdapter: JsonAdapter<MessageContentType> =
        moshi.adapter(MessageContentType::class.java, emptySet(), "contentType")

    @Volatile var constructorCache: Constructor<AnswerMessage>? = null

    override fun fromJson(reader: JsonReader): AnswerMessage {
        var routerList: List<RouterData>? = null
        var reference: List<AnswerReference>? = null
        var followUps: List<String>? = null
        var contentType: MessageContentType? = null
        // Starts as all ones, and each field read clears its bit: bit 0 routerList, 1 references,
        // 2 followUps, 3 contentType. A bit still set means that field takes its default. For
        // example, JSON with only followUps leaves 0xfffffffb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    routerList = listOfRouterDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    reference = listOfAnswerReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    followUps = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null for contentType throws instead of falling back to
                    // USER, since the property is non-null.
                    contentType = messageContentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentType", "contentType", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read, so no defaults are needed.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST")
            return AnswerMessage(routerList,reference,followUps,contentType as MessageContentType)
        }
        // This constructor takes the values, the mask and a marker, and uses the declared default
        // for every set bit. For example, with bit 3 set, contentType becomes USER.
        val localConstructor: Constructor<AnswerMessage> = this.constructorCache ?: AnswerMessage::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            List::class.java,
            MessageContentType::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorCache = it }
        return localConstructor.newInstance(routerList,reference,followUps,contentType,mask0,null)
    }

    override fun toJson(writer: JsonWriter, value_: AnswerMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes all four names in the same order as options; whether a null list
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("routerList")
        listOfRouterDataAdapter.toJson(writer, value_.routerList)
        writer.name("references")
        listOfAnswerReferenceAdapter.toJson(writer, value_.references)
        writer.name("followUps")
        listOfStringAdapter.toJson(writer, value_.followUps)
        writer.name("contentType")
        messageContentTypeAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(35)
        .append("GeneratedJsonAdapter(").append("AnswerMessage").append(')')
        .toString()
}
