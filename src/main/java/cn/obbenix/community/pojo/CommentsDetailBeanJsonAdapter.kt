/*
 * Converts the paged sub-comment list to and from JSON with Moshi, using the keys "page",
 * "pageSize", "totalCount" and "list" and skipping any other key. Each present key clears one of
 * four mask bits. When all four appear, the constructor is called directly. Otherwise a cached,
 * reflectively found defaults constructor runs. An absent count therefore becomes 0, while an
 * explicit JSON null stays null. toJson writes all four keys in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class CommentsDetailBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsDetailBean>() {
    /**
     * The index of each name here is the value that selectName returns and that the when branches
     * and mask bits below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "totalCount",
        "list")

    /**
     * One nullable Int adapter is shared by page, pageSize and totalCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "page")

    /**
     * The list adapter is requested for List<SubComment>, so each element is read with whatever
     * adapter Moshi supplies for SubComment.
     */
    private val nullableMutableListOfSubCommentAdapter: JsonAdapter<MutableList<SubComment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubComment::class.java), emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<CommentsDetailBean>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CommentsDetailBean").append(')')
        }

    override fun fromJson(reader: JsonReader): CommentsDetailBean {
        var page: Int? = null
        var pageSize: Int? = null
        var totalCount: Int? = null
        var list: MutableList<SubComment>? = null
        // Bits 0 to 3 stand for page, pageSize, totalCount and list, in that order. Each bit is
        // cleared when its key is read, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    list = nullableMutableListOfSubCommentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four bits cleared gives 0xfffffff0. For {"page":2,"list":[]}, the mask is
        // 0xfffffff6, so pageSize and totalCount are still marked and get their default of 0 on
        // the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentsDetailBean(
                page = page,
                pageSize = pageSize,
                totalCount = totalCount,
                list = list
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommentsDetailBean> = this.constructorRef ?:
                CommentsDetailBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The argument order must match the parameter types looked up above: the three Ints,
            // the list, the mask and a null marker.
            return localConstructor.newInstance(
                page,
                pageSize,
                totalCount,
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommentsDetailBean?) {
        // Null must be written through a nullSafe wrapper, not through this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.name("list")
        nullableMutableListOfSubCommentAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
