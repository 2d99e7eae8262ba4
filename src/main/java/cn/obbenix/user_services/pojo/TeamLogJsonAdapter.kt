/*
 * Converts TeamLog to and from JSON with Moshi, reading the six keys by their position in options
 * and passing each value to a nullable String, Long or AuditUser list adapter. fromJson records in
 * a bit mask which defaulted fields appeared, then either calls the constructor directly or
 * reflectively calls the defaults constructor with that mask. toJson writes all six keys in a
 * fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class TeamLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamLog>() {
  /**
   * The order matters: selectName returns an index into this list, which the when branches in
   * fromJson match; operater maps to userName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "createAt", "auditTime",
      "operater", "title", "auditUserList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "createAt")

  private val nullableMutableListOfAuditUserAdapter: JsonAdapter<MutableList<AuditUser>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AuditUser::class.java),
      emptySet(), "auditUserList")

  /**
   * Looked up on the first object that needs defaults and reused after that; volatile so other
   * threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<TeamLog>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TeamLog").append(')') }

  override fun fromJson(reader: JsonReader): TeamLog {
    var result0: String? = null
    var result1: Long? = null
    var result2: Long? = null
    var result3: String? = null
    var result4: String? = null
    var result5: MutableList<AuditUser>? = null
    // Bits 0 to 4 stand for content, createAt, auditTime, userName and title; a set bit means the
    // key was absent and its default applies, and each read clears its bit even when the value is
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // auditUserList has no default, so it has no mask bit and stays null when absent.
        5 -> result5 = nullableMutableListOfAuditUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all five low bits are cleared, that is, every defaulted key was present;
    // with only content and title read, the mask is 0xffffffee and the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TeamLog(
          content = result0,
          createAt = result1,
          auditTime = result2,
          userName = result3,
          title = result4,
          auditUserList = result5
      )
    }
    // Reflectively invoke the synthetic defaults constructor, caching the Constructor instance
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: TeamLog::class.java.getDeclaredConstructor(
        String::class.java, Long::class.javaObjectType,
        Long::class.javaObjectType, String::class.java,
        String::class.java, List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask argument tells the synthetic constructor which parameters take defaults,
    // and the marker argument is passed as null.
    return localConstructor.newInstance(
        result0, result1,
        result2, result3,
        result4, result5,
        mask0, /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: TeamLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("createAt")
    nullableLongAdapter.toJson(writer, value_.createAt)
    writer.name("auditTime")
    nullableLongAdapter.toJson(writer, value_.auditTime)
    writer.name("operater")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("auditUserList")
    // Converted to a mutable list to match the adapter's declared type.
    nullableMutableListOfAuditUserAdapter.toJson(writer, value_.auditUserList?.toMutableList())
    writer.endObject()
  }
}
