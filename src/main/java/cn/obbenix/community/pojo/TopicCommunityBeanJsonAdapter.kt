/*
 * Moshi adapter that reads and writes TopicCommunityBean as a JSON object with the single key
 * list. fromJson records in a bit mask whether list was present. If it was, fromJson calls the
 * primary constructor; if not, it calls the synthetic defaults constructor, which it finds once by
 * reflection and caches.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TopicCommunityBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicCommunityBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfPostAdapter: JsonAdapter<List<CommunityBean.Post>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommunityBean.Post::class.java),
            emptySet(), "list")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
     * the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<TopicCommunityBean>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TopicCommunityBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicCommunityBean {
        var list: List<CommunityBean.Post>? = null
        // Bit 0 set means list was not seen. Example: for {} the mask stays -1, so the defaults
        // constructor ignores the passed null and applies the default. Reading list clears the
        // bit, making the mask -2 (0xfffffffe), which selects the primary constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfPostAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return TopicCommunityBean(
                    list = list)
        } else {
            val localConstructor: Constructor<TopicCommunityBean> = this.constructorRef ?:
                    TopicCommunityBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    list,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicCommunityBean?) {
        if (value == null) {
            // A null bean is rejected here; wrapping the adapter with nullSafe makes it write JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfPostAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
