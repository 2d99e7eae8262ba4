package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ToDosJsonAdapter(moshi: Moshi) : JsonAdapter<ToDos>() {
    /**
     * Index order is categoryCode 0, categoryDesc 1, messageId 2, router 3, unCompletedCount 4 and
     * iconUrl 5. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "categoryDesc",
            "messageId", "router", "unCompletedCount", "iconUrl")

    /**
     * One nullable String adapter serves categoryCode, categoryDesc and iconUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryCode")

    /**
     * A boxed Long is used so that a JSON null can come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "messageId")

    /**
     * router is read through whatever adapter Moshi resolves for the Router type.
     */
    private val nullableRouterAdapter: JsonAdapter<Router?> = moshi.adapter(Router::class.java,
            emptySet(), "router")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "unCompletedCount")

    @Volatile
    private var constructorRef: Constructor<ToDos>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("ToDos").append(')')
    }

    override fun fromJson(reader: JsonReader): ToDos {
        var categoryCode: String? = null
        var categoryDesc: String? = null
        var messageId: Long? = null
        var router: Router? = null
        var unCompletedCount: Int? = null
        var iconUrl: String? = null
        // Bit n, for n from 0 to 5, stays set until key n of options is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the null overrides the
                    // default instead of falling back to it.
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    categoryDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    messageId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    router = nullableRouterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    unCompletedCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has bits 0 to 5 cleared. Example: {"categoryCode":"a","iconUrl":null} clears
        // bits 0 and 5, leaving 0xFFFFFFDE, so the reflective path runs. categoryCode is a,
        // iconUrl stays null, and the other four fields take their defaults.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return ToDos(
                    categoryCode = categoryCode,
                    categoryDesc = categoryDesc,
                    messageId = messageId,
                    router = router,
                    unCompletedCount = unCompletedCount,
                    iconUrl = iconUrl
            )
        }

        // Reflectively get the synthetic defaults constructor the first time this is called.
        val localConstructor: Constructor<ToDos> = constructorRef ?:
                ToDos::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Long::class.javaObjectType, Router::class.java, Int::class.javaObjectType,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                it }
        // The constructor is kept in constructorRef after the first lookup. Arguments are the six
        // fields, the mask, then null for the Util.DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
                categoryCode,
                categoryDesc,
                messageId,
                router,
                unCompletedCount,
                iconUrl,
                mask0,
                null
        )
    }

    /**
     * A null value throws rather than emitting a JSON null. Null fields go to the nullable
     * adapters as null, and whether their keys appear then depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ToDos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.name("categoryDesc")
        nullableStringAdapter.toJson(writer, value_.categoryDesc)
        writer.name("messageId")
        nullableLongAdapter.toJson(writer, value_.messageId)
        writer.name("router")
        nullableRouterAdapter.toJson(writer, value_.router)
        writer.name("unCompletedCount")
        nullableIntAdapter.toJson(writer, value_.unCompletedCount)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
