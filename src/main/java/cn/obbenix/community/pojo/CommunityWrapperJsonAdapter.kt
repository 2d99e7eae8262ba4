/*
 * Reads and writes CommunityWrapper as a JSON object for Moshi. Reading walks the object's keys
 * once, matches each against a fixed name list and hands its value to a nullable Long or
 * CommunityBean adapter. Writing always emits both keys, including nulls, in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityWrapper>() {
    /**
     * Index order matters: selectName returns 0 for channelId and 1 for community, which the when
     * branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelId", "community")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "channelId")

    private val nullableCommunityBeanAdapter: JsonAdapter<CommunityBean?> =
        moshi.adapter(CommunityBean::class.java, emptySet(), "community")

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("CommunityWrapper").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityWrapper {
        reader.beginObject()
        var channelId: Long? = null
        var community: CommunityBean? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown or unwanted property: skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channelId = nullableLongAdapter.fromJson(reader)
                1 -> community = nullableCommunityBeanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys leave their field null, so {} yields CommunityWrapper(null, null).
        return CommunityWrapper(
            channelId = channelId,
            community = community
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityWrapper?) {
        // A null wrapper throws here; callers wanting null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelId")
        nullableLongAdapter.toJson(writer, value_.channelId)
        writer.name("community")
        nullableCommunityBeanAdapter.toJson(writer, value_.community)
        writer.endObject()
    }
}
