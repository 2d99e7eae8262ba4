package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Date

/**
 * The app's one Moshi. Classes marked @JsonClass(generateAdapter = true) are read by their
 * XxxJsonAdapter beside them; other Kotlin classes fall back to reflection.
 */
object JsonHolder {
    val moshi: Moshi = Moshi.Builder()
        .add(BigDecimal::class.java, BigDecimalAdapter.nullSafe())
        .add(CharSequence::class.java, CharSequenceAdapter.nullSafe())
        .add(Date::class.java, DateAdapter.nullSafe())
        .add(ArrayListAdapterFactory)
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

/** This JSON text read as [T] (null when it can't be read). */
inline fun <reified T> String.fromJson(): T? = JsonHolder.fromJson(this)

/** Amounts (the beans' BigDecimal fields): a JSON number or numeric string in, a JSON number out. */
private object BigDecimalAdapter : JsonAdapter<BigDecimal>() {
    override fun fromJson(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value)
    }
}

/** Dates (the tally's CalendarData / WorkDayInfoDataWrap.dateTime) travel as epoch milliseconds, as the app's other times do. */
private object DateAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date = Date(reader.nextLong())

    override fun toJson(writer: JsonWriter, value: Date?) {
        writer.value(value?.time)
    }
}

/** Text fields typed CharSequence (display text such as a highlighted title) travel as plain strings. */
private object CharSequenceAdapter : JsonAdapter<CharSequence>() {
    override fun fromJson(reader: JsonReader): CharSequence = reader.nextString()

    override fun toJson(writer: JsonWriter, value: CharSequence?) {
        writer.value(value?.toString())
    }
}

/**
 * Beans that type a list field as ArrayList (JonDetailsResponseBean.recruitWelfare, OtherInformation's ...):
 * Moshi only knows List, so ArrayList<T> is read as List<T> and copied into an ArrayList.
 */
private object ArrayListAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != ArrayList::class.java) return null
        val element = (type as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
        val list = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, element), annotations)
        return object : JsonAdapter<ArrayList<Any?>>() {
            override fun fromJson(reader: JsonReader): ArrayList<Any?>? = list.fromJson(reader)?.let { ArrayList(it) }

            override fun toJson(writer: JsonWriter, value: ArrayList<Any?>?) {
                list.toJson(writer, value)
            }
        }.nullSafe()
    }
}
