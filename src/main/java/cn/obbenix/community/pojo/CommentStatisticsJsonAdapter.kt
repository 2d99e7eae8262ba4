/*
 * Converts comment statistics to and from JSON with Moshi, using the keys "likeCount" and
 * "commentCount" and skipping any other key. An absent key falls back to the constructor default
 * of 0. An explicit JSON null throws instead. Present keys are tracked as cleared mask bits. When
 * both keys appear, the constructor is called directly. Otherwise a cached, reflectively found
 * defaults constructor is used. toJson writes both counts through the one Long adapter.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CommentStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentStatistics>() {
    private val options: JsonReader.Options = JsonReader.Options.of("likeCount", "commentCount")

    /**
     * One primitive Long adapter serves both fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "likeCount")

    @Volatile
    private var constructorRef: Constructor<CommentStatistics>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CommentStatistics").append(')')
        }

    override fun fromJson(reader: JsonReader): CommentStatistics {
        // These initial values are passed only for keys that were absent, and in that case the
        // defaults constructor ignores them.
        var likeCount: Long? = 0L
        var commentCount: Long? = 0L
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null count is an error and not a request for the default,
                    // because the property type cannot hold null.
                    likeCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount"
                        , "likeCount", reader)
                    // Bit 0 marks likeCount as read, and bit 1, cleared below, marks commentCount.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    commentCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount"
                        , "commentCount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present gives 0xfffffffc. Each local was then assigned a non-null value or the
        // read threw, which is what the !! relies on. For {"likeCount":5}, the mask is 0xfffffffe,
        // so commentCount comes out as 0.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentStatistics(
                likeCount = likeCount!!,
                commentCount = commentCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommentStatistics> = this.constructorRef ?:
                CommentStatistics::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults.
            return localConstructor.newInstance(
                likeCount,
                commentCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommentStatistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likeCount")
        longAdapter.toJson(writer, value_.likeCount)
        writer.name("commentCount")
        longAdapter.toJson(writer, value_.commentCount)
        writer.endObject()
    }
}
