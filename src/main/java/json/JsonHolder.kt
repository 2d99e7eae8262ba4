package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * The app's one Moshi. Classes marked @JsonClass(generateAdapter = true) are read by their
 * XxxJsonAdapter beside them; other Kotlin classes fall back to reflection.
 */
object JsonHolder {
    val moshi: Moshi = Moshi.Builder()
        .add(BigDecimal::class.java, BigDecimalAdapter.nullSafe())
        .add(CharSequence::class.java, CharSequenceAdapter.nullSafe())
        .addLast(KotlinJsonAdapterFactory()).build()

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

/** Amounts (the beans' BigDecimal fields): a JSON number or numeric string in, a JSON number out. */
private object BigDecimalAdapter : JsonAdapter<BigDecimal>() {
    override fun fromJson(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value)
    }
}

/** Text fields typed CharSequence (display text such as a highlighted title) travel as plain strings. */
private object CharSequenceAdapter : JsonAdapter<CharSequence>() {
    override fun fromJson(reader: JsonReader): CharSequence = reader.nextString()

    override fun toJson(writer: JsonWriter, value: CharSequence?) {
        writer.value(value?.toString())
    }
}
