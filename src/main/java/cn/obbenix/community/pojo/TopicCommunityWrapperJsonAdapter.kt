/*
 * Moshi adapter that converts TopicCommunityWrapper to and from a JSON object with keys isRefresh,
 * personId and community, passing each value to an adapter obtained from Moshi. fromJson clears
 * one mask bit for each key it reads. If all three keys were read, it uses the primary
 * constructor; otherwise a cached reflective defaults constructor fills in the keys that were left
 * out.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TopicCommunityWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicCommunityWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isRefresh", "personId",
            "community")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isRefresh")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "personId")

    private val nullableTopicCommunityBeanAdapter: JsonAdapter<TopicCommunityBean?> =
            moshi.adapter(TopicCommunityBean::class.java, emptySet(), "community")

    @Volatile
    private var constructorRef: Constructor<TopicCommunityWrapper>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TopicCommunityWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicCommunityWrapper {
        var isRefresh: Boolean? = false
        var personId: Long? = null
        var community: TopicCommunityBean? = null
        // Bits 0, 1 and 2 stand for isRefresh, personId and community. Example: if only personId
        // is read, the mask becomes -1 and not 2, which is 0xfffffffd, so the defaults constructor
        // supplies isRefresh and community.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // isRefresh is non-null, so an explicit JSON null throws a missing-property
                    // error instead of falling back to false; the nullable personId and community
                    // accept null.
                    isRefresh = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("isRefresh",
                            "isRefresh", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    personId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    community = nullableTopicCommunityBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared, so every property came from JSON. The !!
        // cannot fail, because isRefresh starts as false and only a non-null read replaces it.
        if (mask0 == 0xfffffff8.toInt()) {
            return TopicCommunityWrapper(
                    isRefresh = isRefresh!!,
                    personId = personId,
                    community = community)
        } else {
            // The lookup must match the synthetic signature: the three property types in order,
            // then the Int mask and the marker, which is passed as null below.
            val localConstructor: Constructor<TopicCommunityWrapper> = this.constructorRef ?:
                    TopicCommunityWrapper::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType, TopicCommunityBean::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                    isRefresh,
                    personId,
                    community,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicCommunityWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRefresh")
        booleanAdapter.toJson(writer, value.isRefresh)
        writer.name("personId")
        nullableLongAdapter.toJson(writer, value.personId)
        writer.name("community")
        nullableTopicCommunityBeanAdapter.toJson(writer, value.community)
        writer.endObject()
    }
}
