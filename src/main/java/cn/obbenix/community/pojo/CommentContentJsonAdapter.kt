/*
 * Reads and writes CommentContent as a JSON object with Moshi, handing each property to a per-type
 * adapter taken from the Moshi instance. fromJson matches names through the options table, whose
 * positions must stay in step with the when branches. It skips unknown names and clears one mask
 * bit for each tracked property it reads. When every tracked property was present it calls the
 * primary constructor; otherwise it passes the mask to a defaults constructor found by reflection
 * and cached after the first lookup. toJson writes all ten names in a fixed order and rejects a
 * null value.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CommentContentJsonAdapter(moshi: Moshi) : JsonAdapter<CommentContent>() {

    @Volatile
    private var constructorRef: Constructor<CommentContent>? = null

    /**
     * selectName returns the position of the matched name in this list, so reordering it changes
     * which branch reads which value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "parentId", "topId", "content", "medias", "locating", "statistics", "commentLike", "canDelete", "postOwner")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
    private val nullableListOfExtendContentAdapter: JsonAdapter<List<CommunityBean.ExtendContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CommunityBean.ExtendContent::class.java), emptySet(), "medias")
    private val nullableCommentLocationAdapter: JsonAdapter<CommentLocation?> = moshi.adapter(CommentLocation::class.java, emptySet(), "locating")
    private val nullableCommentStatisticsAdapter: JsonAdapter<CommentStatistics?> = moshi.adapter(CommentStatistics::class.java, emptySet(), "statistics")
    /**
     * One Boolean adapter serves all three flags; reading a JSON null through it yields null,
     * which the branches below turn into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "commentLike")

    override fun toString(): String = "GeneratedJsonAdapter(${"CommentContent"})"

    override fun fromJson(reader: JsonReader): CommentContent {
        var id: Long? = null
        var parentId: Long? = null
        var topId: Long? = null
        var content: String? = null
        var medias: List<CommunityBean.ExtendContent>? = null
        var locating: CommentLocation? = null
        var statistics: CommentStatistics? = null
        var commentLike: Boolean = false
        var canDelete: Boolean = false
        var postOwner: Boolean = false
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    parentId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    topId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                // content clears no bit, so bit 0x8 stays set whether or not the name appears, and
                // the fast-path value below expects it to be set.
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> {
                    medias = nullableListOfExtendContentAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    locating = nullableCommentLocationAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    statistics = nullableCommentStatisticsAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // A JSON null for this non-null flag throws a JsonDataException naming the
                    // property and the reader path, instead of leaving the local false.
                    commentLike =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentLike", "commentLike", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    canDelete =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canDelete", "canDelete", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    postOwner =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postOwner", "postOwner", reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1016 is ~0x3F7: bits 0x1 to 0x4 and 0x10 to 0x200 are cleared, while 0x8 and all higher
        // bits are set. The primary constructor therefore runs only when all nine tracked names
        // were read. For example, JSON holding only id and content leaves mask at -2 and goes to
        // the reflective path.
        if (mask == -1016) {
            return CommentContent(
                id = id,
                parentId = parentId,
                topId = topId,
                content = content,
                medias = medias,
                locating = locating,
                statistics = statistics,
                commentLike = commentLike,
                canDelete = canDelete,
                postOwner = postOwner
            )
        }
        // The defaults constructor takes the ten properties, then the mask as an Int, then a
        // marker type. A set mask bit tells it to use that property's default instead of the
        // passed value.
        val localConstructor: Constructor<CommentContent> = this.constructorRef
            ?: CommentContent::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                List::class.java,
                CommentLocation::class.java,
                CommentStatistics::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Unread properties are passed as their
        // local initial values, but those are replaced by defaults because their bits are still
        // set.
        return localConstructor.newInstance(
            id,
            parentId,
            topId,
            content,
            medias,
            locating,
            statistics,
            commentLike,
            canDelete,
            postOwner,
            mask,
            null
        )
    }

    /**
     * A null CommentContent throws rather than being written as JSON null. Nullable properties
     * still go through their adapters, which hand a null to the writer as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CommentContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("parentId")
        nullableLongAdapter.toJson(writer, value_.parentId)
        writer.name("topId")
        nullableLongAdapter.toJson(writer, value_.topId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("medias")
        nullableListOfExtendContentAdapter.toJson(writer, value_.medias)
        writer.name("locating")
        nullableCommentLocationAdapter.toJson(writer, value_.locating)
        writer.name("statistics")
        nullableCommentStatisticsAdapter.toJson(writer, value_.statistics)
        writer.name("commentLike")
        booleanAdapter.toJson(writer, value_.commentLike)
        writer.name("canDelete")
        booleanAdapter.toJson(writer, value_.canDelete)
        writer.name("postOwner")
        booleanAdapter.toJson(writer, value_.postOwner)
        writer.endObject()
    }
}
