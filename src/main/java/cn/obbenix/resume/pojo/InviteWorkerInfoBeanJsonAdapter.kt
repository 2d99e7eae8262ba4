/*
 * Converts InviteWorkerInfoBean objects to and from JSON objects through Moshi. Each field's value
 * goes through one of four nullable adapters, which are fetched from the Moshi instance when the
 * adapter is built. fromJson matches each key against options by position, keeps the values in
 * locals, skips unknown keys, and records in a bit mask whether professions appeared. It then
 * builds the bean either with the plain constructor or with a defaults constructor that it finds
 * by reflection and caches in constructorRef, the only state kept between calls. toJson writes all
 * thirteen keys in a fixed order.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class InviteWorkerInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InviteWorkerInfoBean>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson; reordering or inserting a name would send values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workerId", "realName",
      "avatarUrl", "sex", "age", "workAge", "phone", "idNumber", "nativePlace", "nationality",
      "personDescription", "verifyStatus", "professions")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "workerId")

  /**
   * One adapter serves all eight String? fields, not only realName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "realName")

  /**
   * Shared by sex, age, workAge and verifyStatus.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sex")

  private val nullableListOfProfessionsV2Adapter: JsonAdapter<List<ProfessionsV2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfessionsV2::class.java),
      emptySet(), "professions")

  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads; two
   * threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InviteWorkerInfoBean>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InviteWorkerInfoBean").append(')')
  }

  override fun fromJson(reader: JsonReader): InviteWorkerInfoBean {
    var workerId: Long? = null
    var realName: String? = null
    var avatarUrl: String? = null
    var sex: Int? = null
    var age: Int? = null
    var workAge: Int? = null
    var phone: String? = null
    var idNumber: String? = null
    var nativePlace: String? = null
    var nationality: String? = null
    var personDescription: String? = null
    var verifyStatus: Int? = null
    var professions: List<ProfessionsV2>? = null
    // Starts with every bit set, and only bit 12 (0x1000, professions) is ever cleared, because
    // professions is the only parameter this adapter tracks for a default. All other fields are
    // passed as read, so a missing key leaves them null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> workerId = nullableLongAdapter.fromJson(reader)
        1 -> realName = nullableStringAdapter.fromJson(reader)
        2 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        3 -> sex = nullableIntAdapter.fromJson(reader)
        4 -> age = nullableIntAdapter.fromJson(reader)
        5 -> workAge = nullableIntAdapter.fromJson(reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        7 -> idNumber = nullableStringAdapter.fromJson(reader)
        8 -> nativePlace = nullableStringAdapter.fromJson(reader)
        9 -> nationality = nullableStringAdapter.fromJson(reader)
        10 -> personDescription = nullableStringAdapter.fromJson(reader)
        11 -> verifyStatus = nullableIntAdapter.fromJson(reader)
        12 -> {
          professions = nullableListOfProfessionsV2Adapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null stays null
          // instead of falling back to the default.
          mask0 = mask0 and 0x00001000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name, even when the
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffefff is -1 with only bit 12 cleared, which means professions was present. For example,
    // JSON that lacks professions leaves mask0 at -1, so control takes the reflective branch.
    if (mask0 == 0xffffefff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InviteWorkerInfoBean(
          workerId = workerId,
          realName = realName,
          avatarUrl = avatarUrl,
          sex = sex,
          age = age,
          workAge = workAge,
          phone = phone,
          idNumber = idNumber,
          nativePlace = nativePlace,
          nationality = nationality,
          personDescription = personDescription,
          verifyStatus = verifyStatus,
          professions = professions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (ugly code)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          InviteWorkerInfoBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // The arguments follow the parameter types looked up above. A set bit 12 in mask0 tells the
      // constructor to use the declared default for professions instead of the null local, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          workerId,
          realName,
          avatarUrl,
          sex,
          age,
          workAge,
          phone,
          idNumber,
          nativePlace,
          nationality,
          personDescription,
          verifyStatus,
          professions,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws instead of writing a JSON null; callers who want null output wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InviteWorkerInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("workerId")
    nullableLongAdapter.toJson(writer, value_.workerId)

    writer.name("realName")
    nullableStringAdapter.toJson(writer, value_.realName)

    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)

    writer.name("sex")
    nullableIntAdapter.toJson(writer, value_.sex)

    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)

    writer.name("workAge")
    nullableIntAdapter.toJson(writer, value_.workAge)

    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)

    writer.name("idNumber")
    nullableStringAdapter.toJson(writer, value_.idNumber)

    writer.name("nativePlace")
    nullableStringAdapter.toJson(writer, value_.nativePlace)

    writer.name("nationality")
    nullableStringAdapter.toJson(writer, value_.nationality)

    writer.name("personDescription")
    nullableStringAdapter.toJson(writer, value_.personDescription)

    writer.name("verifyStatus")
    nullableIntAdapter.toJson(writer, value_.verifyStatus)

    writer.name("professions")
    nullableListOfProfessionsV2Adapter.toJson(writer, value_.professions)

    writer.endObject()
  }
}
