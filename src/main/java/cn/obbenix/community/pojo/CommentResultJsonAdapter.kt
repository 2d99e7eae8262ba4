/*
 * Converts a comment result object to and from JSON with Moshi, handling the keys "content" and
 * "simpleUser" and skipping any other key. fromJson reads the keys in any order into locals and
 * records which ones appeared as cleared bits in an int mask. If both keys appeared, the primary
 * constructor is called directly. Otherwise a reflectively found defaults constructor is called
 * once and then cached, so each absent key takes its declared default. toJson always writes both
 * keys in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CommentResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentResult>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on. Reordering this list means changing those branch numbers and their
     * mask bits as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "simpleUser")

    private val nullableCommentContentAdapter: JsonAdapter<CommentContent?> =
        moshi.adapter(CommentContent::class.java, emptySet(), "content")

    private val nullableUserVOAdapter: JsonAdapter<CommunityBean.PersonalInfoVO.UserVO?> =
        moshi.adapter(CommunityBean.PersonalInfoVO.UserVO::class.java, emptySet(), "simpleUser")

    /**
     * Cached after the first partial object is read. Concurrent first reads may each look it up,
     * and the value stored is then used by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CommentResult>? = null

    /**
     * The capacity 35 equals the length of "GeneratedJsonAdapter(CommentResult)".
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CommentResult").append(')')
        }

    override fun fromJson(reader: JsonReader): CommentResult {
        var content: CommentContent? = null
        var simpleUser: CommunityBean.PersonalInfoVO.UserVO? = null
        // Starts with every bit set. Bit 0 is cleared once "content" is read and bit 1 once
        // "simpleUser" is read, even when the value is JSON null. A repeated key just overwrites
        // the local, so the last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its whole value must be skipped to stay aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableCommentContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    simpleUser = nullableUserVOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. With only "content" present, the mask is 0xfffffffe,
        // so bit 1 is still set and the reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentResult(
                content = content,
                simpleUser = simpleUser
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommentResult> = this.constructorRef ?:
                CommentResult::class.java.getDeclaredConstructor(CommentContent::class.java,
                    CommunityBean.PersonalInfoVO.UserVO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Each parameter whose mask bit is still set gets its default, and the value passed
            // for it is ignored. The final null fills the marker parameter.
            return localConstructor.newInstance(
                content,
                simpleUser,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommentResult?) {
        // Null values are rejected here, so callers that need to write null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableCommentContentAdapter.toJson(writer, value_.content)
        writer.name("simpleUser")
        nullableUserVOAdapter.toJson(writer, value_.simpleUser)
        writer.endObject()
    }
}
