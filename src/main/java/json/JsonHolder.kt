package json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The app's one Moshi. Classes marked @JsonClass(generateAdapter = true) are read by their
 * XxxJsonAdapter beside them; other Kotlin classes fall back to reflection.
 */
object JsonHolder {
    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    fun toJson(any: Any?): String? = runCatching { moshi.adapter(Any::class.java).toJson(any) }.getOrNull()

    inline fun <reified T> fromJson(json: String): T? =
        runCatching { moshi.adapter(T::class.java).lenient().fromJson(json) }.getOrNull()

    fun <T> toObject(json: String, type: Type): T? =
        runCatching { moshi.adapter<T>(type).lenient().fromJson(json) }.getOrNull()
}

/** [value] as JSON text, written with the adapter for [type]. */
infix fun <T> T.adapterJson(type: Class<T>): String = JsonHolder.moshi.adapter(type).lenient().toJson(this)

/** This JSON text read as [type]; null when it is JSON null. */
infix fun <T> String.adapterJson(type: Class<T>): T? = JsonHolder.moshi.adapter(type).lenient().fromJson(this)
