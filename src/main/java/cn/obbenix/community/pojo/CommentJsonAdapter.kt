/*
 * Reads and writes Comment as a JSON object with Moshi. The user, the nested CommentContent and
 * the list of SubComment values are handled by adapters fetched from the Moshi instance, so nested
 * content goes through its own adapter in turn. fromJson clears one mask bit for each of the five
 * names it finds and skips all others. With all five present it calls the primary constructor;
 * otherwise the cached defaults constructor receives the mask. toJson writes the five names in a
 * fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {

    @Volatile
    private var constructorRef: Constructor<Comment>? = null

    /**
     * The branch numbers in fromJson are positions in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mainUser", "content", "commentLike", "children", "childrenCount")
    private val nullableUserVOAdapter: JsonAdapter<CommunityBean.PersonalInfoVO.UserVO?> = moshi.adapter(
        CommunityBean.PersonalInfoVO.UserVO::class.java, emptySet(), "mainUser")
    private val nullableCommentContentAdapter: JsonAdapter<CommentContent?> = moshi.adapter(CommentContent::class.java,
        emptySet(), "content")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "commentLike")
    private val nullableListOfSubCommentAdapter: JsonAdapter<List<SubComment>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, SubComment::class.java), emptySet(), "children")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "childrenCount")

    override fun toString(): String = "GeneratedJsonAdapter(${"Comment"})"

    override fun fromJson(reader: JsonReader): Comment {
        var mainUser: CommunityBean.PersonalInfoVO.UserVO? = null
        var content: CommentContent? = null
        var commentLike: Boolean = false
        var children: List<SubComment>? = null
        var childrenCount: Int = 0
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mainUser = nullableUserVOAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    content = nullableCommentContentAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                // commentLike and childrenCount are both non-null primitives, so a JSON null for
                // either throws JsonDataException instead of keeping false or 0.
                2 -> {
                    commentLike =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentLike", "commentLike", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    children = nullableListOfSubCommentAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    childrenCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("childrenCount", "childrenCount", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is ~0x1F, the value left after all five bits 0x1 through 0x10 are cleared. For
        // example, JSON with only mainUser and content leaves mask at -4, so commentLike, children
        // and childrenCount take their defaults through the reflective path.
        if (mask == -32) {
            return Comment(
                mainUser = mainUser,
                content = content,
                commentLike = commentLike,
                children = children,
                childrenCount = childrenCount
            )
        }
        // Looked up once and kept in constructorRef. The parameter list is the five properties,
        // the Int mask and the marker type, and it must match Comment's constructor signature or
        // the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<Comment> = this.constructorRef
            ?: Comment::class.java.getDeclaredConstructor(
                CommunityBean.PersonalInfoVO.UserVO::class.java,
                CommentContent::class.java,
                Boolean::class.java,
                List::class.java,
                Int::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask decides which of these arguments are replaced by defaults; the final null fills
        // the marker slot.
        return localConstructor.newInstance(
            mainUser,
            content,
            commentLike,
            children,
            childrenCount,
            mask,
            null
        )
    }

    /**
     * A null Comment is rejected, whereas a null mainUser, content or children is passed on to its
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainUser")
        nullableUserVOAdapter.toJson(writer, value_.mainUser)
        writer.name("content")
        nullableCommentContentAdapter.toJson(writer, value_.content)
        writer.name("commentLike")
        booleanAdapter.toJson(writer, value_.commentLike)
        writer.name("children")
        nullableListOfSubCommentAdapter.toJson(writer, value_.children)
        writer.name("childrenCount")
        intAdapter.toJson(writer, value_.childrenCount)
        writer.endObject()
    }
}
