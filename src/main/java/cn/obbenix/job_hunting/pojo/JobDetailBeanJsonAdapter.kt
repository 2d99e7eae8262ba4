/*
 * Converts JobDetailBean to and from JSON with Moshi, one field at a time. fromJson matches each
 * name against a fixed options list and hands the value to a per-type adapter built once in the
 * constructor. For each field it sees, it clears a bit in mask0, and that mask then picks either
 * the direct constructor or the reflective default-argument one. toJson writes every field name in
 * a fixed order and passes nulls on to the field adapter. The cached constructor is the only
 * mutable state shared between calls.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobDetailBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JobDetailBean>() {
  /**
   * Order matters: selectName returns the index into this list, and the when in fromJson maps
   * indexes 0 to 6 onto the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buttonState", "items",
      "exceedAgeRequire", "shareTitle", "isCollect", "personId", "recruitId")

  private val nullableJobDetailsButtonStateAdapter: JsonAdapter<JobDetailsButtonState?> =
      moshi.adapter(JobDetailsButtonState::class.java, emptySet(), "buttonState")

  private val nullableListOfJobDetailItemOfAnyAdapter:
      JsonAdapter<MutableList<JobDetailItem<Any>>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Types.newParameterizedType(JobDetailItem::class.java, Any::class.java)), emptySet(),
      "items")

  /**
   * Shared by exceedAgeRequire and isCollect, just as the Long adapter below serves both personId
   * and recruitId.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exceedAgeRequire")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareTitle")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "personId")

  @Volatile
  private var constructorRef: Constructor<JobDetailBean>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("JobDetailBean").append(')') }

  override fun fromJson(reader: JsonReader): JobDetailBean {
    var buttonState: JobDetailsButtonState? = null
    var items: MutableList<JobDetailItem<Any>>? = null
    var exceedAgeRequire: Boolean? = null
    var shareTitle: String? = null
    var isCollect: Boolean? = null
    var personId: Long? = null
    var recruitId: Long? = null
    // All bits start set, and bit i is cleared once option i is read, so any bit still set marks a
    // field absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          buttonState = nullableJobDetailsButtonStateAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          items = nullableListOfJobDetailItemOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          exceedAgeRequire = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          shareTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          isCollect = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          personId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          recruitId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, meaning all seven fields were present. For
    // example, JSON missing only recruitId leaves 0x40 set, so mask0 is -64 and the reflective
    // path runs.
    if (mask0 == -128) {
      return JobDetailBean(
        buttonState,
        items,
        exceedAgeRequire,
        shareTitle,
        isCollect,
        personId,
        recruitId
      )
    } else {
      // Kotlin's synthetic default-argument constructor takes the seven values, then the Int mask,
      // then a marker; each set mask bit tells it to use that parameter's declared default.
      val localConstructor = this.constructorRef ?:
          JobDetailBean::class.java.getDeclaredConstructor(JobDetailsButtonState::class.java,
              MutableList::class.java, Boolean::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
      // Fields that were absent arrive as null here, and the mask makes the constructor replace
      // them with their defaults; the marker argument is passed as null.
      return localConstructor.newInstance(
          buttonState,
          items,
          exceedAgeRequire,
          shareTitle,
          isCollect,
          personId,
          recruitId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JobDetailBean?) {
    // A null bean is rejected rather than written as JSON null; output that may be null needs this
    // adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonState")
    nullableJobDetailsButtonStateAdapter.toJson(writer, value_.buttonState)
    writer.name("items")
    nullableListOfJobDetailItemOfAnyAdapter.toJson(writer, value_.items)
    writer.name("exceedAgeRequire")
    nullableBooleanAdapter.toJson(writer, value_.exceedAgeRequire)
    writer.name("shareTitle")
    nullableStringAdapter.toJson(writer, value_.shareTitle)
    writer.name("isCollect")
    nullableBooleanAdapter.toJson(writer, value_.isCollect)
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("recruitId")
    nullableLongAdapter.toJson(writer, value_.recruitId)
    writer.endObject()
  }
}
