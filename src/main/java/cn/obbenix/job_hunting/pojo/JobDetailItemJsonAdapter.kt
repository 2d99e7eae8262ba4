/*
 * Generic Moshi adapter for JobDetailItem<T>, built with the concrete type argument in types[0],
 * which selects the adapter used for data. fromJson requires itemType: a JSON null throws
 * unexpectedNull, and a missing name throws missingProperty. data may be absent or null. One mask
 * bit for data chooses between the plain constructor and the cached default-argument constructor.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class JobDetailItemJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<JobDetailItem<T>>() {
  init {
    // Exactly one Type argument, matching T, is accepted; any other count fails at construction
    // with IllegalArgumentException.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("itemType", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "itemType")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(types[0], emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<JobDetailItem<T>>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("JobDetailItem").append(')') }

  override fun fromJson(reader: JsonReader): JobDetailItem<T> {
    var itemType: Int? = null
    var data: T? = null
    // Only the bit with value 2, for data, is tracked, because itemType has no default and so
    // needs no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // intAdapter yields null for a JSON null, which is rejected here instead of being stored.
        0 -> itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "itemType", reader)
        1 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with the data bit cleared, meaning data was present; otherwise mask0 stays -1 and
    // the synthetic constructor applies data's default.
    if (mask0 == -3) {
      return JobDetailItem<T>(
        itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
        data = data
      )
    } else {
      // Erasure turns T's parameter into Object, which is why Any::class.java is used for lookup
      // and the result needs an unchecked cast.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          (JobDetailItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              as Constructor<JobDetailItem<T>>).also {
                this.constructorRef = it }
      return localConstructor.newInstance(
          itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
          data,
          mask0,
          null
      )
    }
  }

  /**
   * Both names are written in a fixed order, with itemType first and data last.
   */
  override fun toJson(writer: JsonWriter, value_: JobDetailItem<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemType")
    intAdapter.toJson(writer, value_.itemType)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
