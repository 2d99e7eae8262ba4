/*
 * Reads and writes OtherInformation as a JSON object with seven nullable fields, six strings and a
 * RecruitWelfare list. fromJson stores each known name in its own local, skips unknown names, and
 * clears a bit in mask0 for each field it sees. When all seven were seen it calls the constructor
 * directly. Otherwise it passes the mask to a cached reflected defaults constructor so absent
 * fields keep their defaults. toJson writes every field, nulls included, in the same order as the
 * options.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class OtherInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherInformation>() {
  /**
   * Index order must match the when branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clearingForm",
      "settleFinalPayDate", "quantities", "workDurationType", "qualifyingType", "onBoardTime",
      "recruitWelfare")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clearingForm")

  /**
   * Built from a parameterized ArrayList type so the element adapter is RecruitWelfare's and not a
   * raw list.
   */
  private val nullableArrayListOfRecruitWelfareAdapter:
      JsonAdapter<ArrayList<RecruitWelfare>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, RecruitWelfare::class.java),
          emptySet(), "recruitWelfare")

  /**
   * Looked up lazily on the first partial object and reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<OtherInformation>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OtherInformation").append(')') }

  override fun fromJson(reader: JsonReader): OtherInformation {
    var key0: String? = null
    var key1: String? = null
    var key2: String? = null
    var key3: String? = null
    var key4: String? = null
    var key5: String? = null
    var key6: ArrayList<RecruitWelfare>? = null
    // Bit n stands for option n; an explicit JSON null still clears its bit, and a repeated name
    // overwrites the earlier value with its bit already cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          key1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          key2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          key3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          key4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          key5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          key6 = nullableArrayListOfRecruitWelfareAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128: all seven constructor parameters were read
    if (mask0 == -128) {
      return OtherInformation(
        clearingForm = key0,
        settleFinalPayDate = key1,
        quantities = key2,
        workDurationType = key3,
        qualifyingType = key4,
        onBoardTime = key5,
        recruitWelfare = key6
      )
    } else {
      // For example, JSON holding only clearingForm and recruitWelfare gives -1 & ~1 & ~0x40 =
      // -66, so the other five fields use their defaults.
      val localConstructor: Constructor<OtherInformation> = this.constructorRef ?:
          OtherInformation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor requires.
      return localConstructor.newInstance(
          key0,
          key1,
          key2,
          key3,
          key4,
          key5,
          key6,
          mask0,
          null) as OtherInformation
    }
  }

  override fun toJson(writer: JsonWriter, value_: OtherInformation?) {
    // Null input throws; wrapping with nullSafe lets JSON null be written instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clearingForm")
    nullableStringAdapter.toJson(writer, value_.clearingForm)
    writer.name("settleFinalPayDate")
    nullableStringAdapter.toJson(writer, value_.settleFinalPayDate)
    writer.name("quantities")
    nullableStringAdapter.toJson(writer, value_.quantities)
    writer.name("workDurationType")
    nullableStringAdapter.toJson(writer, value_.workDurationType)
    writer.name("qualifyingType")
    nullableStringAdapter.toJson(writer, value_.qualifyingType)
    writer.name("onBoardTime")
    nullableStringAdapter.toJson(writer, value_.onBoardTime)
    writer.name("recruitWelfare")
    nullableArrayListOfRecruitWelfareAdapter.toJson(writer, value_.recruitWelfare)
    writer.endObject()
  }
}
